package com.dradanex.android.dami.module.launch

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.module.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun emptyDatabaseOpensLogin() {
        AppLauncher.boot()
        AppLauncher.launch()
        assertEquals(LoginActivity::class.java, AppLauncher.top().javaClass)
    }
}
