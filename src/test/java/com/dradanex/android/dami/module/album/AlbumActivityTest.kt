/*
 * Checks that the album groups receipt images under one header per day, and that the preview opens
 * only the tapped image's day. Bills and images are written straight into the database on the
 * AddSteps thread before the screen is opened, so nothing goes through the server.
 */
package com.dradanex.android.dami.module.album

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXBillImage
import com.dradanex.android.dami.module.add.AddSteps
import com.dradanex.android.dami.module.add.AddSteps.category
import com.dradanex.android.dami.module.album.ui.AlbumActivity
import com.dradanex.android.dami.module.album.ui.AlbumPreviewActivity
import com.dradanex.android.dami.tool.formatWith
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AlbumActivityTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * Collects the day headers from top to bottom until no further header is found.
     */
    private fun headers() = generateSequence(1) { it + 1 }.map { AppLauncher.findId("text_item_view_text", it) }.takeWhile { it != null }
        .map { (it as TextView).text.toString() }.toList()

    @Test
    fun albumGroupsReceiptsByDayAndPreviewShowsThatDay() {
        TestApp.login()
        val earlier = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }.time
        val food = category("餐饮").id
        AddSteps.io {
            // Bills 1 and 3 are dated today and bill 2 three days back. Bill 1 has two images and
            // bill 2 has one, so today has two images and the earlier day one.
            AddSteps.db().billDao().insertAll(listOf(XRXBill(id = 1, date = Date(), money = -100, categoryId = food),
                XRXBill(id = 2, date = earlier, money = -200, categoryId = food), XRXBill(id = 3, date = Date(), money = -300, categoryId = food)))
            AddSteps.db().billImageDao().insertAll(listOf(XRXBillImage(billId = 1, imgUrl = "http://127.0.0.1/a.png"),
                XRXBillImage(billId = 1, imgUrl = "http://127.0.0.1/b.png", date = Date(System.currentTimeMillis() - 1000)),
                XRXBillImage(billId = 2, imgUrl = "http://127.0.0.1/c.png", date = earlier)))
        }
        TestApp.run("tap mine_image_view", "tap \"相册\"")
        assertEquals(AlbumActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("账单相册", TestApp.text("mActionBarTextView"))
        // Today's header reads 今天, and older days show their date.
        assertEquals(listOf("今天", earlier.formatWith("yyyy-MM-dd")), headers())
        // Tiles are numbered across groups: tiles 1 and 2 are today's and tile 3 is the earlier
        // day's. So the preview holds 1 image here, and 2 after tapping tile 2.
        TestApp.run("tap image_item_view_image 3")
        assertEquals(AlbumPreviewActivity::class.java, AppLauncher.top().javaClass)
        assertEquals(1, (AppLauncher.findId("preview_rv", 1) as RecyclerView).adapter!!.itemCount)
        TestApp.run("back", "tap image_item_view_image 2")
        assertEquals(2, (AppLauncher.findId("preview_rv", 1) as RecyclerView).adapter!!.itemCount)
    }
}
