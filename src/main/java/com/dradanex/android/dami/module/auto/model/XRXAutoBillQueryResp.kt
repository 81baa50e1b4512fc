/*
 * Converts the scheduled-bill list into XRXAutoBill rows and inserts them through the database's
 * auto-bill DAO. A missing ID, category, frequency or amount becomes zero, but non-numeric text
 * makes toLong or toInt throw NumberFormatException.
 */
package com.dradanex.android.dami.module.auto.model

import com.dradanex.android.dami.db.XRXAutoBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.tool.toDate

import java.util.Date

data class XRXAutoBillQueryResp(
    var nonceStr: String? = null,
    var asList: MutableList<XRXAutoBillQueryItem>? = null
) {
    fun save() {
        val autoBillList = asList?.map {
            XRXAutoBill().apply {
                id = (it.schedulerId ?: "0").toLong()
                categoryId = (it.ducId ?: "0").toLong()
                repeat = (it.execFrequency ?: "0").toInt()
                money = (it.amount ?: "0").toLong()
                // When toDate yields null or cannot parse the text, the next date falls back to the
                // current time.
                nextDate = runCatching { (it.nextExecTime ?: "0").toDate("yyyy-MM-dd HH:mm:ss") }.getOrNull() ?: Date()
            }
        }
        // Nothing is written when asList is null or when the database instance is null.
        if (autoBillList != null) {
            XRXDatabase.instance?.autoBillDao()?.insertAll(autoBillList)
        }
    }
}
