/*
 * Opens the customer service page from the mine tab and checks its three rows. The QQ and WeChat
 * values are copied with a toast, and the phone value produces a dial intent.
 */
package com.dradanex.android.dami.module.customer

import android.content.Intent
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomerActivityTest {
    @After
    fun end() = AppLauncher.end()

    @Test
    fun rowsCopyQqAndWeChatAndDialThePhone() {
        TestApp.login()
        TestApp.run("tap mine_image_view", "tap \"客服\"")
        assertEquals(listOf("QQ", "微信", "电话"), (1..3).map { TestApp.text("grid_customer_item_name", it) })
        for (value in listOf("123456789", "dami_kefu")) {
            TestApp.run("tap \"$value\"")
            assertEquals(value, TestApp.clip())
            assertEquals("复制成功", TestApp.toast())
        }
        // The phone tap must produce an ACTION_DIAL intent with a tel: URI and leave the clipboard
        // holding the last copied value.
        val dial = TestApp.tapForIntent("400-000-0000")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
        assertEquals("dami_kefu", TestApp.clip())
    }
}
