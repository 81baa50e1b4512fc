/*
 * Wraps the WeChat SDK: startWxSdk creates and registers the API object, and fetchWeChatCode uses
 * it to request login authorization. An auth callback is stored separately so other code can fetch
 * it.
 */
package com.dradanex.android.dami.common.thirdsdk

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dradanex.android.dami.module.app.XRXAppConstant
import com.dradanex.android.dami.tool.randomStr

object WXAppManager {

    /**
     * Because this is lateinit, calling fetchWeChatCode before startWxSdk throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wxApi: IWXAPI
    private var wxCallback: WXAuthBlock? = null

    fun setCallback(block: WXAuthBlock) {
        wxCallback = block
    }

    fun getCallback(): WXAuthBlock? {
        return wxCallback
    }



    fun startWxSdk(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, XRXAppConstant.wxId, false)
        wxApi.registerApp(XRXAppConstant.wxId)
    }

    fun fetchWeChatCode() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Each request carries a fresh randomStr value as its state.
        req.state = randomStr("d")
        wxApi.sendReq(req)
    }

    interface WXAuthBlock {
        fun authCode(code: String)
    }
}
