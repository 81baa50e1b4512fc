/*
 * Loads the customer-service contact list off the main thread and turns the network outcome into a
 * result with a message. A default request body is attached to the QueryKf function, wrapped by
 * createPar, sent through the api and passed to request; Success keeps kfList, Error keeps the
 * exception message.
 */
package com.dradanex.android.dami.module.customer.model

import com.dradanex.android.dami.network.api.XRXCommonApi
import com.dradanex.android.dami.network.api.XRXCommonFunc
import com.dradanex.android.dami.network.data.XRXCommonReqBody
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerModel: XRXBaseServer() {
    /**
     * Null if mRetro is null; fetchKfInfo then returns null.
     */
    private val api by lazy { mRetro?.create(XRXCommonApi::class.java) }

    suspend fun fetchKfInfo(): XRXResult<List<XRXFBean>>? = withContext(Dispatchers.IO) {
        val reqBody = XRXCommonReqBody()
        val params = createPar(XRXCommonFunc.QueryKf.apply {
            body = reqBody
        })

        // null when the api or call is missing, or the response has no kfList
        api?.queryKf(params)?.let { call ->
            when (val result = request(call)) {
                is XRXNetResult.Success -> result.data.kfList?.let { list ->
                    XRXResult.Success(list, "获取客服信息成功")
                }
                is XRXNetResult.Error -> XRXResult.Error("获取客服信息失败->" + result.exception.message)
            }
        }
    }
}
