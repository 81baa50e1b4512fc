/*
 * Shows a fixed list of keyboard keys in a RecyclerView and passes each tapped key to callback.
 * Each holder installs one click listener when it is created, and bind only swaps the bound item,
 * so a recycled holder reports the model it currently shows. Taps are dropped while callback is
 * null.
 */
package com.dradanex.android.dami.module.add.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridKeyboardItemBinding
import com.dradanex.android.dami.module.add.model.XRXKeyboardModel
import com.dradanex.android.dami.module.add.viewmodel.XRXCalculatorInterface

class XRXKeyboardAdapter(private val list: List<XRXKeyboardModel>) :
    RecyclerView.Adapter<XRXKeyboardAdapter.ViewHolder>() {

    var callback: XRXCalculatorInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: GridKeyboardItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.grid_keyboard_item,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: GridKeyboardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.onClick = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // binding.item is a mutable binding property, so it is checked before the !!
                    // read; a holder that has not been bound yet ignores the tap.
                    if (binding.item != null) {
                        this@XRXKeyboardAdapter.callback?.inputItem(binding.item!!)
                    }
                }
            }
        }

        fun bind(model: XRXKeyboardModel) {
            binding.item = model
        }
    }
}
