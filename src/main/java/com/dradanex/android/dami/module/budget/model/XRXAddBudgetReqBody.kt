/*
 * Request body that sets the total budget amount for one yearMonth.
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXAddBudgetReqBody(
        val yearMonth: String? = null,
        val amount: String? = null
) : XRXBaseReqBody() {

    override fun fetchSign(): List<String> {
        val params = mutableListOf<String>()
        // String templates write a null field as the text null, so unset fields still enter the
        // signed list.
        params += "yearMonth=$yearMonth"
        params += "amount=$amount"
        params += "nonceStr=$nonceStr"
        return params
    }
}
