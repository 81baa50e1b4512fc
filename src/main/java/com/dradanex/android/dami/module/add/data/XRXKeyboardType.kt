package com.dradanex.android.dami.module.add.data

/**
 * 数字键盘按键类型
 */
enum class XRXKeyboardType {
    //数字
    Number,
    //点
    Point,
    //日期
    Date,
    //删除
    Delete,
    //完成
    Complete,
    //减
    Reduce,
    //加
    Plus,
    //空
    None
}
