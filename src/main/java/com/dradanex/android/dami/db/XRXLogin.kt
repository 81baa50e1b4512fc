package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * mId is stored as column id, the primary key.
 */
@Entity(primaryKeys = ["id"],tableName = "xrx_cmb_login")
data class XRXLogin(@ColumnInfo(name = "id") val mId: String = "",
                    @ColumnInfo(name = "key")
                    val key: String? = null)
