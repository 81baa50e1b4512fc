/*
 * Binds each ShareBean into a grid cell, setting the target's label and an icon found by resource
 * name.
 */
package com.dradanex.android.dami.module.share.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.share.model.ShareBean

class ShareAdapter constructor() :
    BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.grid_share_item_view) {

    override fun convert(holder: BaseViewHolder, item: ShareBean) {
        // The icon id is looked up from resName among this package's mipmaps; getIdentifier
        // returns 0 when no such resource exists.
        holder.setText(R.id.share_item_name, item.type.typeName)
            .setImageResource(R.id.share_item_icon, context.resources.getIdentifier(item.type.resName,"mipmap", context.packageName))
    }
}
