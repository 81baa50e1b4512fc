/*
 * Request body for rebinding a phone number. fetchSign gives nonceStr, validateCode and telNo as
 * name=value strings, and nulls appear as null.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

// 绑定手机号请求体
data class SetMobileBody(val validateCode: String? = null,
                        val telNo: String? = null) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf("nonceStr=$nonceStr",
                "validateCode=$validateCode",
                "telNo=$telNo")
    }
}
