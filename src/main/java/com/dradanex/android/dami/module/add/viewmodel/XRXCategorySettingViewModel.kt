/*
 * Backs a category settings screen: it loads categories from the local database repository, turns
 * them into display rows published through items, and reports delete outcomes as text in tips.
 * Database access goes through lazily created repository and login DAO instances, so each call
 * that finds no database instance does nothing. Rows come either from begin, which asks the
 * repository, or from configureBeans, which builds them from a category list the caller supplies,
 * such as one observed from queryAllLiveData. Deletion checks for bills first, then decides
 * between a local-only delete and a backend delete.
 */
package com.dradanex.android.dami.module.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXCategoryRepository
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXLogin
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean
import com.dradanex.android.dami.module.add.model.CustomCategoryModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XRXCategorySettingViewModel : ViewModel() {

    /**
     * Null when XRXDatabase has no instance; every mRepo?. call then skips silently, leaving items
     * unchanged.
     */
    private val mRepo : XRXCategoryRepository? by lazy {
        XRXDatabase.getInstance()?.categoryDao()?.let { XRXCategoryRepository(it) }
    }
    private val mModel = CustomCategoryModel()
    val items = MutableLiveData<List<XRXCategorySettingBean>>()
    /**
     * Holds the latest user-facing message; it starts empty and is overwritten on each delete
     * attempt that gets past the header check.
     */
    val tips = MutableLiveData<String>("")

    fun begin() {
        createBeans()
    }

    private fun createBeans() {
        viewModelScope.launch {
            val result = mRepo?.getCategorySettingBean(false)
            result?.let {
                items.value = it
            }
        }
    }

    suspend fun queryAllLiveData() : LiveData<List<XRXCategory>>? {
        return withContext(Dispatchers.IO){ mRepo?.getAllCategory() }
    }

    suspend fun fetchLogin() : XRXLogin? {
        return withContext(Dispatchers.IO){
            // Takes the last record of the login list, or null when the list is empty.
            mLoginDao?.findLogin()?.lastOrNull()
        }
    }

    private val mLoginDao by lazy {
        XRXDatabase.getInstance()?.loginDao()
    }

    fun configureBeans(list : List<XRXCategory>) {
        viewModelScope.launch {
            items.value = withContext(Dispatchers.IO) {
                // Active categories come first in their original order; if any soft-deleted ones
                // exist, a header row with a null category follows, then those. For example, 3
                // active and 2 soft-deleted categories give 6 rows.
                val defaultTypes = list.filter { !it.isSoftDelete }
                val softTypes = list.filter { it.isSoftDelete }
                val data = ArrayList<XRXCategorySettingBean>()
                data.addAll(defaultTypes.map { XRXCategorySettingBean(category = it) })
                if (softTypes.isNotEmpty()) {
                    val titleRow = XRXCategorySettingBean(
                        category = null,
                        headerTitle = "更多类别",
                    )
                    data.add(titleRow)
                    data.addAll(softTypes.map { XRXCategorySettingBean(category = it) })
                }
                return@withContext data
            }
        }
    }

    fun deleteBean(item : XRXCategorySettingBean) {
        viewModelScope.launch {
            // Header rows carry no category, so deleting one does nothing.
            val category = item.category ?: return@launch
            val bills = mModel.findBillWith(category)
            if (!bills.isNullOrEmpty()) {
                tips.value = "该类型下有账单,删除失败"
                return@launch
            }
            // 如果不是自定义类型,那么不需要请求后端删除
            if (category.isCustom.not()) {
                mRepo?.delete(item)
                tips.value = "删除成功"
                return@launch
            }
            // Custom categories go to the backend first; the local row is removed only on Success,
            // an Error shows the exception text, and any other result only sets the success tip.
            val result = mModel.deleteCategory(category)
            when (result) {
                is XRXNetResult.Success -> {
                    mRepo?.delete(item)
                    tips.value = "删除成功"
                }
                is XRXNetResult.Error -> {
                    tips.value = "${result.exception}"
                }
                else -> {
                    tips.value = "删除成功"
                }
            }
        }
    }

    /**
     * Sets no tip, so the caller gets no feedback on the outcome.
     */
    fun update(bean : XRXCategory) {
        viewModelScope.launch {
            mRepo?.update(bean)
        }
    }

}
