/*
 * Holds one user-info row and derives display flags from it: whether its divider line shows, and
 * whether its icon or description is missing.
 */
package com.dradanex.android.dami.module.userInfo.model

import android.view.View

data class UserInfoBean(
        val name: String? = null,
        var last: Boolean = false,
        val activity: Class<*>? = null,
        val info: Int = -1,
        val desc: String? = null,
        val icon: String? = null,

        ) {

    fun fetchLineStatus(): Int {
        // The last row gets INVISIBLE, which still reserves layout space.
        return if (last) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    fun fetchIconStatus(): Boolean {
        return icon == null || icon.isEmpty()
    }

    fun fetchDescStatus(): Boolean {
        return desc == null || desc.isEmpty()
    }
}
