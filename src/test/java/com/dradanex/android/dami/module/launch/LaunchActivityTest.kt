/*
 * Checks where launching leads. An empty database goes to LoginActivity, and a stored login goes
 * to MainActivity with no LaunchActivity left on the stack. The first test also checks the
 * application's start-up work: MyApp.app, the context of the shared WebView and the default
 * uncaught exception handler.
 */
package com.dradanex.android.dami.module.launch

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.common.WebHelper
import com.dradanex.android.dami.module.app.MyApp
import com.dradanex.android.dami.module.login.activity.LoginActivity
import com.dradanex.android.dami.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @After
    fun end() = AppLauncher.end()

    @Test
    fun emptyDatabaseOpensLogin() {
        // boot and then launch start the app with nothing stored.
        AppLauncher.boot()
        AppLauncher.launch()
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
        // MyApp.onCreate: the app instance, the shared WebView and Bugly's crash handler
        assertSame(RuntimeEnvironment.getApplication(), MyApp.app)
        assertSame(RuntimeEnvironment.getApplication(), WebHelper.fetchWebView()!!.context)
        // The handler's class must come from the crash library's package, so it has replaced the
        // default one.
        assert(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith("com.tencent.bugly"))
    }

    @Test
    fun storedLoginOpensMain() {
        TestApp.login()
        TestApp.run("launch")
        assertEquals(MainActivity::class.java, AppLauncher.top().javaClass)
        // Each stack entry is read with get(), and none may be a LaunchActivity, so launch must
        // not stay beneath Main.
        assert(AppLauncher.stack.none { it.get() is LaunchActivity })
    }
}
