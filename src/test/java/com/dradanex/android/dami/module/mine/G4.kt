package com.dradanex.android.dami.module.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

/** Steps shared by the find/mine/message/customer/share/userInfo tests. */
object G4 {
    /** The latest toast's text, once: a step that shows none gives null next. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }

    fun shown(id: String) = AppLauncher.findId(id, 1)?.isShown == true

    /** The text on the clipboard. */
    fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** First start and SMS login as TestApp.login, with the server's data changed before the account is made. */
    fun login(phone: String = "13800000000", change: (JsonObject) -> Unit) {
        TestApp.start()
        change(StandInServer.current().data())
        TestApp.smsLogin(phone)
    }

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
