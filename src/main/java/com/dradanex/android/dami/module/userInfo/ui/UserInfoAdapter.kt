/*
 * Binds one UserInfoBean to a grid_user_info_item_view row each time BaseQuickAdapter calls
 * convert for a position.
 */
package com.dradanex.android.dami.module.userInfo.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.userInfo.model.UserInfoBean
import com.dradanex.android.dami.tool.load

class UserInfoAdapter :
    BaseQuickAdapter<UserInfoBean, BaseViewHolder>(
        R.layout.grid_user_info_item_view
    ) {

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        // The divider is hidden on the last row, and the icon and description views are removed
        // from layout when fetchIconStatus or fetchDescStatus return true.
        holder.setText(R.id.grid_user_info_name, item.name)
            .setVisible(R.id.grid_user_info_line, !item.last)
            .setGone(R.id.grid_user_info_icon, item.fetchIconStatus())
            .setGone(R.id.grid_user_info_desc, item.fetchDescStatus())
            .setText(R.id.grid_user_info_desc, item.desc)
        // The image is loaded only when icon is non-null.
        item.icon?.let {
            holder.getView<ImageView>(R.id.grid_user_info_icon).load(
                context,
                it
            )
        }
    }

}
