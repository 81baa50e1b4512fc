// Stand-in for MPAndroidChart's ValueFormatter, written for this project: turns a chart value into
// the text drawn for it; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
