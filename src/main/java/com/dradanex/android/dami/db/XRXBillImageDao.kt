/*
 * Room DAO for xrx_bill_image rows. Inserts use Room's default abort-on-conflict strategy,
 * queryAll reads every row unfiltered, and delete matches by primary key.
 */
package com.dradanex.android.dami.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface XRXBillImageDao {
    @Insert
    fun insert(bean: XRXBillImage)

    @Insert
    fun insertAll(list: List<XRXBillImage>)

    @Query("SELECT * FROM xrx_bill_image")
    fun queryAll(): List<XRXBillImage>

    @Delete
    fun delete(item: XRXBillImage)
}
