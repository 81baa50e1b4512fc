/*
 * Adapts category setting beans into a sectioned, draggable list with header and item layouts.
 * Items show their name, an icon and an action image, and headers show only their title. The icon
 * is found at runtime by looking up the bean's icon name among the app's drawables.
 */
package com.dradanex.android.dami.module.add.ui

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean

open class XRXCategorySettingAdapter(val list: MutableList<XRXCategorySettingBean>) :
    BaseSectionQuickAdapter<XRXCategorySettingBean, BaseViewHolder>
        (R.layout.category_setting_header_view,
        R.layout.grid_category_setting_item_view,
        list), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: XRXCategorySettingBean) {
        holder.setText(R.id.category_setting_item_text_view, item.name)
            .apply {
                val context = holder.itemView.context
                val resources = context.resources
                // getIdentifier returns 0 when no drawable has that name; in that case the icon
                // view is not set here.
                val resId = resources.getIdentifier(
                    item.getIconName(), "drawable",
                    context.applicationContext.packageName
                )
                if (resId != 0) {
                    setImageResource(R.id.category_setting_item_image_view, resId)
                }
                // 增加 Action 图标
                setImageResource(R.id.category_setting_item_view_action_image_view, item.getActionImageResId())
            }
    }

    override fun convertHeader(helper: BaseViewHolder, item: XRXCategorySettingBean) {
        helper.setText(R.id.category_setting_header_view_text_view, item.headerTitle)
    }
}
