/*
 * Response fields for an added bill; both default to null.
 */
package com.dradanex.android.dami.module.auto.model

data class AutoBillAddResp(
    var schedulerId:String? = null,
    var nonceStr:String? = null,
)
