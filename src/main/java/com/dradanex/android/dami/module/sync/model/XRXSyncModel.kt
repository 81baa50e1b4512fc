/*
 * Pulls the user's categories, invoices, fixed assets, bills, budgets and auto-bill schedules from
 * the server and, for all but categories, saves the downloaded data locally. Each suspend call
 * switches to Dispatchers.IO, sets a fresh request body on an XRXUserApi entry, turns it into
 * parameters with createPar, calls the matching userApi method and passes the result to request.
 * The XRXNetResult is then mapped to an XRXResult carrying a status message, or null when no API
 * instance exists.
 */
package com.dradanex.android.dami.module.sync.model

import com.dradanex.android.dami.module.auto.model.XRXAutoBillQueryResp
import com.dradanex.android.dami.module.budget.model.XRXQueryBudgetResp
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonReqBody
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XRXSyncModel : XRXBaseServer() {

    /**
     * Kotlin's lazy runs this only once, so if mRetro is null on first access, userApi stays null
     * and every sync call returns null.
     */
    private val userApi: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    // 同步用户账单分类
    suspend fun syncCategory(): XRXNetResult<XRXCategorySyncResp>? = withContext(Dispatchers.IO) {
        // Unlike the other calls, this one saves nothing and hands the raw XRXNetResult to the
        // caller.
        val reqBody = XRXCategorySyncBody()
        val par = createPar(XRXUserApi.QueryUserBillCategory.apply {
            body = reqBody
        })
        // 获取网络请求
        userApi?.queryUserBillCategory(par)?.let {
            request(it)
        }
    }

    // 同步发票信息
    suspend fun syncInvoice(): XRXResult<String?>? = withContext(Dispatchers.IO) {
        val reqBody = XRXCommonReqBody()
        val par = createPar(XRXUserApi.QueryReceiptInfoList.apply {
            body = reqBody
        })
        // 获取网络请求
        when (val result = userApi?.queryReceiptInfoList(par)?.let {
            request(it)
        }) {
            is XRXNetResult.Success -> {
                // Saves the invoices before reporting success; the returned Success holds null, so
                // callers get only the message, not the invoice data.
                result.data.saveData()
                XRXResult.Success(null, "同步成功")
            }
            is XRXNetResult.Error -> XRXResult.Error(result.exception.toString())
            null -> null
        }
    }

    // 同步固定资产
    suspend fun syncFixAsset(): XRXResult<XRXQueryFixAssetResp>? = withContext(Dispatchers.IO) {
        val reqBody = XRXCommonReqBody()
        val par = createPar(XRXUserApi.QueryFixedAssetsList.apply { body = reqBody })
        when (val result = userApi?.queryFixedAssetsList(par)?.let {
            request(it)
        }) {
            is XRXNetResult.Success -> {
                // Data is saved before the Success is built, so a caller that receives it can read
                // the stored copy.
                result.data.saveData()
                XRXResult.Success(result.data, "同步固定资产成功")
            }
            is XRXNetResult.Error -> {
                XRXResult.Error(result.exception.toString())
            }
            null -> null
        }

    }

    // 同步账单信息
    suspend fun syncBill(): XRXResult<XRXQueryBillResp>? = withContext(Dispatchers.IO) {
        val reqBody = XRXCommonReqBody()
        val par = createPar(XRXUserApi.QueryBillAll.apply { body = reqBody })
        // On failure this returns a fixed message and drops the exception text, while the budget
        // and auto-bill calls include it.
        when (val result = userApi?.queryBillAll(par)?.let {
            request(it)
        }) {
            is XRXNetResult.Success ->
                result.data.saveData().run {
                    XRXResult.Success(result.data, "账单同步成功")
                }
            is XRXNetResult.Error ->
                XRXResult.Error("账单同步失败")
            else -> null
        }

    }

    // 同步预算管理列表
    suspend fun syncBudget(): XRXResult<XRXQueryBudgetResp>? = withContext(Dispatchers.IO) {
        val reqBody = XRXCommonReqBody()
        val par = createPar(XRXUserApi.QueryBudgetList.apply { body = reqBody })
        userApi?.queryBudgetList(par)?.let {
            request(it)
        }?.run {
            // The when needs no null branch, because a null from the API call stops the ?. chain
            // and the function returns null.
            when (val result = this) {
                is XRXNetResult.Success -> {
                    result.data.save()
                    XRXResult.Success(result.data, "同步预算管理成功")
                }
                is XRXNetResult.Error -> {
                    XRXResult.Error("同步预算管理失败:${result.exception.message}")
                }
            }
        }
    }

    // 同步自动记账列表
    suspend fun syncAutoBill(): XRXResult<XRXAutoBillQueryResp>? = withContext(Dispatchers.IO){
        val reqBody = XRXCommonReqBody()
        val par = createPar(XRXUserApi.QueryAppSchedulerList.apply {
            body = reqBody
        })
        userApi?.queryAppSchedulerList(par)?.let {
            request(it)
        }?.run {
            when(val result = this){
                is XRXNetResult.Success->{
                    // Saves the schedules first; any error from save escapes this block instead of
                    // becoming an XRXResult.Error.
                    result.data.save()
                    XRXResult.Success(result.data,"同步自动记账成功")
                }
                is XRXNetResult.Error->{
                    XRXResult.Error("同步自动记账失败:${result.exception.message}")
                }
            }
        }
    }

}
