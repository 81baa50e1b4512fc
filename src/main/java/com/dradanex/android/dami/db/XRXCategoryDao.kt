/*
 * Room DAO for categories. Most reads skip soft-deleted rows and sort by the index column,
 * returning plain lists or LiveData. The budget reads attach each expense category's XRXSubBudget
 * rows.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface XRXCategoryDao {

    /**
     * The name and isIncome indices are not unique, so only a repeated id counts as a conflict and
     * that insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: XRXCategory)

    @Insert
    fun insertAll(list: List<XRXCategory>)

    @Query("SELECT * FROM xrx_category WHERE isSoftDelete = 0 ORDER BY `index` ASC")
    fun queryAll(): LiveData<List<XRXCategory>>

    @Query("SELECT * FROM xrx_category WHERE isSoftDelete = 0 ORDER BY `index` ASC")
    fun queryAllList(): List<XRXCategory>

    @Query("SELECT * FROM xrx_category WHERE isIncome = :isIncome AND isSoftDelete = 0 ORDER BY `index` ASC")
    fun queryCategory(isIncome: Boolean): List<XRXCategory>

    @Query("SELECT * FROM xrx_category WHERE isIncome = :isIncome AND isSoftDelete = 0 ORDER BY `index` ASC")
    fun queryUserLiveDataCategory(isIncome: Boolean): LiveData<List<XRXCategory>>

    @Query("SELECT * FROM xrx_category WHERE isIncome = :isIncome AND isSoftDelete = 0 ORDER BY `index` ASC")
    fun queryLiveCategory(isIncome: Boolean): LiveData<List<XRXCategory>>

    /**
     * Unlike the other list reads, this includes soft-deleted rows.
     */
    @Query("SELECT * FROM xrx_category ORDER BY `index` ASC")
    fun queryCategory(): LiveData<List<XRXCategory>>

    @Query("SELECT * FROM xrx_category WHERE id = :id")
    fun queryCategory(id: Long): List<XRXCategory>

    /**
     * The key is bound as given, so callers must add any % wildcards themselves.
     */
    @Query("SELECT * FROM xrx_category WHERE name LIKE :key")
    fun queryLike(key: String): List<XRXCategory>

    @Delete
    fun deleteItem(item: XRXCategory)

    @Delete
    fun deleteItems(list: List<XRXCategory>)

    /**
     * The relation is loaded by a second query, and the transaction keeps both reads consistent.
     * Sub-budgets from every month are attached.
     */
    @Transaction
    @Query("SELECT * FROM xrx_category WHERE isIncome IS 0 AND isSoftDelete = 0 ORDER BY `index` ASC")
    fun queryAllBudget(): List<XRXBudgetList>

    /**
     * Returns null when the id is missing, soft-deleted or an income category.
     */
    @Transaction
    @Query("SELECT * FROM xrx_category WHERE isIncome IS 0 AND id IS :id AND isSoftDelete = 0 ORDER BY `index` ASC LIMIT 1")
    fun queryBudgetWith(id: Long): XRXBudgetList?

    @Update
    fun updateItem(item: XRXCategory)
}
