// Stand-in for MPAndroidChart's LineDataSet, written for this project: the points of one line and
// how it is drawn (line width and point circles in dp; mode, intensity and fill are kept only, the
// stand-in LineChart draws a plain polyline).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { CUBIC_BEZIER }

    private Mode mode;
    private float cubicIntensity = 0.2f, lineWidth = 1f, circleRadius = 4f;
    private boolean drawFilled, drawCircles = true;
    private int circleColor = getColor(), fillColor;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public float getCubicIntensity() { return cubicIntensity; }

    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = width; }

    public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setFillColor(int color) { fillColor = color; }
}
