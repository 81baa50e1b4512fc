/*
 * Request body for adding a scheduled bill, with defaults of schedulerType "1", an empty remark
 * and execFrequency "12".
 */
package com.dradanex.android.dami.module.auto.model

import com.dradanex.android.dami.network.data.XRXBaseReqBody

data class AutoBillAddReqBody(
    var schedulerType:String = "1",//调度类型
    var nextExecTime:String? = null,
    var amount:String? = null,
    var ducId:String? = null,
    var remark:String = "",
    var execFrequency:String = "12"
): XRXBaseReqBody(){
    /**
     * Builds key=value strings in a fixed order, ending with nonceStr from the base class; a null
     * field becomes text, for example amount=null.
     */
    override fun fetchSign(): List<String> {
        return listOf("schedulerType=$schedulerType","nextExecTime=$nextExecTime",
                "amount=$amount","ducId=$ducId","remark=$remark","execFrequency=$execFrequency",
                "nonceStr=$nonceStr")
    }

}
