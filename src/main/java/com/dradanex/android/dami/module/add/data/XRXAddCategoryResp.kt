/*
 * Response carrying a nonceStr and a ducId, both nullable strings.
 */
package com.dradanex.android.dami.module.add.data

data class XRXAddCategoryResp(

    val nonceStr: String? = null,
    val ducId: String? = null
)
