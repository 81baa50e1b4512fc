/*
 * A two-option popup built on BasePopupWindow: the constructor inflates the pop_arrow layout and
 * wires its two text views so that taps report index 0 or 1 through the optional callback. Callers
 * fill the labels with setPopupArrowData and set the callback after construction. Showing and
 * dismissing fade the alpha in and out. On each layout pass the arrow image is shown and rotated
 * according to where the popup sits relative to its anchor.
 */
package com.dradanex.android.dami.common.view

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.dradanex.android.dami.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class PopupArrow: BasePopupWindow {

    interface  PopupArrowInterface{

        fun didClickIndex(index: Int)

    }

    private lateinit var mTv1: TextView
    private lateinit var mTv2: TextView
    private lateinit var mIvArrow: ImageView
    private val context: Context

    /**
     * Optional listener; taps are dropped while it is null.
     */
    var callback: PopupArrowInterface? = null

    constructor(context: Context): super(context) {
        this.context = context
        // Runs in the constructor so the lateinit views exist before setPopupArrowData or any
        // layout callback touches them.
        setContentView(onCreateContentView())
    }

    /**
     * Only the first and last entries are used: a one-element list puts the same text in both
     * views, and an empty list passes null to both.
     */
    fun setPopupArrowData(list: List<String>) {
        mTv1.text = list.firstOrNull()
        mTv2.text = list.lastOrNull()
    }

    private fun onCreateContentView(): View {

        var view = createPopupById(R.layout.pop_arrow)

        mTv1 = view.findViewById(R.id.pop_tv_1)
        mTv2 = view.findViewById(R.id.pop_tv_2)
        mIvArrow = view.findViewById(R.id.pop_iv_arrow)

        mTv1.setOnClickListener {
            callback?.didClickIndex(0)
        }
        mTv2.setOnClickListener {
            callback?.didClickIndex(1)
        }

        return view

    }

    override fun onCreateShowAnimation(
        width: Int,
        height: Int
    ): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(
        width: Int,
        height: Int
    ): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {

        // 根据弹窗相对锚点的方位调整箭头的显示与朝向
        val gravity = computeGravity(popupRect, anchorRect)
        // The vertical position is applied first. A CENTER_VERTICAL result only sets isTop, which
        // the horizontal step uses to hide the arrow when both axes are centered.
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        var isTop = false
        when(verticalGravity){
            Gravity.CENTER_VERTICAL -> {
                isTop = true
            }
            Gravity.TOP -> {
                mIvArrow.visibility = View.VISIBLE
                mIvArrow.rotation = 0f
                isTop = false
            }
            Gravity.BOTTOM -> {
                mIvArrow.visibility = View.VISIBLE
                mIvArrow.rotation = 180f
                isTop = false
            }
        }
        val horizontalGravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        // LEFT and RIGHT overwrite the vertical rotation, so TOP|LEFT ends at 270 degrees rather
        // than 0. A value that matches no branch leaves the arrow's previous state unchanged.
        when(horizontalGravity){
            Gravity.CENTER_HORIZONTAL -> {
                mIvArrow.visibility = if (isTop) View.INVISIBLE else View.VISIBLE
            }
            Gravity.LEFT -> {
                mIvArrow.visibility = View.VISIBLE
                mIvArrow.rotation = 270f
            }
            Gravity.RIGHT -> {
                mIvArrow.visibility = View.VISIBLE
                mIvArrow.translationX = 0f
                mIvArrow.rotation = 90f
            }
        }

    }

    fun getAttachedContext(): Context {
        return context
    }
}
