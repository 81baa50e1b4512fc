/*
 * Acts as the start screen: it reads stored login records off the main thread, then opens the main
 * screen if any exist or the login screen otherwise, finishing itself either way. A separate
 * helper rewrites the app and activity display metrics so screen width spans 360 density units.
 */
package com.dradanex.android.dami.module.launch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXLogin
import com.dradanex.android.dami.module.login.activity.LoginActivity
import com.dradanex.android.dami.module.main.MainActivity
import com.dradanex.android.dami.tool.XRXInjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchActivity : AppCompatActivity() {


    /**
     * The system density from the first customDensity call; 0 means not yet captured.
     */
    private var mNoncompatDensity = 0f

    private var mNoncompatScaledDensity = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        startUp()
    }

    private fun startUp() {
        lifecycleScope.launch {
            // The DAO query runs on the IO dispatcher, and the activity is started back on the
            // main thread.
            val login = withContext(Dispatchers.IO) {
                fetchLogin()
            }
            if (login != null) {
                startMain()
            } else {
                startLogin()
            }
        }
    }

    fun startLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    suspend fun fetchLogin(): XRXLogin? {
        val loginDao = XRXInjectorUtils.providerLoginDao(this)
        // Takes the most recent row; an empty table gives null, which routes to login.
        return loginDao.findLogin().lastOrNull()
    }


    /**
     * Rescales the display metrics of the application and the activity
     * so that the screen width maps to 360 density units.
     */
    private fun customDensity(
        activity: Activity,
        app: Application
    ) {
        val appDisplayMetrics = app.resources.displayMetrics
        // Keeping the first values lets later calls derive the font ratio from system densities
        // rather than already-overwritten ones.
        if (mNoncompatDensity == 0f) {
            mNoncompatDensity = appDisplayMetrics.density
            mNoncompatScaledDensity = appDisplayMetrics.scaledDensity
        }
        val targetDensity: Float =
            (appDisplayMetrics.widthPixels / 360).toFloat()
        val targetScaledDensity: Float =
            targetDensity * (mNoncompatScaledDensity / mNoncompatDensity)
        val targetDensityDpi = (DisplayMetrics.DENSITY_DEFAULT * targetScaledDensity).toInt()
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaledDensity
        appDisplayMetrics.densityDpi = targetDensityDpi
        val activityDisplayMetrics =
            activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaledDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }
}
