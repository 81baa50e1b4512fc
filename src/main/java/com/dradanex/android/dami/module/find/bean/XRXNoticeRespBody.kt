/*
 * Notice response carrying a nonceStr and a nullable list of notice items.
 */
package com.dradanex.android.dami.module.find.bean

data class XRXNoticeRespBody(
    val nonceStr: String? = null,
    val proclamationList: List<XRXNoticeItem>? = null
)
