/*
 * Binds the child rows (view type 2) of the bill list with date, name and amount text. Taps on
 * SecondNode items are forwarded with their adapter position to an optional callback.
 */
package com.dradanex.android.dami.module.search.viewModel

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.search.model.SecondNode

class SecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.grid_node_second_item_view

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is SecondNode) {
            with(helper) {
                setText(R.id.grid_node_second_item_date, item.date)
                setText(R.id.grid_node_second_item_title, item.name)
                setText(R.id.grid_node_second_item_amount, item.amount)
            }
        }
    }

    /**
     * While this is null, taps still run the base handling but reach no listener.
     */
    var callback: SecondOnClickItemInterface? = null

    interface SecondOnClickItemInterface {
        fun onClick(position: Int, node: SecondNode)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The base handling runs first, and the callback fires only for SecondNode data.
        super.onClick(helper, view, data, position)
        if (data is SecondNode) {
            callback?.onClick(position, data)
        }
    }
}
