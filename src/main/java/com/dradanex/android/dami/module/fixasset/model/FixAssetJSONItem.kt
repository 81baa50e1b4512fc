/*
 * Describes one sub-item of a category; lock is true unless a value is given.
 */
package com.dradanex.android.dami.module.fixasset.model

import com.dradanex.android.dami.db.XRXFixAssetSubType

data class FixAssetJSONItem(
    val name:String? = null,
    val icon:String? = null,
    val lock:Boolean = true
) {
    fun toConvert(): XRXFixAssetSubType {
        return XRXFixAssetSubType().also {
            it.name = name
            it.icon = icon
            it.lock = lock
        }
    }
}
