/*
 * Header data pairing an optional nickname with a required, nullable url.
 */
package com.dradanex.android.dami.module.mine.model

data class MineHeaderBean(
    val nickname: String? = null,
    val url: String?,
)
