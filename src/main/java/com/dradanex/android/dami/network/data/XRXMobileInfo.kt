/*
 * Device snapshot that takes brand and model from Build, with every value fixed at construction.
 */
package com.dradanex.android.dami.network.data

import android.os.Build
import com.dradanex.android.dami.tool.defaultFormat
import java.util.Date

class XRXMobileInfo {
    val app = "DaMi"
    val appVersion = 20
    val brand: String = Build.BRAND
    /**
     * Formatted once here, so a reused instance keeps its first timestamp.
     */
    val time = defaultFormat(Date())
    val mode: String = Build.MODEL
    val latitude = ""
    val longitude = ""
    val imei = getIMEI()

    private fun getIMEI(): String {
        return ""
    }
}
