/*
 * Receipt image upload body, filled by XRXBillModel.upload with Base64 image text and the bill's
 * dubId; imgType defaults to png.
 */
package com.dradanex.android.dami.module.bill.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXImageUploadBody(
    val imgBase64: String? = null,
    var imgType: String = "png",
    val dubId: String? = null,
) : XRXBaseReqBody() {
    /**
     * A null field appears as the text null, for example dubId=null.
     */
    override fun fetchSign(): List<String> {
        return listOf(
            "imgBase64=$imgBase64",
            "imgType=$imgType",
            "dubId=$dubId",
            "nonceStr=$nonceStr"
        )
    }
}
