/*
 * Turns bills from AutoModel into display beans and reports the outcome of deletes as tip text.
 * The caller observes the LiveData from queryLiveAuto and passes each emitted list to
 * configureData, which formats it away from the main thread and then publishes it to items. Delete
 * outcomes are published to tips.
 */
package com.dradanex.android.dami.module.auto.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXAutoBill
import com.dradanex.android.dami.module.auto.model.AutoModel
import com.dradanex.android.dami.module.auto.model.AutoShowBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.tool.formatWith
import com.dradanex.android.dami.tool.toStandardString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoShowViewModel : ViewModel() {

    /**
     * Built lazily, on the first query or delete.
     */
    private val model by lazy { AutoModel() }

    val tips = MutableLiveData<String>("")

    val items = MutableLiveData<List<AutoShowBean>>()

    suspend fun queryLiveAuto(): LiveData<List<XRXAutoBill>>? {
        return model.queryLiveAuto()
    }

    fun configureData(list: List<XRXAutoBill>) {
        viewModelScope.launch {
            // Formatting runs on the IO dispatcher, and the result is assigned back on
            // viewModelScope's main dispatcher, because LiveData.value must be set on the main
            // thread.
            val data = withContext(Dispatchers.IO) {
                list.map {
                    val categoryName = it.fetchCategory()
                    val date = it.startDay.formatWith("yyyy-MM-dd")
                    val cycle = it.repeat.toString()
                    val money = it.money.toStandardString()
                    AutoShowBean(categoryName, date, cycle, money, it)
                }
            }
            items.value = data
        }
    }

    fun deleteAutoBill(bill: XRXAutoBill) {
        viewModelScope.launch {
            // A null result, or any result type other than these two, leaves tips unchanged.
            model.deleteAutoBill(bill)?.let {
                when (it) {
                    is XRXNetResult.Success -> {
                        tips.value = "删除成功"
                    }

                    is XRXNetResult.Error -> {
                        // A null exception message falls back to a fixed text.
                        tips.value = it.exception.message ?: "删除失败"
                    }

                    else -> {}
                }
            }
        }
    }

}
