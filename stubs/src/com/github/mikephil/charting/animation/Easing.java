// Stand-in for MPAndroidChart's Easing, written for this project: the easing curve the app passes to
// Chart.animateY (ease in/out, quadratic).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public static final TimeInterpolator EaseInOutQuad =
            t -> t < 0.5f ? 2f * t * t : 1f - (-2f * t + 2f) * (-2f * t + 2f) / 2f;

    private Easing() {}
}
