/*
 * Immutable grid entry pairing an icon, a label and a link.
 */
package com.dradanex.android.dami.module.invite.model

data class InviteBean(
    val iconResId: Int = 0,
    val text: String? = null,
    val url: String? = null
)
