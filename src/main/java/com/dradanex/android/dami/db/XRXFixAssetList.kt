package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills list with every XRXFixAsset whose assetsType equals parent.id.
 */
data class XRXFixAssetList(@Embedded val parent: XRXFixAssetType,
                           @Relation(parentColumn = "id", entityColumn = "assetsType")
                           val list: List<XRXFixAsset>)
