/*
 * Request body for adding a category. fetchSign lists each field as name=value, with the inherited
 * nonceStr last.
 */
package com.dradanex.android.dami.module.add.data

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class XRXAddCategoryReqBody(

    val dbcId: Long = 0L,
    val dbcText: String? = null,
    val mnyDirection: String? = null
): XRXBaseReqBody() {
    override fun fetchSign(): List<String> = listOf("dbcId=${dbcId}", "dbcText=${dbcText}", "mnyDirection=${mnyDirection}", "nonceStr=${nonceStr}")

}
