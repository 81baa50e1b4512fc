/*
 * Immutable version-check data; fields default to null, except versionInt 0 and isHidden true.
 */
package com.dradanex.android.dami.module.login.data

data class XRXCheckBean(
    val version: String? = null,
    val downUrl: String? = null,
    val verInfo: String? = null,
    val isPower: String? = null,
    val versionInt: Int = 0,
    val isHidden: Boolean = true
)
