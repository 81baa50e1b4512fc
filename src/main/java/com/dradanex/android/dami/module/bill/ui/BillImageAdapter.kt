package com.dradanex.android.dami.module.bill.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXBillImage
import com.dradanex.android.dami.tool.load

/**
 * Binds each XRXBillImage into one grid cell.
 */
class BillImageAdapter: BaseQuickAdapter<XRXBillImage, BaseViewHolder>(R.layout.grid_image_item_view) {
    override fun convert(holder: BaseViewHolder, item: XRXBillImage) {
         val view = holder.getView<ImageView>(R.id.image_item_view_image)
         // Items with a null imgUrl clear the cell, so a recycled cell drops its old picture.
         item.imgUrl?.let {
             view.load(context, it)
         } ?: Glide.with(context).clear(view)
    }

}
