/*
 * Reads every bill from the local database and turns them into two-level nodes of styled text,
 * grouped either by year or by month. fetchDataWith is the entry point and runs on the IO
 * dispatcher. Year mode walks the years from 2020 to the current year. Each year node holds income
 * and expense totals, that year's summed budget and one child per month that has bills. Month mode
 * walks the twelve months of the current year, and each node holds totals, that month's budget and
 * one child per bill. All text is built from SpannableStrings with colour and pixel-size spans,
 * and fetchAmount and fetchBudget serve both modes.
 */
package com.dradanex.android.dami.module.search.model

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.formatWith
import com.dradanex.android.dami.tool.isSameMonth
import com.dradanex.android.dami.tool.isSameYear
import com.dradanex.android.dami.tool.toParString
import com.dradanex.android.dami.tool.toStandardString
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so every call reads bills and budgets from the database again and reflects them
 * as they are at call time.
 */
class BillSearchModel : XRXBaseServer() {

    // fetchData with SearchType
    suspend fun fetchDataWith(type: SearchType): List<FirstNode> =
        withContext(Dispatchers.IO) {
            // If getInstance or billDao returns null, allBills is null and the caller gets an
            // empty list instead of an error.
            val allBills = XRXDatabase.getInstance()?.billDao()?.queryAllBill()
            return@withContext if (allBills != null)
                when (type) {
                    // A fresh Calendar is passed so the months come from the current year, and the
                    // mutation done by filterMonthCurrentDate stays local to this call.
                    SearchType.Month -> filterMonthCurrentDate(Calendar.getInstance(), allBills)
                    SearchType.Year  -> filterYear(allBills)
                }
            else
                mutableListOf()
        }

    //======================== filter year ========================//
    private fun filterYear(allResults: List<XRXBill>): List<FirstNode> {
        val yearResult = mutableListOf<FirstNode>()
        // getInstance keeps today's month and day, but later code only reads the YEAR field, so
        // those fields do not affect the grouping.
        val calendar = Calendar.getInstance()
        // 2020
        calendar.set(Calendar.YEAR, 2020)
        val date = calendar.time

        filterYear(date, allResults)?.let {
            yearResult.add(it)
        }

        // 2020 - this year
        (0 until Calendar.getInstance().get(Calendar.YEAR) - 2020).forEach { _ ->
            // add 1
            calendar.add(Calendar.YEAR, 1)
            val date = calendar.time
            filterYear(date = date, allResults = allResults)?.let {
                // Only the years after 2020 are set collapsed here; the 2020 node keeps whatever
                // FirstNode sets by default.
                it.isExpanded = false
                yearResult.add(it)
            }
        }
        return yearResult
    }

    private fun filterYear(
        date: Date,
        allResults: List<XRXBill>
    ): FirstNode? {
        // Bills with a null date are never counted in any year.
        val filter = allResults.filter {
            if (it.date == null)
                false
            else
                it.date!!.isSameYear(date)
        }
        return if (filter.isNullOrEmpty())
            null
        else {
            val yearBuilder = fetchYearBuilder(date)
            val spBuilder = SpannableStringBuilder().append(yearBuilder)
            val amountBuilder = fetchAmount(filter)

            val calendar = Calendar.getInstance()
            calendar.time = date

            val year = calendar.get(Calendar.YEAR)

            // The budget sums the money of every budget row whose year matches. For example, rows
            // of 300 and 500 give 800, and a missing database or dao leaves it at 0.
            val db = XRXDatabase.getInstance()
            var budget = 0L
            db?.budgetDao()?.query()?.filter {
                 it.year == year
            }?.forEach {
                budget += it.money
            }

            val budgetBuilder = fetchBudget(budget)

            // Month children are built from the whole bill list, not from this year's filter, and
            // each is matched by isSameMonth against a date inside this year.
            val monthNodes = filterMonth(date, allResults)
            FirstNode(spBuilder, amountBuilder, budgetBuilder, monthNodes.toMutableList())
        }

    }

