/*
 * Room DAO for monthly budgets: single-row lookups, inserts, updates, and reads joined to
 * xrx_sub_budget through parentId.
 */
package com.dradanex.android.dami.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface XRXBudgetDao {
    /**
     * Parameters run month then year, the reverse of querySubBudgetListWith(year, month). Returns
     * null when no row matches.
     */
    @Query("SELECT * FROM xrx_budget WHERE year = :year AND month = :month")
    fun queryWithYearAndMonth(month: Int, year: Int) : XRXBudget?

    @Query("SELECT * FROM xrx_budget WHERE id = :id")
    fun query(id: Long): XRXBudget?

    @Query("SELECT * FROM xrx_budget")
    fun query(): List<XRXBudget>

    /**
     * Because year and month are unique together, inserting a second budget for the same month is
     * silently skipped rather than replacing the first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(budget: XRXBudget)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: List<XRXBudget>)

    @Update
    fun update(item: XRXBudget)

    /**
     * The inner join drops budgets that have no matching xrx_sub_budget row, so those months give
     * null.
     */
    @Query("SELECT xrx_budget.* FROM xrx_budget INNER JOIN xrx_sub_budget ON xrx_sub_budget.parentId = xrx_budget.id WHERE xrx_budget.year = :year AND xrx_budget.month = :month")
    fun querySubBudgetListWith(year: Int, month: Int) : XRXSubBudgetList?

    @Query("SELECT xrx_budget.* FROM xrx_budget INNER JOIN xrx_sub_budget ON xrx_sub_budget.parentId = xrx_budget.id WHERE xrx_budget.id = :id")
    fun querySubBudgetListWith(id: Long) : XRXSubBudgetList?

    @Query("SELECT xrx_budget.* FROM xrx_budget INNER JOIN xrx_sub_budget ON xrx_sub_budget.parentId = xrx_budget.id")
    fun querySubBudgetList() : List<XRXSubBudgetList>
}
