/*
 * One row of a sectioned list; the row counts as a header exactly when headerTitle is non-null.
 */
package com.dradanex.android.dami.module.statistics.model

import com.chad.library.adapter.base.entity.SectionEntity

data class StatisticsBean(
    val name: String? = null,
    val res: Int = 0,
    val value: String? = null,
    val sum: Long = 0L,
    val headerTitle: String? = null
) : SectionEntity {
    override val isHeader: Boolean
        get() = headerTitle != null
}
