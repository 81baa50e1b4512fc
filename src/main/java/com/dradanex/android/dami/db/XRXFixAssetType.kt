package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dradanex.android.dami.module.fixasset.model.XRXPlayableBean

@Entity(tableName = "xrx_fix_asset_type")
data class XRXFixAssetType(
    @PrimaryKey var id: Int = 0,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "income")
    var income: Boolean = true,
    @ColumnInfo(name = "icon")
    var icon: String? = null
) {
    /**
     * Ignores the stored income column: cardNo is true only for id 2 or 3, and lock is false only
     * for ids 6, 7 and 10.
     */
    fun convertMode(): XRXPlayableBean {
        return XRXPlayableBean(
            cardNo = id == 2 || id == 3,
            fixAssetId = id,
            name = name,
            lock = id != 10 && id != 6 && id != 7,
            icon = icon
        )
    }
}
