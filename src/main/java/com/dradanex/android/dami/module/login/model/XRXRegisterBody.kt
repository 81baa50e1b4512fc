/*
 * Registration request body whose fetchSign override turns its mutable fields and nonceStr into
 * key=value strings.
 */
package com.dradanex.android.dami.module.login.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXRegisterBody: XRXBaseReqBody() {

    var regType = "1"
    var telNo = ""
    var validateCode = ""
    var pwd = ""
    var code = ""

    /**
     * Values are read when this is called, so set the fields first. Unset fields appear as empty
     * values, for example "telNo=".
     */
    override fun fetchSign(): List<String> {
        return listOf("regType=$regType", "telNo=$telNo", "validateCode=$validateCode", "pwd=$pwd", "code=$code", "nonceStr=$nonceStr")
    }
}
