/*
 * Request body naming one category budget split, by ducbId, for deletion.
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class SubBudgetDelBody(
        val ducbId: String? = null
) : XRXBaseReqBody() {

    override fun fetchSign(): List<String> {
        val params = mutableListOf<String>()
        // nonceStr comes from the base body, and the pairs keep the order in which they are added.
        params += "nonceStr=$nonceStr"
        params += "ducbId=$ducbId"
        return params
    }

}
