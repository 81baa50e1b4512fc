// Stand-in for MPAndroidChart's PercentFormatter, written for this project: formats a value as a
// percentage with one decimal.
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) { return String.format("%.1f %%", value); }
}
