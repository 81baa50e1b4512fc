/*
 * Fetches one page of messages on the IO dispatcher. It builds a request body from the page
 * counter, sets it on the Message endpoint object, builds signed parameters from that endpoint and
 * hands the API call to the inherited request helper.
 */
package com.dradanex.android.dami.module.message.model

import com.dradanex.android.dami.common.XRXPageInfo
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XRXMessageModel : XRXBaseServer() {

    /**
     * Supplies pageNo for each fetch; nothing in this class moves it to another page.
     */
    val mPageInfo = XRXPageInfo()

    private val mApi: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    suspend fun fetchMessage(): XRXNetResult<MessageResp> {
        return withContext(Dispatchers.IO) {
            val body = XRXMessageReqBody(mPageInfo.page)
            XRXUserApi.Message.body = body
            // the signed parameters are built before the API is looked up
            val par = createPar(XRXUserApi.Message)
            // mApi is lazy, so a null mRetro at first use stays null and the !! throws.
            request(mApi?.fetchMessage(par)!!)
        }
    }
}
