/*
 * Tests MainActivity after a login. It covers switching tabs with their fragments and icons, the
 * profile fetched into the user table, and the agreement dialog on main. It also covers the
 * foreground work that uploads bills made offline and posts due recurring bills. db runs a block
 * against the database on the IO dispatcher and blocks until the block returns. The recurring
 * bills start two months and a day back, and a foreground run is set off with the away step.
 */
package com.dradanex.android.dami.module.main

import android.widget.ImageView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.R
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.TestApp.run
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.add.model.XRXAddModel
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.auto.model.AutoModel
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.find.ui.FindFragment
import com.dradanex.android.dami.module.home.HomeFragment
import com.dradanex.android.dami.module.main.model.MainModel
import com.dradanex.android.dami.module.mine.MineFragment
import com.dradanex.android.dami.module.statistics.ui.StatisticsFragment
import com.dradanex.android.dami.network.server.XRXNetwork
import com.dradanex.android.dami.tool.defaultFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * Runs block with the database as receiver on Dispatchers.IO and blocks the test thread until
     * it returns.
     */
    private fun <T> db(block: XRXDatabase.() -> T) = runBlocking { withContext(Dispatchers.IO) { XRXDatabase.getInstance()!!.block() } }
    private fun main() = AppLauncher.top() as MainActivity
    /**
     * Gives the resource id the icon's drawable was made from, through Robolectric's shadow, for
     * the first view with that id.
     */
    private fun icon(id: String) = shadowOf((AppLauncher.findId(id, 1) as ImageView).drawable).createdFromResId

    @Test
    fun tabsSwitchFragmentsAndIconsAndProfileIsFetched() {
        TestApp.login("13800000030")
        val login = runBlocking { XRXDatabase.getInstance()!!.loginDao().findLogin() }.single()
        val user = db { userDao().findUsers()!! }.single()
        // The user row takes the login's mId as its id, and for 13800000030 the nickname is
        // 用户0030.
        assertEquals(listOf(login.mId, "用户0030", "13800000030"), listOf(user.id, user.nickname, user.telNo))
        // Exactly one fragment may be visible at a time, or single throws.
        val shown = { main().supportFragmentManager.fragments.single { it.isVisible }.javaClass }
        assertEquals(HomeFragment::class.java, shown())
        assertEquals(R.drawable.ic_detail_select, icon("home_image_view"))
        run("tap \"统计\"")
        assertEquals(StatisticsFragment::class.java, shown())
        assertEquals(listOf(R.drawable.ic_detail, R.drawable.ic_census_select), listOf(icon("home_image_view"), icon("st_image_view")))
        run("tap \"发现\"")
        assertEquals(FindFragment::class.java, shown())
        run("tap \"我的\"")
        assertEquals(MineFragment::class.java, shown())
        assertEquals(listOf(R.drawable.ic_find, R.drawable.ic_mine_select), listOf(icon("find_image_view"), icon("mine_image_view")))
        run("tap \"明细\"")
        assertEquals(HomeFragment::class.java, shown())
        run("tap add_image_view")
        assertEquals(AddActivity::class.java, AppLauncher.top().javaClass)
    }

    @Test
    fun agreementDialogOnMain() {
        TestApp.login("13800000031")
        // Clears the stored agreement so that the next launch shows the dialog on main.
        runBlocking { MainModel(XRXDatabase.getInstance()!!.userDao()).updateLaunch(false) }
        run("launch")
        TestApp.until { AppLauncher.findId("tips_tv", 1) != null }
        run("tap \"隐私政策\"")
        assertEquals(WebActivity::class.java, AppLauncher.top().javaClass)
        // The WebView is the first child of web_content_view, and its last loaded URL is the app
        // host plus the page.
        assertEquals(XRXNetwork.mHost + "about/privacy_a.html", shadowOf(AppLauncher.findId("web_content_view", 1).let { (it as android.view.ViewGroup).getChildAt(0) as android.webkit.WebView }).lastLoadedUrl)
        run("back", "tap \"同意\"", "launch")
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
        assertNull(AppLauncher.findId("tips_tv", 1))
    }

    @Test
    fun foregroundUploadsOfflineBillsAndPostsDueRecurringBills() {
        TestApp.login("13800000032")
        val food = db { categoryDao().queryAllList() }.first { it.name == "餐饮" }
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -2); add(Calendar.DAY_OF_MONTH, -1) }.time
        val host = XRXNetwork.mHost
        runBlocking {
            // The host is put back right after the save, so only this bill fails to upload.
            System.setProperty("dami.host", "http://127.0.0.1:9/") // no network while this bill is made
            XRXAddModel().sync(XRXBill(money = 100, categoryId = food.id, date = Date(), mark = "离线"), null)
            System.setProperty("dami.host", host)
            // With a monthly series starting two months and a day back, three dates are due. The
            // 700 series with 2 repeats posts 2 bills and is used up. The 800 series with 5
            // repeats posts 3 bills and keeps 2.
            AutoModel().insertAutoBill(700, food.id, start, 2)
            AutoModel().insertAutoBill(800, food.id, start, 5)
        }
        // A null dubId marks the bill as never having reached the server.
        assertNull(db { billDao().queryAllBill() }.single().dubId)
        run("away") // the app goes to the background and comes back
        // The offline bill plus 2 + 3 posted bills make 6, and one recurring series is left.
        TestApp.until { db { autoBillDao().queryAutoBill()!!.size } == 1 && db { billDao().queryAllBill() }.size == 6 }
        val bills = db { billDao().queryAllBill() }
        assertNotNull(bills.single { it.mark == "离线" }.dubId)
        assertEquals(listOf(2, 3), listOf(700L, 800L).map { m -> bills.count { it.money == m && it.categoryId == food.id } })
        // what the server keeps comes back with the next login's sync
        run("tap \"我的\"", "tap \"设置\"", "tap \"退出登录\"")
        TestApp.smsLogin("13800000032")
        // The remaining series' next date is its start plus three months, past the three dates
        // already posted.
        val next = Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 3) }.time.defaultFormat()
        assertEquals("800/2/$next", db { autoBillDao().queryAutoBill()!!.map { "${it.money}/${it.repeat}/${it.nextDate.defaultFormat()}" } }.single())
        // The sync after login must not double the offline bill.
        assertEquals(1, db { billDao().queryAllBill() }.count { it.mark == "离线" })
    }

    @Test
    fun recurringBillsPostedWhileTheServerIsAwayAreNotPostedAgain() {
        TestApp.login("13800000033")
        val food = db { categoryDao().queryAllList() }.first { it.name == "餐饮" }
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -2); add(Calendar.DAY_OF_MONTH, -1) }.time
        runBlocking { AutoModel().insertAutoBill(700, food.id, start, 5) }
        // The server is stopped before the foreground run, so the posted bills cannot be sent.
        StandInServer.stop()
        run("away")
        // Three dates are due, so 3 bills are posted and the series drops from 5 to 2 repeats even
        // with the server away.
        TestApp.until { db { billDao().queryAllBill() }.size == 3 && db { autoBillDao().queryAutoBill()!!.single().repeat } == 2 }
        runBlocking { MainModel(XRXDatabase.getInstance()!!.userDao()).excAutoBill() } // the next foreground run
        // Running the recurring step again must not post the same dates twice, so there are still
        // 3 bills and 2 repeats.
        assertEquals(3, db { billDao().queryAllBill() }.size)
        assertEquals(2, db { autoBillDao().queryAutoBill()!!.single().repeat })
    }
}
