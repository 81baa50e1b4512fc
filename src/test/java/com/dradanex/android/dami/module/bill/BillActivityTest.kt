/*
 * Tests the bill detail screen and its receipt images. The first test adds a bill with one receipt
 * through the keyboard's invoice key, then opens its detail and adds images until the add button
 * turns off at three. The second shows that a bill stored only locally cannot take a receipt.
 * Image counts are read from the detail list's adapter data and from the bill image table.
 */
package com.dradanex.android.dami.module.bill

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.add.AddSteps
import com.dradanex.android.dami.module.add.AddSteps.bills
import com.dradanex.android.dami.module.add.AddSteps.pickImage
import com.dradanex.android.dami.module.album.ui.AlbumPreviewActivity
import com.dradanex.android.dami.module.bill.ui.BillActivity
import com.dradanex.android.dami.tool.formatWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BillActivityTest {
    @After
    fun end() = AppLauncher.end()

    private val phone = "13800000000"

    /**
     * Counts the images held by the detail screen's BaseQuickAdapter data, not the views on
     * screen.
     */
    private fun images() = ((AppLauncher.findId("bill_image_recycler_view", 1) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.size

    @Test
    fun detailShowsTheBillAndReceiptsUpToThree() {
        TestApp.login(phone)
        // The invoice key opens the picker before the amount is completed, so the receipt is saved
        // together with the bill.
        TestApp.run("tap add_image_view", "tap \"餐饮\"", "type keyboard_edit_text 午饭", "tap keyboard_invoice")
        pickImage("a.png")
        AddSteps.keys("12=")
        val bill = bills().single()
        val receipts = StandInServer.current().rows(phone, "bill")[bill.dubId]!!.getAsJsonArray("receiptInnerList")
        // The receipt sent with the bill to the server and the local image row must share the same
        // receiptId.
        assertEquals(AddSteps.io { AddSteps.db().billImageDao().queryAll() }.single().receiptId, receipts.single().asJsonObject.get("receiptId").asString)
        TestApp.run("tap bill_name")
        assertEquals(BillActivity::class.java, AppLauncher.top().javaClass)
        val text = TestApp.text("bill_content_view")
        // The detail text must contain the category, the amount, the full timestamp and the note.
        listOf("餐饮", "-12", bill.date!!.formatWith("yyyy-MM-dd HH:mm:ss"), "午饭").forEach { assertTrue(text, text.contains(it)) }
        assertEquals(1, images())
        listOf("b.png", "c.png").forEach {
            // Checked before each pick: the button stays enabled while fewer than three images
            // exist.
            assertTrue(AppLauncher.findId("bill_add_image_bt", 1)!!.isEnabled)
            TestApp.run("tap bill_add_image_bt")
            pickImage(it)
        }
        assertEquals(3, images())
        assertEquals(3, AddSteps.io { AddSteps.db().billImageDao().queryAll() }.count { it.billId == bill.id })
        // At three images the add button is disabled.
        assertFalse(AppLauncher.findId("bill_add_image_bt", 1)!!.isEnabled)
        TestApp.run("tap image_item_view_image 2")
        assertEquals(AlbumPreviewActivity::class.java, AppLauncher.top().javaClass)
        assertEquals(3, (AppLauncher.findId("preview_rv", 1) as RecyclerView).adapter!!.itemCount)
        (AppLauncher.findId("album_preview_tv", 1)!!.parent as ViewGroup).getChildAt(0).performClick() // the back button
        AppLauncher.settle()
        // Leaving the preview must return to the detail screen.
        assertEquals(BillActivity::class.java, AppLauncher.top().javaClass)
    }

    @Test
    fun receiptOfABillTheServerDoesNotKnowIsRefused() {
        TestApp.login(phone)
        val bus = AddSteps.category("交通").id
        // Inserted directly, the bill never reaches the server, so it has no dubId.
        AddSteps.io { AddSteps.db().billDao().insert(XRXBill(date = Date(), money = -500, categoryId = bus)) }
        val id = bills().single().id
        AppLauncher.top().startActivity(Intent(AppLauncher.top(), BillActivity::class.java).putExtra(BillActivity.billIdKey, id))
        AppLauncher.settle()
        TestApp.run("tap bill_add_image_bt")
        pickImage("d.png")
        // Only the end of the toast is fixed; the upload is refused and no image is kept.
        assertTrue(AddSteps.toast()!!, AddSteps.toast()!!.endsWith("账单不存在,请先同步账单"))
        assertEquals(0, images())
    }
}
