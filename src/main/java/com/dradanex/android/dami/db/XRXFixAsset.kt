/*
 * Maps one row of the fixed-asset table and turns it into the display model for the fixed-asset
 * list: toConvert resolves the icon, formats the value and builds a styled title of one or two
 * lines.
 */
package com.dradanex.android.dami.db

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dradanex.android.dami.module.fixasset.model.FixAssetBean
import com.dradanex.android.dami.tool.toStandardString
import java.util.Date

@Entity(
    tableName = "xrx_fix_asset"
)
data class XRXFixAsset (
    @PrimaryKey
    var id: Long = 0,
    var name: String? = null,
    var value: Long = 0,
    var note: String? = null,
    val date: Date = Date(),
    var icon: String? = null,
    var cardNo: String? = null,
    var assetsType: Int = 0

) {

    fun toConvert(context: Context): FixAssetBean {
        // getIdentifier returns 0 when no mipmap has that name, so a null or unknown icon yields
        // 0.
        val iconRes = context.resources.getIdentifier(icon?: "","mipmap" , context.packageName)
        val amount = toStandardString(value)
        val title = SpannableStringBuilder()

        // The name line is black at 17dp. With name "Car" and note "Loan" the title reads
        // "Car\nLoan", the second line gray at 14dp; an empty or null note adds nothing.
        val nameSpan = SpannableString(name?: "")
        nameSpan.setSpan(ForegroundColorSpan(Color.BLACK),0,nameSpan.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        nameSpan.setSpan(AbsoluteSizeSpan(17,true),0,nameSpan.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        title.append(nameSpan)

        note?.run {
            if (isNotEmpty()) {
                val remark = SpannableString("\n$note")
                remark.setSpan(ForegroundColorSpan(Color.GRAY), 0, remark.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                remark.setSpan(AbsoluteSizeSpan(14, true), 0, remark.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                title.append(remark)
            }
        }

        return FixAssetBean(id, iconRes, name, title, amount)
    }
}
