/*
 * Loads one fixed asset from the local database and saves an edited amount through FixAssetModel,
 * reporting outcomes via tips. The lookup runs on the IO dispatcher and yields null when no
 * database instance or DAO exists; the update runs in viewModelScope.
 */
package com.dradanex.android.dami.module.fixasset.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXFixAsset
import com.dradanex.android.dami.module.fixasset.model.FixAssetModel
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.tool.isNum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

internal class FixAssetDetailViewModel : ViewModel() {

    private val model: FixAssetModel by lazy {
        FixAssetModel()
    }

    val tips = MutableLiveData("")

    /**
     * 查询特定的固定资产
     */
    suspend fun queryFixAssetWith(id: Long): XRXFixAsset? = withContext(Dispatchers.IO) {
        val db = XRXDatabase.instance ?: return@withContext null
        db.fixAssetDao()?.queryWith(id)
    }

    fun updateFixAsset(item: XRXFixAsset, amount: String) {
        if (!amount.isNum()) {
            tips.value = "请输入数字"
            return
        }
        // The amount is stored in hundredths, e.g. "5.5" becomes 550.
        val total = BigDecimal(amount).multiply(BigDecimal(100)).toLong()
        viewModelScope.launch {
            // The caller's item is changed in place before the model call, so it keeps the new
            // value even if the update fails.
            item.value = total
            val result = model.updateFixAsset(item)
            // A generic message is used when the exception has none, and any other result leaves
            // tips unchanged.
            when (result) {
                is XRXNetResult.Error -> {
                    tips.value = result.exception.message ?: "更新失败"
                }
                is XRXNetResult.Success -> {
                    tips.value = "更新成功"
                }
                else -> {

                }
            }
        }
    }
}
