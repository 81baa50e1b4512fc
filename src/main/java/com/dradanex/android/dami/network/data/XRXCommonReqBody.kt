/*
 * Plain body whose sign list holds one entry, the inherited nonce written as nonceStr=value.
 */
package com.dradanex.android.dami.network.data

class XRXCommonReqBody : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf("nonceStr=" + nonceStr)
    }
}
