/*
 * Room-generated access to xrx_auto_bill, writing rows by entity and reading the whole table.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface XRXAutoBillDao {
    @Insert
    fun insert(item:XRXAutoBill)

    @Insert
    fun insertAll(list: List<XRXAutoBill>)

    @Delete
    fun delete(item:XRXAutoBill)

    @Update
    fun update(item:XRXAutoBill)

    /**
     * Synchronous full read in no set order; the LiveData query below returns the same rows and
     * re-emits when the table changes.
     */
    @Query("select * from xrx_auto_bill")
    fun queryAutoBill():List<XRXAutoBill>?

    @Query("select * from xrx_auto_bill")
    fun queryLiveAutoBill(): LiveData<List<XRXAutoBill>>
}
