/*
 * Loads grouped bill nodes for a search type and exposes them as nodes, with the type's
 * description in sortTitle. begin loads the Month grouping, and changeDataType reloads with
 * another type. Both go through fetchDataWithType, which updates the title before the model fetch
 * finishes.
 */
package com.dradanex.android.dami.module.search.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.search.model.BillSearchModel
import com.dradanex.android.dami.module.search.model.FirstNode
import com.dradanex.android.dami.module.search.model.SearchType
import kotlinx.coroutines.launch

class BillSearchViewModel : ViewModel() {

    private val mModel by lazy { BillSearchModel() }

    val nodes = MutableLiveData<List<FirstNode>>()
    val sortTitle = MutableLiveData<String>("")

    fun begin() {
        viewModelScope.launch {
            nodes.value = fetchDataWithType(SearchType.Month)
        }
    }

    private suspend fun fetchDataWithType(type: SearchType): List<FirstNode> {
        // The title is set before the suspending fetch, so for a moment it can name the new type
        // while nodes still holds the previous list.
        sortTitle.value = type.getDesc()
        return mModel.fetchDataWith(type)
    }

    fun changeDataType(type: SearchType) {
        viewModelScope.launch {
            nodes.value = fetchDataWithType(type)
        }
    }

}
