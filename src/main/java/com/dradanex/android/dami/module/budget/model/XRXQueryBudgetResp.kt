/*
 * Writes a budget query response into the local database. For each budget, save parses its yyyy-MM
 * month and stores an XRXBudget row. It then maps that budget's detail lines to XRXSubBudget rows
 * tied to the budget's id and inserts them as one batch.
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.db.XRXBudget
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXSubBudget
import com.dradanex.android.dami.tool.toDate
import java.util.Calendar

data class XRXQueryBudgetResp(
    var nonceStr: String? = null,
    var budgetList: List<XRXQueryBudget>? = null,//预算列表
) {
    //YearMonth 格式化 2022-09
    //保存
    fun save() {
        val budgetDao = XRXDatabase.getInstance()?.budgetDao()
        budgetList?.forEach { queryBudget ->
            val time = queryBudget.yearMonth?.toDate("yyyy-MM")
            // A budget whose yearMonth is null or fails to parse is skipped, along with all its
            // detail lines.
            if (time != null) {
                val calendar = Calendar.getInstance()
                calendar.time = time
                // For example, "2022-09" yields year 2022 here and month 8 on the next line.
                val year = calendar[Calendar.YEAR]
                //月份是 0开始的
                val month = calendar[Calendar.MONTH]
                val budget = XRXBudget()
                // A missing id or amount falls back to "0". toLong throws on any non-integer text,
                // such as "12.5".
                budget.id = (queryBudget.budgetId ?: "0").toLong()
                budget.year = year
                budget.month = month
                budget.money = (queryBudget.amount ?: "0").toLong()
                budgetDao?.insert(budget)

                val subBudgetList = queryBudget.budgetDetailList?.map { subBudget ->
                    XRXSubBudget().apply {
                        id = (subBudget.budgetDetailId ?: "0").toLong()
                        categoryId = (subBudget.ducId ?: "0").toLong()
                        money = (subBudget.amount ?: "0").toLong()
                        // Each detail row points to the parent budget row built above.
                        parentId = budget.id
                    }
                }

                if (!subBudgetList.isNullOrEmpty()) {
                    XRXDatabase.getInstance()?.subBudgetDao()?.insertAll(subBudgetList)
                }
            }

        }

    }
}
