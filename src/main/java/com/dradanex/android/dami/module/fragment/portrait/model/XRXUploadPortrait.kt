/*
 * Request body for a Base64 image upload, with the image type defaulting to png and the business
 * type to 1.
 */
package com.dradanex.android.dami.module.fragment.portrait.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXUploadPortrait(
    var imgBase64:String? = null,
    val imgType:String = "png",//图片类型
    val businessType : String = "1",//业务类型 1:头像
) : XRXBaseReqBody(){
    /**
     * Lists the fields to sign as key=value strings, with nonceStr taken from the base class; a
     * null imgBase64 is written as "imgBase64=null".
     */
    override fun fetchSign(): List<String> {
        return listOf<String>(
            "imgBase64=${imgBase64}",
            "imgType=$imgType",
            "businessType=$businessType",
            "nonceStr=$nonceStr",
        )
    }

}
