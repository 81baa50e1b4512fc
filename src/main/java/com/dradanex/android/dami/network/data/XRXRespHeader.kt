/*
 * Response header whose respCode defaults to "00" when not given; msg is optional.
 */
package com.dradanex.android.dami.network.data

data class XRXRespHeader(val respCode: String = "00", val msg: String? = null)
