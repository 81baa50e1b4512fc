/*
 * Carries one synced category, with a direction flag and an image URL from which fetchImageName
 * derives a resource name.
 */
package com.dradanex.android.dami.module.sync.model

data class XRXCategorySyncItem(
    val ducId: String? = null,
    val dbcId: String? = null,
    val dbcText: String? = null,
    val imgUrl: String? = null,
    val mnyDirection: Int = 0,// 0:支出 1:收入
    val isDefault: Int = 0   // 是否是默认的
) {
    fun fetchIsIncome(): Boolean {
        return mnyDirection == 1
    }

    // 图片资源名称
    fun fetchImageName(): String? {
        // For example "a/b/food.png" gives "food", while a null imgUrl gives null.
        imgUrl?.also { urlStr ->
            val fileName = urlStr.split("/").lastOrNull()
            fileName?.also { name ->
                val nameParts = name.split(".")
                return nameParts.firstOrNull()
            }
            return null
        }
        return null
    }
}
