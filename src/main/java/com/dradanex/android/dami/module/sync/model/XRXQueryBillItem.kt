/*
 * Turns one queried bill record into a local XRXBill and stores its receipts as XRXBillImage rows
 * tied to that bill's id. toConvert copies the fields and parses the date, then calls
 * saveImageBean, so the images are inserted before the bill is returned.
 */
package com.dradanex.android.dami.module.sync.model

import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXBillImage
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.tool.defaultDate
import java.util.Date

/**
 * 查询账单列表 - 账单信息
 */
data class XRXQueryBillItem(
    var dbId: String? = null,   //账单Id
    var amount: Long = 0,   //账单金额（分）
    var moneyDirection: Int = 0,    //账单收入/支出 1：收入
    var categoryId: Long = 0,    //账单类型 id
    var categoryText: String? = null, //账单类型文字
    var remark: String? = null,  //备注
    var dmDate: String? = null, //账单时间
    var receiptInnerList: List<XRXQueryBillImageItem>?    //票据
) {

    /**
     * 转换为XRXBill对象
     */
    suspend fun toConvert(): XRXBill {
        val bill = XRXBill()
        // A null dbId gives id 0, while a non-numeric string makes toLong throw.
        bill.id = dbId?.toLong() ?: 0
        bill.dubId = dbId
        bill.money = amount
        // Only 1 means income; 0, 2 or any other value counts as expense.
        bill.isIncome = moneyDirection == 1
        bill.categoryId = categoryId
        bill.mark = remark

        dmDate?.let {
            defaultDate(it)?.apply {
                bill.date = this
            }
        }

        // Runs after the id and date are set, because each image copies both.
        saveImageBean(bill.id, bill.date)

        return bill
    }

    /**
     * 保存图片信息
     */
    suspend fun saveImageBean(billId: Long, date: Date?) {
        receiptInnerList ?: return

        val list = ArrayList<XRXBillImage>()

        receiptInnerList?.forEach {
            val item = XRXBillImage()
            item.imgUrl = it.imgUrl
            item.receiptId = it.receiptId
            // If no date was parsed, the images get the current time.
            item.date = date ?: Date()
            item.billId = billId
            list.add(item)
        }

        XRXDatabase.getInstance()?.billImageDao()?.insertAll(list)
    }
}
