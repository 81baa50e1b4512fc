/*
 * Request body holding dmbId and dubId; fetchSign gives nonceStr and both ids as key=value
 * strings.
 */
package com.dradanex.android.dami.module.bill.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXDelBillBody(var dmbId: String? = null, var dubId: String? = null) :
    XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf("nonceStr=$nonceStr", "dmbId=$dmbId","dubId=$dubId")
}
