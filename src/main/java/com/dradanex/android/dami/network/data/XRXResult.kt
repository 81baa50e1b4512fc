/*
 * Outcome that carries a message either way: Success adds data, and Error has only msg.
 */
package com.dradanex.android.dami.network.data

sealed class XRXResult<out R> {
    data class Success<out T>(val data: T, val msg: String) : XRXResult<T>()
    data class Error(val msg: String) : XRXResult<Nothing>()
}
