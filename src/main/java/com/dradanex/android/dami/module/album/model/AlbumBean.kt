/*
 * Each bean is either a day header row, when title is set, or an image row carrying date, url,
 * bill id and id.
 */
package com.dradanex.android.dami.module.album.model

import com.chad.library.adapter.base.entity.SectionEntity

import java.util.Date

data class AlbumBean(val date: Date? = null,
                     val url: String? = null,
                     val title: String? = null,
                     val billId: Long = 0L,
                     val id: Long = 0L) : SectionEntity {
    /**
     * Header status depends only on title, so image rows must leave it null.
     */
    override val isHeader: Boolean
        get() = title != null
}
