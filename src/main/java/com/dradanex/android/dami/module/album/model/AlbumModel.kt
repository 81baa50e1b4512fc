/*
 * Builds the flat, sectioned list the album screen shows. It reads every bill with its images from
 * the database on the IO dispatcher and walks the bills newest first. It emits a header row
 * whenever the day changes, then one row per image. It returns null if the database, DAO or query
 * gives nothing.
 */
package com.dradanex.android.dami.module.album.model

import com.dradanex.android.dami.db.XRXBillDao
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.formatWith
import com.dradanex.android.dami.tool.isSameDay

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlbumModel : XRXBaseServer() {

    suspend fun queryAlbum(): MutableList<AlbumBean>? = withContext(Dispatchers.IO) {
        val database = XRXDatabase.getInstance()
        val billDao: XRXBillDao = database?.billDao() ?: return@withContext null
        val billImageBean = billDao.queryBillImage() ?: return@withContext null
        // Kotlin orders a null date below any value, so bills without a date sort last.
        val sortedBillImageBean = billImageBean.sortedByDescending {
            it.bill.date
        }
        var lastDate: Date? = null
        val today = Date()
        val items = mutableListOf<AlbumBean>()
        sortedBillImageBean.forEach {
            // Bills with no images add no rows and leave lastDate unchanged, so they never trigger
            // a header.
            if (it.imageList.isNotEmpty()) {
                // An undated bill is grouped and titled as today.
                val date: Date = it.bill.date ?: today
                if (lastDate == null) {
                    val title = if (date.isSameDay(today)) {
                        "今天"
                    } else date.formatWith("yyyy-MM-dd")
                    AlbumBean(title = title).apply {
                        items.add(this)
                    }
                } else {
                    // Example: bills dated A, A, C with 2, 1 and 1 images give header A, three
                    // image rows, header C, one image row.
                    if (!lastDate!!.isSameDay(date)) {
                        val title = if (date.isSameDay(today)) {
                            "今天"
                        } else date.formatWith("yyyy-MM-dd")
                        AlbumBean(title = title).apply {
                            items.add(this)
                        }
                    }
                }
                it.imageList.forEach { image ->
                    items.add(AlbumBean(image.date, image.imgUrl,
                            billId = image.billId, id = image.id))
                }
                // lastDate holds the day of the last bill that had images, which is what the next
                // bill is compared against.
                lastDate = date
            }
        }
        return@withContext items
    }

}
