/*
 * Binds categories as a sectioned grid: header rows show headerTitle in a text layout, and content
 * rows show an icon looked up by name among the app's drawables.
 */
package com.dradanex.android.dami.module.add.ui

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean

class CustomCategoryAdapter(val list: MutableList<XRXCategorySettingBean>) :
  BaseSectionQuickAdapter<XRXCategorySettingBean, BaseViewHolder>(
    R.layout.item_text_view,
    R.layout.grid_custom_category_item_view,
    list
  ) {

  override fun convertHeader(helper: BaseViewHolder, item: XRXCategorySettingBean) {
    helper.setText(R.id.text_item_view_text, item.headerTitle)
  }

  override fun convert(holder: BaseViewHolder, item: XRXCategorySettingBean) {
    val context = holder.itemView.context
    val identifier = context.resources.getIdentifier(
      item.getIconName(),
      "drawable",
      context.applicationContext.packageName
    )
    // getIdentifier returns 0 when no drawable has that name, and the icon view is then left
    // unchanged.
    if (identifier != 0) {
      holder.setImageResource(R.id.custom_category_item_icon, identifier)
    }
  }
}
