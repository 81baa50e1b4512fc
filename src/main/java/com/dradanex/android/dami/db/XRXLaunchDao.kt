/*
 * Keeps launch state in xrx_launch_info. insert does nothing when the id already exists, so an
 * existing row must be changed through update.
 */
package com.dradanex.android.dami.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface XRXLaunchDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: XRXLaunchInfo)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(item: XRXLaunchInfo)

    @Query("SELECT * FROM xrx_launch_info")
    fun fetchLaunch(): List<XRXLaunchInfo>
}
