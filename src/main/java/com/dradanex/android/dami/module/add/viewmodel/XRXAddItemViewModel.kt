/*
 * Wraps one category, or null for the settings entry, to supply a grid cell's icon name, label, id
 * and income flag. getImageName appends "_01" while isSelect is true, so a selected settings cell
 * gives "ic_setting_01".
 */
package com.dradanex.android.dami.module.add.viewmodel

import com.dradanex.android.dami.db.XRXCategory

class XRXAddItemViewModel(private val category: XRXCategory?) {

    var isSelect: Boolean = false

    /**
     * 获取图标名称
     */
    fun getImageName(): String {
        val src = category?.fetchImageName() ?: "ic_setting"
        return if (isSelect) src + "_01" else src
    }

    /**
     * 获取原始类别图标
     */
    fun getOriginName(): String = category?.fetchImageName() ?: "ic_setting"

    /**
     * 获取类别名称
     */
    fun getName(): String = category?.fetchName() ?: "设置"

    /**
     * 获取类别id
     */
    fun fetchCategoryId(): Long? {
        return category?.id
    }

    /**
     * 是否是设置
     */
    fun getSetting(): Boolean = category == null
    /**
     * 是否是收入类别
     */
    fun fetchIsIncome(): Boolean? = category?.isIncome
}
