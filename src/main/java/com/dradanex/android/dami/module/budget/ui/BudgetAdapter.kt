/*
 * Binds each budget bar item to a grid cell, showing its icon, name, percentage text, progress bar
 * and background, and forwards taps on the cell's swipe surface to an optional callback.
 */
package com.dradanex.android.dami.module.budget.ui

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.budget.model.BudgetModelBarBean

class BudgetAdapter: BaseQuickAdapter<BudgetModelBarBean, BaseViewHolder>(R.layout.grid_budget_item_view) {
    interface BudgetOnItemClickInterface {
        fun onItemClick(item: BudgetModelBarBean)
    }

    var callback: BudgetOnItemClickInterface? = null

    override fun convert(holder: BaseViewHolder, item: BudgetModelBarBean) {
        // A null icon skips this call, so a recycled cell keeps whatever image it showed before;
        // otherwise the string is looked up as a drawable name in this app's package.
        item.icon?.let {
            holder.setImageResource(
                R.id.grid_budget_item_icon,
                context.resources.getIdentifier(it, "drawable", context.packageName)
            )
        }
        holder.setText(R.id.grid_budget_item_title, item.name)
        holder.setText(R.id.grid_budget_item_percentage, "${item.fetchPercentage()}%")
        holder.getView<ProgressBar>(R.id.grid_budget_item_bar_chart).progress = item.fetchPercentage()
        holder.setBackgroundResource(R.id.grid_budget_item_parent, item.backResId)
        // The listener is reset on every bind so it captures the current item, and callback is
        // read at click time, so setting it later still takes effect.
        holder.getView<SwipeLayout>(R.id.grid_budget_item_swipe).surfaceView.setOnClickListener {
            callback?.onItemClick(item)
        }
    }
}
