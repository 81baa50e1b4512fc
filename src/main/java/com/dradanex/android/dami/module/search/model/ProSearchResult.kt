/*
 * Bundles the matched bill rows with pay, income and total strings.
 */
package com.dradanex.android.dami.module.search.model

data class ProSearchResult(
    val items: MutableList<ProSearchBean>? = null,
    val pay: String? = null,
    val income: String? = null,
    val total: String? = null
)
