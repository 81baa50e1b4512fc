/*
 * Shows a short, screen-centered toast, with a fixed fallback text when the message is null.
 */
package com.dradanex.android.dami.common.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

fun Context.showToast(message: String?){

    val toast = Toast.makeText(this, message?:"默认", Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()

}

/**
 * Renamed for the JVM, where both functions would otherwise compile to the same static signature.
 */
@JvmName("showToastOn")
fun showToast(context: Context, message: String?) = context.showToast(message)
