/*
 * Saves a queried bill list on the IO dispatcher: each item is converted, which also writes its
 * images, then all bills go in one insertAll.
 */
package com.dradanex.android.dami.module.sync.model

import com.dradanex.android.dami.db.XRXDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class XRXQueryBillResp(
    var billList: List<XRXQueryBillItem>? = null,   // 账单信息
    var nonceStr: String? = null   //随机字符串
) {
    /**
     * 数据转换并保存到数据库
     */
    suspend fun saveData() {
        withContext(Dispatchers.IO) {
            // A null list writes nothing, but an empty one still reaches insertAll.
            billList ?: return@withContext

            val list = billList?.map {
                it.toConvert()
            }
            list?.let {
                XRXDatabase.getInstance()?.billDao()?.insertAll(it)
            }
        }
    }
}
