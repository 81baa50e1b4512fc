/*
 * Draws three translucent white sine waves that fill the view from a mid-height baseline down to
 * the bottom edge, each shifted by its own phase. Every draw call renders one frame, advances each
 * phase by its speed and requests another redraw, so the animation keeps running as long as the
 * view is drawn.
 */
package com.dradanex.android.dami.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * 三层正弦波浪动画控件
 */
class XRXWaveView(context: Context, attributeSet: AttributeSet): View(context, attributeSet) {

    /** 相位 */
    private var mOffset1 = 0.5f
    private var mOffset2 = 0.1f
    private var mOffset3 = 1f
    /** 每次移动的相位 */
    private val mSpeed1 = 0.01f
    private val mSpeed2 = 0.02f
    private val mSpeed3 = 0.03f
    private val mWavePaint = Paint()

    init {
        mWavePaint.isAntiAlias = true
        mWavePaint.style = Paint.Style.FILL
        mWavePaint.color = Color.WHITE
        mWavePaint.alpha = 50
    }

    private val mDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        canvas?.let {
            it.drawFilter = mDrawFilter

            //  波的高度
            val waveHeight = 50f
            // 控件高度
            val height: Float = height.toFloat()
            val heightOffset = height / 2

            // One full sine period spans the width. For example, at i = width/4 the first wave is
            // sin(π/2 + 0.5)·50, about 44 px below the centre.
            for (i in 0 until width){
                // 正弦取值范围[-1,1]乘以波的高度
                val waveY1 = waveHeight * sin(2 * Math.PI / width * i + mOffset1)
                // Each line runs from the bottom edge up to the wave's y, so areas where the three
                // alpha-50 waves overlap look more opaque.
                it.drawLine(i.toFloat(), height, i.toFloat(), (heightOffset + waveY1).toFloat(), mWavePaint)
                val waveY2 = waveHeight * sin(2 * Math.PI / width * i + mOffset2)
                it.drawLine(i.toFloat(), height, i.toFloat(), (waveY2 + heightOffset).toFloat(), mWavePaint)
                val waveY3 = waveHeight * sin(2 * Math.PI / width * i + mOffset3)
                it.drawLine(i.toFloat(), height, i.toFloat(), (waveY3 + heightOffset).toFloat(), mWavePaint)
            }

            // Wrapping keeps each phase within about one period, so the float does not grow
            // without bound.
            if (mOffset1 > 2 * Math.PI){
                mOffset1 -= (2 * Math.PI).toFloat()
            }
            mOffset1 += mSpeed1
            if (mOffset2 > 2 * Math.PI){
                mOffset2 -= (2 * Math.PI).toFloat()
            }
            mOffset2 += mSpeed2
            if (mOffset3 > 2 * Math.PI){
                mOffset3 -= (2 * Math.PI).toFloat()
            }
            mOffset3 += mSpeed3
            // Schedules the next frame; each frame moves the waves by 0.01 to 0.03 radians.
            postInvalidate()

        }
    }
}
