/*
 * Draws grid lines over a RecyclerView after its children are drawn, painting a light grey strip
 * along the right and bottom edge inside each visible child.
 */
package com.dradanex.android.dami.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * 键盘分割线: a line of 1dp on the right and bottom edge of every key.
 */
class KeyboardItemLineDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Density is pixels per dp, so the line is 1dp thick; for example, a density of 3.0 gives a 3
     * px line.
     */
    private val mLineWidth = context.resources.displayMetrics.density
    private val mPaint = Paint().apply { color = 0xFFE5E5E5.toInt() }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Only the right and bottom strips are drawn, so an edge shared by two keys gets one
            // line, and the outer left and top edges get none.
            c.drawRect(child.right - mLineWidth, child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), mPaint)
            c.drawRect(child.left.toFloat(), child.bottom - mLineWidth, child.right.toFloat(), child.bottom.toFloat(), mPaint)
        }
    }
}
