/*
 * Pairs a receipt id with an image URL, and either may be null.
 */
package com.dradanex.android.dami.module.sync.model

data class XRXQueryBillImageItem(
    val receiptId: String?=null,
    var imgUrl: String?=null
)
