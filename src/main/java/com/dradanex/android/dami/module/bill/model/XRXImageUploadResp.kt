/*
 * Upload response; toConvertDBObject copies only receiptId and imgUrl into a new XRXBillImage,
 * leaving nonceStr out.
 */
package com.dradanex.android.dami.module.bill.model

import com.dradanex.android.dami.db.XRXBillImage

data class XRXImageUploadResp(
    val nonceStr: String? = null,
    val receiptId: String? = null,
    val imgUrl: String? = null,
) {
    fun toConvertDBObject(): XRXBillImage = XRXBillImage().apply {
        receiptId = this@XRXImageUploadResp.receiptId
        imgUrl = this@XRXImageUploadResp.imgUrl
    }
}
