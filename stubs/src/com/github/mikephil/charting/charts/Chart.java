// Stand-in for MPAndroidChart's Chart base, written for this project: a plain View that keeps the
// data it is given, its description/legend switches and extra offsets (dp), and animates a 0..1
// phase that the subclasses scale their drawing with.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private final ComponentBase description = new ComponentBase();
    private final Legend legend = new Legend();
    private final RectF extraOffsets = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float dp = getResources().getDisplayMetrics().density;
    protected float phase = 1f;

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; invalidate(); }

    public ComponentBase getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets.set(left, top, right, bottom);
    }

    public void animateY(int durationMillis, TimeInterpolator easing) { runPhase(durationMillis, easing); }

    public void animateXY(int durationMillisX, int durationMillisY) {
        runPhase(Math.max(durationMillisX, durationMillisY), null);
    }

    private void runPhase(int duration, TimeInterpolator easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        if (easing != null) a.setInterpolator(easing);
        a.addUpdateListener(v -> { phase = (float) v.getAnimatedValue(); invalidate(); });
        a.start();
    }

    /** The drawing area: the view minus its padding and the extra offsets. */
    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + extraOffsets.left * dp, getPaddingTop() + extraOffsets.top * dp,
                getWidth() - getPaddingRight() - extraOffsets.right * dp,
                getHeight() - getPaddingBottom() - extraOffsets.bottom * dp);
    }
}
