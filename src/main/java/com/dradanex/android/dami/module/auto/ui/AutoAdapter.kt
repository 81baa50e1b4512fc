/*
 * Binds each AutoBean to one grid_auto_item_view row. hasMore toggles the right arrow, and name
 * and value fill the two labels. An optional icon is looked up by its resource name. radiusType
 * picks the row background and whether the divider line shows, so consecutive rows read as one
 * rounded card.
 */
package com.dradanex.android.dami.module.auto.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.auto.model.AutoBean
import com.dradanex.android.dami.module.auto.model.RadiusType

class AutoAdapter : BaseQuickAdapter<AutoBean, BaseViewHolder>(R.layout.grid_auto_item_view) {
    override fun convert(holder: BaseViewHolder, item: AutoBean) {
        holder.setVisible(R.id.auto_item_right_icon, item.hasMore)
        holder.setText(R.id.auto_item_name, item.name)
        holder.setText(R.id.auto_item_value, item.value)
        // The icon name is resolved at bind time among the app's mipmap resources; when resName is
        // null, the icon is left untouched.
        item.resName?.let {
            holder.setImageResource(
                R.id.auto_item_icon,
                context.resources.getIdentifier(it, "mipmap", context.packageName)
            )
        }

        // Top gets a rounded top with the divider. Bottom gets a rounded bottom without the
        // divider, since nothing follows it. Any other value gets square corners with the divider.
        when (item.radiusType) {
            RadiusType.Top -> {
                holder.setVisible(R.id.auto_item_line, true)
                holder.setBackgroundResource(R.id.auto_item_parent, R.drawable.bg_top_radius)
            }
            RadiusType.Bottom -> {
                holder.setVisible(R.id.auto_item_line, false)
                holder.setBackgroundResource(R.id.auto_item_parent, R.drawable.bg_bottom_radius)
            }
            else -> {
                holder.setVisible(R.id.auto_item_line, true)
                holder.setBackgroundResource(R.id.auto_item_parent, R.drawable.bg_none_radius)
            }
        }
    }
}
