/*
 * Response to adding a budget split, holding a ducbId and a nonceStr.
 */
package com.dradanex.android.dami.module.budget.model

data class XRXAddBudgetSubResp(
        var nonceStr: String? = null,
        var ducbId: String? = null
)
