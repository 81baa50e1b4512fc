/*
 * Tests the login screen against StandInServer. It covers the stored privacy agreement, the SMS
 * code request and its countdown, SMS login, password login and the WeChat route. Most tests start
 * with TestApp.start and agree first so that the dialog is out of the way. The server's
 * lastSmsCode gives the code that was actually sent, so a test can log in with it or check that
 * none was sent.
 */
package com.dradanex.android.dami.module.login

import android.os.Looper
import android.widget.EditText
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.TestApp.run
import com.dradanex.android.dami.TestApp.text
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.login.activity.LoginActivity
import com.dradanex.android.dami.module.login.model.LoginModel
import com.dradanex.android.dami.module.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @After
    fun end() = AppLauncher.end()

    private fun server() = StandInServer.current()
    /**
     * Text of the newest toast, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun agreementIsStoredAndDoesNotComeBack() {
        TestApp.start()
        // The tips dialog appears some time after start, so the test waits for it.
        TestApp.until { AppLauncher.findId("tips_tv", 1) != null }
        run("tap \"不同意\"")
        assertNotNull(AppLauncher.findId("tips_tv", 1))
        // argee is the agreement flag read from the database through LoginModel, and refusing
        // leaves it false.
        assertFalse(launchInfo().argee)
        run("tap \"同意\"")
        assertTrue(launchInfo().argee)
        // On relaunch the stored flag keeps the dialog away, while the app still lands on login.
        run("launch")
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
        assertNull(AppLauncher.findId("tips_tv", 1))
    }

    /**
     * Reads the launch record straight from the database, blocking the test thread.
     */
    private fun launchInfo() = runBlocking { LoginModel(XRXDatabase.getInstance()!!.loginDao()).fetchLaunch() }

    @Test
    fun smsCodeRequestAndCountdown() {
        TestApp.start()
        TestApp.agree()
        run("tap user_get_code_bt")
        // An empty phone field sets an error on the field instead of showing a toast.
        assertEquals("请填写正确的手机号", (AppLauncher.findId("user_name_edit_text", 1) as EditText).error)
        // Ten digits are refused with a toast, and no code is sent for that number.
        run("type user_name_edit_text 1380000000", "tap user_get_code_bt")
        assertEquals("请输入手机号", toast())
        assertNull(server().lastSmsCode("1380000000"))
        run("type user_name_edit_text 13800000001", "tap user_get_code_bt")
        // The button text changes once the server has answered and the countdown has started.
        TestApp.until { text("user_get_code_bt") != "获取验证码" }
        assertNotNull(server().lastSmsCode("13800000001"))
        // The countdown starts at 60 seconds, and the range 50 to 59 allows for ticks that pass
        // before the read.
        assertTrue(text("user_get_code_bt").matches(Regex("剩余\\((60|5\\d)\\)s")))
        // Moving the main looper 61 seconds ahead runs the whole countdown, which restores the
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码", text("user_get_code_bt"))
    }

    @Test
    fun smsLoginStoresLoginAndSyncsIntoMain() {
        TestApp.start()
        TestApp.agree()
        run("type user_name_edit_text 13800000002", "tap user_get_code_bt")
        // The code 000000 is rejected, so the failure toast appears and the login screen stays on
        // top.
        run("type user_code_edit_text 000000", "tap login_code_button")
        TestApp.until { toast() != null }
        assertEquals("登录失败验证码错误或已过期", toast())
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
        run("type user_code_edit_text ${server().lastSmsCode("13800000002")}", "tap login_code_button")
        TestApp.until { AppLauncher.top() is MainActivity }
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
        val login = runBlocking { XRXDatabase.getInstance()!!.loginDao().findLogin() }.single()
        // The stored login has a non-empty mId and a 32-character key.
        assert(login.mId.isNotEmpty() && login.key!!.length == 32)
    }

    @Test
    fun passwordLogin() {
        TestApp.start()
        TestApp.agree()
        run("tap login_ex_login_bt")
        assertEquals("验证码登录", text("login_ex_login_bt"))
        assertNull(AppLauncher.findId("user_get_code_bt", 1))
        run("type user_name_edit_text 13800000003", "type user_code_edit_text abc123", "tap login_code_button")
        // abc123 is refused with the password format toast.
        assertEquals("请输入正确格式的密码", toast())
        // a first password login registers the phone with that password
        run("type user_code_edit_text abcd1234", "tap login_code_button")
        TestApp.until { AppLauncher.top() is MainActivity }
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
        run("tap \"我的\"", "tap \"设置\"", "tap \"退出登录\"")
        TestApp.agree()
        run("tap login_ex_login_bt")
        run("type user_name_edit_text 13800000003", "type user_code_edit_text abcd12345", "tap login_code_button")
        // abcd12345 passes the format check and goes to the server, so the test waits for a toast
        // other than the format one.
        TestApp.until { toast() != "请输入正确格式的密码" }
        // The phone now has abcd1234 as its password, so the different password is rejected.
        assertEquals("登录失败手机号或密码错误", toast())
        run("type user_code_edit_text abcd1234", "tap login_code_button")
        TestApp.until { AppLauncher.top() is MainActivity }
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
    }

    @Test
    fun weChatLogin() {
        TestApp.start()
        TestApp.agree()
        run("tap \"微信登录\"")
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
        run("wechat cancel")
        // Cancelling shows -2 as the toast and stays on login.
        assertEquals("-2", toast())
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
        run("tap \"微信登录\"", "wechat ok")
        TestApp.until { AppLauncher.top() is MainActivity }
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
    }
}
