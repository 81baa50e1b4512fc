/*
 * Binds each contact to a grid cell, with the type's display name as the title and the raw contact
 * value as the description, for rows the activity appends.
 */
package com.dradanex.android.dami.module.customer.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.customer.model.XRXFBean

class CustomerAdapter : BaseQuickAdapter<XRXFBean, BaseViewHolder>(R.layout.grid_customer_item_view) {

    override fun convert(holder: BaseViewHolder, item: XRXFBean) {
        holder.setText(R.id.grid_customer_item_name, item.displayName())
        holder.setText(R.id.grid_customer_item_desc, item.kfValue)
    }
}
