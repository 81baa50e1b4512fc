/*
 * Request envelope pairing a header that is always present with an optional, nullable body.
 */
package com.dradanex.android.dami.network.data

class XRXBaseReq {

    var head: XRXBaseReqHeader = XRXBaseReqHeader()

    var body: XRXBaseReqBody? = null
}
