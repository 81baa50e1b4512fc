/*
 * Binds each InviteBean's icon and text into a grid cell; the url is not displayed and is read
 * only by InviteActivity's click handler.
 */
package com.dradanex.android.dami.module.invite.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.invite.model.InviteBean

class InviteAdapter : BaseQuickAdapter<InviteBean, BaseViewHolder>(R.layout.grid_invite_item_view) {
    override fun convert(holder: BaseViewHolder, item: InviteBean) {
        holder.setImageResource(R.id.grid_invite_item_icon, item.iconResId)
        holder.setText(R.id.grid_invite_item_text, item.text)
    }
}
