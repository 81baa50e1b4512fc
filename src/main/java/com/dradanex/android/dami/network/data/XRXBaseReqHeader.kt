/*
 * Request header with three mutable strings and a mobileInfo object created alongside it.
 */
package com.dradanex.android.dami.network.data

class XRXBaseReqHeader {
    var methodName: String = ""

    var mId: String = ""

    var sign: String = ""

    val mobileInfo = XRXMobileInfo()
}
