/*
 * Request body for adding a fixed asset; it extends the shared base request and overrides
 * fetchSign to supply the key=value strings taken from its fields.
 */
package com.dradanex.android.dami.module.fixasset.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXFixAssetAddBody(
        val fixedAssetsName: String? = null,
        val fixedAssetsValue: String? = null,
        val remark: String? = null,
        val assetsType: String? = null,
        val icon: String? = null,
        val cardNo: String? = null) : XRXBaseReqBody() {

    override fun fetchSign(): List<String> {
        // Fields keep this fixed order, with the inherited nonceStr last, and a null field becomes
        // an empty value, so a missing remark gives "remark=".
        return listOf("fixedAssetsName=${fixedAssetsName ?: ""}",
                "fixedAssetsValue=${fixedAssetsValue ?: ""}",
                "remark=${remark ?: ""}",
                "assetsType=${assetsType ?: ""}",
                "icon=${icon ?: ""}",
                "cardNo=${cardNo ?: ""}",
                "nonceStr=${nonceStr}")
    }
}
