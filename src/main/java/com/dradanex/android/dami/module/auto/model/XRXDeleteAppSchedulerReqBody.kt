/*
 * Carries one scheduler ID; fetchSign returns key=value strings, schedulerId then nonceStr, and a
 * null value prints as "null".
 */
package com.dradanex.android.dami.module.auto.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXDeleteAppSchedulerReqBody(
    var schedulerId: String? = null,        // string 定时任务 ID
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf(
            "schedulerId=$schedulerId",
            "nonceStr=$nonceStr"
        )
    }
}
