/*
 * A section adapter for the statistics list. Headers inflate section_header_statistics and rows
 * inflate grid_statistics_item, and row content is filled through data binding rather than view
 * lookups.
 */
package com.dradanex.android.dami.module.statistics.ui

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridStatisticsItemBinding
import com.dradanex.android.dami.module.statistics.model.StatisticsBean

/**
 * Ranking list: a header bean shows its headerTitle, and each category row binds its bean.
 */
class XRXStAdapter : BaseSectionQuickAdapter<StatisticsBean, BaseViewHolder>(
    R.layout.section_header_statistics, R.layout.grid_statistics_item) {

    override fun convertHeader(helper: BaseViewHolder, item: StatisticsBean) {
        helper.setText(R.id.rank_view_text, item.headerTitle)
    }

    override fun convert(holder: BaseViewHolder, item: StatisticsBean) {
        // bind reuses a binding already attached to a recycled view. executePendingBindings
        // applies the new bean at once, before the row is drawn.
        DataBindingUtil.bind<GridStatisticsItemBinding>(holder.itemView)?.apply {
            bean = item
            executePendingBindings()
        }
    }
}
