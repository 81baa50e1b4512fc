/*
 * Response to the add-budget request, holding a dugbId and a nonceStr.
 */
package com.dradanex.android.dami.module.budget.model

data class XRXAddBudgetResp(
        val dugbId: String? = null,
        val nonceStr: String? = null
)
