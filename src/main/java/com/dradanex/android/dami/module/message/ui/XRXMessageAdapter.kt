/*
 * Binds each MessageBean's title, body text and date into the three text views of one list row.
 * Implementing LoadMoreModule gives the adapter the loadMoreModule that MessageActivity pages
 * with.
 */
package com.dradanex.android.dami.module.message.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.message.model.MessageBean

class XRXMessageAdapter :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.grid_message_item_view), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.message_item_title_view, item.title)
        holder.setText(R.id.message_item_content_view, item.bodyText)
        holder.setText(R.id.message_item_date_text_view, item.msgDate)
    }
}
