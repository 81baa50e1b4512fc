/*
 * Carries scheduler ID, next execution time and frequency; fetchSign returns them with nonceStr as
 * key=value strings in that fixed order, and null values print as "null".
 */
package com.dradanex.android.dami.module.auto.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXUpdateAppSchedulerReqBody(
    var schedulerId: String? = null,        // string 定时任务 ID
    var nextExecTime: String? = null,       // date，下次执行时间，格式为 yyyy-mm-dd HH24:mi:ss
    var execFrequency: String? = null,      // int 执行频率
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf(
            "schedulerId=$schedulerId",
            "nextExecTime=$nextExecTime",
            "execFrequency=$execFrequency",
            "nonceStr=$nonceStr"
        )
    }
}
