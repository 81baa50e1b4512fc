package com.dradanex.android.dami.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * 键盘分割线: a line of 1dp on the right and bottom edge of every key.
 */
class KeyboardItemLineDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val mLine = context.resources.displayMetrics.density
    private val mPaint = Paint().apply { color = 0xFFE5E5E5.toInt() }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            c.drawRect(v.right - mLine, v.top.toFloat(), v.right.toFloat(), v.bottom.toFloat(), mPaint)
            c.drawRect(v.left.toFloat(), v.bottom - mLine, v.right.toFloat(), v.bottom.toFloat(), mPaint)
        }
    }
}
