/*
 * One category row for a horizontal progress bar, pairing a category budget with the total spent
 * in that category.
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXSubBudget

data class BudgetModelBarBean(
        val budget: XRXSubBudget? = null//预算分类
        , val amount: Long = 0//消费总额
        , val name: String? = null
        , val icon: String? = null
        , var backResId: Int = R.drawable.bg_none_radius
) {
    /**
     * 获取进度百分比
     */
    fun fetchPercentage(): Int {
        //当前分类预算金额
        val budgetAmount = budget?.money ?: 0L
        // Math.abs lets negative amounts count as well, so an amount of 1500 or -1500 against
        // money 2000 gives 75.
        var percentage = Math.abs(amount.toFloat() / budgetAmount.toFloat()) * 100.0f
        // Caps overspending, so 2500 against 2000 shows 100 rather than 125.
        percentage = if (percentage > 100.0f) 100.0f else percentage
        return percentage.toInt()
    }
}
