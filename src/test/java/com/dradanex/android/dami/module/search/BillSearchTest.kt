/*
 * Checks the bill-detail search screens using bills added through the UI steps in AddSteps. It
 * covers the month and year grid, expanding and collapsing a group, opening a bill, and the
 * advanced search that filters as text is typed. openedBill checks that BillActivity is on top,
 * reads the bill id from its intent, and goes back. Callers are therefore on the search screen
 * again when it returns.
 */
package com.dradanex.android.dami.module.search

import androidx.appcompat.widget.SearchView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.AddSteps.addBill
import com.dradanex.android.dami.module.add.AddSteps.bills
import com.dradanex.android.dami.module.bill.ui.BillActivity
import com.dradanex.android.dami.module.search.ui.BillSearchActivity
import com.dradanex.android.dami.module.search.ui.BillSearchProActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BillSearchTest {
    @After
    fun end() = AppLauncher.end()

    private fun openedBill() = AppLauncher.top().let {
        assertEquals(BillActivity::class.java, it.javaClass)
        // A missing extra yields 0, which never matches a stored id, so the equality check catches
        // it.
        it.intent.getLongExtra("bill_id_key", 0).also { TestApp.run("back") }
    }

    @Test
    fun monthsAndYearsListBillsThatOpen() {
        TestApp.login()
        TestApp.run("tap add_image_view")
        addBill("餐饮", "12.5")
        TestApp.run("tap add_image_view")
        addBill("工资", "400", income = true)
        // single fails unless exactly one pay bill exists; here that bill is the meal.
        val meal = bills().single { !it.isIncome }
        TestApp.run("tap find_image_view", "tap \"账单明细\"")
        assertEquals(BillSearchActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("月", TestApp.text("bill_search_sort_text"))
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so MONTH 2 is shown as "3月". The title puts the year and
        // month on two lines.
        assertEquals("${c[Calendar.YEAR]}年\n${c[Calendar.MONTH] + 1}月", TestApp.text("grid_node_first_item_title"))
        // Both bills are dated today, so there is exactly one group.
        assertNull(AppLauncher.findId("grid_node_first_item_title", 2))
        // The group lists income first, then pay, each on its own line.
        assertEquals("收  400\n支  12.5", TestApp.text("grid_node_first_item_amount"))
        // Child rows stay hidden until their group is tapped.
        assertNull(AppLauncher.findId("grid_node_second_item_title", 1))
        TestApp.run("tap grid_node_first_item_title")
        // The two children may appear in either order, so they are compared as a set.
        assertEquals(setOf("餐饮", "工资"), (1..2).map { TestApp.text("grid_node_second_item_title", it) }.toSet())
        assertEquals(SimpleDateFormat("MM月dd日").format(Date()), TestApp.text("grid_node_second_item_date"))
        TestApp.run("tap \"餐饮\"")
        assertEquals(meal.id, openedBill())
        // Tapping an open group collapses it again.
        TestApp.run("tap grid_node_first_item_title")
        assertNull(AppLauncher.findId("grid_node_second_item_title", 1))
        // With year grouping, the child row shows the month where the month grid showed a day.
        TestApp.run("tap bill_search_sort_view", "tap \"年\"")
        assertEquals("年", TestApp.text("bill_search_sort_text"))
        assertEquals("${c[Calendar.YEAR]}年", TestApp.text("grid_node_first_item_title"))
        TestApp.run("tap grid_node_first_item_title")
        assertEquals("${c[Calendar.MONTH] + 1}月", TestApp.text("grid_node_second_item_date"))
    }

    @Test
    fun advancedSearchFindsBillsAsTyped() {
        TestApp.login()
        TestApp.run("tap add_image_view")
        addBill("餐饮", "12.5", "午饭")
        TestApp.run("tap add_image_view")
        addBill("交通", "8")
        TestApp.run("tap find_image_view", "tap \"账单明细\"", "tap \"高级搜索\"")
        assertEquals(BillSearchProActivity::class.java, AppLauncher.top().javaClass)
        val sv = AppLauncher.findId("bill_search_pro_sv", 1) as SearchView
        // Passing false sets the text without submitting, so results must follow the typing. "午"
        // matches only the meal's note "午饭", not a category name.
        sv.setQuery("午", false)
        AppLauncher.settle()
        assertEquals("餐饮", TestApp.text("bill_search_pro_item_view_name"))
        assertNull(AppLauncher.findId("bill_search_pro_item_view_name", 2))
        sv.setQuery("交通", false)
        AppLauncher.settle()
        assertEquals("交通", TestApp.text("bill_search_pro_item_view_name"))
        // "8" matches only the transport amount; 12.5 contains no 8. The amount is shown with a
        // minus because it is a payment.
        sv.setQuery("8", false)
        AppLauncher.settle()
        assertEquals(listOf("交通", "-8"), listOf(TestApp.text("bill_search_pro_item_view_name"), TestApp.text("bill_search_pro_item_view_value")))
        // The header total covers only the filtered results.
        assertEquals("-8", TestApp.text("header_search_pro_pay_value"))
        TestApp.run("tap bill_search_pro_item_view_name")
        // Amounts are stored ×100 and negative for payments, so 8 is stored as -800.
        assertEquals(bills().single { it.money == -800L }.id, openedBill())
    }
}
