package com.dradanex.android.dami.module.add

import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors

/** Steps shared by the home/add/bill/album/statistics tests: the add keyboard, date wheels, the database off the main thread. */
object AddSteps {
    private val io = Executors.newSingleThreadExecutor()
    private const val KEYS = "123D456+789-.0<="

    fun db(): XRXDatabase = XRXDatabase.getInstance(RuntimeEnvironment.getApplication())

    fun <T> io(block: () -> T): T = io.submit<T> { block() }.get()

    fun bills(): List<XRXBill> = io { db().billDao().queryAllBill() }

    fun category(name: String): XRXCategory = io { db().categoryDao().queryLike(name) }.first()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Presses the keyboard keys: digits, + - . , '<' = Del, '=' = 完成, 'D' = the date key. */
    fun keys(keys: String) = keys.forEach { TestApp.run("tap keyboard_item_text ${KEYS.indexOf(it) + 1}") }

    /** From the open add screen: picks the tab and category, writes the note, types the keys and completes. */
    fun addBill(category: String, keys: String, note: String? = null, income: Boolean = false) {
        if (income) TestApp.run("tap \"收入\"")
        TestApp.run("tap \"$category\"")
        note?.let { TestApp.run("type keyboard_edit_text $it") }
        keys("$keys=")
    }

    /** Turns the open time picker's wheels to the date (year, month, and the day when [day]) and confirms. */
    fun pickDate(date: Date, day: Boolean) {
        val c = Calendar.getInstance().apply { time = date }
        TestApp.run("wheel 1 ${c[Calendar.YEAR]}年", "wheel 2 ${c[Calendar.MONTH] + 1}月")
        if (day) TestApp.run("wheel 3 ${c[Calendar.DAY_OF_MONTH]}日")
        TestApp.run("tap \"确定\"")
    }

    /** With PictureSelector's screen open: picks an image file (written here) in the device's gallery. */
    fun pickImage(name: String) {
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(300) { it.toByte() }) }
        TestApp.run("pick ${file.path}")
    }

    /** A date in the month before this one (day 15, noon). */
    fun lastMonth(): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 15); set(Calendar.HOUR_OF_DAY, 12) }.time
}
