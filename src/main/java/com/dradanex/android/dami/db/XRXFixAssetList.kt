package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills list with every XRXFixAsset whose parent_id equals parent.id.
 */
data class XRXFixAssetList(@Embedded val parent: XRXFixAssetType,
                           @Relation(parentColumn = "id", entityColumn = "parent_id")
                           val list: List<XRXFixAsset>)
