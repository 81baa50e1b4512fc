/*
 * Holds a home shortcut's icon name, label and target activity class.
 */
package com.dradanex.android.dami.module.home.viewmodels

import android.content.Context

data class HomeFastViewModel(
    val icon: String? = null,
    val text: String? = null,
    val activity: Class<*>? = null
) {

    fun getIcon(context: Context): Int {
        // Resolves the icon name to a mipmap resource id, giving 0 when no such resource exists.
        return context.resources.getIdentifier(
            icon!!, "mipmap", context.applicationContext.packageName
        )
    }

}
