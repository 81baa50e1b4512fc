/*
 * Sets up the application process and tracks live activities. On creation, onCreate stores itself
 * as the shared instance and registers lifecycle callbacks. Those callbacks add each created
 * activity to activityList and drop it when destroyed. It then initializes the web view helper and
 * crash reporting. add, remove and finishAll all lock on the class object, so they never change
 * the list at the same time.
 */
package com.dradanex.android.dami.module.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.tencent.bugly.crashreport.CrashReport
import com.dradanex.android.dami.common.WebHelper
import com.dradanex.android.dami.module.login.activity.LoginActivity

class MyApp : Application() {
    private val activityList: MutableList<Activity> = ArrayList()
    override fun onCreate() {
        super.onCreate()
        // Set first, so the app getter works for anything that runs during the rest of onCreate.
        instance = this
        onRegister()
        WebHelper.initWebView(applicationContext)
        initBugReport()
    }

    private fun onRegister() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                remove(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        })
    }

    fun add(activity: Activity) {
        synchronized(MyApp::class.java) {
            // Prevents the same activity from being tracked twice.
            if (!activityList.contains(activity)) {
                activityList.add(activity)
            }
        }
    }

    fun remove(activity: Activity) {
        synchronized(MyApp::class.java) {
            if (activityList.contains(activity)) {
                activityList.remove(activity)
            }
        }
    }

    fun finishAll() {
        synchronized(MyApp::class.java) {
            for (activity in activityList) {
                activity.finish()
            }
            // After this clear, later destroy callbacks find nothing to remove.
            activityList.clear()
        }
    }

    /**
     * 重新登录
     */
    fun startLogin() {
        val intent = Intent(applicationContext, LoginActivity::class.java)
        // Required because this starts an activity from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun initBugReport(){
        CrashReport.initCrashReport(applicationContext, XRXAppConstant.buglyId, false)
    }

    companion object {
        private var instance: MyApp? = null
        /**
         * Throws a NullPointerException if read before onCreate has assigned instance.
         */
        val app: MyApp
            get() = instance!!
    }
}
