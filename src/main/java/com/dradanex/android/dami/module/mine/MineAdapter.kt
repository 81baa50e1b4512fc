/*
 * Binds each MineBean to a grid_mine_item cell, showing its name and icon; the list passed in
 * backs the adapter's data.
 */
package com.dradanex.android.dami.module.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.mine.model.MineBean

class MineAdapter(private val items: MutableList<MineBean>) :
    BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.grid_mine_item, items) {

    override fun convert(holder: BaseViewHolder, item: MineBean) {
        holder.setText(R.id.mine_item_name, item.name)
        holder.setImageResource(R.id.mine_item_icon, item.resId)
    }
}
