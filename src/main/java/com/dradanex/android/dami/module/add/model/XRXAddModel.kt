/*
 * Stores a bill in the local database and, when a user exists, first posts it to the server so the
 * stored copy carries the server's dubId. It can then upload a receipt image and record that image
 * against the stored bill. sync drives the whole flow on the IO dispatcher, and upload
 * Base64-encodes the file and sends it through the same Retrofit service and request helper. Every
 * path in sync that ends before the image upload still inserts the bill locally.
 */
package com.dradanex.android.dami.module.add.model

import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.bill.model.XRXAddBillBody
import com.dradanex.android.dami.module.bill.model.XRXImageUploadBody
import com.dradanex.android.dami.module.bill.model.XRXImageUploadResp
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.toBase64

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XRXAddModel : XRXBaseServer() {

    /**
     * Built lazily from the base class's mRetro and stays null if mRetro is null, which sends sync
     * down its local-only path.
     */
    private val api: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    suspend fun sync(bill: XRXBill, path: String?) {
        withContext(Dispatchers.IO) {
            val billDao = XRXDatabase.instance?.billDao()
            val userDao = XRXDatabase.instance?.userDao()
            // The last user returned by findUsers is taken as the current one, and an empty list
            // counts as no user.
            val user = userDao?.findUsers()?.lastOrNull()
            // Without a logged-in user or a successful request the bill is only stored locally
            if (user == null) {
                billDao?.insert(bill)
                return@withContext
            }
            val body = XRXAddBillBody()
            body.toSelfWith(bill)
            val addApi = XRXUserApi.AddBill.apply {
                this.body = body
            }
            val params = createPar(addApi)
            val call = api?.addBill(params)
            if (call == null) {
                billDao?.insert(bill)
                return@withContext
            }
            val result = request(call)
            if (result !is XRXNetResult.Success) {
                billDao?.insert(bill)
                return@withContext
            }
            // A successful response without a dubId still stores the bill, just without a server
            // id.
            val dubId = result.data.dubId ?: run { billDao?.insert(bill); return@withContext }
            // dubId must be set before insert so the local row links to the server record, and
            // before upload, which reads bill.dubId.
            bill.dubId = dubId
            billDao?.insert(bill)
            if (path == null) {
                return@withContext
            }
            val uploadResult = upload(path, bill)
            if (uploadResult is XRXNetResult.Success && billDao != null) {
                // The bill is re-read by dubId because the image needs the stored row's id and
                // date. If the row isn't found, the image is not recorded.
                val storedBill = billDao.queryBillWith(dubId) ?: return@withContext
                val image = uploadResult.data.toConvertDBObject()
                // Falls back to the current time when the stored bill has no date.
                image.date = storedBill.date ?: Date()
                image.billId = storedBill.id
                XRXDatabase.instance?.billImageDao()?.insert(image)
            }
        }
    }

    /**
     * Returns null when the Retrofit service is unavailable, otherwise whatever request returns
     * for the upload call.
     */
    suspend fun upload(path: String, bill: XRXBill): XRXNetResult<XRXImageUploadResp>? = withContext(Dispatchers.IO) {
        // A file that can't be encoded is sent as an empty string instead of aborting the upload.
        val base = path.toBase64() ?: ""
        val uploadApi = XRXUserApi.UploadBillReceiptImg.apply {
            body = XRXImageUploadBody(base, dubId = bill.dubId)
        }
        val params = createPar(uploadApi)
        XRXLog.d_log("bill->$bill")
        val call = api?.uploadBillReceiptImg(params)
        if (call != null) {
            request(call)
        } else {
            null
        }
    }
}
