/*
 * Holds the budget screen's state: the selected month in date, the latest pie-chart data in
 * result, and user-facing messages in tips. Setting date reloads the chart. The sync methods first
 * look up whether a month or category budget exists, then update it or create one through
 * BudgetModel. On success they post the model's message and refresh the chart. A category budget
 * requires a month budget first, because a new one is linked to that budget's id.
 */
package com.dradanex.android.dami.module.budget.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXBudget
import com.dradanex.android.dami.db.XRXSubBudget
import com.dradanex.android.dami.module.budget.model.BudgetModel
import com.dradanex.android.dami.module.budget.model.BudgetModelResult
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import java.util.Date
import kotlinx.coroutines.launch

class BudgetViewModel : ViewModel() {
    val model: BudgetModel by lazy { BudgetModel() }
    val result = MutableLiveData<BudgetModelResult>()
    val tips = MutableLiveData("")
    /**
     * Only assignments after construction reload the chart, because the initializer value bypasses
     * the custom setter.
     */
    var date: Date = Date()
        set(other) {
            field = other
            fetchPieData()
        }

    //拉取饼图数据
    private fun fetchPieData() {
        viewModelScope.launch {
            val preview = model.fetchPreviewData(date)
            // A null preview keeps the previous chart data rather than clearing it.
            if (preview != null) {
                result.value = preview
            }
        }
    }

    //同步总体预算
    fun syncMonthBudget(money: Long) {
        viewModelScope.launch {
            // The lookup decides between updating the found month budget and creating a new one
            // for the same date.
            val budget = model.queryMonthBudget(date)
            if (budget != null) {
                updateBudget(budget, money)
            } else {
                addBudget(money, date)
            }
        }
    }

    private suspend fun addBudget(money: Long, date: Date) {
        when (val result = model.addBudget(money, date)) {
            is XRXResult.Success -> {
                tips.value = result.msg
                fetchPieData()
            }
            is XRXResult.Error -> {
                tips.value = result.msg
            }
            // A null result posts no message and skips the chart refresh.
            null -> {}
        }
    }

    private suspend fun updateBudget(item: XRXBudget, money: Long) {
        when (val result = model.updateTotalBudget(item, money)) {
            is XRXResult.Success -> {
                tips.value = result.msg
                fetchPieData()
            }
            is XRXResult.Error -> {
                tips.value = result.msg
            }
        }
    }

    //查询当前月份预算
    suspend fun queryCurrentBudget(): XRXBudget? {
        return model.queryMonthBudget(date)
    }

    //同步当前月份分类预算
    suspend fun syncBudgetOfSub(categoryId: Long, amount: Long) {
        // Despite the suspend modifier, this returns as soon as the coroutine is launched, so
        // callers cannot await the sync.
        viewModelScope.launch {
            val budget = queryCurrentBudget()
            if (budget == null) {
                tips.value = "请先编辑月度预算"
                return@launch
            }
            // The category lookup uses the same selected month as the parent budget check above.
            val subBudget = model.queryBudgetOfSub(date, categoryId)
            if (subBudget != null) {
                updateBudgetSub(subBudget, amount)
            } else {
                // A new category budget is tied to its month budget by passing that budget's id as
                // a string.
                addBudgetSub(budget.id.toString(), categoryId, amount)
            }
        }
    }

    //更新子预算
    suspend fun updateBudgetSub(sub: XRXSubBudget, amount: Long) {
        when (val result = model.updateBudgetOfSub(sub, amount)) {
            is XRXResult.Success -> {
                tips.value = result.msg
                fetchPieData()
            }
            is XRXResult.Error -> {
                tips.value = result.msg
            }
            null -> {}
        }
    }

    //添加分类预算
    private suspend fun addBudgetSub(parent: String, categoryId: Long, amount: Long) {
        when (val result = model.addBudgetSub(parent, amount, categoryId)) {
            is XRXResult.Success -> {
                tips.value = result.msg
                fetchPieData()
            }
            is XRXResult.Error -> {
                tips.value = result.msg
            }
            null -> {}
        }
    }

    //删除分类预算数据
    fun deleteBudgetSub(item: XRXSubBudget?) {
        // A null item is ignored silently, with no tip.
        if (item == null) return
        viewModelScope.launch {
            when (val result = model.deleteSubBudget(item)) {
                is XRXNetResult.Success -> {
                    tips.value = "删除类别预算成功"
                    fetchPieData()
                }
                is XRXNetResult.Error -> {
                    // Falls back to the fixed failure text when the exception carries no message.
                    tips.value = result.exception.message ?: "删除类别预算失败"
                }
                else -> {}
            }
        }
    }
}
