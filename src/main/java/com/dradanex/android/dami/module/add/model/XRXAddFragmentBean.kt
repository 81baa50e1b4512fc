package com.dradanex.android.dami.module.add.model

/**
 * Holds an optional display name and a flag, which defaults to false.
 */
data class XRXAddFragmentBean(val name: String? = null, val flag: Boolean = false)
