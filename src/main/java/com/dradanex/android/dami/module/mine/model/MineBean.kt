/*
 * Menu row data: icon resource id, label, target Activity class, share flag.
 */
package com.dradanex.android.dami.module.mine.model

data class MineBean(
    val resId: Int = 0,
    val name: String? = null,
    val activity: Class<*>? = null,
    val share: Boolean = false
)
