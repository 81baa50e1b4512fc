/*
 * Holds one per-category budget detail line from a query response, with every value kept as a
 * nullable string.
 */
package com.dradanex.android.dami.module.budget.model

data class XRXQueryBudGetDetail(
    var budgetDetailId: String? = null,//预算明细id
    var budgetId: String? = null,//预算id
    var amount: String? = null,//预算金额
    //分类id
    var ducId: String? = null
)
