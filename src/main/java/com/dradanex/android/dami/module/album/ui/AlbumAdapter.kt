/*
 * A two-layout section adapter for the album grid. The library sends header beans to convertHeader
 * with item_text_view and all other beans to convert with grid_image_item_view.
 */
package com.dradanex.android.dami.module.album.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.album.model.AlbumBean
import com.dradanex.android.dami.tool.load

/**
 * Day headers show their title; image rows load their url.
 */
class AlbumAdapter : BaseSectionQuickAdapter<AlbumBean, BaseViewHolder>(
    R.layout.item_text_view, R.layout.grid_image_item_view) {

    override fun convertHeader(helper: BaseViewHolder, item: AlbumBean) {
        helper.setText(R.id.text_item_view_text, item.title)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        // A null url skips loading and leaves the image view as it is.
        item.url?.let { holder.getView<ImageView>(R.id.image_item_view_image).load(context, it) }
    }
}
