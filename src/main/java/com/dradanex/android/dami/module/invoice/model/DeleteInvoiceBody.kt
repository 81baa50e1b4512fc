/*
 * Request body for one driId; fetchSign returns it and the inherited nonceStr as key=value
 * strings, in that order.
 */
package com.dradanex.android.dami.module.invoice.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class DeleteInvoiceBody(
    val driId: String? = null
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf(
        "driId=$driId",
        "nonceStr=$nonceStr"
    )
}
