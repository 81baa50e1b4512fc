/*
 * Binds each AutoShowBean to one grid_auto_show_item_view row by writing its category name, date,
 * repeat count and amount into four text views. Click handling for the row's delete views is
 * registered by AutoShowActivity, not here.
 */
package com.dradanex.android.dami.module.auto.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.auto.model.AutoShowBean

class AutoShowAdapter :
    BaseQuickAdapter<AutoShowBean, BaseViewHolder>(R.layout.grid_auto_show_item_view) {
    override fun convert(holder: BaseViewHolder, item: AutoShowBean) {
        holder.setText(R.id.auto_show_item_category_text, item.categoryName)
        holder.setText(R.id.auto_show_item_date_text, item.date)
        holder.setText(R.id.auto_show_item_num_text, item.repeatNum)
        holder.setText(R.id.auto_show_item_value_text, item.money)
    }
}
