/*
 * Binds each XRXFixAssetType to a grid cell, showing its name, resolving its icon by name among
 * mipmap resources and hiding the value text.
 */
package com.dradanex.android.dami.module.fixasset.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXFixAssetType

class FixAssetTypeAdapter():BaseQuickAdapter<XRXFixAssetType, BaseViewHolder>(R.layout.grid_fix_asset_item_view, null) {

  override fun convert(holder: BaseViewHolder, item: XRXFixAssetType) {
    holder.setText(R.id.fix_asset_name_text, item.name)
    // getIdentifier returns 0 when no mipmap has the given name.
    holder.setImageResource(R.id.fix_asset_icon, context.resources.getIdentifier(item.icon, "mipmap", context.packageName))
    holder.setGone(R.id.fix_asset_value_text, true)
  }
}
