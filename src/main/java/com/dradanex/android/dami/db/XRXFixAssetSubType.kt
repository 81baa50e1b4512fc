package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dradanex.android.dami.module.fixasset.model.XRXPlayableBean

@Entity(tableName = "xrx_fixasset_subtype")
data class XRXFixAssetSubType(@PrimaryKey val id: Int = 0,
                              @ColumnInfo(name = "parent_id")
                              var parentId: Int = 0,
                              @ColumnInfo(name = "name")
                              var name: String? = null,
                              @ColumnInfo(name = "icon")
                              var icon: String? = null,
                              @ColumnInfo(name = "lock")
                              var lock: Boolean = true) {
    /**
     * income holds only when parentId is 2 or 3, and type takes parentId rather than id; lock is
     * copied as stored.
     */
    fun convertMode(): XRXPlayableBean {
        return XRXPlayableBean(
            income = parentId == 2 || parentId == 3,
            type = parentId,
            name = name,
            lock = lock,
            icon = icon
        )
    }
}
