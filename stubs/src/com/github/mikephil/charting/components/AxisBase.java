// Stand-in for MPAndroidChart's AxisBase, written for this project: the axis settings the app sets.
// The label formatter and text colour are used by LineChart's x-axis labels; the rest is only kept.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, forceLabels;
    private ValueFormatter valueFormatter;
    private int labelCount = 6, textColor = Color.DKGRAY, axisLineColor = Color.GRAY;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public void setAxisLineColor(int color) { axisLineColor = color; }
}
