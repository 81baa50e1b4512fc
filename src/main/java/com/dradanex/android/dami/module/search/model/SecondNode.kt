/*
 * A leaf row for the search tree adapter, holding a date, a styled name and amount, and the bill
 * id opened on tap. childNode is null, so the row has no children.
 */
package com.dradanex.android.dami.module.search.model

import android.text.SpannableStringBuilder

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class SecondNode(
    val date: String? = null,
    val name: SpannableStringBuilder? = null,
    val amount: SpannableStringBuilder? = null,
    var billId: Long = 0L
) : BaseExpandNode() {

    override val childNode: MutableList<BaseNode>? = null

}
