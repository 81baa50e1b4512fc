/*
 * Room access to xrx_invoice. The LiveData query lets observers see each insert, update or delete,
 * and queryInvoiceWith reads one row synchronously.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface XRXInvoiceDao {

    /**
     * IGNORE drops an invoice whose id already exists, while insertAll replaces such rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: XRXInvoice)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<XRXInvoice>)

    @Query("SELECT * FROM xrx_invoice")
    fun queryLiveInvoice(): LiveData<List<XRXInvoice>>

    @Query("SELECT * FROM xrx_invoice WHERE id = :id")
    fun queryInvoiceWith(id:Long): XRXInvoice

    @Delete
    fun delete(item: XRXInvoice)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: XRXInvoice)
}
