/*
 * Single-method generic callback that delivers one value of type T.
 */
package com.dradanex.android.dami.network.callback

interface XRXNetworkCallback<T> {
    fun requestFinish(result: T)
}
