/*
 * Row model for a sectioned category list. A row with headerTitle set is a header. Otherwise it
 * shows a category with an action icon and an icon name.
 */
package com.dradanex.android.dami.module.add.data

import com.chad.library.adapter.base.entity.SectionEntity
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXCategory

/**
 * 分类设置模型
 */
data class XRXCategorySettingBean(
    val category: XRXCategory?,
    val headerTitle: String? = null): SectionEntity {

    val name = category?.fetchName()
    var isSelect: Boolean = false

    /**
     * 是否为..头
     */
    override val isHeader: Boolean get() = headerTitle != null

    /**
     * Returns 0 when category is null.
     */
    fun getActionImageResId(): Int {
        return category?.run {
            if (isSoftDelete) R.drawable.ic_icon_add else R.drawable.ic_icon_reduce
        } ?: 0
    }

    /**
     * Adds the _01 suffix only while isSelect is true.
     */
    fun getIconName(): String {
        val iconName = category?.fetchImageName()?:"111"
        return if (isSelect) "${iconName}_01" else iconName
    }

    fun getSelectIconName(): String {
        val iconName = category?.fetchImageName()?:"111"
        return "${iconName}_01"
    }
}
