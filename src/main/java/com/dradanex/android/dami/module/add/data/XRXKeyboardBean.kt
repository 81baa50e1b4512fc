package com.dradanex.android.dami.module.add.data

/**
 * 数字键盘按键模型
 */
data class XRXKeyboardBean(
    var name: String = "默认",
    val type: XRXKeyboardType = XRXKeyboardType.None)
