/*
 * Tree node for an expandable list adapter: it holds three optional styled texts and a list of
 * SecondNode children.
 */
package com.dradanex.android.dami.module.search.model

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class FirstNode(
    var builder: SpannableStringBuilder? = null,
    var amountBuilder: SpannableStringBuilder? = null,
    var budgetBuilder: SpannableStringBuilder? = null,
    var list: List<SecondNode>? = null
): BaseExpandNode() {

    /**
     * Yields null when list is null, so the node reports no children.
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = list as? MutableList<BaseNode>

}
