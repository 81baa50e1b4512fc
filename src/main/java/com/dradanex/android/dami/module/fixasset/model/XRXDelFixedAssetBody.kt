/*
 * Request body that names the asset to delete by faId, plus the key=value strings used for
 * signing.
 */
package com.dradanex.android.dami.module.fixasset.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXDelFixedAssetBody(
    val faId: String? = null
) : XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf("nonceStr=$nonceStr", "faId=$faId")
}
