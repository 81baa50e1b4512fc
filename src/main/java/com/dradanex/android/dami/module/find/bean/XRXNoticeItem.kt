/*
 * One notice with title, body, release time and remark, each nullable and defaulting to null.
 */
package com.dradanex.android.dami.module.find.bean

data class XRXNoticeItem(
    val title: String? = null,
    val bodyText: String? = null,
    val releaseTime: String? = null,
    val remark: String? = null
)
