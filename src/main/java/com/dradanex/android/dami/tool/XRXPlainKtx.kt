/*
 * Top-level wrappers that each pass their first argument as the receiver of the same-named
 * extension, so callers without extension syntax reach the same code. None adds checks or logic,
 * so results and exceptions are exactly those of the extensions.
 */
package com.dradanex.android.dami.tool

import android.graphics.Bitmap
import java.util.Date

/**
 * Plain-function forms of the extension functions, as the callers use them.
 */
fun defaultFormat(date: Date) = date.defaultFormat()
fun defaultDate(text: String) = text.defaultDate()
fun formatWith(date: Date, pattern: String) = date.formatWith(pattern)
fun isSameDay(date: Date, other: Date) = date.isSameDay(other)
fun isSameWeek(date: Date, other: Date) = date.isSameWeek(other)
fun isSameMonth(date: Date, other: Date) = date.isSameMonth(other)
fun isSameYear(date: Date, other: Date) = date.isSameYear(other)
fun fetchAllDateOfWeek(date: Date) = date.fetchAllDateOfWeek()
fun fetchAllDateOfMonth(date: Date) = date.fetchAllDateOfMonth()
fun fetchAllMonthOfYear(date: Date) = date.fetchAllMonthOfYear()
fun dayOfMonthString(date: Date) = date.dayOfMonthString()
fun monthString(date: Date) = date.monthString()
fun weekDayString(date: Date) = date.weekDayString()
fun toStandardString(value: Long) = value.toStandardString()
fun toParString(value: Long) = value.toParString()
fun percentage(value: Float) = value.percentage()
fun randomStr(text: String) = text.randomStr()
fun randomOrder(text: String) = text.randomOrder()
fun isPhone(text: String) = text.isPhone()
fun encrypt(text: String) = text.encrypt()
/**
 * needRecycle is forwarded unchanged; its effect on bmp is up to the extension.
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean) = bmp.bmpToByteArray(needRecycle)
