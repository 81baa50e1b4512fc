/*
 * Status response with a status string, a url and a nonceStr.
 */
package com.dradanex.android.dami.module.find.bean

data class XRXUserModeStatusResp(
    val funStatus: String? = null,
    val funUrl: String? = null,
    val nonceStr: String? = null
) {
    /**
     * True only when funStatus is exactly "1", so null, "0" or " 1" all give false.
     */
    fun fetchStatus(): Boolean {
        return funStatus == "1"
    }
}
