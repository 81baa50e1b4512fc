/*
 * Serves the add-bill screen. Category lists for a given flag come from the repository as
 * LiveData. insertBill hands the bill and an optional path to the model's sync inside
 * viewModelScope, so the work is cancelled if the ViewModel is cleared.
 */
package com.dradanex.android.dami.module.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXCategoryRepository
import com.dradanex.android.dami.module.add.model.XRXAddModel
import kotlinx.coroutines.launch

class XRXAddViewModel(private val repo: XRXCategoryRepository) : ViewModel() {

    private val mModel: XRXAddModel by lazy { XRXAddModel() }

    fun begin(flag: Boolean) {

    }

    /**
     * 获取用户类别
     * @param flag Boolean
     */
    suspend fun fetchCategory(flag: Boolean): LiveData<List<XRXCategory>> {
        return repo.queryUserLiveDataCategory(flag)
    }

    /**
     * 保存账单
     * @param bill XRXBill 账单实体
     * @param path String?
     */
    fun insertBill(bill: XRXBill, path: String?) {
        viewModelScope.launch {
            mModel.sync(bill, path)
        }
    }
}
