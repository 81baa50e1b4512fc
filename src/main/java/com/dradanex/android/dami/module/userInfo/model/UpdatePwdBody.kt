/*
 * Request body for changing the password. fetchSign lists oldPwd, newPwd, then nonceStr as
 * name=value strings, and a null value appears as null.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

// 修改密码请求体
data class UpdatePwdBody(val oldPwd: String? = null,
                         val newPwd: String? = null
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf("oldPwd=$oldPwd",
                "newPwd=$newPwd",
                "nonceStr=$nonceStr")
    }
}
