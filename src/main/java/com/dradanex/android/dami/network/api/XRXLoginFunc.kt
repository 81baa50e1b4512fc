/*
 * Names the login-related requests and maps each to the method string it reports through
 * XRXReqInterface, with a body slot per constant.
 */
package com.dradanex.android.dami.network.api

import com.dradanex.android.dami.network.data.XRXBaseReqBody
import com.dradanex.android.dami.network.data.XRXReqInterface

enum class XRXLoginFunc:XRXReqInterface{
    /**
     * 发送短信
     */
    SendSms,
    Register,
    Check,
    Login;


    override fun isCommon(): Boolean {
        return true
    }

    /**
     * A local variable starts empty and is overwritten by the branch matching this constant; for
     * example, Check yields getAppVersion and Register yields reg.
     */
    override fun getMethodName(): String {
        var method = ""
        when(this){
            SendSms-> method = "sendSms"
            Register -> method = "reg"
            Check -> method = "getAppVersion"
            Login -> method = "login"
        }
        return method
    }

    /**
     * Works like the slot in XRXCommonFunc: assign it before reading, and the last write wins for
     * everyone using that constant.
     */
    override lateinit var body: XRXBaseReqBody
}
