/*
 * Paging request body; its signature fields are the nonce, page number and page size as key=value
 * strings.
 */
package com.dradanex.android.dami.module.message.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXMessageReqBody(
    val pageNo: Int = 0,
    val pageSize: String = "10"
) : XRXBaseReqBody() {

    override fun fetchSign(): List<String> {
        return listOf("nonceStr=$nonceStr", "pageNo=${pageNo}", "pageSize=${pageSize}")
    }
}
