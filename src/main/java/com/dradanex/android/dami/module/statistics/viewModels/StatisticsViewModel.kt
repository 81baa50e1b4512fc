/*
 * Holds the statistics screen's state: a caller stores bills with setItems and sets type and
 * isIncome, then filterBill has StatisticsModel build an XRXStatisticsResult and posts it to
 * result.
 */
package com.dradanex.android.dami.module.statistics.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.statistics.model.StatisticsModel
import com.dradanex.android.dami.module.statistics.model.XRXStatisticsResult
import kotlinx.coroutines.launch

class StatisticsViewModel : ViewModel() {

    private val mModel by lazy { StatisticsModel() }
    val result = MutableLiveData<XRXStatisticsResult>()

    var isIncome = false
    var type = 0
    private var items: List<XRXBill>? = null

    fun begin() {
        fetchBeans()
    }

    fun setItems(list: List<XRXBill>) {
        items = list
    }

    suspend fun loadBill() = mModel.loadBill()

    fun filterBill(context: Context) {
        // Does nothing until setItems has supplied a list.
        items?.also {
            viewModelScope.launch {
                // A null result from the model leaves the value already in result unchanged.
                mModel.configureStatisticsItems(context, it, type, isIncome)?.also {
                    result.value = it
                }
            }
        }
    }

    private fun fetchBeans() {

    }
}
