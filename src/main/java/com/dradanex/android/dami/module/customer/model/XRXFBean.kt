package com.dradanex.android.dami.module.customer.model

/**
 * kfType 1：QQ
 * kfType 2：wechat
 * kfType 3：phone
 */
data class XRXFBean(
    val kfValue: String? = null,
    val kfType: String? = null
) {
    // unknown or missing kfType is handled as phone
    val type: CustomerEnum
        get() = when (kfType?.toInt()) {
            1 -> CustomerEnum.QQ
            2 -> CustomerEnum.WeChat
            3 -> CustomerEnum.Tel
            else -> CustomerEnum.Tel
        }

    /**
     * kfType 对应的显示名称：1 QQ、2 微信、3 电话，其它（含为空）显示“默认”。
     */
    fun displayName() : String {
        // Unlike type, a missing kfType falls to 0 here, so it shows as default rather than phone.
        return when (kfType?.toInt() ?: 0) {
            1 -> "QQ"
            2 -> "微信"
            3 -> "电话"
            else -> "默认"
        }
    }
}
