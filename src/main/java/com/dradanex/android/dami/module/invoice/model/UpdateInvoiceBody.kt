/*
 * Request body for driId, unitName and licencesNo; fetchSign renders these plus the inherited
 * nonceStr as key=value strings, a null field becoming "null".
 */
package com.dradanex.android.dami.module.invoice.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class UpdateInvoiceBody(
    val driId: String? = null,
    val unitName: String? = null,
    val licencesNo: String? = null
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf(
        "driId=$driId",
        "unitName=$unitName",
        "licencesNo=$licencesNo",
        "nonceStr=$nonceStr"
    )
}