    /**
     * Produces a single-line "<year>年" title in black at 40 px, since AbsoluteSizeSpan without the
     * dip flag is in pixels.
     */
    private fun fetchYearBuilder(date: Date): SpannableString {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val yearText = "${year}年"
        val yearSp = SpannableString(yearText)
        yearSp.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            yearText.length,
            1
        )
        yearSp.setSpan(
            AbsoluteSizeSpan(40),
            0,
            yearText.length,
            1
        )
        return yearSp
    }

    /**
     * Sums expense and income separately, so income bills of 100 and 50 give rawIncome 150 before
     * toStandardString formats it.
     */
    private fun fetchAmount(list: List<XRXBill>): SpannableStringBuilder {
        var rawPay = 0L
        list.filter {
            !it.isIncome
        }.forEach {
            rawPay += it.money
        }
        var rawIncome = 0L
        list.filter {
            it.isIncome
        }.forEach {
            rawIncome += it.money
        }

        // abs makes the expense total show without a sign, so a summed rawPay of -50 or 50
        // displays the same.
        val pay = "支  ${abs(rawPay).toStandardString()}"
        // The trailing newline puts the green income line first and the red expense line below it.
        val income = "收  ${rawIncome.toStandardString()}\n"

        val incomeSp = SpannableString(income)
        incomeSp.setSpan(
            ForegroundColorSpan(Color.GREEN),
            0,
            income.length,
            1
        )
        incomeSp.setSpan(
            AbsoluteSizeSpan(34),
            0,
            income.length,
            1
        )

        val paySp = SpannableString(pay)
        paySp.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            pay.length,
            1
        )
        paySp.setSpan(
            AbsoluteSizeSpan(34),
            0,
            pay.length,
            1
        )

        val sb = SpannableStringBuilder()
        sb.append(incomeSp)
        sb.append(paySp)
        return sb
    }

    /**
     * Formats a two-line block with the label above the total from toParString; a zero total is
     * still shown.
     */
    private fun fetchBudget(total: Long) : SpannableStringBuilder {
        val budgetText = "总预算\n${total.toParString()}"
        val budgetSp = SpannableString(budgetText)
        budgetSp.setSpan(
            ForegroundColorSpan(Color.LTGRAY),
            0,
            budgetText.length,
            1
        )
        budgetSp.setSpan(
            AbsoluteSizeSpan(34),
            0,
            budgetText.length,
            1
        )

        val sb = SpannableStringBuilder()
        sb.append(budgetSp)
        return sb
    }

    private fun filterMonth(
        date: Date,
        allResults: List<XRXBill>
    ): List<SecondNode> {
        // Produces at most twelve children, one per month of the date's year that has matching
        // bills, in calendar order.
        val monthResult = mutableListOf<SecondNode>()
        
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Day 1 keeps set(MONTH) from rolling a 29th-31st into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val year = calendar.get(Calendar.YEAR)

        for (i in 0..11) {
            calendar.set(Calendar.MONTH, i)
            val monthDate = calendar.time
            val filter = allResults.filter {
                if (it.date == null)
                    false
                else
                    it.date!!.isSameMonth(monthDate)
            }
            // Months with no bills produce no node at all, so the list can have gaps, such as only
            // "3月" and "7月".
            if (filter.isNotEmpty()) {
                var rawPay = 0L
                filter.filter {
                    !it.isIncome
                }.forEach {
                    rawPay += it.money
                }
                var rawIncome = 0L
                filter.filter {
                    it.isIncome
                }.forEach {
                    rawIncome += it.money
                }

                // Calendar.MONTH is zero-based, so i = 0 is labelled "1月".
                val month = "${i + 1}月"

                val payTitleSP = "支出:  "
                val payTitleBuilder = SpannableString(payTitleSP)
                payTitleBuilder.setSpan(
                    ForegroundColorSpan(Color.LTGRAY),
                    0,
                    payTitleSP.length,
                    1
                )
                payTitleBuilder.setSpan(
                    AbsoluteSizeSpan(34),
                    0,
                    payTitleSP.length,
                    1
                )
                // Here the summed rawPay is formatted as it is, without the abs applied in
                // fetchAmount.
                val pay = rawPay.toStandardString()
                val payBuilder = SpannableString(pay)
                payBuilder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    pay.length,
                    1
                )
                payBuilder.setSpan(
                    AbsoluteSizeSpan(34),
                    0,
                    pay.length,
                    1
                )
                val paySb = SpannableStringBuilder()
                paySb.append(payTitleBuilder)
                paySb.append(payBuilder)

                // The income title and amount are both green, while the expense title is light
                // grey and its amount red.
                val incomeTitleSP = "收入:  "
                val incomeTitleBuilder = SpannableString(incomeTitleSP)
                incomeTitleBuilder.setSpan(
                    ForegroundColorSpan(Color.GREEN),
                    0,
                    incomeTitleSP.length,
                    1
                )
                incomeTitleBuilder.setSpan(
                    AbsoluteSizeSpan(34),
                    0,
                    incomeTitleSP.length,
                    1
                )
                val income = rawIncome.toStandardString()
                val incomeBuilder = SpannableString(income)
                incomeBuilder.setSpan(
                    ForegroundColorSpan(Color.GREEN),
                    0,
                    income.length,
                    1
                )
                incomeBuilder.setSpan(
                    AbsoluteSizeSpan(34),
                    0,
                    income.length,
                    1
                )
                val incomeSb = SpannableStringBuilder()
                incomeSb.append(incomeTitleBuilder)
                incomeSb.append(incomeBuilder)


                // This three-argument SecondNode carries the month label, the expense line and the
                // income line.
                SecondNode(month, paySb, incomeSb).apply {
                    monthResult.add(this)
                }
            }
        }
        return monthResult
    }

    //======================== filter month current ========================//
    // one node per month of the calendar's year that has bills
    internal suspend fun filterMonthCurrentDate(
        calendar: Calendar,
        allResults: List<XRXBill>
    ): MutableList<FirstNode> {

        val firstNodes = mutableListOf<FirstNode>()

        // Day 1 keeps set(MONTH) from rolling a 29th-31st into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (i in 0..11) {
            // The passed calendar is mutated: after the loop its MONTH is December, its day is 1
            // and its year is kept from the caller's instance.
            calendar.set(Calendar.MONTH, i)
            val date = calendar.time

            // Bills with a null date are excluded, so every bill used below has a date.
            val monthBills = allResults.filter {
                if (it.date == null)
                    false
                else
                    it.date!!.isSameMonth(date)
            }
            if (monthBills.isEmpty()) {
                continue
            }
            val yearBuilder = yearAndMonth(calendar)
            val amount = fetchAmount(monthBills)
            // month is the zero-based Calendar value, so March passes 2 as the first argument to
            // queryWithYearAndMonth.
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)

            val db = XRXDatabase.getInstance()
            val budget = db?.budgetDao()?.queryWithYearAndMonth(month, year)

            // When no budget row exists for that month, the header shows a total of 0.
            val budgetBuilder = fetchBudget(budget?.money?: 0L)

            val subNodes = mutableListOf<SecondNode>()
            monthBills.forEach {
                val dateText = it.date?.formatWith("MM月dd日") ?: "12月12日"
                // Bills whose fetchName returns null are labelled with this fixed text.
                val name = it.fetchName()?: "大米记账"
                val billNameBuilder = billName(name)
                // The per-bill amount comes from the bill's own fetchAmountRichText, not from
                // fetchAmount.
                val amountBuilder = it.fetchAmountRichText()
                // The four-argument SecondNode also carries the bill id, unlike the month children
                // built in filterMonth.
                SecondNode(dateText, billNameBuilder, amountBuilder, it.id).also { secondNode ->
                    subNodes.add(secondNode)
                }
            }
            val firstNode = FirstNode(yearBuilder, amount, budgetBuilder, subNodes)
            // Every month node starts collapsed, so only the headers show until a node is
            // expanded.
            firstNode.isExpanded = false
            firstNodes.add(firstNode)
        }

        return firstNodes
    }

    /**
     * Builds a two-line header such as "2024年\n" in black at 40 px followed by "3月" in light grey
     * at 34 px. One is added to the month because Calendar.MONTH is zero-based.
     */
    private fun yearAndMonth(calendar: Calendar): SpannableStringBuilder {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1

        val yearText = "$year" + "年\n"
        val sb = SpannableStringBuilder()

        val yearBuild = SpannableString(yearText)
        yearBuild.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            yearText.length,
            1
        )
        yearBuild.setSpan(
            AbsoluteSizeSpan(40),
            0,
            yearText.length,
            1
        )

        sb.append(yearBuild)

        val monthTxt = "$month" + "月"
        val monthBuild = SpannableString(monthTxt)
        monthBuild.setSpan(
            ForegroundColorSpan(Color.LTGRAY),
            0,
            monthTxt.length,
            1
        )
        monthBuild.setSpan(
            AbsoluteSizeSpan(34),
            0,
            monthTxt.length,
            1
        )
        sb.append(monthBuild)
        return sb
    }

    /**
     * Wraps the bill name in one light-grey, 34 px span so it matches the other secondary text in
     * the nodes.
     */
    private fun billName(text: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val billBuilder = SpannableString(text)
        billBuilder.setSpan(
            ForegroundColorSpan(Color.LTGRAY),
            0,
            text.length,
            1
        )
        billBuilder.setSpan(
            AbsoluteSizeSpan(34),
            0,
            text.length,
            1
        )
        sb.append(billBuilder)
        return sb
    }

}
