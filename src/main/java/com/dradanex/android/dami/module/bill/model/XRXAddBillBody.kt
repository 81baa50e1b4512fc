/*
 * Request body for adding a bill, filled from a stored XRXBill by toSelfWith and signed through
 * fetchSign. Every field is a string and defaults to empty.
 */
package com.dradanex.android.dami.module.bill.model

import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.network.data.XRXBaseReqBody
import com.dradanex.android.dami.tool.defaultFormat

data class XRXAddBillBody(
    var dmbId: String = "",
    var ducId: String = "",
    var amount: String = "",
    var mnyDirection: String = "",
    var remark: String = "",
    var dmDate: String = "",
    var orderId: String = ""
) : XRXBaseReqBody() {
    /**
     * Gives key=value pairs in a fixed order, ending with nonceStr inherited from XRXBaseReqBody,
     * for example "amount=12.5".
     */
    override fun fetchSign() = listOf(
        "dmbId=${dmbId}",
        "ducId=${ducId}",
        "amount=${amount}",
        "mnyDirection=${mnyDirection}",
        "remark=${remark}",
        "dmDate=${dmDate}",
        "orderId=${orderId}",
        "nonceStr=${nonceStr}"
    )

    suspend fun toSelfWith(bill: XRXBill) {
        dmbId    = bill.id.toString()
        ducId    = bill.fetchServerId().toString()
        amount   = bill.money.toString()
        mnyDirection = bill.fetchMoneyDir()
        // A null mark becomes an empty string.
        remark   = bill.mark ?:""
        // date!! throws NullPointerException when the bill has no date.
        dmDate   = bill.date!!.defaultFormat()
        orderId  = bill.fetchOrderStr()
    }
}
