/*
 * Binds each XRXInvoice to a row that shows its name and code inside a SwipeLayout. Taps and long
 * presses on the row's surface are forwarded to callback, and nothing happens while callback is
 * null. The delete buttons are not wired here: the hosting activity registers them as child click
 * ids.
 */
package com.dradanex.android.dami.module.invoice.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.R
import com.dradanex.android.dami.db.XRXInvoice

class InvoiceAdapter : BaseQuickAdapter<XRXInvoice, BaseViewHolder>(R.layout.grid_invoice_item_view) , DraggableModule {

    interface InvoiceOnItemClickInterface {
        fun onItemClick(item: XRXInvoice)
        fun onItemLongClick(item: XRXInvoice)
    }

    /**
     * Set by the hosting activity; it stays null until then.
     */
    var callback: InvoiceOnItemClickInterface? = null

    override fun convert(holder: BaseViewHolder, item: XRXInvoice) {
        holder.setText(R.id.invoice_item_title_text, item.name)
        holder.setText(R.id.invoice_item_detail_text, item.code)

        val swipeLayout = holder.getView<SwipeLayout>(R.id.invoice_item_swipe)
        // In PullOut mode the hidden delete views slide in alongside the surface.
        swipeLayout.showMode = SwipeLayout.ShowMode.PullOut

        // Listeners are reset on every bind so that recycled holders act on the item now shown.
        swipeLayout.surfaceView.setOnClickListener {
            callback?.onItemClick(item)
        }

        swipeLayout.surfaceView.setOnLongClickListener {
            callback?.onItemLongClick(item)
            // Returning true consumes the long press, so no click fires after it.
            true
        }
    }
}
