/*
 * Describes one bottom bar entry: two drawables, an optional label, a destination id and a
 * settable fragment.
 */
package com.dradanex.android.dami.module.main.data

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

data class XRXBottomItem(
    @DrawableRes val select: Int = 0,
    @DrawableRes val normal: Int = 0,
    val text: String? = null,
    val fragmentId: Int = 0,
    var fragment: Fragment? = null
)
