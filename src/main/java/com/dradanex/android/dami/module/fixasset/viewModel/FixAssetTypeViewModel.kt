/*
 * Reads fixed-asset categories and their subcategories from the local database on the IO
 * dispatcher. queryData publishes the category list through items, while querySubs returns
 * subcategories directly to a suspending caller.
 */
package com.dradanex.android.dami.module.fixasset.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXFixAssetSubList
import com.dradanex.android.dami.db.XRXFixAssetType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FixAssetTypeViewModel : ViewModel() {

    val items = MutableLiveData<List<XRXFixAssetType>>()

    fun queryData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val  db = XRXDatabase.instance ?: return@withContext null
                db.fixAssetTypeDao()?.query()
            }
            // A missing database or DAO leaves items at its previous value instead of posting
            // null.
            if (result == null) {
                return@launch
            }
            XRXLog.d_log("查询固定资产类别->${result.size}")
            items.value = result
        }
    }

    /**
     * 查询子类
     */
    suspend fun querySubs(id: Int) : XRXFixAssetSubList? {
        // Returns null when the database instance or its DAO is absent.
        return withContext(Dispatchers.IO) {
            val db = XRXDatabase.instance ?: return@withContext null
            db.fixAssetTypeDao()?.querySubType(id)
        }
    }
}
