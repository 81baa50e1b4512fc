/*
 * Shows FindBean entries as a RecyclerView grid and reports taps through an optional
 * FindFuncInterface callback that the host assigns after construction. The list is public and
 * mutable, so the host can replace one entry in place and then notify just that position.
 */
package com.dradanex.android.dami.module.find.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridFindItemBinding
import com.dradanex.android.dami.module.find.bean.FindBean

class FindFuncAdapter(val list: MutableList<FindBean>) :
    RecyclerView.Adapter<FindFuncAdapter.ViewHolder>() {

    interface FindFuncInterface {
        fun onClickItem(bean: FindBean)
    }

    /**
     * While this is null, taps are ignored.
     */
    var callback: FindFuncInterface? = null

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: GridFindItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.grid_find_item,
            parent, false
        )
        return ViewHolder(inflate)
    }

    inner class ViewHolder(val binding: GridFindItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is registered once per holder and reads the bean from the binding at
            // click time. A recycled holder therefore reports whichever bean bind last set, and a
            // holder that was never bound does nothing.
            binding.setOnClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.bean?.let { bean ->
                        callback?.onClickItem(bean)
                    }
                }
            })
        }

        fun bind(bean: FindBean) {
            binding.bean = bean
        }
    }
}
