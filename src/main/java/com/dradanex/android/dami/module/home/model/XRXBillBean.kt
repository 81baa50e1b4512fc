/*
 * Holds one row of a sectioned bill list; a row with a date is a section header, and a row without
 * one is an ordinary bill item.
 */
package com.dradanex.android.dami.module.home.model

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.SectionEntity
import com.dradanex.android.dami.tool.formatWith
import java.util.Date

data class XRXBillBean(
    val name: String? = null,
    @DrawableRes val resId: Int = 0,
    val value: String?,
    val date: Date? = null,
    val billId: Long = 0
) : SectionEntity {
    override val isHeader: Boolean
        get() = date != null

    @SuppressLint("SimpleDateFormat")
    fun fetchDateFormat(): String? {
        // Item rows have no date, so this yields null for them.
        return date?.formatWith("yyyy-MM-dd")
    }
}
