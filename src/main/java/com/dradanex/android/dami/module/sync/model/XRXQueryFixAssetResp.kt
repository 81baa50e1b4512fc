/*
 * Holds a sync response's fixed-asset list and stores it locally. saveData switches to the IO
 * dispatcher, maps each item to an XRXFixAsset, and inserts the whole list in one insertAll call.
 * Null id, value or type strings parse as "0".
 */
package com.dradanex.android.dami.module.sync.model

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXFixAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

data class XRXQueryFixAssetResp(
    var nonceStr: String? = null,
    var faList: List<XRXQueryFixAssetItem>? = null
) {
    suspend fun saveData() {
        // 异步插入数据到本地
        withContext(Dispatchers.IO){
            faList?.map {
                XRXFixAsset().apply {
                    id = (it.faId ?: "0").toLong()
                    // abs stores the magnitude, so a value of "-250" is saved as 250.
                    value = abs((it.fixedAssetsValue ?: "0").toLong())
                    note = it.remark
                    name = it.fixedAssetsName
                    icon = it.icon
                    cardNo = it.cardNo
                    assetsType = (it.assetsType ?: "0").toInt()
                }
            }?.let {
                // If the database instance or DAO is null, nothing is saved.
                XRXDatabase.instance?.fixAssetDao()?.insertAll(it)
            }
        }
    }
}
