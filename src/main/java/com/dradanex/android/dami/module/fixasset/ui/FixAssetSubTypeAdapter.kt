/*
 * Binds each fixed-asset subtype into a grid cell: its name, an icon looked up by name among
 * mipmap resources, and the value text hidden.
 */
package com.dradanex.android.dami.module.fixasset.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXFixAssetSubType

class FixAssetSubTypeAdapter : BaseQuickAdapter<XRXFixAssetSubType, BaseViewHolder>(R.layout.grid_fix_asset_item_view) {

    override fun convert(holder: BaseViewHolder, item: XRXFixAssetSubType) {
        holder.setText(R.id.fix_asset_name_text, item.name)
        // getIdentifier yields 0 when no mipmap has that name.
        holder.setImageResource(R.id.fix_asset_icon, context.resources.getIdentifier(item.icon, "mipmap", context.packageName))
        holder.setGone(R.id.fix_asset_value_text, true)
    }
}
