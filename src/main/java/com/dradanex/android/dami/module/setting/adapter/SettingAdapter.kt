/*
 * Shows a list of SettingBean entries in a RecyclerView, each through the data-bound
 * grid_setting_item layout, and passes taps to an optional callback. Each holder installs one
 * click listener when it is created. Binding later swaps only the bean, so the listener reports
 * whichever bean was bound when the tap happens.
 */
package com.dradanex.android.dami.module.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridSettingItemBinding
import com.dradanex.android.dami.module.setting.model.SettingBean

class SettingAdapter(private val list: List<SettingBean>) : RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    /**
     * Implemented by the host to react to a tapped row; it receives the bean that row currently
     * shows.
     */
    interface SettingAdapterOnClickItem {
        fun onClickItem(bean: SettingBean)
    }

    /**
     * Read at click time, not at bind time, so it may be set or replaced after holders exist;
     * while it is null, taps do nothing.
     */
    var callback: SettingAdapterOnClickItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned holder's view itself.
        val gridSettingItemBinding: GridSettingItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.grid_setting_item,
                parent,
                false
            )
        return ViewHolder(gridSettingItemBinding)

    }

    override fun getItemCount(): Int {
        // The list is used as given, not copied, so the caller must call a notify method after
        // changing it.
        return list.size
    }

    override fun onBindViewHolder(holder: SettingAdapter.ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: GridSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: SettingBean) {
            binding.bean = bean
        }

        init {
            binding.setOnClickItem(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Ignores taps on a holder that has not been bound yet.
                    if (binding.bean != null) {
                        callback?.onClickItem(binding.bean!!)
                    }
                }
            })
        }
    }

}
