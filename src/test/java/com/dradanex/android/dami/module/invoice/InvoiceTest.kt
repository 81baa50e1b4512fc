/*
 * Tests the invoice helper reached from the find tab: adding, editing, copying, sharing and
 * deleting invoices. Each action is checked in the list and in the receipt rows StandInServer
 * keeps for the phone. The add helper starts on InvoiceActivity and waits to be back on it. Share
 * links come from the server: before saving, a register link under the server URL, and after
 * saving, the row's own shareUrl.
 */
package com.dradanex.android.dami.module.invoice

import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.invoice.ui.AddInvoiceActivity
import com.dradanex.android.dami.module.invoice.ui.InvoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    @After
    fun end() = AppLauncher.end()

    private val phone = "13800000000"

    /**
     * Gives the receipt rows StandInServer holds for this phone without their keys.
     */
    private fun server() = StandInServer.current().rows(phone, "receipt").values

    /**
     * Adds one invoice with a unit name and tax code, then waits until the list is back on top.
     * Callers must start on InvoiceActivity.
     */
    private fun add(name: String, code: String) {
        TestApp.run("tap \"添加发票\"", "type add_invoice_unit_name_edit $name", "type add_invoice_code_edit $code", "tap \"保存\"")
        assertEquals("添加发票成功", TestApp.toast())
        TestApp.until { AppLauncher.top() is InvoiceActivity }
    }

    @Test
    fun invoiceIsAddedEditedCopiedAndShared() {
        TestApp.login(phone)
        TestApp.run("tap find_image_view", "tap \"发票助手\"")
        assertEquals(InvoiceActivity::class.java, AppLauncher.top().javaClass)
        // Saving without a tax code is refused with 请输入税号 and the test stays on the add screen.
        TestApp.run("tap \"添加发票\"", "type add_invoice_unit_name_edit 大米公司", "tap \"保存\"")
        assertEquals("请输入税号", TestApp.toast())
        // The share menu already works on the unsaved form, and its copied link begins with the
        // server's share/reg.html.
        TestApp.run("tap nav_widget_share", "tap \"复制\"")
        assertTrue(TestApp.clip().startsWith(StandInServer.current().url() + "share/reg.html"))
        TestApp.run("back")
        add("大米公司", "91110000ABC")
        // The title shows the unit name and the detail shows the tax code.
        assertEquals(listOf("大米公司", "91110000ABC"), listOf(TestApp.text("invoice_item_title_text"), TestApp.text("invoice_item_detail_text")))
        val row = server().single()
        assertEquals("91110000ABC", row["licencesNo"].asString)
        // A long press on the item copies the tax code, not the name.
        TestApp.run("hold invoice_item_title_text")
        assertEquals("复制成功", TestApp.toast())
        assertEquals("91110000ABC", TestApp.clip())
        TestApp.run("tap invoice_item_title_text")
        assertEquals(AddInvoiceActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("大米公司", TestApp.text("add_invoice_unit_name_edit"))
        TestApp.run("tap nav_widget_share", "tap \"复制\"")
        // Once saved, the copied link is the shareUrl the server stored for that row.
        assertEquals(row["shareUrl"].asString, TestApp.clip())
        TestApp.run("type add_invoice_unit_name_edit 小米公司", "tap \"保存\"")
        assertEquals("更新成功", TestApp.toast())
        TestApp.until { AppLauncher.top() is InvoiceActivity }
        // The edit replaces the existing row in place: the list shows the new name and the server
        // still holds a single row.
        assertEquals("小米公司", TestApp.text("invoice_item_title_text"))
        assertEquals("小米公司", server().single()["unitName"].asString)
    }

    @Test
    fun invoiceDeleteAsksFirst() {
        TestApp.login(phone)
        TestApp.run("tap find_image_view", "tap \"发票助手\"")
        add("大米公司", "91110000ABC")
        add("小米公司", "91110000XYZ")
        (AppLauncher.findId("invoice_item_swipe", 2) as SwipeLayout).open()
        // Index 2 is the second invoice's row, and its swipe layout is opened so that its delete
        // button can be tapped.
        TestApp.run("tap invoice_item_del_bt 2")
        assertEquals("你确定要删除此发票吗？", TestApp.text("alert_desc"))
        TestApp.run("tap \"取消\"")
        // Cancel closes the dialog and leaves both rows on the server.
        assertFalse(TestApp.shown("alert_desc"))
        assertEquals(2, server().size)
        TestApp.run("tap invoice_item_del_bt 2", "tap \"确定\"")
        assertEquals("删除成功", TestApp.toast())
        // The row leaves the list only after the server replies, so the test waits for the name to
        // disappear.
        assertTrue(TestApp.until { AppLauncher.findText("小米公司") == null })
        assertEquals("大米公司", TestApp.text("invoice_item_title_text"))
        assertEquals(listOf("大米公司"), server().map { it["unitName"].asString })
    }
}
