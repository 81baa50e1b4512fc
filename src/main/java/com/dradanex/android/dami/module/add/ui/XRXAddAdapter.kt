/*
 * Shows a grid of add items, each bound to an XRXAddItemViewModel whose isSelect drives the
 * selected state of the item background. A click on a row goes from the holder's listener to
 * didClickItem. There the callback hears of it first, every item is then cleared, the clicked item
 * is selected unless it reports a setting entry, and the grid is redrawn.
 */
package com.dradanex.android.dami.module.add.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.GridAddItemBinding
import com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel

class XRXAddAdapter(val list: List<XRXAddItemViewModel>) :
    RecyclerView.Adapter<XRXAddAdapter.ViewHolder>() {

    interface AddOnClickInterface {
        fun onClickItem(item: XRXAddItemViewModel)
    }

    var callback: AddOnClickInterface? = null

    inner class ViewHolder(private val binding: GridAddItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: XRXAddItemViewModel) {
            binding.apply {
                item = viewModel
                addItemBack.isSelected = viewModel.isSelect
                executePendingBindings()
            }
        }

        /**
         * The listener is set once per holder and reads binding.item when clicked, so it always
         * acts on the item last bound to that row.
         */
        init {
            binding.clickListener = View.OnClickListener {
                binding.item?.also {
                    didClickItem(it, itemView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.grid_add_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun didClickItem(viewModel: XRXAddItemViewModel, view: View) {
        // The callback runs before the selection changes, so it still sees the old isSelect
        // values.
        callback?.onClickItem(viewModel)
        list.onEach {
            it.isSelect = false
        }
        // A setting item only clears the selection and leaves nothing selected.
        if (!viewModel.getSetting()) {
            viewModel.isSelect = true
        }
        notifyDataSetChanged()
    }
}
