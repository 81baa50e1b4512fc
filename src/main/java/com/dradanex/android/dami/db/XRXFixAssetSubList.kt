package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills list with the subtypes whose parentId matches parent.id.
 */
data class XRXFixAssetSubList(@Embedded val parent: XRXFixAssetType,
                              @Relation(parentColumn = "id", entityColumn = "parentId")
                              val list: List<XRXFixAssetSubType>)
