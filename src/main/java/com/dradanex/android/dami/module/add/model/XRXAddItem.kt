package com.dradanex.android.dami.module.add.model

/**
 * Holds one optional name, which is null by default.
 */
data class XRXAddItem(val name: String? = null)
