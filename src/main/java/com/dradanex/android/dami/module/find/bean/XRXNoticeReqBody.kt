/*
 * Notice request with no fields of its own, so only the inherited nonceStr is signed.
 */
package com.dradanex.android.dami.module.find.bean

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXNoticeReqBody : XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf("nonceStr=$nonceStr")
}
