/*
 * Room entity for one image attached to a bill. billId must reference an existing XRXBill row.
 * Deleting that bill cascades to its images. The billId index serves those lookups and joins.
 */
package com.dradanex.android.dami.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "xrx_bill_image",
    foreignKeys = [ForeignKey(
        entity = XRXBill::class,
        parentColumns = ["id"],
        childColumns = ["billId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["billId"])]
)
data class XRXBillImage(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    var billId: Long = 0,
    var receiptId: String? = null,
    var imgUrl: String? = null,
    var date: Date = Date()
) {
}
