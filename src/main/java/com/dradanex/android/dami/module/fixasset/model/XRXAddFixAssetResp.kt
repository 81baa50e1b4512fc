/*
 * Holds the nonceStr and faId of an add-asset response; both default to null.
 */
package com.dradanex.android.dami.module.fixasset.model

data class XRXAddFixAssetResp(
    val nonceStr: String? = null,
    val faId: String? = null
)
