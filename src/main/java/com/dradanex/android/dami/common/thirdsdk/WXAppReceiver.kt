/*
 * On every broadcast, creates a fresh WeChat API object that is separate from the one WXAppManager
 * stores. It registers the configured app id with it and logs a debug line.
 */
package com.dradanex.android.dami.common.thirdsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dradanex.android.dami.module.app.XRXAppConstant
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//收到广播后将app注册到微信
class WXAppReceiver : BroadcastReceiver() {

    private val mTag : String = "微信广播接收者"

    override fun onReceive(context: Context, intent: Intent) {
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(context, null, false).registerApp(XRXAppConstant.wxId)
        Log.d(mTag,"接收到消息注册app")
    }
}
