/*
 * Feeds XRXNoticeItem entries to a youth banner so that notices rotate in one strip. Unlike the
 * other adapters here, it sets the text view directly instead of a binding variable.
 */
package com.dradanex.android.dami.module.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridNoticeItemBinding
import com.dradanex.android.dami.module.find.bean.XRXNoticeItem
import com.youth.banner.adapter.BannerAdapter

class FindNoticeAdapter(val list: List<XRXNoticeItem>) :
    BannerAdapter<XRXNoticeItem, FindNoticeAdapter.ViewHolder>(list) {


    override fun onBindView(
        holder: ViewHolder?,
        data: XRXNoticeItem?,
        position: Int,
        size: Int
    ) {
            // Only bodyText is shown. A null item with a live holder sets the text to null, which
            // clears the line, while a null holder changes nothing.
            holder?.binding?.findNoticeTextView?.text = data?.bodyText
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflate: GridNoticeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            R.layout.grid_notice_item,
            parent, false
        )
        return ViewHolder(inflate)
    }

    inner class ViewHolder(val binding: GridNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
