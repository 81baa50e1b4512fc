/*
 * Reads stored invoices from the local database, and deletes an invoice on the server first and
 * then locally. Both calls switch to the IO dispatcher. Deletion puts its body on a shared request
 * descriptor before createPar builds the parameters, so these two steps must stay in that order.
 */
package com.dradanex.android.dami.module.invoice.model

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXInvoice
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceModel : XRXBaseServer() {

    /**
     * Null when mRetro is null; deleteInvoice then returns null without sending the request.
     */
    private val api by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    suspend fun queryInvoice() = withContext(Dispatchers.IO) {
        // Yields null if the database instance is null.
        XRXDatabase.instance?.invoiceDao()?.queryLiveInvoice()
    }

    suspend fun deleteInvoice(invoice: XRXInvoice) = withContext(Dispatchers.IO) {
        val body =
            DeleteInvoiceBody(invoice.id.toString())
        XRXUserApi.DelReceiptInfo.body = body
        val par = createPar(XRXUserApi.DelReceiptInfo)
        api?.delReceiptInfo(par)?.run {
            val result = request(this)
            // The local copy is removed only once the server has accepted the deletion
            if (result is XRXNetResult.Success) XRXDatabase.instance?.invoiceDao()?.delete(invoice)
            result
        }
    }
}
