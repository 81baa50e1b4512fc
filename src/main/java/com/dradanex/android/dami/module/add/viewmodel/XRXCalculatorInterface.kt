package com.dradanex.android.dami.module.add.viewmodel

import com.dradanex.android.dami.module.add.model.XRXKeyboardModel

/**
 * 键盘回调
 */
interface XRXCalculatorInterface {
    /**
     * 事件回调
     * @param item XRXKeyboardModel
     */
    fun inputItem(item: XRXKeyboardModel)
}
