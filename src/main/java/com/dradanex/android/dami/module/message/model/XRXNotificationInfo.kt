/*
 * Notification payload; its numeric fields default to 0, not -1.
 */
package com.dradanex.android.dami.module.message.model

data class XRXNotificationInfo(
    val msg_type: Int = 0,
    val msg_data: String? = null,
    val app_fun:Int = 0
)
