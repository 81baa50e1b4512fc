/*
 * Fields of the add-bill response. Both stay null unless filled.
 */
package com.dradanex.android.dami.module.bill.model

data class XRXAddBillResp(
    var nonceStr  : String? = null,
    var dubId     : String? = null
)
