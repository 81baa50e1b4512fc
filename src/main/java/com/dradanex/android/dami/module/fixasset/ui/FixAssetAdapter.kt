/*
 * Binds a sectioned, draggable list of FixAssetBean items that starts with no data. Header rows
 * show headerName and headerAmount, and item rows show name, amount and icon. Item rows hide their
 * divider when the item is flagged last. Taps on an item's swipe surface go to the callback the
 * host sets, which is the adapter's only state.
 */
package com.dradanex.android.dami.module.fixasset.ui

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.fixasset.model.FixAssetBean

class FixAssetAdapter : BaseSectionQuickAdapter<FixAssetBean, BaseViewHolder>(
    R.layout.section_header_fix_asset,
    R.layout.grid_fix_asset_item_view,
    null
), DraggableModule {

    /**
     * Set by the host; while it is null, taps on items do nothing.
     */
    var callback: OnItemClickInterface? = null

    override fun convertHeader(helper: BaseViewHolder, item: FixAssetBean) {
        helper.setText(R.id.section_header_fix_asset_title, item.headerName)
        helper.setText(R.id.section_header_fix_asset_amount, item.headerAmount)
    }

    override fun convert(holder: BaseViewHolder, item: FixAssetBean) {
        holder.setText(R.id.fix_asset_name_text, item.name)
        holder.setText(R.id.fix_asset_value_text, item.amount)
        holder.setImageResource(R.id.fix_asset_icon, item.iconRes)

        // 最后一个项目，不需要显示“线”
        holder.setGone(R.id.fix_asset_line_view, item.last)

        val swipeLayout = holder.getView<SwipeLayout>(R.id.grid_fix_asset_item_swipe_layout)
        // The listener is on the swipe layout's surface view rather than the whole row, so only
        // taps on the visible surface report the item.
        swipeLayout.surfaceView.setOnClickListener {
            callback?.clickItem(item)
        }
    }

    interface OnItemClickInterface {
        fun clickItem(item: FixAssetBean)
    }
}
