/*
 * Request body for a check call. Its fetchSign override gives the app version, nonce and system
 * type as key=value strings in alphabetical key order.
 */
package com.dradanex.android.dami.module.login.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXCheckBody : XRXBaseReqBody() {
    private val systemType = "Android"
    private val appVersion = 20.toString()

    /**
     * Both values are fixed, so only nonceStr changes between instances.
     */
    override fun fetchSign(): List<String> {
        return listOf(
            "appVersion=$appVersion",
            "nonceStr=$nonceStr",
            "systemType=$systemType"
        )
    }
}
