/*
 * Walks the settings rows to the screens they open, then checks that signing out clears local
 * data. db runs a block on XRXDatabase on the IO dispatcher and blocks the test thread until it
 * returns. page reads, through Robolectric's shadow, the last URL loaded into the WebView held by
 * web_content_view.
 */
package com.dradanex.android.dami.module.setting

import android.view.ViewGroup
import android.webkit.WebView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.TestApp.run
import com.dradanex.android.dami.TestApp.text
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.login.activity.LoginActivity
import com.dradanex.android.dami.module.setting.ui.AboutActivity
import com.dradanex.android.dami.module.userInfo.ui.UserInfoActivity
import com.dradanex.android.dami.network.server.XRXNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @After
    fun end() = AppLauncher.end()

    private fun <T> db(block: XRXDatabase.() -> T) = runBlocking { withContext(Dispatchers.IO) { XRXDatabase.getInstance()!!.block() } }
    /**
     * Expects the WebView to be the first child of web_content_view; the shadow records the URL
     * without fetching it.
     */
    private fun page() = shadowOf((AppLauncher.findId("web_content_view", 1) as ViewGroup).getChildAt(0) as WebView).lastLoadedUrl

    @Test
    fun rowsOpenTheirScreensAndSignOutClearsEverything() {
        TestApp.login("13800000040")
        // Reaches the mine tab by its label "我的" rather than by id.
        run("tap \"我的\"", "tap \"设置\"", "tap \"用户资料\"")
        assertEquals(UserInfoActivity::class.java, AppLauncher.top().javaClass)
        run("back", "tap \"关于大米记账\"")
        assertEquals(AboutActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("大米记账:120", text("about_text_view"))
        run("back", "tap \"用户协议\"")
        // Expected URLs use XRXNetwork.mHost, the same host the app builds from.
        assertEquals(XRXNetwork.mHost + "about/eula.html", page())
        run("back", "tap \"隐私政策\"")
        assertEquals(XRXNetwork.mHost + "about/privacy_a.html", page())
        run("back", "tap \"退出登录\"")
        // After sign-out the activity stack holds only the login screen.
        assertEquals(listOf(LoginActivity::class.java), AppLauncher.stack.map { it.get().javaClass })
        // findLogin is called in runBlocking directly, outside the IO helper.
        assertEquals(0, runBlocking { XRXDatabase.getInstance()!!.loginDao().findLogin() }.size)
        // The sum is zero only if both the user table and the bill table are empty.
        assertEquals(0, db { userDao().findUsers()!!.size + billDao().queryAllBill().size })
        // the default categories come back, as local ones
        TestApp.until { db { categoryDao().queryAllList() }.isNotEmpty() }
        // A null serverId on every category means none is linked to a server record.
        assert(db { categoryDao().queryAllList() }.let { it.isNotEmpty() && it.all { c -> c.serverId == null } })
    }
}
