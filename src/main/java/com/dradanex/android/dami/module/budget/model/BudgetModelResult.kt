/*
 * Carries everything the budget screen draws at once: the pie chart data and its center text,
 * three summary strings and the per-category bar rows.
 */
package com.dradanex.android.dami.module.budget.model

import android.text.SpannableStringBuilder

import com.github.mikephil.charting.data.PieData

data class BudgetModelResult(
        val centerSpan: SpannableStringBuilder? = null//饼状图中心的文字
        , val surplusText: String? = "剩余预算:0" //剩余预算
        , val budgetText: String? = "本月预算:0"//本月预算
        , val payText: String? = "本月支出:0"//本月支出
        , val pieData: PieData? = null//饼状图支出占比
        , val sortBean: List<BudgetModelBarBean>? = null //自定义横向进度
)
