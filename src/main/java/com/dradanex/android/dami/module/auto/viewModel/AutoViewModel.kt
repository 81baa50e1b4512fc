/*
 * Backs a screen that schedules a repeating bill: the UI pushes category, amount, start date and
 * repeat count into private fields through the setters, then calls insertAutoBill, which validates
 * them and passes them to the model. Results reach the UI only through LiveData: items after
 * begin, categoryName and amountString after setCategoryAndAmount, tips for messages, and finish
 * after a successful insert.
 */
package com.dradanex.android.dami.module.auto.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.auto.model.AutoBean
import com.dradanex.android.dami.module.auto.model.AutoModel
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.tool.toStandardString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoViewModel : ViewModel() {

    private val model by lazy {
        AutoModel()
    }

    val items = MutableLiveData<List<AutoBean>>()

    val categoryName = MutableLiveData("")

    val amountString = MutableLiveData("")

    val tips = MutableLiveData("")

    val finish = MutableLiveData(false)

    fun begin() {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            items.value = model.configureData()
        }
    }

    private var categoryId: Long = 0
    private var amount: Long = 0
    private var date = Date()
    private var repeat = 0
    fun insertAutoBill() {
        viewModelScope.launch {
            // Zero means unset for each field, and the checks run category, amount, then repeat,
            // so only the first missing value is reported.
            if (categoryId == 0L) {
                tips.value = "请设置类别"
                return@launch
            }
            if (amount == 0L) {
                tips.value = "请设置金额"
                return@launch
            }

            if (repeat == 0) {
                tips.value = "请设置重复次数"
                return@launch
            }

            when (val result = model.insertAutoBill(amount, categoryId, date, repeat)) {
                is XRXResult.Error -> tips.value = result.msg
                is XRXResult.Success -> {
                    tips.value = result.msg
                    // Keeps the success message visible for one second before telling the screen
                    // to finish.
                    delay(1000)
                    finish.value = true
                }
                // A null result sets no tip and does not finish.
                null -> {}
            }
        }
    }

    fun setCategoryAndAmount(id: Long, amount: Long) {
        categoryId = id
        this.amount = amount
        // The name lookup runs in its own coroutine, so categoryName may update after
        // amountString.
        fetchCategory(id)
        amountString.value = amount.toStandardString()
    }

    fun setStartDate(other: Date) {
        date = other
    }

    fun setRepeat(num: Int) {
        repeat = num
    }

    private fun fetchCategory(id: Long) {
        viewModelScope.launch {
            val name = withContext(context = Dispatchers.IO) {
                // Uses the last row the query returns; if the database, DAO or row is missing,
                // categoryName keeps its previous value.
                XRXDatabase.instance?.categoryDao()?.queryCategory(id)?.lastOrNull()?.name
            }
            name?.let {
                categoryName.value = it
            }
        }
    }
}
