package com.dradanex.android.dami.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 子预算列表（关联查询)
 */
data class XRXSubBudgetList(

    @Embedded
    val parent: XRXBudget,
    @Relation(
        parentColumn = "id",
        entityColumn = "parentId"
    )
    val list: List<XRXSubBudget>
)
