/*
 * Exercises the budget screen. The month total is entered through an input sheet, and the overview
 * shows total, spending and remaining. A pie splits spending from what is left. Category budgets
 * are picked through the add screen, whose category and amount become the budget. Each change is
 * checked against the budget and budgetDetail rows on the StandInServer, where amounts are in
 * hundredths and keyed by yearMonth.
 */
package com.dradanex.android.dami.module.budget

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.AddSteps.addBill
import com.dradanex.android.dami.module.add.AddSteps.lastMonth
import com.dradanex.android.dami.module.add.AddSteps.pickDate
import com.dradanex.android.dami.module.add.AddSteps.toast
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.budget.ui.BudgetActivity
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BudgetActivityTest {
    @After
    fun end() = AppLauncher.end()

    private val phone = "13800000000"

    private fun server(table: String) = StandInServer.current().rows(phone, table).values

    /**
     * Opens the input sheet, types the amount in yuan and confirms.
     */
    private fun setTotal(yuan: String) =
        TestApp.run("tap budget_preview_edit", "type fragment_input_edit_text $yuan", "tap fragment_input_sure_bt")

    private fun texts() = listOf("budget_preview_total", "budget_preview_pay", "budget_preview_surplus").map { TestApp.text(it) }

    @Test
    fun overviewShowsMonthBudgetSpendingPieAndCategoryRows() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view")
        addBill("餐饮", "40")
        TestApp.run("tap \"预算管理\"")
        assertEquals(BudgetActivity::class.java, AppLauncher.top().javaClass)
        // With no budget, the values show without the space that appears once a budget exists.
        assertEquals(listOf("本月预算:0", "本月支出:0", "剩余预算:0"), texts())
        setTotal("100")
        assertEquals("添加月度预算成功", toast())
        // 100 - 40 leaves 60.
        assertEquals(listOf("本月预算: 100", "本月支出: 40", "剩余预算: 60"), texts())
        val pie = AppLauncher.findId("budget_pie_chart", 1) as PieChart
        assertEquals("剩余\n60%", pie.centerText.toString())
        // The pie holds spending and remainder in hundredths: 40 → 4000 and 60 → 6000.
        assertEquals(listOf(4000f, 6000f), pie.data.dataSet.entries.map { it.y })
        TestApp.run("tap \"添加类别预算\"")
        // Here the add screen returns a category and amount instead of saving a bill, so 80
        // becomes the 餐饮 budget.
        addBill("餐饮", "80")
        assertEquals("添加类别预算成功", toast())
        assertEquals("餐饮", TestApp.text("grid_budget_item_title"))
        // 40 spent of an 80 budget gives 50%.
        assertEquals("50%", TestApp.text("grid_budget_item_percentage"))
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        val budget = server("budget").single()
        assertEquals(listOf("10000", month), listOf(budget["amount"].asString, budget["yearMonth"].asString))
        // The category budget row points at the month budget by budgetId.
        assertEquals(budget["budgetId"].asString, server("budgetDetail").single()["budgetId"].asString)
    }

    @Test
    fun totalBudgetIsUpdatedAndOverspendingLeavesNothing() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view")
        addBill("餐饮", "40")
        TestApp.run("tap \"预算管理\"")
        setTotal("100")
        setTotal("30")
        assertEquals("更新月度预算成功", toast())
        // Spending 40 against a budget of 30 shows 0 remaining rather than -10, and the pie shows
        // 0%.
        assertEquals(listOf("本月预算: 30", "本月支出: 40", "剩余预算: 0"), texts())
        assertEquals("剩余\n0%", (AppLauncher.findId("budget_pie_chart", 1) as PieChart).centerText.toString())
        assertEquals("3000", server("budget").single()["amount"].asString)
    }

    @Test
    fun categoryBudgetNeedsMonthBudgetAndIsEditedAndDeleted() {
        TestApp.login(phone)
        TestApp.run("tap \"预算管理\"", "tap \"添加类别预算\"")
        // Without a month budget, the add screen is not opened.
        assertEquals("请先设置月预算", toast())
        assertEquals(BudgetActivity::class.java, AppLauncher.top().javaClass)
        setTotal("500")
        TestApp.run("tap \"添加类别预算\"")
        assertEquals(AddActivity::class.java, AppLauncher.top().javaClass)
        addBill("购物", "50")
        // Tapping the row's title edits its amount: 120 → 12000.
        TestApp.run("tap grid_budget_item_title", "type fragment_input_edit_text 120", "tap fragment_input_sure_bt")
        assertEquals("更新类别预算成功", toast())
        assertEquals("12000", server("budgetDetail").single()["amount"].asString)
        // Cancelling the confirm dialog keeps the category budget.
        TestApp.run("tap grid_budget_item_del_bt", "tap \"取消\"")
        assertEquals("购物", TestApp.text("grid_budget_item_title"))
        TestApp.run("tap grid_budget_item_del_bt", "tap \"确定\"")
        assertEquals("删除类别预算成功", toast())
        assertNull(AppLauncher.findId("grid_budget_item_title", 1))
        assertEquals(0, server("budgetDetail").size)
    }

    @Test
    fun changingMonthShowsAndSetsThatMonthsBudget() {
        TestApp.login(phone)
        TestApp.run("tap \"预算管理\"")
        setTotal("100")
        val last = lastMonth()
        TestApp.run("tap budget_nav_title")
        // Only the year and month wheels are turned for a budget month.
        pickDate(last, day = false)
        assertEquals(SimpleDateFormat("yyyy年MM月").format(last), TestApp.text("budget_nav_title"))
        assertEquals(SimpleDateFormat("M月总预算").format(last), TestApp.text("budget_title"))
        // The chosen month has its own budget, starting at 0.
        assertEquals("本月预算:0", TestApp.text("budget_preview_total"))
        setTotal("70")
        // Each month keeps its own row, so setting 70 for last month leaves the current month's
        // 100 untouched.
        assertEquals(setOf(SimpleDateFormat("yyyy-MM").format(Date()) to "10000", SimpleDateFormat("yyyy-MM").format(last) to "7000"),
            server("budget").map { it["yearMonth"].asString to it["amount"].asString }.toSet())
        TestApp.run("tap budget_nav_title")
        pickDate(Date(), day = false)
        assertEquals("本月预算: 100", TestApp.text("budget_preview_total"))
    }
}
