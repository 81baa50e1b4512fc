/*
 * Drives the add-bill screen end to end under Robolectric. Each test logs in, taps through the UI
 * with TestApp commands, then checks two things: the bills read back from the database through
 * AddSteps, and the rows the StandInServer holds for the phone. Amounts are stored as signed
 * hundredths, so an expense of 15.5 becomes -1550 and an income of 400 becomes 40000.
 * AppLauncher.end() runs after every test.
 */
package com.dradanex.android.dami.module.add

import android.app.Activity
import android.content.Intent
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.common.CATEGORY_AMOUNT_KEY
import com.dradanex.android.dami.common.CATEGORY_ID_KEY
import com.dradanex.android.dami.common.CATEGORY_SELECT_REQUEST
import com.dradanex.android.dami.module.add.AddSteps.addBill
import com.dradanex.android.dami.module.add.AddSteps.bills
import com.dradanex.android.dami.module.add.AddSteps.category
import com.dradanex.android.dami.module.add.AddSteps.keys
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class AddBillTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * The same number logs in and keys the StandInServer row lookups, so both uses must stay
     * equal.
     */
    private val phone = "13800000000"

    @Test
    fun plusOpensAddAndCompleteStoresSignedBillOnServerAndLocally() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view")
        assertEquals(AddActivity::class.java, AppLauncher.top().javaClass)
        // The keys "12.5+3" fold to 15.5 on completion; addBill appends the "=" itself.
        addBill("餐饮", "12.5+3", "午饭")
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("tap add_image_view")
        addBill("工资", "400", income = true)
        // partition splits expense from income, and single() fails unless exactly one bill of each
        // kind was stored.
        val (pay, income) = bills().partition { !it.isIncome }.let { it.first.single() to it.second.single() }
        assertEquals(-1550L, pay.money)
        assertEquals("午饭", pay.mark)
        assertEquals(category("餐饮").id, pay.categoryId)
        assertEquals(40000L, income.money)
        assertEquals(category("工资").id, income.categoryId)
        val server = StandInServer.current().rows(phone, "bill")
        assertEquals(-1550L, server[pay.dubId]!!.get("amount").asLong)
        // The server marks this expense with direction 2 and the income below with 1.
        assertEquals(2, server[pay.dubId]!!.get("moneyDirection").asInt)
        assertEquals("午饭", server[pay.dubId]!!.get("remark").asString)
        assertEquals(1, server[income.dubId]!!.get("moneyDirection").asInt)
    }

    @Test
    fun keyboardEditsAndRefusesAmountsOutOfRange() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view", "tap \"餐饮\"")
        // keys() taps keyboard cells by their position in the AddSteps key string, so '+', '.',
        // '<' and '=' are cells, not typed text.
        keys("+.9.5")
        assertEquals("9.5", TestApp.text("keyboard_value_text"))
        // Two deletes remove the 5 and then the point, leaving 9.
        keys("<<")
        assertEquals("9", TestApp.text("keyboard_value_text"))
        keys("-12=")
        // 9 - 12 folds to -3.00: refused, the sheet stays open and nothing is stored
        assertEquals("数值超出所支持的范围", AddSteps.toast())
        assertEquals("-3.00", TestApp.text("keyboard_value_text"))
        assertTrue(bills().isEmpty())
        // -3 + 5 = 2.00 is accepted this time and stored as -200 because the category is an
        // expense.
        keys("+5=")
        assertEquals(-200L, bills().single().money)
    }

    @Test
    fun keyboardSheetIsRebuiltWithTheScreen() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view", "tap \"餐饮\"")
        AppLauncher.stack.last().recreate() // a rotation
        AppLauncher.settle()
        assertTrue(TestApp.shown("keyboard_value_text"))
    }

    @Test
    fun withoutServerTheBillIsKeptLocally() {
        TestApp.login(phone)
        // The server is stopped only after login, so the save cannot reach it; the bill must still
        // be saved locally, with no dubId.
        StandInServer.stop()
        TestApp.run("tap add_image_view")
        addBill("交通", "8")
        val bill = bills().single()
        assertEquals(-800L, bill.money)
        assertNull(bill.dubId)
        // The list row shows the amount without decimals.
        assertEquals("-8", TestApp.text("bill_value"))
    }

    @Test
    fun categoryModeReturnsCategoryAndAmountToTheCaller() {
        TestApp.login(phone)
        val main = AppLauncher.top()
        // Type 2 opens the add screen as a category picker whose result comes back under
        // CATEGORY_SELECT_REQUEST.
        main.startActivityForResult(Intent(main, AddActivity::class.java).putExtra(AddActivity.typeKey, 2), CATEGORY_SELECT_REQUEST)
        AppLauncher.settle()
        val add = AppLauncher.top()
        // In this mode the settings entry, the date key and the invoice key are not offered.
        assertNull(AppLauncher.findText("设置"))
        TestApp.run("tap \"购物\"")
        assertNull(AppLauncher.findText("今天"))
        assertFalse(AppLauncher.findId("keyboard_invoice", 1)?.isShown ?: false)
        keys("35=")
        // Completing finishes the picker with RESULT_OK, the category id and the signed amount 35
        // → -3500, and stores no bill.
        assertTrue(add.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(category("购物").id, shadowOf(add).resultIntent.getLongExtra(CATEGORY_ID_KEY, 0))
        assertEquals(-3500L, shadowOf(add).resultIntent.getLongExtra(CATEGORY_AMOUNT_KEY, 0))
        assertTrue(bills().isEmpty())
    }
}
