/*
 * Fills each grid_search_pro_item_view row from a ProSearchBean, showing its icon, name, date and
 * money text.
 */
package com.dradanex.android.dami.module.search.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.search.model.ProSearchBean

class BillSearchProAdapter :
    BaseQuickAdapter<ProSearchBean, BaseViewHolder>(R.layout.grid_search_pro_item_view) {
    override fun convert(holder: BaseViewHolder, item: ProSearchBean) {
        // resId is applied directly as an image resource id.
        holder.setImageResource(R.id.bill_search_pro_item_view_icon, item.resId)
        holder.setText(R.id.bill_search_pro_item_view_name, item.name)
        holder.setText(R.id.bill_search_pro_item_view_date, item.date)
        holder.setText(R.id.bill_search_pro_item_view_value, item.money)
    }
}
