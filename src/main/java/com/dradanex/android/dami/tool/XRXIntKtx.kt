/*
 * Number formatting for values held in hundredths: 12345 becomes 123.45 with the default locale's
 * separators.
 */
package com.dradanex.android.dami.tool

import java.text.DecimalFormat
import java.text.NumberFormat

fun Int.toStandardString():String{
    val dataValue = this.toFloat() / 100
    return NumberFormat.getNumberInstance().format(dataValue)
}

fun Long.toStandardString():String{
    val dataValue = this.toFloat() / 100
    return NumberFormat.getNumberInstance().format(dataValue)
}

/**
 * Drops the sign, so -250 gives "2.5".
 */
fun Long.toParString():String{
    val dataValue = StrictMath.abs(this).toFloat() / 100
    return NumberFormat.getNumberInstance().format(dataValue)
}

fun Double.toParString():String{
    // Scales by 100 instead of dividing, so 0.125 gives "12.5" via plain Double.toString.
    val dataValue = StrictMath.abs(this) * 100
    return dataValue.toString()
}

fun Float.percentage():String{
    // 0.1234f gives "12.34%".
    return DecimalFormat("#.##%").format(this)
}
