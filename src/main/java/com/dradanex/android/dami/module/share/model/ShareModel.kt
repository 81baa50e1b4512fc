/*
 * Requests the share-registration link from the user API on the IO dispatcher. It turns the
 * network result into a success or error result that carries a message for the user.
 */
package com.dradanex.android.dami.module.share.model

import com.dradanex.android.dami.module.invite.model.XRXShareRegResp
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonReqBody
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareModel : XRXBaseServer() {
    private val api by lazy {
        // This is null when mRetro is null, and then fetchShareRegUrl returns null without making
        // a request.
        mRetro?.create(XRXUserApiFun::class.java)
    }

    /**
     * 获取分享注册的链接
     *
     */
    suspend fun fetchShareRegUrl(): XRXResult<XRXShareRegResp>? = withContext(Dispatchers.IO) {
        val body = XRXCommonReqBody()
        val reqApi = XRXUserApi.QueryShareRegUrl
        reqApi.body = body
        val par = createPar(reqApi)
        // The error branch keeps only the exception message, prefixed for display; if
        // queryShareRegUrl returns null, the whole call also yields null.
        api?.queryShareRegUrl(par)?.let { call ->
            when (val result = request(call)) {
                is XRXNetResult.Success -> XRXResult.Success(result.data, "获取邀请链接成功")
                is XRXNetResult.Error -> XRXResult.Error("获取失败:${result.exception.message}")
            }
        }
    }
}
