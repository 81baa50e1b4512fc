package com.dradanex.android.dami.module.userInfo

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.userInfo.ui.BindPhoneActivity
import com.dradanex.android.dami.module.userInfo.ui.PasswordActivity
import com.dradanex.android.dami.module.userInfo.ui.ResetPwdActivity
import com.dradanex.android.dami.module.userInfo.ui.UserInfoActivity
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
class PasswordAndPhoneTest {
    @After
    fun end() = AppLauncher.end()

    private fun open(row: String) {
        TestApp.login()
        TestApp.run("tap mine_image_view", "tap mine_header_icon", "tap \"$row\"")
    }

    /**
     * check defaults to new, so only a mismatch test has to pass it.
     */
    private fun changePassword(old: String, new: String, check: String = new): String? {
        TestApp.run("type user_origin_password_edit_text $old", "type user_password_edit_text $new", "type user_check_password_edit_text $check", "tap \"确定\"")
        return TestApp.toast()
    }

    @Test
    fun passwordIsSetBySmsCodeThenChanged() {
        open("设置密码")
        TestApp.run("tap reset_captcha_bt")
        assertEquals("获取短信验证码成功", TestApp.toast())
        // After a code is sent, the button is disabled and its label counts down.
        assertFalse(AppLauncher.findId("reset_captcha_bt", 1)!!.isEnabled)
        assertTrue(TestApp.text("reset_captcha_bt").startsWith("剩余("))
        // Uses the code issued for the logged-in account's number.
        TestApp.run("type reset_captcha_et ${StandInServer.current().lastSmsCode("13800000000")}", "type reset_new_pwd_et abc12345", "tap reset_submit_bt")
        assertEquals("设置密码成功", TestApp.toast())
        assertTrue(TestApp.until { AppLauncher.top() is UserInfoActivity })
        // the server compares the DES texts: the old password must be the one set above
        TestApp.run("tap \"修改密码\"")
        // A wrong old password is refused.
        assertEquals("原密码错误", changePassword("abc99999", "new12345"))
        // The password is changed and then changed back, so it ends as it was set above.
        assertEquals("更新密码成功", changePassword("abc12345", "new12345"))
        assertEquals("更新密码成功", changePassword("new12345", "abc12345"))
    }

    @Test
    fun passwordRulesAndServerRefusalsAreShown() {
        open("修改密码")
        TestApp.run("tap \"确定\"")
        assertEquals("请输入原始密码", TestApp.toast())
        // Both passwords are too short for the 8-character rule, so the format message wins.
        assertEquals("请输入正确的密码样式(8位及以上字母、数字)", changePassword("abc", "abcdef"))
        // check differs from new in its last digit.
        assertEquals("输入的密码不一致", changePassword("abc12345", "new12345", "new12346"))
        // These inputs pass the screen's own checks, but this account has no password yet, so the
        // server refuses and the screen stays open.
        assertEquals("尚未设置密码,请先设置密码", changePassword("abc12345", "new12345"))
        assertEquals(PasswordActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("back", "tap \"设置密码\"", "type reset_new_pwd_et abc12345")
        // Empty, 3-digit and wrong 6-digit codes each give their own toast.
        for ((code, tip) in listOf("" to "请输入验证码", "123" to "请输入6位验证码", "000000" to "验证码错误或已过期")) {
            TestApp.run("type reset_captcha_et $code", "tap reset_submit_bt")
            assertEquals(tip, TestApp.toast())
        }
        // A 3-character new password is refused, and the reset screen stays on top.
        TestApp.run("type reset_new_pwd_et abc", "tap reset_submit_bt")
        assertEquals("请输入8位及以上密码", TestApp.toast())
        assertEquals(ResetPwdActivity::class.java, AppLauncher.top().javaClass)
        // a code request that fails leaves the button usable for another try
        StandInServer.stop()
        TestApp.run("tap reset_captcha_bt")
        assertTrue(TestApp.toast() != null && AppLauncher.findId("reset_captcha_bt", 1)!!.isEnabled)
    }

    @Test
    fun phoneIsBoundWithAnSmsCode() {
        open("手机")
        // "123" is not a valid phone number, so no code is requested.
        TestApp.run("type reset_phone_et 123", "tap reset_captcha_bt")
        assertEquals("请输入正确的手机号", TestApp.toast())
        TestApp.run("type reset_phone_et 13900000001", "tap reset_captcha_bt")
        assertEquals("获取短信验证码成功", TestApp.toast())
        // A wrong code keeps the bind screen open.
        TestApp.run("type reset_captcha_et 000000", "tap reset_submit_bt")
        assertEquals("验证码错误或已过期", TestApp.toast())
        assertEquals(BindPhoneActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("type reset_captcha_et ${StandInServer.current().lastSmsCode("13900000001")}", "tap reset_submit_bt")
        assertEquals("手机号设置成功", TestApp.toast())
        assertTrue(TestApp.until { AppLauncher.top() is UserInfoActivity })
        // the server keeps the new number: a new start syncs it into the 手机 row
        TestApp.run("launch", "tap mine_image_view", "tap mine_header_icon")
        assertTrue(TestApp.until { TestApp.text("grid_user_info_desc", 2) == "13900000001" })
    }
}
