/*
 * Reads and writes the fixed-asset type table. The relation queries return each type with its
 * assets or subtypes, which Room loads in separate queries inside one transaction.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface XRXFixAssetTypeDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: XRXFixAssetType)

    @Query("SELECT * FROM xrx_fix_asset_type")
    fun query(): List<XRXFixAssetType>

    /**
     * Because it returns LiveData, Room reruns this query and emits a fresh list whenever the
     * watched tables change.
     */
    @Transaction
    @Query("SELECT * FROM xrx_fix_asset_type")
    fun queryFixAsset(): LiveData<List<XRXFixAssetList>>

    @Transaction
    @Query("SELECT * FROM xrx_fix_asset_type WHERE id = :id")
    fun querySubType(id: Int): XRXFixAssetSubList

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<XRXFixAssetType>)

    @Delete
    fun deleteItems(list: List<XRXFixAssetType>)
}
