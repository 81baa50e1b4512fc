/*
 * Reads xrx_login either as LiveData for observers or through suspend calls run from a coroutine.
 * insert ignores an existing mId and then returns -1.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface XRXLoginDao {
    @Query("SELECT * FROM xrx_login")
    fun getLogin(): LiveData<List<XRXLogin>>

    @Query("SELECT * FROM xrx_login")
    suspend fun findLogin(): List<XRXLogin>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(user: XRXLogin): Long

    @Delete
    suspend fun delete(user: XRXLogin)
}
