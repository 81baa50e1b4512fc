/*
 * A list item that is either a section header or an asset row. Only a non-null headerName marks a
 * header.
 */
package com.dradanex.android.dami.module.fixasset.model

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class FixAssetBean(
    var assetId:Long = 0L,
    val iconRes:Int = 0,
    val title:String? = null,
    val name:SpannableStringBuilder? = null,
    val amount:String? = null,
    var last:Boolean = false,
    val headerName:String? = null,
    val headerAmount: String? = null
) : SectionEntity,Serializable {

    /**
     * An empty headerName still counts as a header.
     */
    override val isHeader: Boolean
        get() = headerName!= null
}
