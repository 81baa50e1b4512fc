/*
 * Walks the recurring-bill flow from the find tab. The form refuses to submit until a category and
 * a repeat count are set. The category and amount come from the add screen opened by the first
 * row. A successful submit is checked against the scheduler row on the StandInServer and against
 * the local auto-bill table.
 */
package com.dradanex.android.dami.module.auto

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.AddSteps.addBill
import com.dradanex.android.dami.module.add.AddSteps.category
import com.dradanex.android.dami.module.add.AddSteps.db
import com.dradanex.android.dami.module.add.AddSteps.io
import com.dradanex.android.dami.module.add.AddSteps.pickDate
import com.dradanex.android.dami.module.add.AddSteps.toast
import com.dradanex.android.dami.module.auto.ui.AutoActivity
import com.dradanex.android.dami.module.auto.ui.AutoShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AutoBillTest {
    @After
    fun end() = AppLauncher.end()

    private val phone = "13800000000"

    private fun server() = StandInServer.current().rows(phone, "scheduler").values

    @Test
    fun recurringBillIsCreatedListedAndDeleted() {
        TestApp.login(phone)
        TestApp.run("tap find_image_view", "tap \"自动记账\"")
        assertEquals(AutoShowActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("tap \"+ 添加自定记账\"")
        assertEquals(AutoActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("tap \"提交\"")
        assertEquals("请设置类别", toast())
        TestApp.run("tap auto_item_name 1")
        // Row 1 opens the add screen; the category it returns fills row 1 and its amount fills row
        // 4.
        addBill("餐饮", "30")
        assertEquals(listOf("餐饮", "-30"), listOf(TestApp.text("auto_item_value", 1), TestApp.text("auto_item_value", 4)))
        TestApp.run("tap \"提交\"")
        assertEquals("请设置重复次数", toast())
        // A start date two months ahead, on day 10, picked with the day wheel.
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, 2); set(Calendar.DAY_OF_MONTH, 10) }.time
        TestApp.run("tap auto_item_name 2")
        pickDate(start, day = true)
        TestApp.run("tap auto_item_name 3")
        // Row 3's single wheel sets the repetition to 3周.
        TestApp.run("wheel 1 3周", "tap \"确定\"")
        assertEquals("3周", TestApp.text("auto_item_value", 3))
        TestApp.run("tap \"提交\"")
        assertEquals("插入自动记账成功", toast())
        // The form closes on its own schedule, so the test waits until the list screen is on top
        // before reading the server.
        TestApp.until { AppLauncher.top() is AutoShowActivity }
        val row = server().single()
        // The server row must hold the start date in its first ten characters, the count 3, the
        // amount in hundredths (-30 → -3000) and the category's serverId; the local auto bill's id
        // must equal schedulerId.
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd").format(start), "3", "-3000", category("餐饮").serverId.toString()),
            listOf(row["nextExecTime"].asString.take(10), row["execFrequency"].asString, row["amount"].asString, row["ducId"].asString))
        assertEquals(row["schedulerId"].asString, io { db().autoBillDao().queryAutoBill()!! }.single().id.toString())
        assertEquals("餐饮", TestApp.text("auto_show_item_category_text"))
        TestApp.run("tap auto_show_item_del_bt")
        assertEquals("删除成功", toast())
        // Deleting from the list removes the server row as well.
        assertTrue(server().isEmpty())
    }
}
