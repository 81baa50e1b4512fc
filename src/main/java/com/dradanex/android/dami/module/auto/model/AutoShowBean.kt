/*
 * Holds display strings for one auto-bill row, plus the source XRXAutoBill; every field may be
 * null.
 */
package com.dradanex.android.dami.module.auto.model

import com.dradanex.android.dami.db.XRXAutoBill

data class AutoShowBean(
    val categoryName: String? = null,
    val date: String? = null,
    val repeatNum: String? = null,
    val money: String? = null,
    val data: XRXAutoBill? = null
)
