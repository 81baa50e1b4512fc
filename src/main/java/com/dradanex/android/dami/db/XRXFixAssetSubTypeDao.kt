/*
 * Synchronous Room access to the subtype table. insert skips a row whose id already exists,
 * insertAll overwrites such rows, and deleteAll removes rows matched by primary key.
 */
package com.dradanex.android.dami.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface XRXFixAssetSubTypeDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: XRXFixAssetSubType)

    @Delete
    fun deleteAll(list: List<XRXFixAssetSubType>)

    @Query("SELECT * FROM xrx_fix_asset_sub_type")
    fun findAll(): List<XRXFixAssetSubType>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<XRXFixAssetSubType>)
}
