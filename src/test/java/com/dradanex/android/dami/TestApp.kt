package com.dradanex.android.dami

import android.widget.TextView
import com.dradanex.android.dami.module.main.MainActivity
import org.junit.Assert.assertEquals
import stubserver.StandInServer

/** Drives the app the way the start does (AppLauncher): fresh process, taps, typing. */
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

    /** A first start, agreement accepted, logged in by SMS code and synced: ends on MainActivity. */
    fun login(phone: String = "13800000000") {
        start()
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
}
