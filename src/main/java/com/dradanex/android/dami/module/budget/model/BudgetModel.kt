/*
 * Keeps a month's budget and its per-category sub-budgets in step between a remote API and the
 * local database, and turns them into chart and list data for a budget screen. fetchPreviewData
 * reads the month's budget and bills from the database and passes the totals to the pie, rich-text
 * and bar-list builders, which all clamp overspending to zero remaining. Each write method sends
 * its request first and changes the local database only when the server reports success, so a
 * failed call leaves local rows untouched. All public methods suspend and run on Dispatchers.IO.
 */
package com.dradanex.android.dami.module.budget.model

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXBudget
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXSubBudget
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.formatWith
import com.dradanex.android.dami.tool.isSameMonth
import com.dradanex.android.dami.tool.percentage
import com.dradanex.android.dami.tool.toParString

import java.util.Calendar
import java.util.Date

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BudgetModel  : XRXBaseServer(){

    /**
     * If mRetro is null, api is null and each request chain yields null;
     * updateTotalBudget instead returns an Error.
     */
    private val api by lazy { mRetro?.create(XRXUserApiFun::class.java) }

    suspend fun fetchPreviewData(date: Date) = withContext(Dispatchers.IO) {

        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January is 0; addBudget writes the same zero-based
        // month into XRXBudget.month, which keeps these lookups matching stored rows.
        val month = calendar.get(Calendar.MONTH)

        val budget = XRXDatabase.getInstance()?.budgetDao()?.queryWithYearAndMonth(month, year)

        val originBills = XRXDatabase.getInstance()?.billDao()?.queryAllBill(false)
        // Bills with a null date are dropped, and the rest are kept only when isSameMonth matches
        // them to the requested date.
        val bills = originBills?.filter {
            it.date?.let { billDate ->
                isSameMonth(billDate, date)
            } ?: false
        }

        // With no budget row for the month, only the 0% remaining text and the all-grey
        // placeholder pie are passed; the label texts and the bar list are not.
        if (budget == null) {
            val pie = defaultPieData()
            return@withContext BudgetModelResult(fetchPieChartRichText(0, 0), pieData = pie)
        } else {
            val sum = bills?.sumOf { it.money } ?: 0L

            // The summed bill money may be negative, so its magnitude counts as spending; for
            // example, a budget of 5000 and a sum of -3200 give a total of 3200 and a surplus of
            // 1800.
            val total = if (sum < 0) abs(sum) else sum

            // Overspending clamps the surplus to 0 instead of showing a negative amount.
            val surplus = (budget.money - total).let { if (it <= 0) 0 else it }

            val pieChartText = fetchPieChartRichText(budget.money, total)
            val pie = fetchPieData(budget.money, total)
            val surplusText = "剩余预算: ${toParString(surplus)}"
            val budgetText = "本月预算: ${toParString(budget.money)}"
            // payText shows the raw sum with its sign, not the absolute total.
            val payText = "本月支出: ${toParString(sum)}"
            val barDataList = configureRecyclerViewData(budget, bills)

            return@withContext BudgetModelResult(
                pieChartText,
                surplusText,
                budgetText,
                payText,
                pie,
                barDataList
            )
        }
    }

    /**
     * Builds the placeholder pie: one expenditure slice of 1 and an empty remaining slice, so the
     * whole ring is drawn light grey. Drawing values is switched off, so the formatter and text
     * settings only matter if value drawing is turned on later.
     */
    private fun defaultPieData(): PieData {
        val pieEntry1 = PieEntry(1f, "支出")
        val pieEntry2 = PieEntry(0f, "剩余")
        val pieDataSet = PieDataSet(listOf(pieEntry1, pieEntry2), "预算")
        pieDataSet.sliceSpace = 3f
        // Colors pair with entries in order: expenditure is light grey and remaining is orange.
        val colors = listOf(Color.LTGRAY, Color.parseColor("#fbb03b"))
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setDrawValues(false)

        return pieData
    }

    /**
     * 获取预算剩余百分比
     * @param   totalBudget 本月总预算
     * @param   currentMonthExpenditure 本月已支出
     * @return 带特殊化效果的剩余百分比文本 SpannableStringBuilder
     */
    private fun fetchPieChartRichText(totalBudget: Long, currentMonthExpenditure: Long): SpannableStringBuilder {
        val expenditure = abs(currentMonthExpenditure)
        return if (totalBudget > 0) {
            // The spent ratio is capped at 1 so the remaining share never goes negative; a budget
            // of 1000 with 400 spent gives 0.6, and with 1500 spent it gives 0.
            configureSurplus(1f - min(expenditure / totalBudget.toFloat(), 1f))
        } else {
            // A zero or negative budget would make the ratio meaningless, so 0 remaining is shown.
            configureSurplus(0f)
        }
    }

    private fun fetchPieData(totalBudget: Long, currentMonthExpenditure: Long): PieData {
        val expenditure = abs(currentMonthExpenditure)
        // A budget of 1000 with 400 spent gives slices of 400 and 600, which the chart draws as
        // 40% and 60%; 1500 spent gives 1500 and 0, a full grey ring.
        val surplus = max(totalBudget - expenditure, 0).toFloat()

        // Without a positive budget, the same 1-and-0 placeholder as defaultPieData is used.
        val pieDataSet = if (totalBudget > 0)
            PieDataSet(listOf(PieEntry(expenditure.toFloat(), "支出"), PieEntry(surplus, "剩余")), "预算") else
            PieDataSet(listOf(PieEntry(1f, "支出"), PieEntry(0f, "剩余")), "预算")

        pieDataSet.sliceSpace = 3f
        val colors = listOf(Color.LTGRAY, Color.parseColor("#fbb03b"))
        pieDataSet.colors = colors

        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setDrawValues(false)

        return pieData
    }

    private fun configureSurplus(percentage: Float): SpannableStringBuilder {
        val percentText = percentage(percentage)

        val stringBuilder = SpannableStringBuilder()

        val left = SpannableString("剩余\n")
        // End index 3 covers the two label characters plus the newline, so the label line is
        // enlarged and greyed as one unit.
        left.setSpan(RelativeSizeSpan(1.5f), 0, 3, 0)
        left.setSpan(ForegroundColorSpan(Color.GRAY), 0, 3, 0)
        stringBuilder.append(left)

        val right = SpannableString(percentText)
        // The spans cover the whole percentage text, whatever length percentage() returns.
        right.setSpan(RelativeSizeSpan(1.2f), 0, percentText.length, 0)
        right.setSpan(ForegroundColorSpan(Color.GRAY), 0, percentText.length, 0)
        stringBuilder.append(right)

        return stringBuilder
    }

    /**
     * Builds one bar row per sub-budget of the given budget, holding that category's spending this
     * month and its name and image, then gives the rows rounded-corner backgrounds by position.
     */
    private fun configureRecyclerViewData(budget: XRXBudget, monthBills: List<XRXBill>?): List<BudgetModelBarBean> {
        val dataList = mutableListOf<BudgetModelBarBean>()
        val subBudgetList = XRXDatabase.getInstance()
            ?.budgetDao()
            ?.querySubBudgetListWith(budget.id)

        val categoryDao = XRXDatabase.getInstance()?.categoryDao()

        // map is used only for its side effect of appending to dataList; a null sub-budget list
        // yields an empty result.
        subBudgetList?.list?.map { subBudget ->
            // 计算每种类型总支出
            val categoryCost = monthBills?.filter { subBudget.categoryId == it.categoryId }?.sumOf { it.money } ?: 0L
            // When several category rows match, the last one is used; name and image stay null if
            // none match.
            val category = categoryDao?.queryCategory(subBudget.categoryId)?.lastOrNull()
            dataList.add(BudgetModelBarBean(subBudget, categoryCost, category?.name, category?.fetchImageName()))
        }

        val size = dataList.size

        // A single row gets corners all round; with several rows, only the first and last get top
        // and bottom corners, and middle rows keep whatever backResId BudgetModelBarBean gives
        // them.
        if (size == 0) return dataList
        else if (size == 1) dataList[0].backResId = R.drawable.bg_all_radius
        else {
            dataList[0].backResId = R.drawable.bg_top_radius
            dataList[size - 1].backResId = R.drawable.bg_bottom_radius
        }

        return dataList
    }

    /**
     * 新增预算
     */
    suspend fun addBudget(amount: Long, date: Date) = withContext(Dispatchers.IO) {
        // The body is set on XRXUserApi.AddBudget before createPar, so the built parameters carry
        // the month in yyyy-MM form and the amount as a string.
        val par = XRXUserApi.AddBudget
            .apply {
                body = XRXAddBudgetReqBody(yearMonth = date.formatWith("yyyy-MM"), amount = amount.toString())
            }.createPar()
        // If api is null or request yields null, the whole method returns null.
        api?.addBudget(par)?.let { request(it) }?.let { result ->
            when (result) {
                is XRXNetResult.Success -> {
                    // Any exception while building or inserting the local row, such as a
                    // non-numeric dugbId, makes the method return null instead of a result.
                    try {
                        XRXBudget().apply {
                            // The server-issued dugbId becomes the local id, falling back to 0
                            // when it is absent.
                            id = result.data.dugbId?.toLong() ?: 0
                            money = amount
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            year = calendar.get(Calendar.YEAR)
                            month = calendar.get(Calendar.MONTH)
                        }.also {
                            XRXDatabase.getInstance()?.budgetDao()?.insert(it)
                        }.run {
                            XRXResult.Success(result.data, "添加月度预算成功")
                        }
                    } catch (e: Throwable) {
                        null
                    }
                }
                is XRXNetResult.Error -> XRXResult.Error("添加月度预算失败")
            }
        }
    }

    /**
     * 更新总预算
     */
    suspend fun updateTotalBudget(item: XRXBudget, money: Long) = withContext(Dispatchers.IO) {
        val par = XRXUserApi.UpdateBudget.apply {
                 body = XRXUpdateBudgetBody(item.id.toString(), money.toString()) }
                .createPar()
        // The trailing elvis turns a null api or a null request result into an Error, so this
        // method, unlike the others, never returns null.
        api?.updateBudget(par)
            ?.let { request(it) }
            ?.let { result ->
                when(result) {
                    is XRXNetResult.Success -> {
                        // let is used rather than ?.let, so success is still reported when there
                        // is no database and the local update is skipped.
                        XRXDatabase.getInstance()?.budgetDao().let {
                            // item is changed in place only after the server has accepted the new
                            // amount, so callers holding it see the new value.
                            item.apply { this.money = money }
                            it?.update(item)
                            XRXResult.Success(result.data, "更新月度预算成功")
                        }
                    }
                    is XRXNetResult.Error -> XRXResult.Error("更新月度预算失败:${result.exception}")
                }
            } ?: XRXResult.Error("请求失败:call 为空")
    }

    // 查询指定日期所在月的总预算
    suspend fun queryMonthBudget(date: Date) = withContext(Dispatchers.IO) {
        val budgetDao = XRXDatabase.getInstance()?.budgetDao()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        // Returns null when there is no database or no budget row; the arguments go month first,
        // matching the call in fetchPreviewData.
        budgetDao?.queryWithYearAndMonth(month, year)
    }

    // 查询指定日期所在月中具体类别详细预算
    suspend fun queryBudgetOfSub(date: Date, id: Long) = withContext(Dispatchers.IO) {
        val budgetDao = XRXDatabase.getInstance()?.budgetDao()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        // This overload takes year before month, the reverse of queryWithYearAndMonth.
        val thisMonthSubBudgets = budgetDao?.querySubBudgetListWith(year, month)

        // id is compared with categoryId, not with the sub-budget id; when several sub-budgets
        // share the category the last one is returned, and null when none does.
        thisMonthSubBudgets?.list?.findLast { it.categoryId == id }
    }

    /**
     * 修改预算中类别预算
     */
    suspend fun updateBudgetOfSub(sub: XRXSubBudget, amount: Long) = withContext(Dispatchers.IO) {
        val body = XRXUpdateBudgetSubResp()
        // The server identifies the sub-budget by its local id, which addBudgetSub took from the
        // server's ducbId.
        body.ducbId = sub.id.toString()
        body.amount = amount.toString()

        val par = XRXUserApi.UpdateBudgetDetail.apply { this.body = body }.createPar()
        api?.updateBudgetSub(par)?.let { request(it) }?.let { result ->
            when(result) {
                is XRXNetResult.Success -> {
                    // sub is changed in place only on success and then saved, so the caller's
                    // object holds the new amount.
                    sub.money = amount
                    XRXDatabase.getInstance()?.subBudgetDao()?.update(sub)
                    XRXResult.Success(result.data, "更新类别预算成功")
                }
                is XRXNetResult.Error -> XRXResult.Error("更新类别预算失败:${result.exception.message}")
            }
        }
    }

    /**
     * 添加类别预算
     */
    suspend fun addBudgetSub(parentId: String, amount: Long, categoryId: Long) = withContext(Dispatchers.IO) {
        // Returns null without calling the server when there is no database, no category list or
        // no matching category.
        val dataBase = XRXDatabase.getInstance() ?: return@withContext null
        val categories = dataBase.categoryDao()?.queryCategory(categoryId) ?: return@withContext null
        val category = categories.lastOrNull()
        val subBudgetBody = category?.let { category ->
            val body = XRXAddBudgetSubBody()
            body.budgetId = parentId
            // The server receives the category's serverId, while the local row stores the local
            // categoryId.
            body.ducId = category.serverId
            body.amount = amount.toString()
            body
        } ?: return@withContext null

        val par = XRXUserApi.AddBudgetDetail.apply { body = subBudgetBody }.createPar()
        api?.addBudgetSub(par)?.let { request(it) }?.let { result ->
            when(result) {
                is XRXNetResult.Success -> {
                    XRXDatabase.getInstance()?.subBudgetDao().also { subBudgetDao ->
                        XRXSubBudget().apply {
                            // Uses the server-issued ducbId as the local id, or 0 when it is
                            // missing.
                            this.id = result.data.ducbId?.toLong() ?: 0
                            money = amount
                            this.categoryId = categoryId
                            // parentId must be a numeric string, since toLong throws otherwise.
                            this.parentId = parentId.toLong()
                        }.let { sub ->
                            subBudgetDao?.insert(sub)
                        }
                    }
                    XRXResult.Success(result.data, "添加类别预算成功")
                }
                is XRXNetResult.Error -> XRXResult.Error("添加类别预算失败:${result.exception.message}")
            }
        }
    }

    /**
     * Returns the raw XRXNetResult rather than an XRXResult; the local row is deleted only on
     * success, and null comes back when api or request is null.
     */
    suspend fun deleteSubBudget(item: XRXSubBudget) = withContext(Dispatchers.IO) {
        val par = XRXUserApi.DelBudgetDetails.apply {
                body = SubBudgetDelBody(item.id.toString())
            }.createPar()
        api?.delBudgetDetails(par)?.let { request(it) }?.let { result ->
            when(result) {
                is XRXNetResult.Success -> {
                    XRXDatabase.getInstance()?.subBudgetDao()?.delete(item)
                    result
                }
                is XRXNetResult.Error -> result
            }
        }
    }
}
