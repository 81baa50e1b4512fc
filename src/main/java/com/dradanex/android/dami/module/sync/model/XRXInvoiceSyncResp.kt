/*
 * Invoice sync response whose saveData turns each queried invoice item into an XRXInvoice and
 * inserts them in one batch on the IO dispatcher.
 */
package com.dradanex.android.dami.module.sync.model

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXInvoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class XRXInvoiceSyncResp(
    var nonceStr: String? = null,
    var receiptInfoList: MutableList<XRXQueryInvoiceItem>? = null
) {
    suspend fun saveData() {
        withContext(Dispatchers.IO) {
            receiptInfoList?.let { items ->
                val invoices = mutableListOf<XRXInvoice>()
                items.forEach {
                    val invoice = XRXInvoice()
                    invoice.code = it.licencesNo
                    invoice.name = it.unitName
                    // A missing driId becomes id 0, and a non-numeric one makes toLong throw.
                    invoice.id = (it.driId ?: "0").toLong()
                    invoice.shareLink = it.shareUrl
                    invoices.add(invoice)
                }
                // If the database instance or the DAO is null, nothing is written.
                XRXDatabase.getInstance()?.invoiceDao()?.insertAll(invoices)
            }
        }
    }
}
