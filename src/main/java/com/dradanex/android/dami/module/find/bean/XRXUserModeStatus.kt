/*
 * Status request that is both a data class and a request body, signing funNo, nonceStr, versionNo
 * and appMarketNo.
 */
package com.dradanex.android.dami.module.find.bean

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXUserModeStatus(
    val funNo: String? = null,
    val versionNo: String? = null,
    val appMarketNo: String? = null
) : XRXBaseReqBody() {
    /**
     * A null field is written as the text null by the string template, giving for example
     * funNo=null.
     */
    override fun fetchSign(): List<String> = listOf(
        "funNo=$funNo",
        "nonceStr=$nonceStr",
        "versionNo=$versionNo",
        "appMarketNo=$appMarketNo"
    )
}
