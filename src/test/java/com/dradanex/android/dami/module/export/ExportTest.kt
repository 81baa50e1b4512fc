/*
 * Checks the export form from the find tab. A malformed address is refused and nothing reaches the
 * server. Then last month is chosen, and a valid address sends one export row carrying that
 * address and month, after which the app returns to the main screen.
 */
package com.dradanex.android.dami.module.export

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.AddSteps.lastMonth
import com.dradanex.android.dami.module.add.AddSteps.pickDate
import com.dradanex.android.dami.module.export.ui.ExportActivity
import com.dradanex.android.dami.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandInServer
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExportTest {
    @After
    fun end() = AppLauncher.end()

    private val phone = "13800000000"

    @Test
    fun monthIsMailedAndBadAddressIsRefused() {
        TestApp.login(phone)
        TestApp.run("tap find_image_view", "tap \"导出数据\"")
        assertEquals(ExportActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("type export_email dami.example.com", "tap \"发送\"")
        assertEquals("请输入正确的邮箱地址", TestApp.toast())
        assertTrue(StandInServer.current().rows(phone, "export").isEmpty())
        // Formatted in the same yyyy-MM shape that the date field and the server row are compared
        // against.
        val month = SimpleDateFormat("yyyy-MM").format(lastMonth())
        TestApp.run("tap export_term_date")
        pickDate(lastMonth(), day = false)
        assertEquals(month, TestApp.text("export_term_date"))
        TestApp.run("type export_email me@dami.example.com", "tap \"发送\"")
        assertEquals("导出数据请求发送成功", TestApp.toast())
        val sent = StandInServer.current().rows(phone, "export").values.single()
        assertEquals(listOf("me@dami.example.com", month), listOf(sent["email"].asString, sent["yearMonth"].asString))
        // The return to the main screen does not happen at once, so the test waits for it.
        TestApp.until { AppLauncher.top() is MainActivity }
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
    }
}
