/*
 * Runs a full data sync from the view model scope, starting six model sync calls at once and
 * setting finishFlag to true once all of them have returned. The category result is also written
 * to the local database here: each server category that has both ids becomes a local row keyed by
 * its server id. Bills are moved from the local category with the same image id to that new id.
 * The old local categories are then replaced by the new list. The other five calls' results are
 * not read here.
 */
package com.dradanex.android.dami.module.sync.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.sync.model.XRXSyncModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XRXSyncViewModel: ViewModel() {

    /**
     * Built on first use, so the model is only created once beginSync runs.
     */
    private val mModel: XRXSyncModel by lazy {
        XRXSyncModel()
    }

    /**
     * Observers see true only after every sync call has returned; nothing shown sets it back to
     * false.
     */
    val finishFlag = MutableLiveData(false) // 同步完成

    fun beginSync() {
        // The async blocks are children of this launch, so if any of them throws, the whole launch
        // is cancelled and finishFlag is not set.
        viewModelScope.launch {
            val syncs = listOf(
                async {
                    mModel.syncCategory().let {
                        if (it is XRXNetResult.Success) {
                            // Database reads and writes run on the IO dispatcher; the block then
                            // resumes on viewModelScope's main dispatcher.
                            withContext(Dispatchers.IO) {
                                val data = it.data
                                val resultList = data.ucList

                                if (resultList != null) {
                                    val categories: ArrayList<XRXCategory> = arrayListOf()
                                    for (item in resultList) {
                                        // Items missing either id are dropped; ducId becomes both
                                        // the row id and serverId.
                                        if (item.dbcId != null && item.ducId != null) {
                                            val category = XRXCategory()
                                            category.id = item.ducId.toLong()
                                            category.imageId = item.dbcId.toInt()
                                            category.serverId = item.ducId
                                            category.name = item.dbcText ?: "默认"
                                            category.imageName = item.fetchImageName()
                                            category.isIncome = item.fetchIsIncome()
                                            // Only isDefault equal to 2 marks a category as
                                            // custom.
                                            category.isCustom = item.isDefault == 2
                                            categories.add(category)
                                        }
                                    }
                                    val categoryDao = XRXDatabase.getInstance()?.categoryDao()
                                    val billDao = XRXDatabase.getInstance()?.billDao()
                                    // 本地数据的id都不一样 需要和服务器的一致
                                    // 保存新数据 删除旧数据的同时需要修改账单中分类的id， 图片相同的分类ID修改为一致
                                    val local = categoryDao?.queryAllList() // 本地所有的数据
                                    if (local != null) {
                                        // Bills already moved to a server id keep it, even when a
                                        // later local category has that id as its own.
                                        val moved = mutableSetOf<Long>()
                                        for (item in categories) {
                                            // Only the first local category with the same image id
                                            // is matched.
                                            val match = local.firstOrNull {
                                                item.imageId == it.imageId
                                            }
                                            // 图片相同的本地分类下的账单改为新分类id
                                            if (match != null) {
                                                val billList =
                                                    billDao?.queryBillWithCategory(match.id)
                                                // moved.add returns false for a bill id already
                                                // seen, so each bill is reassigned at most once;
                                                // e.g. bill 9 moved from category 5 to 7 is skipped
                                                // when local category 7 is later matched.
                                                billList?.filter { moved.add(it.id) }?.forEach {
                                                    it.categoryId = item.id
                                                    billDao?.update(it)
                                                }
                                            }
                                        }
                                        // Old rows are deleted before inserting, so rows keyed by
                                        // server ids replace them; bill ids were already updated
                                        // above.
                                        categoryDao?.deleteItems(local)
                                    }
                                    categoryDao?.insertAll(categories)
                                }
                            }
                        }
                    }
                },

                async {
                    mModel.syncInvoice()
                },

                async {
                    mModel.syncFixAsset()
                },

                async {
                    mModel.syncBill()
                },

                async {
                    mModel.syncBudget()
                },

                async {
                    mModel.syncAutoBill()
                }

            )

            syncs.awaitAll()

            // Assigned on the main thread, which setValue requires.
            finishFlag.value = true
        }
    }
}
