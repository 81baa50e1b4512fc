/*
 * Checks the mine tab: the header shows the stored user and its server avatar, and each menu row
 * opens its own screen. Every test logs in, taps the mine tab, and then checks which activity sits
 * on top.
 */
package com.dradanex.android.dami.module.mine

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.album.ui.AlbumActivity
import com.dradanex.android.dami.module.customer.ui.CustomerActivity
import com.dradanex.android.dami.module.message.ui.MessageActivity
import com.dradanex.android.dami.module.setting.ui.SettingActivity
import com.dradanex.android.dami.module.userInfo.ui.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineFragmentTest {
    @After
    fun end() = AppLauncher.end()

    @Test
    fun headerShowsStoredUserAndOpensUserInfo() {
        TestApp.login("13912345678")
        TestApp.run("tap mine_image_view")
        // The nickname is built from the last four digits of the phone number, so "13912345678"
        // gives "用户5678".
        assertEquals("用户5678", TestApp.text("mine_header_nickname"))
        // the server's first default avatar (head/1.png, colour F4A261)
        assertTrue(TestApp.until { TestApp.centreColour("mine_header_icon") == 0xFFF4A261.toInt() })
        TestApp.run("tap mine_header_icon")
        assertEquals(UserInfoActivity::class.java, AppLauncher.top().javaClass)
    }

    @Test
    fun menuRowsOpenTheirScreens() {
        TestApp.login()
        TestApp.run("tap mine_image_view")
        // After each row the test goes back, so the next tap happens on the mine tab again.
        for ((row, screen) in listOf("消息" to MessageActivity::class.java, "客服" to CustomerActivity::class.java,
                "相册" to AlbumActivity::class.java, "设置" to SettingActivity::class.java)) {
            TestApp.run("tap \"$row\"")
            assertEquals(screen, AppLauncher.top().javaClass)
            TestApp.run("back")
        }
        // "分享" opens no activity; it shows a sheet with share_recycler_view on the same screen.
        TestApp.run("tap \"分享\"")
        assertTrue(TestApp.shown("share_recycler_view"))
    }
}
