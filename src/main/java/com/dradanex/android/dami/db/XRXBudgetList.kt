/*
 * Room relation result pairing one XRXCategory with every XRXSubBudget whose categoryId equals its
 * id.
 */
package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

data class XRXBudgetList(
    @Embedded val parent: XRXCategory,
    @Relation(
        parentColumn = "id",
        entityColumn = "categoryId"
    )
    val list: List<XRXSubBudget>
)
