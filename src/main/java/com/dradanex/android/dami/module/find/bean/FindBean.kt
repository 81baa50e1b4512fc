/*
 * Immutable entry holding a name, an optional activity class, resource and fragment numbers, and a
 * url.
 */
package com.dradanex.android.dami.module.find.bean

data class FindBean(
    val name: String? = null,
    val activity: Class<*>? = null, // Activity类名
    val resId: Int = 0,
    val fragment: Int = 0,
    val url: String? = null
)
