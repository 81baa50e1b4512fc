/*
 * Enumerates the Year and Month search types, each returning a one-character label from getDesc.
 */
package com.dradanex.android.dami.module.search.model

enum class SearchType : SearchTypeInterface {

    Year,
    Month;

    override fun getDesc(): String {
        return when (this) {
            Month -> "月"
            Year -> "年"
        }
    }
}
