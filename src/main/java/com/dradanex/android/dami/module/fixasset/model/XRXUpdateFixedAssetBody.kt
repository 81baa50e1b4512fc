/*
 * Request body for updating a fixed asset by faId; fetchSign returns its four fields, then the
 * inherited nonceStr, as key=value strings.
 */
package com.dradanex.android.dami.module.fixasset.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXUpdateFixedAssetBody(
        val faId: String? = null,
        val fixedAssetsName: String? = null,
        val fixedAssetsValue: String? = null,
        val remark: String? = null) : XRXBaseReqBody() {

    override fun fetchSign(): List<String> {
        // Nulls are not replaced here, so a missing remark yields the text "remark=null".
        return listOf("faId=${faId}",
                "fixedAssetsName=${fixedAssetsName}",
                "fixedAssetsValue=${fixedAssetsValue}",
                "remark=${remark}",
                "nonceStr=${nonceStr}")
    }
}
