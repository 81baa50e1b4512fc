/*
 * Request body for editing a second-level budget. fetchSign returns ducbId, amount and nonceStr in
 * that order as key=value strings, and a null field appears as the text "null".
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

/**
 * 编辑二级预算
 */
data class XRXUpdateBudgetSubResp(
    var ducbId: String? = null,//是更新id
    var amount: String? = null//是更新amount
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf("ducbId=${ducbId}", "amount=${amount}", "nonceStr=${nonceStr}")
    }

}
