package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * mId is the primary key.
 */
@Entity(primaryKeys = ["mId"],tableName = "xrx_login")
data class XRXLogin(@ColumnInfo(name = "mId") val mId: String = "",
                    @ColumnInfo(name = "key")
                    val key: String? = null)
