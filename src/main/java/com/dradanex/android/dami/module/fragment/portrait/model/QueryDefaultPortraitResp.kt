/*
 * Default portrait list, which defaults to null; fetchPortrait treats null as no result.
 */
package com.dradanex.android.dami.module.fragment.portrait.model

data class QueryDefaultPortraitResp(
    val headImgList : MutableList<PortraitBean>? = null
)
