/*
 * An Activity that receives intents from the WeChat SDK. onCreate builds an IWXAPI with the app id
 * and passes the intent to handleIntent, which calls back onReq or onResp. A successful auth
 * response sends its code to WXAppManager's callback, and a non-zero error code is shown as a
 * toast. Every onResp call finishes the activity.
 */
package com.dradanex.android.dami.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dradanex.android.dami.common.thirdsdk.WXAppManager
import com.dradanex.android.dami.module.app.XRXAppConstant

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val mTag = ""
    /**
     * regToWx must run before any handleIntent call. Otherwise reading this lateinit field throws
     * UninitializedPropertyAccessException. onNewIntent relies on onCreate having already set it.
     */
    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regToWx()
        try {
            wxApi.handleIntent(intent,this)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent rather than the launching one.
        setIntent(intent)
        wxApi.handleIntent(intent,this)
    }
    override fun onResp(resp: BaseResp?) {
        Log.d(mTag, "")
        when {
            // A null resp makes errCode null, which is not 0, so this branch runs. The let then
            // skips the toast, and the activity still finishes.
            resp?.errCode != 0 -> {
                resp?.errCode?.let {
                    Toast.makeText(this, "$it",Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                resp?.let { wxRespHandle(it) }
            }
        }
        finish()
    }

    override fun onReq(req: BaseReq?) { Log.d(mTag, "") }

    private fun regToWx() {
        wxApi = WXAPIFactory.createWXAPI(this, XRXAppConstant.wxId, false)
    }

    private fun wxRespHandle(resp: BaseResp) {
        when (resp.type) {
            // login authorization response
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The COMMAND_SENDAUTH branch ensures the object is a SendAuth.Resp. Its code goes
                // to the registered callback, and is dropped if no callback is set. All other
                // response types are ignored.
                val authResp = resp as SendAuth.Resp
                WXAppManager.getCallback()?.authCode(authResp.code)
            }
        }
    }
}
