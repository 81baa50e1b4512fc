/*
 * Response holder whose three fields are all nullable and default to null.
 */
package com.dradanex.android.dami.module.invoice.model

data class AddInvoiceResp(
    var nonceStr: String? = null,
    var driId: String? = null,
    var shareUrl: String? = null
)
