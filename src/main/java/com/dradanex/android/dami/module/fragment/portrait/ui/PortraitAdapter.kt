/*
 * Fills each grid cell's icon from a PortraitBean. A bean whose id is anything but -1 has its
 * imgUrl loaded as an image through the load extension, while id -1 resolves imgUrl as a drawable
 * name at bind time.
 */
package com.dradanex.android.dami.module.fragment.portrait.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.fragment.portrait.model.PortraitBean
import com.dradanex.android.dami.tool.load

class PortraitAdapter : BaseQuickAdapter<PortraitBean, BaseViewHolder>(R.layout.grid_header_item_view) {

    override fun convert(holder: BaseViewHolder, item: PortraitBean) {
        // When imgUrl is null nothing is set, so the icon keeps whatever it last showed.
        item.imgUrl?.let {
            val icon = holder.getView<ImageView>(R.id.grid_header_item_icon)
            if (item.id != -1) {
                icon.load(context, it)
            } else {
                // Built-in portraits carry a mipmap resource name instead of a URL
                val id = context.resources.getIdentifier(it, "mipmap", context.packageName)
                icon.setImageResource(id)
            }
        }
    }
}
