package com.dradanex.android.dami.network.data

interface XRXReqInterface {
    val methodName: String

    val isCommon: Boolean

    /**
     * Declared var, so implementations must let the body be reassigned.
     */
    var body: XRXBaseReqBody
}
