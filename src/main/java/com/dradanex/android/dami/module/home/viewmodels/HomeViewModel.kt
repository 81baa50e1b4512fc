/*
 * Backs the home screen. It tracks a selected date, publishing its year and a styled month label.
 * Through XRXHomeModel it turns bill records into section rows with income and pay totals, and it
 * deletes bills. begin loads the shortcut items and sets the date to now. Every model call runs in
 * a viewModelScope coroutine and posts its result to LiveData or an ObservableField. The outcome
 * of a deletion is reported through tips.
 */
package com.dradanex.android.dami.module.home.viewmodels

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.home.model.XRXBillBean
import com.dradanex.android.dami.module.home.model.XRXHomeModel
import com.dradanex.android.dami.network.data.XRXNetResult
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    val incomeStr = "收入"
    val payStr = "支出"
    /**
     * configureBeans hands this date to the model, and only setDate replaces it.
     */
    private var date = Date()
    /**
     * Shows 2020 until setDate first runs.
     */
    val year = ObservableField(2020)

    val month: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    val income = ObservableField("0")
    val pay = ObservableField("0")

    /**
     * Starts empty; deleteBill writes a success or failure message here.
     */
    val tips = MutableLiveData("")

    private val mModel = XRXHomeModel()

    val fastItems: MutableLiveData<List<HomeFastViewModel>> = MutableLiveData()
    val bills: MutableLiveData<List<XRXBillBean>> = MutableLiveData()

    fun setDate(date: Date) {
        this.date = date
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        // Calendar months are zero-based, so March, which Calendar reports as 2, becomes 3.
        val month = calendar[Calendar.MONTH] + 1
        this.year.set(year)
        this.month.value = configureMonth(month)

    }


    fun begin() {
        createFastItems()
        setDate(Date())
    }


    // Month number at full size followed by a half-size "月" suffix, both white
    private fun configureMonth(month: Int): SpannableStringBuilder {
        val monthText = month.toString()
        val suffix = "月"
        val builder = SpannableStringBuilder()
        val monthSpan = SpannableString(monthText)
        monthSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, monthText.length, 1)
        monthSpan.setSpan(RelativeSizeSpan(1.0f), 0, monthText.length, 1)

        val suffixSpan = SpannableString(suffix)
        suffixSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, suffix.length, 1)
        suffixSpan.setSpan(RelativeSizeSpan(0.5f), 0, suffix.length, 1)

        // Appending keeps each piece's spans, so month 3 renders as "3月" with the suffix at half
        // size.
        builder.append(monthSpan)
        builder.append(suffixSpan)
        return builder
    }

    private fun createFastItems() {
        viewModelScope.launch {
            fastItems.value = mModel.configureFastFunc()
        }
    }

    /**
     * A null or empty beans list is published as an empty list, so observers get a non-null list;
     * the totals are copied from the model result as they are.
     */
    fun configureBeans(context: Context, list: List<XRXBill>) {
        viewModelScope.launch {
            val data = mModel.configureBeans(context, list, date)
            val beans = data.beans
            if (beans.isNullOrEmpty()) {
                this@HomeViewModel.bills.value = listOf()
            } else {
                this@HomeViewModel.bills.value = beans
            }
            income.set(data.income)
            pay.set(data.pay)
        }
    }

    /**
     * Returns the model's LiveData directly; the signature allows null.
     */
    suspend fun loadBills(): LiveData<List<XRXBill>>? {
        return mModel.loadBill()
    }


    /**
     * A null result leaves tips unchanged, as does a result that is neither Success nor Error.
     */
    fun deleteBill(bean: XRXBillBean) {
        viewModelScope.launch {
            val result = mModel.deleteBill(bean)
            result?.apply {
                if (result is XRXNetResult.Success) {
                    tips.value = "删除账单成功"
                } else if (result is XRXNetResult.Error) {
                    tips.value = "删除账单失败:" + result.exception.message

                }
            }
        }

    }
}
