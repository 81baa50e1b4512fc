/*
 * Defines a sub-budget row with a category, an amount and a parentId. id is a plain primary key
 * with no auto-generation, so callers must supply distinct ids.
 */
package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "xrx_sub_budget")
data class XRXSubBudget(@PrimaryKey var id: Long = 0,
                        @ColumnInfo(name = "categoryId")
                        var categoryId: Long = 0,
                        @ColumnInfo(name = "money")
                        var money: Long = 0,
                        @ColumnInfo(name = "parentId")
                        var parentId: Long = 0)
