/*
 * Declares the Room queries for fixed assets, each keyed by the id primary key.
 */
package com.dradanex.android.dami.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface XRXFixAssetDao {

    @Query("select * from xrx_fix_asset")
    fun queryAll(): List<XRXFixAsset>

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from xrx_fix_asset where id = :id")
    fun queryWith(id: Long): XRXFixAsset?

    @Insert
    fun insert(item: XRXFixAsset)

    @Update
    fun updateFixAsset(item: XRXFixAsset)

    @Query("delete from xrx_fix_asset where id = :id")
    fun deleteItemWith(id: Long)

    /**
     * REPLACE overwrites any row with the same id, while insert above keeps Room's default abort
     * and fails on a duplicate id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<XRXFixAsset>)
}
