/*
 * Shows bills grouped into sections, with drag support from the library's DraggableModule. Header
 * items show the formatted date and use value as the section total, while ordinary items show
 * name, value and icon. Taps on an item's swipe surface are passed to callback with that item.
 */
package com.dradanex.android.dami.module.home

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.home.model.XRXBillBean

class HomeBillAdapter :
    BaseSectionQuickAdapter<XRXBillBean, BaseViewHolder>(
        R.layout.section_header_view,
        R.layout.grid_bill_item), DraggableModule {

    interface HomeBillOnItemClickInterface {
        fun onItemClick(item: XRXBillBean)
    }

    var callback: HomeBillOnItemClickInterface? = null

    override fun convert(holder: BaseViewHolder, item: XRXBillBean) {

        holder.setText(R.id.bill_name, item.name)
        holder.setText(R.id.bill_value, item.value)
        holder.setImageResource(R.id.bill_icon, item.resId)

        val swipeLayout = holder.getView<SwipeLayout>(R.id.grid_bill_item_swipe)
        // Only the surface view gets this listener, so the swipe layout's other views report
        // nothing here.
        swipeLayout.surfaceView.setOnClickListener {
            callback?.onItemClick(item)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: XRXBillBean) {
        helper.setText(R.id.section_date_text, item.fetchDateFormat())
        helper.setText(R.id.section_total_text, item.value)
    }
}
