package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XRXCategoryRepository(private val dao: XRXCategoryDao) {
    companion object {
        @Volatile
        private var instance: XRXCategoryRepository? = null

        fun getInstance(dao: XRXCategoryDao) =
            instance ?: synchronized(this) {
                // The second check under the lock stops two threads from creating two instances.
                // The dao from the first call is kept, and later dao arguments are ignored.
                instance ?: XRXCategoryRepository(dao).also { instance = it }
            }
    }

    suspend fun getCategory(flag: Boolean):List<XRXCategory> {
        return withContext(Dispatchers.IO){
            dao.queryCategory(flag)
        }

    }
    suspend fun getCategorySettingBean(flag: Boolean):List<XRXCategorySettingBean> {
        return withContext(Dispatchers.IO){
            val allCategory = dao.queryCategory(flag)
            // Active categories come first, then soft-deleted ones, each group keeping query
            // order.
            val normalCategory = allCategory.filter { it.isSoftDelete.not() }
            val usedCategory = allCategory.filter { it.isSoftDelete }
            mutableListOf<XRXCategorySettingBean>().apply {
                addAll(normalCategory.map { XRXCategorySettingBean(it) }.toMutableList())
                if (usedCategory.isNotEmpty()) {
                    // header row followed by the soft-deleted categories
                    add(XRXCategorySettingBean(null,"更多类别"))
                    addAll(usedCategory.map { XRXCategorySettingBean(it) }.toMutableList())
                }
            }
        }

    }

    /**
     * Unlike the other reads, this call does not switch to Dispatchers.IO.
     */
    suspend fun getAllCategory() = dao.queryCategory()

    suspend fun delete(item: XRXCategorySettingBean){
        withContext(Dispatchers.IO){
            // A bean with no category, such as the header row, is ignored. Custom categories are
            // deleted outright, while built-in ones are only flagged soft-deleted, so they move
            // below the header here.
            item.category?.let { bean ->
                if (bean.isCustom){
                    dao.deleteItem(bean)
                }else{
                    bean.isSoftDelete = true
                    dao.updateItem(bean)
                }
            }
        }
    }

    suspend fun update(bean:XRXCategory){
        withContext(Dispatchers.IO){
            dao.updateItem(bean)
        }
    }

    suspend fun queryLiveData(flag:Boolean) : LiveData<List<XRXCategory>> {
        return withContext(Dispatchers.IO){
            dao.queryLiveCategory(flag)
        }
    }
    suspend fun queryUserLiveDataCategory(flag: Boolean):LiveData<List<XRXCategory>>{
        return withContext(Dispatchers.IO){
            dao.queryUserLiveDataCategory(flag)
        }
    }

}
