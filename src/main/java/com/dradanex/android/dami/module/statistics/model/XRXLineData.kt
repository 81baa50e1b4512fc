package com.dradanex.android.dami.module.statistics.model

import com.github.mikephil.charting.data.LineData

/**
 * 目前采用MPChart 进行折线绘制
 */
data class XRXLineData(
    val chartData: LineData? = null,
    val axisValues: List<String>? = null
)
