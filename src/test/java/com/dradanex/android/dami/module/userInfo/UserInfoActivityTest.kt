/*
 * Checks the user info screen. Its rows show the stored nickname and phone, and each row opens its
 * own screen. The avatar can come from a server preset or from a picked image file, and the
 * nickname is validated before it is saved. openUserInfo logs in with a phone number and opens the
 * screen from the mine header. The avatar checks compare a view's centre pixel as an ARGB int and
 * poll, because images load asynchronously.
 */
package com.dradanex.android.dami.module.userInfo

import android.graphics.Bitmap
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.userInfo.ui.BindPhoneActivity
import com.dradanex.android.dami.module.userInfo.ui.NicknameActivity
import com.dradanex.android.dami.module.userInfo.ui.PasswordActivity
import com.dradanex.android.dami.module.userInfo.ui.ResetPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class UserInfoActivityTest {
    @After
    fun end() = AppLauncher.end()

    private fun openUserInfo(phone: String = "13800000000") {
        TestApp.login(phone)
        TestApp.run("tap mine_image_view", "tap mine_header_icon")
    }

    @Test
    fun rowsShowStoredUserAndOpenTheirScreens() {
        openUserInfo("13700001234")
        // Row 1 is the nickname, built from the last four digits; row 2 is the phone.
        assertEquals(listOf("用户1234", "13700001234"), (1..2).map { TestApp.text("grid_user_info_desc", it) })
        TestApp.run("tap \"昵称\"")
        assertEquals(NicknameActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("back", "tap \"修改密码\"")
        assertEquals(PasswordActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("修改密码", TestApp.text("mActionBarTextView"))
        assertTrue(TestApp.shown("user_origin_password_edit_text"))
        TestApp.run("back", "tap \"设置密码\"")
        assertEquals(ResetPwdActivity::class.java, AppLauncher.top().javaClass)
        // The set-password screen is prefilled with the account's phone and does not allow it to
        // be edited.
        assertEquals("13700001234", TestApp.text("reset_phone_et"))
        assertFalse(AppLauncher.findId("reset_phone_et", 1)!!.isEnabled)
        TestApp.run("back", "tap \"手机\"")
        assertEquals(BindPhoneActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("更新手机号", TestApp.text("mActionBarTextView"))
        // The bind screen shares the reset_phone_et id and shows the current number.
        assertEquals("13700001234", TestApp.text("reset_phone_et"))
    }

    @Test
    fun avatarDialogStoresTheChosenPreset() {
        openUserInfo()
        TestApp.run("tap \"头像\"")
        // the "add" cell, then the server's 4 default avatars
        assertTrue(TestApp.until { AppLauncher.findId("grid_header_item_icon", 5) != null })
        // Confirming with nothing chosen is refused, and the dialog stays open.
        TestApp.run("tap \"确定\"")
        assertEquals("请选择头像", TestApp.toast())
        assertTrue(TestApp.shown("portrait_recycler_view"))
        // Cell 3 is the second preset, after the "add" cell and the first preset.
        TestApp.run("tap grid_header_item_icon 3", "tap \"确定\"")
        assertFalse(TestApp.shown("portrait_recycler_view"))
        // head/2.png of the server is drawn in 2A9D8F, in the row and in the Mine header
        assertTrue(TestApp.until { TestApp.centreColour("grid_user_info_icon") == 0xFF2A9D8F.toInt() })
        TestApp.run("back")
        // The Mine header picks up the new avatar too.
        assertTrue(TestApp.until { TestApp.centreColour("mine_header_icon") == 0xFF2A9D8F.toInt() })
    }

    @Test
    fun avatarFromTheGalleryIsUploadedAndShown() {
        openUserInfo()
        val file = java.io.File(AppLauncher.top().cacheDir, "me.png")
        // A 64×64 PNG filled with one colour, so its centre pixel keeps that colour after scaling.
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFC81E1E.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        TestApp.run("tap \"头像\"")
        TestApp.until { AppLauncher.findId("grid_header_item_icon", 5) != null }
        // Cell 1 is the "add" cell; "pick" hands the file back as the chosen image.
        TestApp.run("tap grid_header_item_icon 1", "pick ${file.path}")
        // The preview shows the picked image before anything is confirmed.
        assertTrue(TestApp.until { TestApp.centreColour("portrait_select_icon") == 0xFFC81E1E.toInt() })
        TestApp.run("tap \"确定\"")
        // The row shows the image once it has been uploaded after confirming.
        assertTrue(TestApp.until { TestApp.centreColour("grid_user_info_icon") == 0xFFC81E1E.toInt() })
    }

    @Test
    fun nicknameIsCheckedThenSavedOnServerAndLocally() {
        openUserInfo()
        TestApp.run("tap \"昵称\"")
        // The default login's number ends in 0000, hence "用户0000".
        assertEquals("用户0000", TestApp.text("user_name_edit_text"))
        // Each invalid name leaves the nickname screen open with its own toast.
        for ((name, tip) in listOf("" to "请输入昵称", "ab" to "请输入符合格式的昵称(4-20位中文、数字、字母)", "一二三四五六七八九十百千" to "输入字符串过长")) {
            TestApp.run("type user_name_edit_text $name", "tap \"提交\"")
            assertEquals(tip, TestApp.toast())
            assertEquals(NicknameActivity::class.java, AppLauncher.top().javaClass)
        }
        TestApp.run("type user_name_edit_text 大米用户abc", "tap \"提交\"")
        assertEquals("更新昵称成功", TestApp.toast())
        assertTrue(TestApp.until { AppLauncher.top() !is NicknameActivity })
        // Without an index, the text comes from the first desc row, the nickname.
        assertEquals("大米用户abc", TestApp.text("grid_user_info_desc"))
        // a new start syncs the user from the server again
        TestApp.run("launch", "tap mine_image_view")
        // After "launch", the header is polled until the synced nickname appears.
        assertTrue(TestApp.until { TestApp.text("mine_header_nickname") == "大米用户abc" })
    }
}
