/*
 * Room access to the cached xrx_users table. findUsers and fetchLiveUser return only rows with
 * workStatus 1, while fetchUsers returns every row.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 用戶本地缓存Dao
 */
@Dao
interface XRXUserDao {

    @Query("SELECT * FROM xrx_users WHERE workStatus == 1")
    fun findUsers(): List<XRXUser>?

    @Query("SELECT * FROM xrx_users WHERE workStatus == 1")
    fun fetchLiveUser(): LiveData<List<XRXUser>>

    @Query("SELECT * FROM xrx_users")
    suspend fun fetchUsers(): List<XRXUser>

    /**
     * REPLACE overwrites any existing row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: XRXUser): Long

    @Update
    fun update(user: XRXUser)

    @Delete
    suspend fun delete(user: XRXUser)


}
