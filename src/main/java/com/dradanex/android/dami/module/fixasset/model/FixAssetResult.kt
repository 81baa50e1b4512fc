/*
 * Pay and income totals, together with the flat list that configureBeans builds.
 */
package com.dradanex.android.dami.module.fixasset.model

data class FixAssetResult(
    val pay: Long = 0,
    val income: Long = 0,
    val list: List<FixAssetBean>
)
