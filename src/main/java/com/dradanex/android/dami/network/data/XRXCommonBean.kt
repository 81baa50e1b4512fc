/*
 * Minimal data holder carrying only an optional nonceStr, which is null by default.
 */
package com.dradanex.android.dami.network.data

data class XRXCommonBean(val nonceStr: String? = null)
