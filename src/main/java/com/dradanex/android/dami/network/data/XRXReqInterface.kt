/*
 * Contract a request exposes: a method name, a common flag and a replaceable body.
 */
package com.dradanex.android.dami.network.data

interface XRXReqInterface {
    fun getMethodName(): String

    fun isCommon(): Boolean

    var body: XRXBaseReqBody
}
