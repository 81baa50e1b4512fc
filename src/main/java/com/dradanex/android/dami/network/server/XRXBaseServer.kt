package com.dradanex.android.dami.network.server

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.app.XRXAppConstant
import com.dradanex.android.dami.network.data.XRXBaseReq
import com.dradanex.android.dami.network.data.XRXBaseReqBody
import com.dradanex.android.dami.network.data.XRXBaseReqHeader
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXReqInterface
import com.dradanex.android.dami.network.data.XRXRespBody
import com.dradanex.android.dami.tool.md5
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Retrofit

open class XRXBaseServer {
    /**
     * Null when XRXNetwork.mHost is no valid base url.
     */
    @JvmField
    protected val mRetro: Retrofit? = XRXNetwork.retrofit

    protected fun XRXReqInterface.setBody(body: XRXBaseReqBody) {
        this.body = body
    }

    /**
     * reqStr: head carries the stored login's mId ("" for common methods) and the md5 sign of the
     * sorted fetchSign pairs plus "&key=" and the login's key (defaultToken for common methods).
     */
    protected suspend fun createPar(req: XRXReqInterface): String {
        val body = req.body
        val login = if (req.isCommon()) null else XRXDatabase.getInstance()?.loginDao()?.findLogin()?.lastOrNull()
        val head = XRXBaseReqHeader().apply {
            methodName = req.getMethodName()
            mId = login?.mId ?: ""
            sign = (body.fetchSign().sorted().joinToString("&") + "&key=" + (login?.key ?: XRXAppConstant.defaultToken)).md5()
        }
        return Gson().newBuilder().serializeNulls().create().toJson(XRXBaseReq().also { it.head = head; it.body = body })
    }

    @JvmName("createParExt")
    protected suspend fun XRXReqInterface.createPar(): String = this@XRXBaseServer.createPar(this)

    /**
     * Runs the call; Success only for respCode "00" with a body, never throws.
     */
    protected fun <T> request(call: Call<XRXRespBody<T>>): XRXNetResult<T> = try {
        val resp = call.execute().body()
        val data = resp?.body
        if (resp?.head?.respCode == "00" && data != null) XRXNetResult.Success(data)
        else XRXNetResult.Error(Exception(resp?.head?.msg ?: "网络请求失败"))
    } catch (e: Exception) {
        XRXNetResult.Error(e)
    }
}
