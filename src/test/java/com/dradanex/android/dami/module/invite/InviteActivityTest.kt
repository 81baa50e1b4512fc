/*
 * Tests the invite screen after a login. With the server up, the copied link starts with the
 * server's share/reg.html?inviter= address. The QR image also decodes to exactly the copied text.
 * When the server is stopped before the screen opens, a toast starting 获取失败: is shown and no copy
 * button is offered.
 */
package com.dradanex.android.dami.module.invite

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.AddSteps
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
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
class InviteActivityTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * The screen is opened directly through a TestApp step rather than through the tabs.
     */
    private fun openInvite() = TestApp.run("open InviteActivity")

    @Test
    fun inviteLinkIsCopiedAndShownAsQrCode() {
        TestApp.login()
        openInvite()
        val link = StandInServer.current().url() + "share/reg.html?inviter="
        TestApp.run("tap \"复制链接\"")
        assertEquals("复制成功", AddSteps.toast())
        val clip = TestApp.clip()
        assertTrue(clip, clip.startsWith(link))
        TestApp.run("tap \"二维码\"")
        val bmp = ((AppLauncher.findId("qr_icon", 1) as ImageView).drawable as BitmapDrawable).bitmap
        // Copies the bitmap's pixels row by row into one int array of width × height entries, the
        // form RGBLuminanceSource takes.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // ZXing reads the code out of the bitmap, and the decoded text must equal the whole
        // clipboard text, not just its prefix.
        assertEquals(clip, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text)
    }

    @Test
    fun withoutServerTheFailureIsToldAndNothingIsOffered() {
        TestApp.login()
        // The server is stopped before the screen opens, so the screen's first fetch fails.
        StandInServer.stop()
        openInvite()
        assertTrue(AddSteps.toast()!!, AddSteps.toast()!!.startsWith("获取失败:"))
        assertNull(AppLauncher.findText("复制链接"))
    }
}
