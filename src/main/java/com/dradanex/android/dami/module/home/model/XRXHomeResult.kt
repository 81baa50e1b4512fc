/*
 * Bundles the pay and income totals with the bill rows produced for the home screen.
 */
package com.dradanex.android.dami.module.home.model

data class XRXHomeResult(
    val pay: String?,
    val income: String?,
    val beans: List<XRXBillBean>? = null
)
