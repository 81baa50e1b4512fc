/*
 * Request body for updating a budget amount. fetchSign returns dugbId, amount and nonceStr as
 * key=value strings, and a null field appears as the text "null".
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXUpdateBudgetBody(
    val dugbId: String? = null,//更新id
    val amount: String? = null
) :
    XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf("dugbId=${dugbId}", "amount=${amount}", "nonceStr=${nonceStr}")
    }
}
