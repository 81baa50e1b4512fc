/*
 * Tests the home month list: its totals and day sections, picking another month, the quick tiles,
 * opening a bill, and deleting one with and without the server. Bills are either written into the
 * local database through AddSteps or added through the keyboard screen, and then the UI is read
 * back. Money is stored in hundredths, so -1250 is -12.5 and 40000 is 400. The delete tests use
 * the bill's dubId to see the server row appear and go away with it.
 */
package com.dradanex.android.dami.module.home

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.add.AddSteps
import com.dradanex.android.dami.module.add.AddSteps.addBill
import com.dradanex.android.dami.module.add.AddSteps.bills
import com.dradanex.android.dami.module.add.AddSteps.category
import com.dradanex.android.dami.module.bill.ui.BillActivity
import com.dradanex.android.dami.module.budget.ui.BudgetActivity
import com.dradanex.android.dami.module.fixasset.ui.FixassetActivity
import com.dradanex.android.dami.module.invoice.ui.InvoiceActivity
import com.dradanex.android.dami.module.main.MainActivity
import com.dradanex.android.dami.module.search.ui.BillSearchActivity
import com.dradanex.android.dami.tool.formatWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandInServer
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class HomeFragmentTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * The same phone is used for the login and for reading the server's bill rows.
     */
    private val phone = "13800000000"

    /**
     * Collects the text of every view with this id by asking for index 1, 2, 3 and so on until
     * findId returns null. It stops at the first gap and gives an empty list when no such view is
     * shown.
     */
    private fun texts(id: String) = generateSequence(1) { it + 1 }.map { AppLauncher.findId(id, it) }.takeWhile { it != null }
        .map { (it as android.widget.TextView).text.toString() }.toList()

    /**
     * Builds a date in the current month on day d at hour h, keeping the current minutes and
     * seconds.
     */
    private fun day(d: Int, h: Int): Date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d); set(Calendar.HOUR_OF_DAY, h) }.time

    @Test
    fun monthListGroupsBillsByDayWithIncomeAndPay() {
        TestApp.login(phone)
        // On the first of the month day 1 would be today and merge with today's section, so day 2
        // is used instead. Either way the second section is a different day.
        val first = if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] == 1) 2 else 1
        val (food, pay, bus) = listOf("餐饮", "工资", "交通").map { category(it).id }
        AddSteps.io {
            AddSteps.db().billDao().insertAll(listOf(
                XRXBill(date = Date(), money = -1250, categoryId = food),
                XRXBill(date = Date(), money = 40000, isIncome = true, categoryId = pay),
                XRXBill(date = day(first, 9), money = -300, categoryId = food),
                XRXBill(date = day(first, 20), money = -200, categoryId = bus),
                XRXBill(date = AddSteps.lastMonth(), money = -9900, categoryId = food)))
        }
        // The rows were written behind the UI, so the test settles before it reads the list.
        AppLauncher.settle()
        // Income is 40000 = 400. Pay is -1250 - 300 - 200 = -1750, shown as -17.5, and the
        // last-month bill of -9900 is left out.
        assertEquals("400", TestApp.text("home_income_content"))
        assertEquals("-17.5", TestApp.text("home_pay_content"))
        // newest day first, each day headed by its date and net sum
        assertEquals(listOf(Date(), day(first, 9)).map { it.formatWith("yyyy-MM-dd") }, texts("section_date_text"))
        // Today nets 40000 - 1250 = 38750, shown as 387.5. The earlier day nets -300 - 200 = -500,
        // shown as -5.
        assertEquals(listOf("387.5", "-5"), texts("section_total_text"))
        // There are four rows, two for today and two for the earlier day, and the last-month bill
        // is not listed.
        assertEquals(4, texts("bill_name").size)
        assertTrue(texts("bill_name").containsAll(listOf("餐饮", "工资", "交通")))
    }

    @Test
    fun billDatedLastMonthShowsAfterPickingThatMonth() {
        TestApp.login(phone)
        // The fourth keyboard key opens the date picker, and after picking it shows the chosen
        // date, as the next check reads.
        TestApp.run("tap add_image_view", "tap \"购物\"", "tap keyboard_item_text 4")
        AddSteps.pickDate(AddSteps.lastMonth(), day = true)
        assertEquals(AddSteps.lastMonth().formatWith("yyyy/MM/dd"), TestApp.text("keyboard_item_text", 4))
        // 66= enters 66 and finishes, which saves a bill of 66 dated last month.
        AddSteps.keys("66=")
        assertEquals(AddSteps.lastMonth().formatWith("yyyy-MM-dd"), bills().single().date!!.formatWith("yyyy-MM-dd"))
        // this month has nothing: totals are 0 and the empty view shows
        assertEquals("0", TestApp.text("home_pay_content"))
        assertNotNull(AppLauncher.findText("暂无数据"))
        TestApp.run("tap home_date_content")
        AddSteps.pickDate(AddSteps.lastMonth(), day = false)
        // The month label has no zero padding: Calendar.MONTH counts from 0, so a value of 2 shows
        // as 3月.
        assertEquals("${Calendar.getInstance().apply { time = AddSteps.lastMonth() }[Calendar.MONTH] + 1}月", TestApp.text("home_date_content"))
        assertEquals("-66", TestApp.text("home_pay_content"))
        assertEquals("购物", TestApp.text("bill_name"))
    }

    @Test
    fun quickTilesOpenTheirScreens() {
        TestApp.login(phone)
        // Each tile must open its own screen, and back must return to MainActivity before the next
        // tile is tapped.
        mapOf("资产管理" to FixassetActivity::class.java, "预算管理" to BudgetActivity::class.java,
            "账单明细" to BillSearchActivity::class.java, "发票助手" to InvoiceActivity::class.java).forEach { (tile, screen) ->
            TestApp.run("tap \"$tile\"")
            assertEquals(screen, AppLauncher.top().javaClass)
            TestApp.run("back")
            assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
        }
    }

    @Test
    fun tappingABillOpensItsDetail() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view")
        addBill("餐饮", "12", "午饭")
        TestApp.run("tap bill_name")
        assertEquals(BillActivity::class.java, AppLauncher.top().javaClass)
        // The bill's local id is passed under BillActivity.billIdKey, with 0 read when the extra
        // is missing.
        assertEquals(bills().single().id, AppLauncher.top().intent.getLongExtra(BillActivity.billIdKey, 0))
    }

    @Test
    fun swipeDeleteAsksThenDeletesOnServerAndLocally() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view")
        addBill("餐饮", "12")
        // dubId is the key of the bill's server row, used to see that row exist and later vanish.
        val dubId = bills().single().dubId
        assertNotNull(StandInServer.current().rows(phone, "bill")[dubId])
        TestApp.run("tap bill_item_del_bt")
        assertEquals("你确定要删除该账单吗?", TestApp.text("alert_desc"))
        // Cancelling the dialog keeps the bill in the database.
        TestApp.run("tap \"取消\"")
        assertEquals(1, bills().size)
        TestApp.run("tap bill_item_del_bt", "tap \"确定\"")
        assertEquals("删除账单成功", AddSteps.toast())
        assertTrue(bills().isEmpty())
        assertNull(StandInServer.current().rows(phone, "bill")[dubId])
        assertNull(AppLauncher.findId("bill_name", 1))
    }

    @Test
    fun deleteWithoutServerKeepsTheBillAndTellsWhy() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view")
        addBill("餐饮", "12")
        // With the server stopped the delete fails, and the bill must stay both in the database
        // and in the list.
        StandInServer.stop()
        TestApp.run("tap bill_item_del_bt", "tap \"确定\"")
        assertTrue(AddSteps.toast()!!.startsWith("删除账单失败:"))
        assertEquals(1, bills().size)
        assertEquals("餐饮", TestApp.text("bill_name"))
    }
}
