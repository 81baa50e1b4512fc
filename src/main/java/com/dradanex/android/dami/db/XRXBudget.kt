/*
 * Room entity holding one budget amount per month. The unique year-month index allows at most one
 * row for each pair.
 */
package com.dradanex.android.dami.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "xrx_budget",
    indices = [Index(value = ["year", "month"], unique = true)])
data class XRXBudget(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var money: Long = 0,
    var month: Int = 0,
    var year: Int = 0,
)
