/*
 * Sends add and update requests for invoice titles through the user API and copies successful
 * results into the local invoice table. Each method runs on the IO dispatcher, attaches its body
 * to an XRXUserApi entry, builds parameters with createPar and runs the call through request. It
 * returns null when no call exists, Error with a fixed message on any non-success, and Success
 * with the server data otherwise.
 */
package com.dradanex.android.dami.module.invoice.model

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXInvoice
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddInvoiceModel : XRXBaseServer(){

    /**
     * Created on first use; it stays null if mRetro is null at that moment.
     */
    private val api by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    suspend fun addInvoice(unitName: String?, taxNo: String?): XRXResult<AddInvoiceResp>? {
        return withContext(Dispatchers.IO) {
            val body = AddInvoiceBody(unitName, taxNo)
            val userApi = XRXUserApi.AddReceiptInfo
            userApi.body = body
            val par = createPar(userApi)
            val call = api?.addReceiptInfo(par)
            // A null call, as when mRetro is null, yields null rather than an Error.
            if (null == call) {
                return@withContext null
            }
            when (val result = request(call)) {
                is XRXNetResult.Success -> {
                    val invoice = XRXInvoice()
                    invoice.code = taxNo
                    invoice.name = unitName
                    // If data or driId is missing, the row is stored with id 0.
                    invoice.id = result.data?.driId?.toLong() ?: 0
                    invoice.shareLink = result.data?.shareUrl
                    // The insert finishes before Success is returned; if the database or DAO is
                    // null, the insert is skipped without notice.
                    XRXDatabase.instance?.invoiceDao()?.insert(invoice)
                    return@withContext XRXResult.Success(result.data, "添加发票成功")
                }
                else -> {
                    return@withContext XRXResult.Error("添加发票失败")
                }
            }
        }
    }
    
    suspend fun update(unitName: String?, taxNo: String?, id: Long): XRXResult<AddInvoiceResp>? {
        return withContext(Dispatchers.IO) {
            val body = UpdateInvoiceBody(id.toString(), unitName, taxNo)
            val userApi = XRXUserApi.UpdateReceiptInfo
            userApi.body = body
            val par = createPar(userApi)
            val call = api?.updateReceiptInfo(par)
            if (null == call) {
                return@withContext null
            }
            when (val result = request(call)) {
                is XRXNetResult.Success -> {
                    val dao = XRXDatabase.instance?.invoiceDao()
                    // If no local row has this id, the method still returns Success and nothing is
                    // written locally.
                    val invoice = dao?.queryInvoiceWith(id)
                    invoice?.name = unitName
                    invoice?.code = taxNo
                    if (null != invoice) {
                        dao?.update(invoice)
                    }
                    return@withContext XRXResult.Success(result.data, "更新成功")
                }
                else -> {
                    return@withContext XRXResult.Error("更新发票失败")
                }
            }
        }
    }

}
