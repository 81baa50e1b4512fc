/*
 * Describes a fixed-asset category with its sub-items, and turns the category into a database row.
 */
package com.dradanex.android.dami.module.fixasset.model

import com.dradanex.android.dami.db.XRXFixAssetType

data class FixAssetJSONBody(
    val id:Int = 0,
    val name:String? = null,
    val income:Boolean = true,
    val subs:List<FixAssetJSONItem>? = null,
    val icon:String? = null
) {
    /**
     * subs are not copied here; each item converts on its own.
     */
    fun toConvert(): XRXFixAssetType {
        return XRXFixAssetType().also {
            it.id = id
            it.icon = icon
            it.income = income
            it.name = name
        }
    }
}
