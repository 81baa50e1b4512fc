/*
 * Shows a fixed list of HomeFastViewModel shortcuts in data-bound grid cells and passes taps to
 * callback. Each ViewHolder sets its click handler once, when it is created, and reads the bound
 * item only at tap time. A recycled holder therefore reports whichever item bind set last.
 */
package com.dradanex.android.dami.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridFastFuncItemBinding
import com.dradanex.android.dami.module.home.viewmodels.HomeFastViewModel

class HomeFastAdapter(private val list: List<HomeFastViewModel>):
    RecyclerView.Adapter<HomeFastAdapter.ViewHolder>() {

    interface HomeFastInterface {
        fun onItemClick(item: HomeFastViewModel)
    }

    var callback: HomeFastInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: GridFastFuncItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.grid_fast_func_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: GridFastFuncItemBinding) :
            RecyclerView.ViewHolder(binding.root)  {

        init {
            binding.setOnClickItem {
                // A tap before any bind finds item null and is ignored.
                binding.item?.let { item ->
                    callback?.onItemClick(item)
                }
            }
        }
        fun bind(item: HomeFastViewModel) {
            binding.item = item
            // The label and icon are set directly on the views, with the icon resource resolved
            // against the root view's context.
            binding.text.text = item.text
            binding.icon.setImageResource(item.getIcon(binding.root.context))
        }
    }
}
