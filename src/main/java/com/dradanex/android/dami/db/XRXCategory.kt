/*
 * Room entity for income or expense categories, indexed by name and by isIncome, with a
 * soft-delete flag. Its helpers derive display names, prefixed image names and a direction code.
 */
package com.dradanex.android.dami.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "xrx_category",
    indices = [androidx.room.Index(name = "index_name", value = ["name"]),
        androidx.room.Index(name = "index_isIncome", value = ["isIncome"])])
data class XRXCategory(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "默认",
    var imageName: String? = null,
    var imageId: Int = 0,
    var isIncome: Boolean = false,
    var isCustom: Boolean = false,
    var isSoftDelete: Boolean = false,
    var index: Int = 0,
    var serverId: String? = null
) {
    fun fetchName(): String = if (isCustom) {
        "${name}(自定义)"
    } else {
        name
    }

    fun fetchImageName(): String? = imageName?.let { "ic_" + it }

    /**
     * For imageName "food" this yields "ic_food_01". A null imageName stays null.
     */
    fun fetchSelectImageName(): String? = imageName?.let { "ic_" + it + "_01" }

    /**
     * Income maps to "1" and expense to "2".
     */
    fun fetchMnyDirection(): String = if (isIncome) "1" else "2"
}
