package com.dradanex.android.dami.module.base

import android.content.Intent
import android.webkit.WebView
import android.widget.LinearLayout
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.base.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class WebAndLogoutTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * Starts the intent from the top activity and settles, so the new screen is on top before it
     * is inspected.
     */
    private fun open(intent: Intent) {
        AppLauncher.top().startActivity(intent)
        AppLauncher.settle()
    }

    @Test
    fun webPageLoadsItsPathEachTimeAndLogoutShowsAndCopiesTheNotice() {
        TestApp.login()
        for (page in listOf("about/eula.html", "about/privacy_a.html")) {
            open(Intent(AppLauncher.top(), WebActivity::class.java).putExtra(WebActivity.pathKey, StandInServer.current().url() + page))
            // The WebView is the first child of web_content_view.
            val web = (AppLauncher.findId("web_content_view", 1) as LinearLayout).getChildAt(0) as WebView
            assertEquals(StandInServer.current().url() + page, shadowOf(web).lastLoadedUrl)
            // Going back before the next page means each WebActivity is created fresh with its own
            // path.
            TestApp.run("back")
        }
        TestApp.run("open LogoutActivity")
        val notice = TestApp.text("logout_tv")
        assertTrue(notice, notice.startsWith("注销大米记账帐号是不可恢复的操作"))
        TestApp.run("tap \"复制\"")
        assertEquals(notice, TestApp.clip())
        assertEquals("复制成功", TestApp.toast())
    }
}
