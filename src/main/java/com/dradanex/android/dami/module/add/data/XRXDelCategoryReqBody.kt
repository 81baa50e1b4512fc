/*
 * Request body for deleting a category by ducId. Its signature list is ducId, then the inherited
 * nonceStr.
 */
package com.dradanex.android.dami.module.add.data

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXDelCategoryReqBody(

    val ducId: String? = null
): XRXBaseReqBody() {
    override fun fetchSign(): List<String> =  listOf("ducId=${ducId}", "nonceStr=${nonceStr}")

}
