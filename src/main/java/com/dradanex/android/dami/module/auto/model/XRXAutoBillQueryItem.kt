package com.dradanex.android.dami.module.auto.model

/**
 * All fields arrive as strings, even numeric ones; XRXAutoBillQueryResp.save() parses them and
 * treats null as zero.
 */
data class XRXAutoBillQueryItem(
    var schedulerId: String? = null,        // string 定时任务 ID
    var schedulerType: String? = null,      // SchedulerType  定时任务类型
    var nextExecTime: String? = null,       // date，下次执行时间，格式为 yyyy-mm-dd HH24:mi:ss
    var execFrequency: String? = null,      // int 执行频率
    var amount: String? = null,             // long 账单金额
    var ducId: String? = null,              // long 账单类别 ID
    var remark: String? = null,              // 备注
)
