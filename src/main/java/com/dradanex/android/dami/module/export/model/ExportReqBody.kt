/*
 * Lists the email, yearMonth and inherited nonceStr as key=value strings for signing; a null field
 * appears as the text null.
 */
package com.dradanex.android.dami.module.export.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class ExportReqBody(
    val email: String? = null,
    val yearMonth: String? = null
):XRXBaseReqBody() {
    override fun fetchSign(): List<String> {
        return listOf(
            "email=$email",
            "yearMonth=$yearMonth",
            "nonceStr=$nonceStr"
        )
    }

}
