/*
 * Searches bills by a text key on the IO dispatcher. queryBillWith gathers ids of categories
 * matching the key and tries the key as an amount. configureProSearchResult then queries the DAO,
 * totals expense and income, and maps each bill to a display row.
 */
package com.dradanex.android.dami.module.search.model

import android.content.Context
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXBillDao
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.tool.defaultFormat
import com.dradanex.android.dami.tool.toStandardString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillSearchProModel {

    /**
     * Resolved once, on first use; null when the database instance is null, and then every search
     * returns empty results.
     */
    private val dao: XRXBillDao? by lazy { XRXDatabase.getInstance()?.billDao() }

    /**
     * The % wildcards on both sides let a category match when the key appears anywhere in it; a
     * null DAO or query result gives an empty id list.
     */
    suspend fun queryBillWith(key: String, context: Context) = withContext(Dispatchers.IO) {
        val categoryIds = XRXDatabase.getInstance()?.categoryDao()
            ?.queryLike("%$key%")?.map { it.id } ?: emptyList()
        // Only whole numbers parse: "12" searches 1200 and -1200, while "12.5" or "abc" throws and
        // the search runs with no amount filter.
        try {
            // the key may be an amount in yuan; search it in fen, both signs
            val fen = key.toLong() * 100
            configureProSearchResult(categoryIds, key, fen, -fen, context)
        } catch (e: Exception) {
            XRXLog.e_log("转换失败数字失败->$e")
            configureProSearchResult(categoryIds, key, null, null, context)
        }
    }

    private suspend fun configureProSearchResult(
        categoryIds: List<Long>,
        key: String,
        money: Long?,
        negative: Long?,
        context: Context
    ): ProSearchResult {
        // With no DAO or no query result, the list is null and all three totals read "0".
        val dao = dao ?: return ProSearchResult(null, "0", "0", "0")
        val items = dao.queryBillWith(categoryIds, key, money, negative)
            ?: return ProSearchResult(null, "0", "0", "0")
        var expense = 0L
        items.forEach { if (!it.isIncome) expense += it.money }
        var income = 0L
        items.forEach { if (it.isIncome) income += it.money }
        val show = items.map {
            val resources = context.resources
            val iconName = it.fetchSelectIconName()
            // getIdentifier returns 0 when no drawable with that name exists.
            val iconId = resources.getIdentifier(
                iconName, "drawable", context.applicationContext.packageName
            )
            ProSearchBean(it.id, iconId, it.date?.defaultFormat(), it.fetchName(), it.money.toStandardString())
        }
        return ProSearchResult(show.toMutableList(), expense.toStandardString(), income.toStandardString(), (expense + income).toStandardString())

    }

}
