/*
 * Request body that assigns an amount of one budget to one spending category; its var fields can
 * be filled after construction.
 */
package com.dradanex.android.dami.module.budget.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

/**
 * 预算拆分
 */
data class XRXAddBudgetSubBody(var budgetId: String? = null,//预算ID
                               var ducId: String? = null,//消费分类ID
                               var amount: String? = null) : XRXBaseReqBody() {

    override fun fetchSign(): List<String> {
        val params = mutableListOf<String>()
        params += "budgetId=$budgetId"
        params += "ducId=$ducId"
        params += "amount=$amount"
        // nonceStr goes last here, while the delete body puts it first.
        params += "nonceStr=$nonceStr"
        return params
    }
}
