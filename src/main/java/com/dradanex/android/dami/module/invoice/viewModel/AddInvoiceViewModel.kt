/*
 * Backs a screen that adds or edits an invoice entry: queryInvoice loads an existing row from the
 * local database into invoice, and insert or update check the two input fields before sending them
 * through the model. Results reach the view only through LiveData: tips carries a message, and
 * finish turns true one second after a successful save. Input checks run on the calling thread
 * before any coroutine starts, so an empty field never reaches the model.
 */
package com.dradanex.android.dami.module.invoice.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXInvoice
import com.dradanex.android.dami.module.invoice.model.AddInvoiceModel
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddInvoiceViewModel : ViewModel() {

    /**
     * Created on first use, so a screen that only displays an invoice never builds the model.
     */
    private val model by lazy {
        AddInvoiceModel()
    }

    val invoice = MutableLiveData<XRXInvoice>()
    val tips = MutableLiveData("")
    val finish = MutableLiveData(false)

    fun queryInvoice(id: Long) {
        viewModelScope.launch {
            // The lookup runs on the IO dispatcher; if the database instance, DAO or row is null,
            // invoice keeps its previous value and nothing is posted.
            withContext(Dispatchers.IO) {
                XRXDatabase.instance?.invoiceDao()?.queryInvoiceWith(id)
            }?.let {
                invoice.value = it
            }
        }
    }

    fun insert(unitName: String?, taxNo: String?) {
        // The title is checked first, so when both fields are empty only the title prompt appears.
        when {
            unitName.isNullOrEmpty() -> {
                tips.value = "请输入抬头"
            }

            taxNo.isNullOrEmpty() -> {
                tips.value = "请输入税号"
            }

            else -> {
                viewModelScope.launch {
                    when (val result = model.addInvoice(unitName, taxNo)) {
                        is XRXResult.Success<*> -> {
                            tips.value = result.msg
                            // The pause leaves the message visible before finish fires; if the
                            // ViewModel is cleared meanwhile, the coroutine is cancelled and
                            // finish stays false.
                            delay(1000L)
                            finish.value = true
                        }

                        is XRXResult.Error -> {
                            tips.value = result.msg
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun update(unitName: String?, taxNo: String?, id: Long) {
        when {
            unitName.isNullOrEmpty() -> {
                tips.value = "请输入抬头"
            }

            taxNo.isNullOrEmpty() -> {
                tips.value = "请输入税号"
            }

            else -> {
                viewModelScope.launch {
                    when (val result = model.update(unitName, taxNo, id)) {
                        is XRXResult.Success<*> -> {
                            tips.value = result.msg
                            delay(1000L)
                            finish.value = true
                        }

                        is XRXResult.Error -> {
                            tips.value = result.msg
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Null until queryInvoice has posted a row.
     */
    fun fetchInvoice(): XRXInvoice? {
        return invoice.value
    }
}
