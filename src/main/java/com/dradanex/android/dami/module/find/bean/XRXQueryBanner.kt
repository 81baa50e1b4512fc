/*
 * One banner with an integer type defaulting to 0, an image url, a target and a remark.
 */
package com.dradanex.android.dami.module.find.bean

data class XRXQueryBanner(
    val type: Int = 0,
    val imgUrl: String? = null,
    val target: String? = null,
    val remark: String? = null
)
