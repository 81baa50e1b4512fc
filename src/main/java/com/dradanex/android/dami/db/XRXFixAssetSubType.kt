/*
 * Stores fixed-asset subtypes in the xrx_fix_asset_sub_type table, each linked to a parent type
 * through parentId, and turns a row into an XRXPlayableBean for display.
 */
package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dradanex.android.dami.module.fixasset.model.XRXPlayableBean

@Entity(tableName = "xrx_fix_asset_sub_type")
data class XRXFixAssetSubType(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                              @ColumnInfo(name = "parentId")
                              var parentId: Int = 0,
                              @ColumnInfo(name = "name")
                              var name: String? = null,
                              @ColumnInfo(name = "icon")
                              var icon: String? = null,
                              @ColumnInfo(name = "lock")
                              var lock: Boolean = true) {
    /**
     * cardNo holds only when parentId is 2 or 3, and fixAssetId takes parentId rather than id; lock is
     * copied as stored.
     */
    fun convertMode(): XRXPlayableBean {
        return XRXPlayableBean(
            cardNo = parentId == 2 || parentId == 3,
            fixAssetId = parentId,
            name = name,
            lock = lock,
            icon = icon
        )
    }
}
