/*
 * Category sync response: the category list plus a nonce string.
 */
package com.dradanex.android.dami.module.sync.model

data class XRXCategorySyncResp(
    var ucList: MutableList<XRXCategorySyncItem>? = null,
    var nonceStr: String?,
)
