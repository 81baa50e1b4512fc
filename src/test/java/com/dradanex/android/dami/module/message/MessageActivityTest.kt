package com.dradanex.android.dami.module.message

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.message.ui.XRXMessageAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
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
class MessageActivityTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * Index 1 picks the first view with this id; the cast throws if the view is not a
     * RecyclerView.
     */
    private val list get() = AppLauncher.findId("message_list_view", 1) as RecyclerView
    /**
     * Reads titles from the adapter's data rather than from drawn rows, so rows that are off
     * screen still count.
     */
    private val shown get() = (list.adapter as XRXMessageAdapter).data.map { it.title }

    private fun openMessages(vararg extra: String) {
        // Each string is parsed as JSON and appended after the entries already in "welcome", in
        // the order given.
        TestApp.login { data -> extra.forEach { data.getAsJsonArray("welcome").add(JsonParser.parseString(it)) } }
        TestApp.run("tap mine_image_view", "tap \"消息\"")
    }

    @Test
    fun listLoadsMorePagesAndRefreshStartsOver() {
        // 2 welcome messages + 11 = 13: pages of 10 (newest first)
        openMessages(*Array(11) { """{"title":"通知$it","bodyText":"内容$it","msg_type":1003,"app_fun":1004}""" })
        // The first page holds 10 of the 13 messages, with the last one added (index 10) at the
        // top.
        assertEquals(10, shown.size)
        assertEquals("通知10", shown[0])
        // Every scroll can load the next page; polling stops once all 13 are loaded, and the
        // oldest welcome entry is then last.
        assertTrue(TestApp.until { TestApp.run("scroll message_list_view"); shown.size == 13 })
        assertEquals("欢迎加入大米记账", shown.last())
        // The list goes back to the top first, because SwipeRefreshLayout only takes a pull while
        // its child cannot scroll further up; settle lets that layout pass run.
        list.scrollToPosition(0)
        AppLauncher.settle()
        val swipe = AppLauncher.findId("message_swipe_refresh", 1)!!
        val t = SystemClock.uptimeMillis()
        // A synthetic drag: down at y=50, then ten moves 60 px apart, 16 ms apart, ending at
        // y=650. That is a 600 px pull, released at 200 ms.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 50f, 0))
        for (i in 1..10) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 300f, 50f + i * 60, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300f, 650f, 0))
        // the pull starts the spinner; its end animation (which calls the listener) needs frames Robolectric does not draw
        assertTrue((swipe as SwipeRefreshLayout).isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh starts again from the first page, so the count drops back to 10 and the
        // spinner stops.
        assertTrue(TestApp.until { shown.size == 10 && !swipe.isRefreshing })
    }

    @Test
    fun tapOpensWebPageOrActionScreen() {
        // The message carries a relative msg_data path, which the tap should join to the server's
        // base URL.
        openMessages("""{"title":"网页消息","bodyText":"打开网页","msg_type":1002,"app_fun":0,"msg_data":"about/eula.html"}""")
        TestApp.run("tap \"网页消息\"")
        assertEquals(WebActivity::class.java, AppLauncher.top().javaClass)
        // WebActivity receives the full address in its "path_key" extra: the server URL followed
        // by "about/eula.html".
        assertEquals(StandInServer.current().url() + "about/eula.html", AppLauncher.top().intent.getStringExtra("path_key"))
        // The welcome message leads to a different target, the add screen.
        TestApp.run("back", "tap \"欢迎加入大米记账\"")
        assertEquals(AddActivity::class.java, AppLauncher.top().javaClass)
    }

    @Test
    fun noMessagesShowsEmptyView() {
        // An empty "welcome" array gives no messages at all, so the list's empty text must be
        // visible.
        TestApp.login { it.add("welcome", JsonArray()) }
        TestApp.run("tap mine_image_view", "tap \"消息\"")
        assertTrue(AppLauncher.findText("暂无数据")!!.isShown)
    }
}
