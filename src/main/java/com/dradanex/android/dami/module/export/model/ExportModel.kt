/*
 * Sends a request to export one month's bill to an email address. It runs on the IO dispatcher and
 * maps the network outcome to an XRXResult. A null return means no API was available, which is
 * distinct from an Error result.
 */
package com.dradanex.android.dami.module.export.model

import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXRespBody
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.formatWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.util.Date

class ExportModel : XRXBaseServer(){
    private val api: XRXUserApiFun? by lazy { mRetro?.create(XRXUserApiFun::class.java) }
    suspend fun sendExport(date: Date,email:String):XRXResult<XRXCommonBean>?
    {
        return  withContext(Dispatchers.IO)
        {
            // The date is cut down to its year and month, so any day within the same month gives
            // the same request.
            val body = ExportReqBody(email, formatWith(date, "yyyy-MM"))
            // The body is attached to the shared ExportBill object before createPar is called with
            // that same object.
            XRXUserApi.ExportBill.setBody(body)
            val par:String? = createPar(XRXUserApi.ExportBill)
            // If par is null, an empty string is sent. If the api is null, the whole call returns
            // null.
            val call:Call<XRXRespBody<XRXCommonBean>> = api?.exportBill(par ?: "") ?: return@withContext null
            when(val netResult = request<XRXCommonBean>(call))
            {
                is XRXNetResult.Success->
                {
                    XRXResult.Success(netResult.data,"导出数据请求发送成功")
                }
                is XRXNetResult.Error->
                {
                    // The failure text has the exception message appended, which may be absent.
                    XRXResult.Error("导出数据请求发送失败:${netResult.exception.message}")
                }
            }
        }
    }
}
