/*
 * Response body carrying the share-registration link and a nonce.
 */
package com.dradanex.android.dami.module.invite.model

data class XRXShareRegResp(
    var nonceStr: String? = null,
    var shareRegUrl: String? = null,
)
