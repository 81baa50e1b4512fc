/*
 * Checks the statistics tab with bills written straight into the database: week, month and year
 * views, pay or income, the category ranking, and the line chart. texts reads every view with an
 * id by index, starting at 1; ranking pairs names with values; chart takes the y values of the
 * chart's single data set. Amounts are stored ×100, so -1250 is shown as -12.5.
 */
package com.dradanex.android.dami.module.statistics

import android.widget.ImageView
import android.widget.TextView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.add.AddSteps
import com.dradanex.android.dami.module.add.AddSteps.category
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class StatisticsFragmentTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * Stops at the first index findId cannot resolve, so the result is empty when no such view
     * exists.
     */
    private fun texts(id: String) = generateSequence(1) { it + 1 }.map { AppLauncher.findId(id, it) }.takeWhile { it != null }
        .map { (it as TextView).text.toString() }.toList()

    private fun ranking() = texts("grid_statistics_item_name").zip(texts("grid_statistics_item_value"))

    /**
     * single fails if the chart holds more than one data set.
     */
    private fun chart() = (AppLauncher.findId("st_preview_line_chart", 1) as LineChart).data.dataSets.single().entries.map { it.y }

    private fun cal(d: Date = Date()) = Calendar.getInstance().apply { time = d }

    @Test
    fun weekMonthYearAndPayOrIncomeRankCategoriesWithChart() {
        TestApp.login()
        TestApp.run("tap st_image_view")
        assertEquals("总支出: 0", TestApp.text("st_preview_total_tv"))
        assertTrue(ranking().isEmpty() && texts("rank_view_text").isEmpty())
        // Category ids are looked up by name, so the inserted bills point at existing categories.
        val (food, pay, bus) = listOf("餐饮", "工资", "交通").map { category(it).id }
        // older bills: 8 and 40 days ago, never in this week; in this month / year depending on today
        val older = listOf(8, 40).map { n -> cal().apply { add(Calendar.DAY_OF_MONTH, -n) }.time }
        AddSteps.io {
            AddSteps.db().billDao().insertAll(listOf(
                XRXBill(date = Date(), money = -1250, categoryId = food),
                XRXBill(date = Date(), money = -300, categoryId = bus),
                XRXBill(date = Date(), money = 40000, isIncome = true, categoryId = pay),
                XRXBill(date = older[0], money = -2000, categoryId = bus),
                XRXBill(date = older[1], money = -5000, categoryId = bus)))
        }
        // Bills inserted outside the UI reach the screen only after settle.
        AppLauncher.settle() // the open tab follows the stored bills
        assertTrue(AppLauncher.findId("st_preview_week_bt", 1)!!.isSelected)
        assertEquals(listOf("支出排行榜"), texts("rank_view_text"))
        // The week ranking holds only today's payments, largest first: 12.5 above 3. The income is
        // left out.
        assertEquals(listOf("餐饮" to "-12.5", "交通" to "-3"), ranking())
        assertEquals(AppLauncher.top().resources.getIdentifier("ic_food_01", "drawable", AppLauncher.top().packageName),
            shadowOf((AppLauncher.findId("st_bill_type_icon", 1) as ImageView).drawable).createdFromResId)
        assertEquals("总支出: -15.5", TestApp.text("st_preview_total_tv"))
        assertEquals(7, chart().size)
        // DAY_OF_WEEK runs 1 to 7 from Sunday, so the week chart starts on Sunday and today's
        // point holds 12.5 + 3 = 15.5.
        assertEquals(15.5f, chart()[cal()[Calendar.DAY_OF_WEEK] - 1])
        // Adds 20 and 50 for the older bills that fall in the same month (or year) and the same
        // year as today. On the 20th, the 8-day-old bill is in this month and the 40-day-old one
        // is not, so the month total is 35.5.
        fun expect(field: Int) = 15.5f + listOf(20f, 50f).filterIndexed { i, _ -> cal(older[i])[field] == cal()[field] && cal(older[i])[Calendar.YEAR] == cal()[Calendar.YEAR] }.sum()
        for ((bt, field) in listOf("st_preview_month_bt" to Calendar.MONTH, "st_preview_year_bt" to Calendar.YEAR)) {
            TestApp.run("tap $bt")
            val total = expect(field)
            // Totals are formatted as floats with any trailing ".0" removed.
            assertEquals("总支出: -${total.toString().removeSuffix(".0")}", TestApp.text("st_preview_total_tv"))
            assertEquals(total, chart().sum())
            // The month chart has one point per day of the current month; the year chart has one
            // per month.
            assertEquals(if (field == Calendar.MONTH) cal().getActualMaximum(Calendar.DAY_OF_MONTH) else 12, chart().size)
        }
        // Switching to income happens through the title's menu.
        TestApp.run("tap st_title_view_text", "tap \"收入\"")
        assertEquals(1, AppLauncher.screen().size) // the menu closed
        assertEquals("收入", TestApp.text("st_title_view_text"))
        assertEquals("收入统计", TestApp.text("st_preview_text_view"))
        assertEquals(listOf("收入排行榜"), texts("rank_view_text"))
        assertEquals(listOf("工资" to "400"), ranking())
        assertEquals("总收入: 400", TestApp.text("st_preview_total_tv"))
        // The year tab stays selected, so the income lands at the zero-based month index.
        assertEquals(400f, chart()[cal()[Calendar.MONTH]])
    }
}
