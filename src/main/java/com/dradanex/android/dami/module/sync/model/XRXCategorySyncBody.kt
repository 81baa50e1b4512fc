/*
 * Request body for category sync whose signature fields are only the nonce string.
 */
package com.dradanex.android.dami.module.sync.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

class XRXCategorySyncBody : XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf(
            "nonceStr=${nonceStr}"
        )
    }
}
