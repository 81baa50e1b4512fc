/*
 * Response envelope with an optional header and a generic body, both null by default.
 */
package com.dradanex.android.dami.network.data

data class XRXRespBody<out T>(val head: XRXRespHeader? = null, val body: T? = null)
