/*
 * Holds one message entry and reads the nested notification's type, payload and action from it,
 * giving -1 or null when there is no notification.
 */
package com.dradanex.android.dami.module.message.model

data class MessageBean(
    val title: String? = null,
     val msgData: XRXNotificationInfo? = null,
    val msgDate: String? = null,
    val bodyText: String? = null
){
    fun fetchType(): Int {
        return msgData?.msg_type ?: -1
    }

    fun fetchBody(): String? {
        return msgData?.msg_data
    }

    fun fetchAction(): Int {
        return msgData?.app_fun ?: -1
    }
}
