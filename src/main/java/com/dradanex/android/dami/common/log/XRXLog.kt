package com.dradanex.android.dami.common.log

import android.util.Log

private const val mTag : String = "默认"


object XRXLog {

     fun d_log (text: String?, tag : String = mTag) {
        Log.d(tag,text,null)
    }

    fun e_log(text: String?, tag: String = mTag) {
        // Null text is dropped here, unlike d_log.
        text ?: return
        Log.e(tag,text)
    }
}
