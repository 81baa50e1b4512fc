/*
 * Builds the data for a statistics screen from a list of bills. loadBill returns the bill LiveData
 * from the DAO. configureStatisticsItems keeps only the income or only the expense bills that fall
 * in the current year, month or week, then builds a per-category ranking through
 * configureStatisticsBeans and a line chart through configureChartData, which styles its data set
 * through finalChartData. All of this runs on Dispatchers.IO. The only state shared between calls
 * is the lazily created DAO.
 */
package com.dradanex.android.dami.module.statistics.model

import android.content.Context
import androidx.lifecycle.LiveData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXBillDao
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.statistics.ui.MyValueFormatter
import com.dradanex.android.dami.tool.dayOfMonthString
import com.dradanex.android.dami.tool.fetchAllDateOfMonth
import com.dradanex.android.dami.tool.fetchAllDateOfWeek
import com.dradanex.android.dami.tool.fetchAllMonthOfYear
import com.dradanex.android.dami.tool.isSameDay
import com.dradanex.android.dami.tool.isSameMonth
import com.dradanex.android.dami.tool.isSameWeek
import com.dradanex.android.dami.tool.isSameYear
import com.dradanex.android.dami.tool.monthString
import com.dradanex.android.dami.tool.toStandardString
import com.dradanex.android.dami.tool.weekDayString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.math.absoluteValue

class StatisticsModel {

    /**
     * The lazy block runs once, and a null result is cached too. If XRXDatabase.instance is null
     * on first access, this model never gets a DAO and loadBill keeps returning null.
     */
    private val dao: XRXBillDao? by lazy {
        XRXDatabase.instance?.billDao()
    }

    /**
     * The switch to the IO dispatcher only covers getting the LiveData handle from the DAO. The
     * result is null when the DAO is missing.
     */
    suspend fun loadBill(): LiveData<List<XRXBill>>? {
        return withContext(Dispatchers.IO) {
            dao?.queryBills()
        }
    }

    suspend fun configureStatisticsItems(
        context: Context,
        list: List<XRXBill>,
        type: Int,
        isIncome: Boolean
    ): XRXStatisticsResult? =
        withContext(Dispatchers.IO) {
            // One Date is shared by the period filter and the chart slots, so both use the same
            // current year, month or week.
            val today = Date()

            val billsType = list.filter {
                it.isIncome == isIncome
            }

            // type 1 selects this year, 2 this month and 3 this week. Any other value makes the
            // whole call return null. Every bill of the chosen kind must have a non-null date, or
            // the !! throws.
            val periodBills: List<XRXBill>? = when (type) {
                1 -> billsType.filter {
                    isSameYear(today, it.date!!)
                }
                2 -> billsType.filter {
                    isSameMonth(today, it.date!!)
                }
                3 -> billsType.filter {
                    isSameWeek(today, it.date!!)
                }
                else -> null
            }

            if (periodBills == null) {
                return@withContext null
            }

            // The chart and the ranking are built independently from the same filtered bills.
            val lineData = configureChartData(periodBills, type, today, isIncome, context)

            val items = configureStatisticsBeans(
                bills = periodBills,
                context = context,
                isIncome = isIncome
            )

            // The header row carries an artificial sum, so it is left out of the total. For
            // example, categories of 3000 and 1500 give 4500, which is then passed to
            // toStandardString.
            val xrxSum = items.filter {
                !it.isHeader
            }.sumOf {
                it.sum
            }

            val viewTotalTxt = if (isIncome) {
                "总收入: ${toStandardString(xrxSum)}"
            } else {
                "总支出: ${toStandardString(xrxSum)}"
            }

            XRXStatisticsResult(
                items,
                lineData,
                viewTotalTxt
            )
        }

    /**
     * Turns the bills into ranking rows: a header row followed by one row per category, ordered by
     * the absolute value of each sum.
     */
    @Suppress("CheckResult")
    internal suspend fun configureStatisticsBeans(
        bills: List<XRXBill>,
        context: Context,
        isIncome: Boolean
    ): List<StatisticsBean> {
        // mutableMapOf keeps categories in first-seen order. Because sortByDescending is stable,
        // that order only decides between equal sums.
        val map = mutableMapOf<Long, MutableList<XRXBill>>()

        bills.forEach {
            val categoryId = it.categoryId
            map.getOrPut(categoryId) {
                mutableListOf()
            }
                .add(it)
        }

        val result = mutableListOf<StatisticsBean>()

        //当未记账时
        if (map.values.isEmpty()) {
            // With no bills the result is an empty list, so there is no header row either.
            return result
        }

        // Header row; its large sum keeps it first after sorting by absolute value
        result.add(
            StatisticsBean(
                sum = if (isIncome) 1000000000000000000L else -10000000000000000L,
                headerTitle = if (isIncome) "收入排行榜" else "支出排行榜"
            )
        )

        // Each category's sum is the plain total of its bill amounts.
        map.values.forEach {
            var sum = 0L
            it.forEach { bill ->
                sum += bill.money
            }

            // Only the first bill of a group supplies the row's name and icon.
            val firstBill = it.firstOrNull() ?: return@forEach
            val catTitle = firstBill.fetchName()
            val iconName = firstBill.fetchSelectIconName()
            // getIdentifier returns 0 when no drawable has that name, and a null icon name throws
            // at the !!.
            val iconId =
                context.resources.getIdentifier(
                    iconName!!,
                    "drawable",
                    context.packageName
                )

            result.add(
                StatisticsBean(
                    name = catTitle,
                    res = iconId,
                    value = toStandardString(sum),
                    sum = sum
                )
            )
        }

        // Sums such as -500 and -3000 sort as -3000, then -500, after the header row.
        if (result.size > 1) {
            result.sortByDescending {
                kotlin.math.abs(it.sum)
            }
        }

        return result
    }

