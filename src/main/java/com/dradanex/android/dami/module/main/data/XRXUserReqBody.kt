/*
 * A request body whose signature list holds only its nonceStr entry.
 */
package com.dradanex.android.dami.module.main.data

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXUserReqBody : XRXBaseReqBody() {

    override fun fetchSign() = listOf("nonceStr=$nonceStr")
}
