/*
 * Picks view types by node class: a SecondNode gets 2, while a FirstNode or any other node gets 1.
 * The node providers are matched to rows through these types.
 */
package com.dradanex.android.dami.module.search.ui

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dradanex.android.dami.module.search.model.FirstNode
import com.dradanex.android.dami.module.search.model.SecondNode

class BillSearchAdapter : BaseNodeAdapter() {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is FirstNode) 1 else if (node is SecondNode) 2 else 1
    }

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }
}