    /**
     * 配置图表数据
     */
    private fun configureChartData(
        periodBills: List<XRXBill>,
        type: Int,
        today: Date,
        isIncome: Boolean,
        context: Context
    ): XRXLineData? {
        // Every branch builds one point per slot of the period. The x value is the slot index and
        // the y value is the absolute sum of that slot's bills divided by 100. For example, a slot
        // with bills of 1200 and -300 sums to 900 and plots at 9.0. A slot with no bills plots at
        // 0. Each slot rescans all bills, so the work grows with slots times bills.
        when (type) {
            1 -> {
                val allMonthOfThisYear = fetchAllMonthOfYear(today)
                val monthNames = mutableListOf<String>()
                val entries = mutableListOf<Entry>()

                // The month names are added in the same order as the entries, so label i belongs
                // to the point at x = i.
                allMonthOfThisYear.forEachIndexed { index, month ->
                    val billsThisMonth = mutableListOf<XRXBill>()

                    periodBills.forEach { bill ->
                        if (isSameMonth(month, bill.date!!)) {
                            billsThisMonth.add(bill)
                        }
                    }

                    val sum = (billsThisMonth.map {
                        it.money
                    }.sum()).absoluteValue

                    monthNames.add(monthString(month))
                    entries.add(
                        Entry(
                            index.toFloat(),
                            sum.toFloat() / 100
                        )
                    )
                }


                val finalChartData = finalChartData(
                    entries,
                    isIncome,
                    context
                )

                return XRXLineData(
                    finalChartData,
                    monthNames
                )
            }
            // Uses one slot per day of the current month, compared with isSameDay and labelled by
            // day of month.
            2 -> {
                val allDateOfMonth = fetchAllDateOfMonth(today)
                val dayNums = mutableListOf<String>()
                val entries = mutableListOf<Entry>()

                allDateOfMonth.forEachIndexed { index, day ->
                    val billsThisDay = mutableListOf<XRXBill>()

                    periodBills.forEach { bill ->
                        if (isSameDay(day, bill.date!!)) {
                            billsThisDay.add(bill)
                        }
                    }

                    val sum = (billsThisDay.map {
                        it.money
                    }.sum()).absoluteValue

                    dayNums.add(dayOfMonthString(day))
                    entries.add(
                        Entry(
                            index.toFloat(),
                            sum.toFloat() / 100
                        )
                    )
                }

                val finalChartData = finalChartData(
                    entries,
                    isIncome,
                    context
                )

                return XRXLineData(
                    finalChartData,
                    dayNums
                )
            }
            // Uses one slot per day of the current week, labelled with weekday names.
            3 -> {
                val allDateOfWeek = fetchAllDateOfWeek(today)
                val weekNames = mutableListOf<String>()
                val entries = mutableListOf<Entry>()

                allDateOfWeek.forEachIndexed { index, day ->
                    val billsThisDay = mutableListOf<XRXBill>()

                    periodBills.forEach { bill ->
                        if (isSameDay(day, bill.date!!)) {
                            billsThisDay.add(bill)
                        }
                    }

                    val sum = (billsThisDay.map {
                        it.money
                    }.sum()).absoluteValue

                    weekNames.add(weekDayString(day))
                    entries.add(
                        Entry(
                            index.toFloat(),
                            sum.toFloat() / 100
                        )
                    )
                }

                val finalChartData = finalChartData(
                    entries,
                    isIncome,
                    context
                )
                return XRXLineData(
                    finalChartData,
                    weekNames
                )
            }
        }
        // Other type values reach this line only if the method is called directly, because
        // configureStatisticsItems returns null for them earlier.
        return null
    }

    /**
     * 配置图表数据
     */
    private fun finalChartData(
        entries: List<Entry>,
        isIncome: Boolean,
        context: Context
    ): LineData {

        val label = if (isIncome) "收入" else "支出"
        val lineDataSet = LineDataSet(
            entries,
            label
        )

        lineDataSet.apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(false)
            setDrawCircles(true)
            lineWidth = 1.8f
            circleRadius = 4f

            val xrxColor =
                context.resources.getColor(R.color.xrx_main_10)

            setCircleColor(xrxColor)
            color = xrxColor
            setFillColor(xrxColor)
        }

        return LineData(lineDataSet).apply {
            setValueTextSize(9f)
            setDrawValues(true)
            setValueFormatter(MyValueFormatter())
        }
    }
}
