/*
 * Holds one month's budget from a query response, with its total and its per-category detail
 * lines.
 */
package com.dradanex.android.dami.module.budget.model

data class XRXQueryBudget(
    var budgetId: String? = null,//预算id
    var amount: String? = null,//预算金额
    var yearMonth: String? = null,//yearMonth
    //预算明细列表
    var budgetDetailList: List<XRXQueryBudGetDetail>? = null,
)
