/*
 * Reads a bill and its image list from the database singleton on the IO dispatcher and uploads a
 * bill's receipt image to the server. Upload first looks the bill up by id, then builds an
 * XRXImageUploadBody from the file's Base64 text and the bill's dubId, turns it into parameters
 * with createPar, and passes the API call to request.
 */
package com.dradanex.android.dami.module.bill.model

import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.toBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XRXBillModel : XRXBaseServer() {
    /**
     * Created on first use; stays null when mRetro is null, and then every upload returns null.
     */
    private val api: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    /**
     * 查询账单
     */
    suspend fun query(id: Long) = withContext(Dispatchers.IO) {
        XRXDatabase.instance?.billDao()?.queryBill(id)
    }

    /**
     * 查询账单图片列表
     */
    suspend fun queryBillImage(id: Long) = withContext(Dispatchers.IO) {
        XRXDatabase.instance?.billDao()?.queryBillImageWith(id)
    }

    /**
     * 上传账单票据
     */
    suspend fun upload(path: String, id: Long) = withContext(Dispatchers.IO) {
        // When no bill exists for id, upload returns null and makes no network call.
        query(id)?.let {
            val uploadApi = XRXUserApi.UploadBillReceiptImg
            // The body is assigned on the XRXUserApi.UploadBillReceiptImg value, which every call
            // shares, right before createPar reads it.
            uploadApi.body =
                XRXImageUploadBody(imgBase64 = path.toBase64() ?: "", dubId = it.dubId)
            val params = createPar(uploadApi)
            XRXLog.d_log("bill->$it")
            api?.uploadBillReceiptImg(params)?.let { request(it) }
        }
    }

    fun updateBillImage() {
    }
}
