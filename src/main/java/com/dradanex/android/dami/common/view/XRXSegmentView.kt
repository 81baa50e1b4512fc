/*
 * A horizontal selector with two parts, built from two TextViews of equal width that fill the
 * layout. At most one segment is drawn selected, with white text on the main colour, while the
 * other shows the reverse. A tap first selects the tapped segment and then reports its index to
 * the listener. Construction calls setSelect(0), so the first segment starts selected.
 */
package com.dradanex.android.dami.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradanex.android.dami.R

/**
 * 两段选择控件: the selected segment is filled with the main colour.
 */
class XRXSegmentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val mMain = ContextCompat.getColor(context, R.color.xrx_main)
    private var mListener: OnSegmentViewClickListener? = null
    /**
     * Each segment's click handler captures its own index i, which is 0 or 1.
     */
    private val mItems = List(2) { i ->
        TextView(context).apply {
            gravity = Gravity.CENTER
            setOnClickListener { v ->
                setSelect(i)
                mListener?.onSegmentViewClick(v, i)
            }
        }
    }

    init {
        // A width of 0 with weight 1 splits the available width equally between the two segments.
        mItems.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        setSelect(0)
    }

    /**
     * Any position other than 0 or 1 leaves both segments unselected. This method never calls the
     * listener.
     */
    fun setSelect(position: Int) {
        mItems.forEachIndexed { i, v ->
            v.isSelected = i == position
            v.setTextColor(if (i == position) Color.WHITE else mMain)
            v.setBackgroundColor(if (i == position) mMain else Color.WHITE)
        }
    }

    fun setSegmentText(text: String, position: Int) {
        // A position outside 0..1 throws IndexOutOfBoundsException.
        mItems[position].text = text
    }

    fun setOnSegmentViewClickListener(listener: OnSegmentViewClickListener) {
        mListener = listener
    }

    interface OnSegmentViewClickListener {
        fun onSegmentViewClick(v: View?, position: Int)
    }
}
