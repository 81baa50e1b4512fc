/*
 * Thin wrappers over android.util.Log with a shared default tag; e_log skips null text and d_log
 * forwards it.
 */
package com.dradanex.android.dami.common.log

import android.util.Log

private const val DEFAULT_TAG : String = "默认"


object XRXLog {

     fun d_log (text: String?, tag : String = DEFAULT_TAG) {
        Log.d(tag,text,null)
    }

    fun e_log(text: String?, tag: String = DEFAULT_TAG) {
        text ?: return
        Log.e(tag,text)
    }
}
