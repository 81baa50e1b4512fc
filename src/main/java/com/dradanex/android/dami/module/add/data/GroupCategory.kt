/*
 * A named group of categories; the name, the list and its items may each be null.
 */
package com.dradanex.android.dami.module.add.data

import com.dradanex.android.dami.db.XRXCategory

data class GroupCategory(
    val name: String? = null,
    val items: List<XRXCategory?>?= null
)
