/*
 * Formats chart values through the default locale's NumberFormat, so grouping separators and
 * decimal digits follow that locale.
 */
package com.dradanex.android.dami.module.statistics.ui

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.NumberFormat

class MyValueFormatter() : ValueFormatter() {

    private val mFormatter: NumberFormat = NumberFormat.getNumberInstance()

    override fun getFormattedValue(value: Float): String {
        return mFormatter.format(value)
    }
}
