/*
 * Room relation result pairing one XRXBill with every XRXBillImage whose billId equals its id.
 */
package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

data class XRXBillWithImageList(
    @Embedded
    val bill: XRXBill,
    @Relation(parentColumn = "id", entityColumn = "billId")
    val imageList: List<XRXBillImage>
) {
}
