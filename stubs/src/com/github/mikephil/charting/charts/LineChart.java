// Stand-in for MPAndroidChart's LineChart, written for this project: draws each data set as a
// polyline of its entries (y from 0 or the lowest value up to the highest, scaled by the animation
// phase), with point circles, the values through the data's formatter, and the x-axis labels through
// the axis formatter at the bottom. Touch, zoom and grid settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final AxisBase axisLeft = new AxisBase(), axisRight = new AxisBase();
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;
    private final float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }

    public AxisBase getAxisLeft() { return axisLeft; }

    public AxisBase getAxisRight() { return axisRight; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        LineData data = getData();
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets())
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        if (minX > maxX) return;
        if (maxX == minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;
        float labelSize = 10 * sp, valueSize = data.getValueTextSize() * sp;
        RectF r = contentRect();
        r.inset(valueSize, 0);
        r.top += data.isDrawValuesEnabled() ? valueSize * 1.5f : 0;
        r.bottom -= xAxis.isEnabled() ? labelSize * 1.8f : 0;
        paint.setTextAlign(Paint.Align.CENTER);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float[] pts = new float[set.getEntries().size() * 2];
            for (int i = 0; i < pts.length / 2; i++) {
                Entry e = set.getEntries().get(i);
                pts[2 * i] = r.left + (e.getX() - minX) / (maxX - minX) * r.width();
                pts[2 * i + 1] = r.bottom - (e.getY() * phase - minY) / (maxY - minY) * r.height();
                if (i == 0) path.moveTo(pts[0], pts[1]); else path.lineTo(pts[2 * i], pts[2 * i + 1]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length / 2; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], set.getCircleRadius() * dp, paint);
                }
                if (data.isDrawValuesEnabled()) {
                    ValueFormatter f = data.getValueFormatter();
                    float y = set.getEntries().get(i).getY();
                    paint.setColor(data.getValueTextColor());
                    paint.setTextSize(valueSize);
                    canvas.drawText(f != null ? f.getFormattedValue(y) : String.valueOf(y), pts[2 * i],
                            pts[2 * i + 1] - set.getCircleRadius() * dp - valueSize / 2, paint);
                }
            }
        }
        if (!xAxis.isEnabled() || data.getDataSets().isEmpty()) return;
        // One label per entry of the first set; a label that would overlap the previous one is skipped.
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(labelSize);
        float lastRight = -Float.MAX_VALUE;
        for (Entry e : data.getDataSets().get(0).getEntries()) {
            ValueFormatter f = xAxis.getValueFormatter();
            String label = f != null ? f.getFormattedValue(e.getX()) : String.valueOf(e.getX());
            float x = r.left + (e.getX() - minX) / (maxX - minX) * r.width(), w = paint.measureText(label);
            if (x - w / 2 < lastRight) continue;
            canvas.drawText(label, x, r.bottom + labelSize * 1.5f, paint);
            lastRight = x + w / 2 + 4 * dp;
        }
    }
}
