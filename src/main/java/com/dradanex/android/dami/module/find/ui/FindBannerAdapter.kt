/*
 * Adapts a list of XRXQueryBanner items to the youth banner widget: onCreateHolder inflates
 * grid_banner_item through data binding into a ViewHolder, and onBindView hands each item to that
 * holder, whose bind stores it in the layout's bean variable so the layout renders it.
 */
package com.dradanex.android.dami.module.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridBannerItemBinding
import com.dradanex.android.dami.module.find.bean.XRXQueryBanner
import com.youth.banner.adapter.BannerAdapter

class FindBannerAdapter(val list: List<XRXQueryBanner>) : BannerAdapter<XRXQueryBanner, FindBannerAdapter.ViewHolder>(list) {

    override fun onBindView(holder: ViewHolder?, data: XRXQueryBanner?, position: Int, size: Int) {
        // A null item is skipped, so the recycled view keeps whatever bean it last showed.
        data?:return
        holder?.let {
            holder.bind(data)
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflate: GridBannerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            R.layout.grid_banner_item,
            parent,
            false
        )
        return ViewHolder(inflate)
    }

    inner class ViewHolder(val binding: GridBannerItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(bean:XRXQueryBanner){
            binding.bean = bean
        }
    }
}
