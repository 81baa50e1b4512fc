/*
 * Backs an invoice list screen: queryInvoice hands over the model's LiveData list, and
 * deleteInvoice removes one entry through the model. Outcomes flow back through tips, and position
 * holds the index passed with the last successful deletion, -1 until then.
 */
package com.dradanex.android.dami.module.invoice.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXInvoice
import com.dradanex.android.dami.module.invoice.model.InvoiceModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.launch

class InvoiceViewModel : ViewModel() {

    private val mModel by lazy {
        InvoiceModel()
    }

    val tips = MutableLiveData("")
    val position = MutableLiveData(-1)

    /**
     * Must be called from a coroutine, and callers must handle a null result.
     */
    suspend fun queryInvoice(): LiveData<List<XRXInvoice>>? {
        return mModel.queryInvoice()
    }

    fun deleteInvoice(bean: XRXInvoice, position: Int) {
        viewModelScope.launch {
            when(val result = mModel.deleteInvoice(bean)) {
                is XRXNetResult.Success<*> -> {
                    tips.value = "删除成功"
                    // The qualifier is needed because the parameter named position shadows the
                    // property.
                    this@InvoiceViewModel.position.value = position
                }

                is XRXNetResult.Error -> {
                    // The exception message may be null, so a fixed text stands in.
                    tips.value = result.exception.message ?: "删除失败"
                }

                else -> {}
            }
        }
    }
}
