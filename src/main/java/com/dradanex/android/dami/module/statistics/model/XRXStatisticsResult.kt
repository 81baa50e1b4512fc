/*
 * Bundles the statistics rows, the line-chart data and the total text.
 */
package com.dradanex.android.dami.module.statistics.model

data class XRXStatisticsResult(
    val beans: List<StatisticsBean>? = null,
    val chartData: XRXLineData? = null,
    val totalText: String? = null
)
