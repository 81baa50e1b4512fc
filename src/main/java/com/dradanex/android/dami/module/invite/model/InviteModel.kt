/*
 * Fetches the share-registration link on the IO dispatcher and turns the network outcome into a
 * result holding either the response data or an error message.
 */
package com.dradanex.android.dami.module.invite.model

import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonReqBody
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteModel : XRXBaseServer() {
    /**
     * Created on first use; stays null when mRetro is null, and then fetchShareRegUrl returns
     * null.
     */
    private val api: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    suspend fun fetchShareRegUrl(): XRXResult<XRXShareRegResp>? {
        return withContext(Dispatchers.IO) {
            val reqApi = XRXUserApi.QueryShareRegUrl.apply {
                setBody(XRXCommonReqBody())
            }
            val par: String = createPar(reqApi)
            // Returns null when api is null; otherwise a success keeps the response data, and an
            // error embeds the exception's message.
            return@withContext api?.queryShareRegUrl(par)?.let { call ->
                when (val result = request(call)) {
                    is XRXNetResult.Success -> XRXResult.Success(result.data, "获取邀请链接成功")
                    is XRXNetResult.Error -> XRXResult.Error("获取失败:${result.exception.message}")
                }
            }
        }
    }
}
