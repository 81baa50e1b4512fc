/*
 * Request body for a password reset. fetchSign returns nonceStr, validateCode, newPwd and mobile
 * as name=value strings in that order.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

// 重置密码请求体
data class ResetPwdBody(val validateCode: String? = null,
                        val newPwd: String? = null,
                        val mobile: String? = null) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        // A null field is written as the text null, for example validateCode=null.
        return listOf("nonceStr=$nonceStr",
                "validateCode=$validateCode",
                "newPwd=$newPwd",
                "mobile=$mobile")
    }
}
