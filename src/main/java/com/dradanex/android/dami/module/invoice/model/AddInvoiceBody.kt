/*
 * Holds the add-invoice request fields; fetchSign lists them, plus the inherited nonceStr, as
 * key=value strings, and a null field appears as the text null.
 */
package com.dradanex.android.dami.module.invoice.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class AddInvoiceBody(val unitName: String? = null,
    val licencesNo:String? = null) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf(
            "unitName=$unitName",
            "licencesNo=$licencesNo",
            "nonceStr=$nonceStr")
    }

}
