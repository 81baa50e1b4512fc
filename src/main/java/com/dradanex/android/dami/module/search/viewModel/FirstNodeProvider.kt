/*
 * Binds the parent rows (view type 1) of a collapsible bill list: the title, amount and budget
 * text, plus an arrow whose rotation shows the node's expanded state. A tap toggles expand or
 * collapse and passes EXPAND_COLLAPSE_PAYLOAD. The adapter then rebinds the row through the
 * payload overload, which animates the arrow instead of redrawing the whole row.
 */
package com.dradanex.android.dami.module.search.viewModel

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.search.model.FirstNode
import com.dradanex.android.dami.module.search.ui.BillSearchAdapter

class FirstNodeProvider : BaseNodeProvider() {

    /**
     * The value 1 sets this provider apart from SecondNodeProvider, which uses 2.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.grid_node_first_item_view

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FirstNode) {
            with(helper) {
                setText(R.id.grid_node_first_item_title, item.builder)
                setText(R.id.grid_node_first_item_amount, item.amountBuilder)
                setText(R.id.grid_node_first_item_budget, item.budgetBuilder)
            }
        }
        // Every full bind resets the arrow image and snaps it to its state without animation.
        // setArrowSpin casts item to FirstNode unconditionally, so only FirstNode items may be
        // bound here.
        helper.setImageResource(R.id.grid_node_first_item_iv, R.mipmap.down_arrow_999)
        setArrowSpin(helper, item, false)
    }

    /**
     * Partial rebind: text stays as it was bound, and payloads other than EXPAND_COLLAPSE_PAYLOAD
     * do nothing.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // the payload passed on expand/collapse
            if (payload is Int && payload == BillSearchAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增加动画
                setArrowSpin(helper, item, true)
            }
        }
    }

    /**
     * @param isAnimate 是否需要箭头动画
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as FirstNode
        val imageView = helper.getView<ImageView>(R.id.grid_node_first_item_iv)
        // Expanded nodes sit at 0 degrees and collapsed ones at 270. When animating after a click,
        // isExpanded already holds the new state, so the arrow turns toward it.
        if (entity.isExpanded) {
            if (isAnimate) {
                // The turn takes 200 ms and slows as it finishes.
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(270f)
                    .start()
            } else {
                imageView.rotation = 270f
            }
        }
    }

    /**
     * When the provider is not attached to an adapter, getAdapter gives null and the tap is
     * ignored.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.let {
            if (data is FirstNode) {
                if (data.isExpanded) {
                    // This payload makes the adapter rebind this row through the payload overload,
                    // which animates the arrow.
                    it.collapse(position, true, true, BillSearchAdapter.EXPAND_COLLAPSE_PAYLOAD)
                } else {
                    it.expand(position, true, true, BillSearchAdapter.EXPAND_COLLAPSE_PAYLOAD)
                }
            }
        }
    }
}
