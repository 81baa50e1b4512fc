/*
 * Three nullable fields, each defaulting to null when not set.
 */
package com.dradanex.android.dami.module.fragment.portrait.model

data class XRXUploadImageResp(
    var nonceStr: String? = null,
    var mId: String?= null, //会员id
    var imgUrl: String? = null
)
