/*
 * Holds one bill search row: bill id, resource id, date, name and money text.
 */
package com.dradanex.android.dami.module.search.model

data class ProSearchBean(
    val billId: Long = 0L,
    val resId: Int = 0,
    val date: String? = null,
    val name: String? = null,
    val money: String? = null
)
