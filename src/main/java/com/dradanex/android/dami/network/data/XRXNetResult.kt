/*
 * Covariant outcome: Success holds data, while Error holds an Exception and fits any R through
 * Nothing.
 */
package com.dradanex.android.dami.network.data

sealed class XRXNetResult<out R> {
    data class Success<out T>(val data: T) : XRXNetResult<T>()
    data class Error(val exception: Exception) : XRXNetResult<Nothing>()
}
