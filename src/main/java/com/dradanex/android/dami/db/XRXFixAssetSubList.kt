package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills list with the subtypes whose parent_id matches parent.id.
 */
data class XRXFixAssetSubList(@Embedded val parent: XRXFixAssetType,
                              @Relation(parentColumn = "id", entityColumn = "parent_id")
                              val list: List<XRXFixAssetSubType>)
