/*
 * Checks the share sheet opened from the mine tab. openSheet taps "分享" and requires the three
 * items in order. Copying puts the server's invite link on the clipboard. The two WeChat targets
 * build a WeChat open SDK request intent, which AppLauncher.weChat captures. Both paths must close
 * the sheet.
 */
package com.dradanex.android.dami.module.share

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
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
class ShareFragmentTest {
    @After
    fun end() = AppLauncher.end()

    private fun openSheet() {
        TestApp.run("tap \"分享\"")
        // Indices 1 to 3 read the first three share_item_name views in order.
        assertEquals(listOf("微信", "朋友圈", "复制"), (1..3).map { TestApp.text("share_item_name", it) })
    }

    @Test
    fun copyPutsTheServersShareLinkOnTheClipboard() {
        TestApp.login()
        TestApp.run("tap mine_image_view")
        openSheet()
        TestApp.run("tap \"复制\"")
        // Only the prefix is checked; the inviter value after it is left open.
        assertTrue(TestApp.clip().startsWith(StandInServer.current().url() + "share/reg.html?inviter="))
        assertEquals("复制成功", TestApp.toast())
        assertFalse(TestApp.shown("share_recycler_view"))
    }

    @Test
    fun weChatTargetsSendTheSdkRequest() {
        TestApp.login()
        TestApp.run("tap mine_image_view")
        // Each label maps to its SDK scene constant: chat session or timeline.
        for ((target, scene) in listOf("微信" to SendMessageToWX.Req.WXSceneSession, "朋友圈" to SendMessageToWX.Req.WXSceneTimeline)) {
            openSheet()
            TestApp.run("tap \"$target\"")
            // Fails if no request was captured for this tap.
            val sent = AppLauncher.weChat!!
            // The extras read here are the SDK's own bundle keys for the request.
            assertEquals("com.tencent.mm/.plugin.base.stub.WXEntryActivity", sent.component!!.flattenToShortString())
            assertEquals(scene, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
            assertEquals("大米记账", sent.getStringExtra("_wxobject_title"))
            assertTrue(sent.getStringExtra("_wxwebpageobject_webpageUrl")!!.startsWith(StandInServer.current().url() + "share/reg.html"))
            assertFalse(TestApp.shown("share_recycler_view"))
            // "wechat ok" answers the captured request, which clears it. The next iteration then
            // starts from null and has to reopen the closed sheet.
            TestApp.run("wechat ok")
            assertNull(AppLauncher.weChat)
        }
    }
}
