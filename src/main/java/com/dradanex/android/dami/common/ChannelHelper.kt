/*
 * Reads the channel data that Walle embeds in the installed package and returns its appMarketNo
 * extra. It falls back to "1000" when there is no channel info or no such key.
 */
package com.dradanex.android.dami.common

import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.WalleChannelReader
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.module.app.MyApp

object ChannelHelper {

    private fun fetchExtra() :Map<String,String>? {
        return fetchChannelInfo()?.extraInfo
    }

    private fun fetchChannelInfo(): ChannelInfo? {
        return WalleChannelReader.getChannelInfo(MyApp.app.applicationContext)
    }

    fun fetchChannelCode() : String {
        // The chosen code is logged at error level on every call.
        return (fetchExtra()?.get("appMarketNo")?:"1000").apply { XRXLog.e_log("渠道码:$this") }
    }
}
