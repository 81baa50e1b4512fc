/*
 * Stores one bill record as a row in the Room table xrx_bill and builds the text used to show it.
 * The amount is a Long, and the category, account and book are linked by plain id columns. The
 * icon, name and server-id getters each query the category table through the XRXDatabase singleton
 * on every call, which is why they are suspend functions. They return null when that instance is
 * null or no category row has this categoryId. The two rich-text builders colour the amount red or
 * green and label the category, date and mark.
 */
package com.dradanex.android.dami.db

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dradanex.android.dami.tool.defaultFormat
import com.dradanex.android.dami.tool.randomOrder
import com.dradanex.android.dami.tool.toStandardString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 账单类
 */
@Entity(tableName = "xrx_bill")
data class XRXBill(
    @ColumnInfo(name = "orderStr")
    val orderStr: String = randomOrder(""),
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "dubId")
    var dubId: String? = null,
    @ColumnInfo(name = "date") //交易日期
    var date: Date? = null,
    @ColumnInfo(name = "recordDate")//记录日期
    val recordDate: Date = Date(),
    @ColumnInfo(name = "isIncome", defaultValue = "0")//统计方向
    var isIncome: Boolean = false, //0为支出，1为收入
    @ColumnInfo(name = "mark")//账单标记
    var mark: String? = null,
    @ColumnInfo(name = "money", defaultValue = "0")
    var money: Long = 0,
    @ColumnInfo(name = "categoryId", index = true) //类型id
    var categoryId: Long = 0,
    @ColumnInfo(name = "account", index = true)//账户id
    var account: Long = 0,
    @ColumnInfo(name = "bookId", index = true)//账本id
    var bookId: Long = 0
) {

    /**
     * 获取本条流水的icon图名称
     */
    suspend fun fetchIconName(): String? {
        return this.fetchCategory()?.fetchImageName()
    }

    /**
     * Icon name for the selected state, read from the same category lookup; null when no category
     * is found.
     */
    suspend fun fetchSelectIconName(): String? {
        return this.fetchCategory()?.fetchSelectImageName()
    }

    /**
     * 获取本条流水的类别数据
     */
    @Ignore
    private suspend fun fetchCategory(): XRXCategory? {
        val categoryDao = XRXDatabase.instance?.categoryDao()
        // When several rows come back, the last one is used; an empty result gives null through
        // lastOrNull.
        return categoryDao?.queryCategory(this.categoryId)?.lastOrNull()
    }

    @Ignore
    suspend fun fetchServerId(): String? {
        return this.fetchCategory()?.serverId
    }

    @Ignore
    suspend fun fetchName(): String? {
        return this.fetchCategory()?.fetchName()
    }

    /**
     * 获取本条数据的富文本
     */
    suspend fun fetchRichText(): SpannableStringBuilder {
        // Runs on the IO dispatcher because fetchName reads the database.
        return withContext(Dispatchers.IO) {

            // Falls back to "默认" when the category or its name is null.
            val head = "类别:  " + (fetchName() ?: "默认") + "\n"
            val sHead = configureSpan(head, 0xFF888888.toInt())

            val sMoneyHint = configureSpan("金额:  ", 0xFF888888.toInt())
            // Every part except the last ends with "\n", so the builder yields four lines:
            // category, money, date and mark.
            val strMoney = toStandardString(money) + "\n"
            // Only the amount is red; the labels and the other values are grey.
            val sMoney = configureSpan(strMoney, 0xFFFF0000.toInt())

            val sDateHint = configureSpan("日期:  ", 0xFF888888.toInt())
            val strDate = (date?.let { defaultFormat(it) } ?: "默认") + "\n"
            val sDate = configureSpan(strDate, 0xFF888888.toInt())

            // A null mark shows as "--"; this part has no trailing newline because it is the last
            // line.
            val strMark = "备注:  ${mark ?: "--"}"
            val sMark = configureSpan(strMark, 0xFF888888.toInt())

            val builder = SpannableStringBuilder()
            builder.append(sHead)

            builder.append(sMoneyHint)
            builder.append(sMoney)
            builder.append(sDateHint)
            builder.append(sDate)
            builder.append(sMark)
            return@withContext builder
        }
    }

    /**
     * 设置不同的字体颜色
     */
    private fun configureSpan(text: String, color: Int): SpannableString {
        val spannableString = SpannableString(text)
        // The colour covers the whole string, and the inclusive flags make text inserted at either
        // edge take the same colour.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * 获取交易排序
     */
    fun fetchOrderStr(): String {
        // Joins the id and orderStr with no separator, e.g. id 12 and orderStr "ab" give "12ab";
        // before Room assigns an id the prefix is "0".
        return "$id$orderStr"
    }

    fun fetchMoneyDir(): String {
        // Income maps to "1" and expense to "2", not to the 0/1 stored in isIncome.
        return if (isIncome) "1" else "2"
    }

    /**
     * 获取交易金额xml用的富文本
     */
    fun fetchAmountRichText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val text = toStandardString(money)
        val span = SpannableString(text)
        // Income is shown in green and expense in red, both across the full amount text.
        if (isIncome) {
            span.setSpan(
                ForegroundColorSpan(0xFF00FF00.toInt()),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            span.setSpan(
                ForegroundColorSpan(0xFFFF0000.toInt()),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Sets an absolute text size of 34 pixels over the whole amount, on top of the colour
        // span.
        span.setSpan(
            AbsoluteSizeSpan(34),
            0,
            text.length,
            1
        )
        builder.append(span)
        return builder
    }

}
