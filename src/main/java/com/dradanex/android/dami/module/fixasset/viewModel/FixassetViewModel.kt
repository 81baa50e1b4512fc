/*
 * Converts fixed-asset records into list items plus three styled summary texts and reports
 * deletion outcomes, all as LiveData for a screen to observe. configureBeans hands a record list
 * to the model inside viewModelScope, then publishes items first and the totals second from the
 * same result. queryFixAsset and deleteFixAsset also delegate to the same lazily created model.
 */
package com.dradanex.android.dami.module.fixasset.viewModel

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.db.XRXFixAssetList
import com.dradanex.android.dami.module.fixasset.model.FixAssetBean
import com.dradanex.android.dami.module.fixasset.model.FixAssetModel
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.tool.toStandardString

import kotlinx.coroutines.launch

class FixassetViewModel : ViewModel() {
    val items = MutableLiveData<List<FixAssetBean>>()
    val pay = MutableLiveData<SpannableStringBuilder>()
    val income = MutableLiveData<SpannableStringBuilder>()
    val total = MutableLiveData<SpannableStringBuilder>()
    val tips = MutableLiveData("")

    private val mModel: FixAssetModel by lazy { FixAssetModel() }

    suspend fun queryFixAsset(): LiveData<List<XRXFixAssetList>>? {
        return mModel.queryFixAsset()
    }

    fun configureBeans(list: List<XRXFixAssetList>, context: Context) {
        // viewModelScope runs on the main thread, which the direct value assignments need, and
        // cancels the work when the ViewModel is cleared.
        viewModelScope.launch {
            val result = mModel.configureBeans(list, context)
            items.value = result.list
            configureTotals(result.pay, result.income)
        }
    }

    // Builds the net asset, asset and liability summary texts
    private fun configureTotals(pay: Long, income: Long) {
        total.value = SpannableStringBuilder().apply {
            append(configureSpan(1f, "净资产\n"))
            // Net value is income minus pay, e.g. income 500 and pay 200 give 300; a larger pay
            // gives a negative figure.
            append(configureSpan(1f, (income - pay).toStandardString()))
        }
        this.income.value = SpannableStringBuilder().apply {
            // These labels are 0.8 of normal size while the net asset label stays at 1.
            append(configureSpan(0.8f, "资产\n"))
            append(configureSpan(1f, income.toStandardString()))
        }
        this.pay.value = SpannableStringBuilder().apply {
            append(configureSpan(0.8f, "负债\n"))
            append(configureSpan(1f, pay.toStandardString()))
        }
    }

    private fun configureSpan(size: Float, text: String): SpannableString {
        val spannable = SpannableString(text)
        // Both spans cover the whole string, so every character is white and scaled alike.
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(size), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    fun deleteFixAsset(id: Long) {
        viewModelScope.launch {
            // Only Success and Error change tips; any other result keeps the previous message.
            when (val result = mModel.deleteFixAsset(id)) {
                is XRXNetResult.Success -> {
                    tips.value = "删除资产成功"
                }
                is XRXNetResult.Error -> {
                    tips.value = "删除资产失败:" + result.exception.message
                }
                else -> {}
            }
        }
    }
}
