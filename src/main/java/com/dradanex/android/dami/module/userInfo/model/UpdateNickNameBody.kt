/*
 * Request body for changing the nickname. fetchSign lists nickName before nonceStr as name=value
 * strings.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

// 修改昵称的请求体
data class UpdateNickNameBody(val nickName: String? = null) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf("nickName=$nickName",
                "nonceStr=$nonceStr")
    }
}
