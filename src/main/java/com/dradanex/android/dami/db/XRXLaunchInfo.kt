/*
 * A single launch record keyed by id, whose argee flag defaults to false.
 */
package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "xrx_launch_info",
    primaryKeys = ["id"]
)
data class XRXLaunchInfo(
    @ColumnInfo(name = "id")
    var id: Long = 0,
    @ColumnInfo(name = "argee")
    var argee: Boolean = false
)
