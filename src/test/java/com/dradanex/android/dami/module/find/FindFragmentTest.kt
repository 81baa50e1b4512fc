/*
 * Drives the find tab through TestApp's scripted steps after a login and checks what it builds
 * from StandInServer's data. The first test keeps the server data as it is. It expects two banner
 * items and a notice, then taps three grid entries in turn and goes back after each. The second
 * test edits the data before the tab is opened, since the tab reads it when it loads. That data
 * has empty banner and notice lists and mode 1010 set to status 1 with a page path.
 */
package com.dradanex.android.dami.module.find

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.ui.CategorySettingActivity
import com.dradanex.android.dami.module.album.ui.AlbumActivity
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.budget.ui.BudgetActivity
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class FindFragmentTest {
    @After
    fun end() = AppLauncher.end()

    @Test
    fun findTabShowsServerBannersAndNoticesAndGridOpensScreens() {
        TestApp.login()
        TestApp.run("tap find_image_view")
        // The banner and notices arrive after a server round trip, so the test waits until both
        // are shown before it reads them.
        assertTrue(TestApp.until { TestApp.shown("find_banner") && TestApp.shown("find_notice_text_view") })
        // Index 1 picks the first view with this id, and the banner must report two items.
        assertEquals(2, (AppLauncher.findId("find_banner", 1) as Banner<*, *>).realCount)
        // Either of two notices may be the one on show, so a prefix of one or the other is
        // accepted.
        assertTrue(TestApp.text("find_notice_text_view").startsWith("大米记账新版上线") || TestApp.text("find_notice_text_view").startsWith("登录后账单"))
        for ((name, screen) in listOf("预算管理" to BudgetActivity::class.java, "类别设置" to CategorySettingActivity::class.java,
                "账单相册" to AlbumActivity::class.java)) {
            TestApp.run("tap \"$name\"")
            assertEquals(screen, AppLauncher.top().javaClass)
            // Going back returns to the grid so that the next name can be tapped.
            TestApp.run("back")
        }
    }

    @Test
    fun emptyListsHideBannerAndNoticesAndFinanceSwitchReplacesAlbum() {
        TestApp.login()
        StandInServer.current().data().run {
            add("banners", JsonArray())
            add("proclamations", JsonArray())
            // Mode 1010 with funStatus 1 and a funUrl is what makes the grid show 金融服务 in place of
            // 账单相册, linked to that page.
            getAsJsonObject("modeStatus").add("1010", JsonParser.parseString("""{"funStatus":"1","funUrl":"about/privacy_a.html"}"""))
        }
        TestApp.run("tap find_image_view")
        assertTrue(TestApp.until { AppLauncher.findText("金融服务") != null })
        assertFalse(TestApp.shown("find_banner") || TestApp.shown("find_banner_bg_view") || TestApp.shown("find_notice_list_view"))
        assertNull(AppLauncher.findText("账单相册"))
        TestApp.run("tap \"金融服务\"")
        assertEquals(WebActivity::class.java, AppLauncher.top().javaClass)
        // The page given to WebActivity under path_key is the server URL joined with funUrl, so
        // url() + about/privacy_a.html.
        assertEquals(StandInServer.current().url() + "about/privacy_a.html", AppLauncher.top().intent.getStringExtra("path_key"))
    }
}
