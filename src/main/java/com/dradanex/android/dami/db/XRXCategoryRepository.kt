/*
 * Runs category DAO reads and writes on Dispatchers.IO and builds the income or expense settings
 * list. One shared instance is created lazily. The settings list shows active categories first,
 * then a header row and the soft-deleted ones.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XRXCategoryRepository(private val dao: XRXCategoryDao) {
    companion object {
        @Volatile
        private var instance: XRXCategoryRepository? = null

        /**
         * The volatile field lets the fast path skip the lock, and the second check inside
         * synchronized stops racing threads from creating two instances. Later calls ignore their
         * dao argument.
         */
        fun getInstance(dao: XRXCategoryDao) =
            instance ?: synchronized(this) {
                instance ?: XRXCategoryRepository(dao).also { instance = it }
            }
    }

    suspend fun getCategory(isIncome: Boolean):List<XRXCategory> {
        return withContext(Dispatchers.IO){
            dao.queryCategory(isIncome)
        }

    }
    suspend fun getCategorySettingBean(isIncome: Boolean):List<XRXCategorySettingBean> {
        return withContext(Dispatchers.IO){
            val allCategory = dao.queryCategory(isIncome)
            // Both filters keep the query order. For example, four categories with one
            // soft-deleted give three rows, the header, then one row.
            val normalCategory = allCategory.filter { it.isSoftDelete.not() }
            val deletedCategory = allCategory.filter { it.isSoftDelete }
            mutableListOf<XRXCategorySettingBean>().apply {
                addAll(normalCategory.map { XRXCategorySettingBean(it) })
                if (deletedCategory.isNotEmpty()) {
                    // header row followed by the soft-deleted categories
                    add(XRXCategorySettingBean(null,"更多类别"))
                    addAll(deletedCategory.map { XRXCategorySettingBean(it) })
                }
            }
        }

    }

    /**
     * This does not switch to Dispatchers.IO, so it runs on the caller's context.
     */
    suspend fun getAllCategory() = dao.queryCategory()

    suspend fun delete(item: XRXCategorySettingBean){
        withContext(Dispatchers.IO){
            // Beans with a null category, such as the header, are ignored. Custom categories are
            // deleted. Built-in ones are flagged soft-deleted, so they later appear under the
            // header.
            item.category?.let { category ->
                if (category.isCustom){
                    dao.deleteItem(category)
                }else{
                    category.isSoftDelete = true
                    dao.updateItem(category)
                }
            }
        }
    }

    suspend fun update(category:XRXCategory){
        withContext(Dispatchers.IO){
            dao.updateItem(category)
        }
    }

    suspend fun queryLiveData(isIncome:Boolean) : LiveData<List<XRXCategory>> {
        return withContext(Dispatchers.IO){
            dao.queryLiveCategory(isIncome)
        }
    }
    suspend fun queryUserLiveDataCategory(isIncome: Boolean):LiveData<List<XRXCategory>>{
        return withContext(Dispatchers.IO){
            dao.queryUserLiveDataCategory(isIncome)
        }
    }

}
