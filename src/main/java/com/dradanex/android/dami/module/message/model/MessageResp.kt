/*
 * Response payload with a nonce string and an optional list of message entries.
 */
package com.dradanex.android.dami.module.message.model

data class MessageResp(
    val nonceStr: String? = null,
    val umList: List<MessageBean>? = null,
)
