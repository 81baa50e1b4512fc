package com.dradanex.android.dami.module.add

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXDatabase
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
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

    /** Sets the visible wheels of the open time picker (year, month[, day]) and confirms. */
    fun pickDate(date: Date) {
        val c = Calendar.getInstance().apply { time = date }
        val wheels = mutableListOf<NumberPicker>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(AppLauncher.screen().last())
        listOf(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH]).zip(wheels).forEach { (value, w) -> w.value = value }
        TestApp.run("tap \"确定\"")
    }

    /** With PictureSelector's screen open: hands the app a picked image (a file written here), as its result callback would, and leaves the screen. */
    fun pickImage(name: String) {
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(300) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = file.path }))
        TestApp.run("back")
    }

    /** A date in the month before this one (day 15, noon). */
    fun lastMonth(): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 15); set(Calendar.HOUR_OF_DAY, 12) }.time
}
