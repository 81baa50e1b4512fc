package com.dradanex.android.dami.module.album.ui

import android.widget.ImageView
import com.bumptech.glide.Glide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXBillImage
import com.dradanex.android.dami.tool.load

class AlbumPreviewAdapter : BaseQuickAdapter<XRXBillImage, BaseViewHolder>(R.layout.grid_album_preview_item) {
    override fun convert(holder: BaseViewHolder, item: XRXBillImage) {
        // Images with a null imgUrl clear the view, so a recycled cell drops its old picture.
        item.imgUrl?.also {
            holder.getView<ImageView>(R.id.grid_album_preview_icon).load(context, it)
        } ?: Glide.with(context).clear(holder.getView<ImageView>(R.id.grid_album_preview_icon))
    }

}
