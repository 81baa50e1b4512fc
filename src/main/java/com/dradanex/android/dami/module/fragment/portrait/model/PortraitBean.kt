package com.dradanex.android.dami.module.fragment.portrait.model

/**
 * 人头像
 */
data class PortraitBean(
    val id: Int=0,
    val imgUrl: String? = null
)
