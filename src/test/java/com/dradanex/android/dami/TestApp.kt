package com.dradanex.android.dami

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.dradanex.android.dami.module.main.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

/** Drives the app the way the start does (AppLauncher): fresh process, taps, typing; and reads what the screen shows. */
object TestApp {
    fun start() {
        AppLauncher.boot()
        AppLauncher.launch()
    }

    fun run(vararg commands: String) = commands.forEach { AppLauncher.run(it) }

    /** Lets the app work (up to about 10 s) until the condition holds. */
    fun until(cond: () -> Boolean): Boolean {
        repeat(20) { if (cond()) return true; AppLauncher.settle() }
        return cond()
    }

    /** Accepts the agreement dialog once it shows. */
    fun agree() {
        until { AppLauncher.findText("同意") != null }; if (AppLauncher.findText("同意") == null) AppLauncher.show()
        run("tap \"同意\"")
    }

    fun text(id: String, n: Int = 1): String = (AppLauncher.findId(id, n) as TextView).text.toString()

    /** A first start, agreement accepted, logged in by SMS code and synced: ends on MainActivity. [change] edits the server's data before the account is made. */
    fun login(phone: String = "13800000000", change: (JsonObject) -> Unit = {}) {
        start()
        change(StandInServer.current().data())
        smsLogin(phone)
    }

    /** On the first login screen: agreement accepted, logged in by SMS code and synced: ends on MainActivity. */
    fun smsLogin(phone: String) {
        agree()
        run("type user_name_edit_text $phone", "tap user_get_code_bt")
        run("type user_code_edit_text ${StandInServer.current().lastSmsCode(phone)}", "tap login_code_button")
        until { AppLauncher.top() is MainActivity }
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
    }

    /** The latest toast's text, once: a step that shows none gives null next. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }

    fun shown(id: String) = AppLauncher.findId(id, 1)?.isShown == true

    /** The text on the clipboard. */
    fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** Taps the row showing [text] without following what it starts (no app here handles it); returns the started intent. */
    fun tapForIntent(text: String): Intent? {
        var v: View = AppLauncher.findText(text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        return shadowOf(AppLauncher.top()).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The colour drawn at the centre of the view with this id. */
    fun centreColour(id: String, n: Int = 1): Int {
        val v = AppLauncher.findId(id, n)!!
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        return b.getPixel(v.width / 2, v.height / 2)
    }
}
