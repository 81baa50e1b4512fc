/*
 * SMS request body whose fetchSign override turns the phone number, purpose and nonce into
 * key=value strings.
 */
package com.dradanex.android.dami.module.login.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXSendSmsBody: XRXBaseReqBody() {
    /**
     * If this is left null, string templating yields "telNo=null".
     */
    var telNo: String? = null
    var purpose = "register"

    override fun fetchSign(): List<String> {
        return listOf("telNo=$telNo", "nonceStr=$nonceStr", "purpose=$purpose")
    }
}
