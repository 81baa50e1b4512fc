/*
 * Launches a bill query for a key in viewModelScope and posts the model's ProSearchResult to data
 * for observers to read. The coroutine is cancelled with the ViewModel, so a query still pending
 * then never posts.
 */
package com.dradanex.android.dami.module.search.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.search.model.BillSearchProModel
import com.dradanex.android.dami.module.search.model.ProSearchResult
import kotlinx.coroutines.launch

class BillSearchProViewModel : ViewModel() {

    val data = MutableLiveData<ProSearchResult>()
    private val model by lazy { BillSearchProModel() }

    fun queryBill(key: String, context: Context) {
        viewModelScope.launch {
            val result = model.queryBillWith(key, context)
            // Each finished query overwrites data, so overlapping calls leave whichever result
            // completed last.
            data.value = result
        }
    }

}
