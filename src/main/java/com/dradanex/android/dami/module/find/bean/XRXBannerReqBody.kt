/*
 * Banner request whose signing list holds the inherited nonceStr followed by the type.
 */
package com.dradanex.android.dami.module.find.bean

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXBannerReqBody(val type: String) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf(
        "nonceStr=$nonceStr",
        "type=$type"
    )
}
