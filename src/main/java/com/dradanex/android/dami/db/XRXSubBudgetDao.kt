/*
 * Synchronous Room access to xrx_sub_budget. insertAll replaces rows whose id already exists,
 * while insert leaves them untouched.
 */
package com.dradanex.android.dami.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface XRXSubBudgetDao {

    @Query("SELECT * FROM xrx_sub_budget")
    fun queryAll(): List<XRXSubBudget>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<XRXSubBudget>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: XRXSubBudget)

    /**
     * update and delete match rows by id. When no row matches, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: XRXSubBudget)

    @Delete
    fun delete(item: XRXSubBudget)
}
