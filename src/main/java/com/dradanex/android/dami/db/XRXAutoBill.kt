/*
 * Room entity for table xrx_auto_bill that can resolve its categoryId to a category name.
 */
package com.dradanex.android.dami.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "xrx_auto_bill")
data class XRXAutoBill(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0, // 记录ID
    var categoryId: Long=0,
    var startDay:Date = Date(),//开始日期
    var repeat:Int = 0,//重复周期
    var money:Long=0,
    var nextDate:Date = Date(),
)
{
    fun fetchCategory():String?{
        val dao = XRXDatabase.getInstance()?.categoryDao()
        val categories = dao?.queryCategory(categoryId)
        // Null when there is no database instance or no matching category; with several matches,
        // the last one wins.
        return categories?.lastOrNull()?.fetchName()
    }
}
