/*
 * Covers two dialogs: the privacy tips shown on first start and the number input used by the
 * budget preview. The tips test checks that back and 不同意 both keep the dialog up. It also checks
 * that each link opens WebActivity with the server URL plus its page and returns to the dialog,
 * and that 同意 closes it onto LoginActivity. The budget test checks that a decimal is refused with
 * a toast and the input closed, and that a whole number then reaches the month total.
 */
package com.dradanex.android.dami.module.fragment

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DialogsTest {
    @After
    fun end() = AppLauncher.end()

    @Test
    fun privacyTipsOpenTheirPagesStayOnRefuseAndCloseOnAgree() {
        TestApp.start()
        assertTrue(TestApp.shown("tips_tv"))
        // Neither back nor refusing closes the tips, which is why the dialog must still be shown
        // afterwards.
        TestApp.run("back", "tap \"不同意\"")
        assertTrue(TestApp.shown("tips_tv"))
        for ((link, page) in listOf("服务协议" to "about/eula.html", "隐私政策" to "about/privacy_a.html")) {
            TestApp.run("tap \"$link\"")
            assertEquals(WebActivity::class.java, AppLauncher.top().javaClass)
            assertEquals(StandInServer.current().url() + page, AppLauncher.top().intent.getStringExtra("path_key"))
            TestApp.run("back")
        }
        TestApp.run("tap \"同意\"")
        assertFalse(TestApp.shown("tips_tv"))
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
    }

    @Test
    fun budgetInputTakesWholeNumbersOnly() {
        TestApp.login()
        TestApp.run("tap find_image_view", "tap \"预算管理\"", "tap budget_preview_edit", "type fragment_input_edit_text 12.5", "tap \"确定\"")
        assertEquals("请输入正确的数值", TestApp.toast())
        // The input closes even when the value is refused, so the next step has to tap
        // budget_preview_edit again.
        assertFalse(TestApp.shown("fragment_input_edit_text"))
        TestApp.run("tap budget_preview_edit", "type fragment_input_edit_text 500", "tap \"确定\"")
        // The total updates after the save, so the test waits for the text instead of reading it
        // once.
        assertTrue(TestApp.until { TestApp.text("budget_preview_total") == "本月预算: 500" })
    }
}
