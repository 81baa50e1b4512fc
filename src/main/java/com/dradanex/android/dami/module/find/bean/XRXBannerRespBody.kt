/*
 * Banner response holding a nullable banner list and a nonceStr, both defaulting to null.
 */
package com.dradanex.android.dami.module.find.bean

data class XRXBannerRespBody(
    val bannerList: List<XRXQueryBanner>? = null,
    val nonceStr: String? = null
)
