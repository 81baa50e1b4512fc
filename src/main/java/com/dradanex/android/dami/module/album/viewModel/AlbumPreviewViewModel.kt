/*
 * Loads bill images on the IO dispatcher and publishes them through items, newest first. One
 * fetchData takes the image list of the last row returned for a bill id. The other keeps each
 * stored image whose date passes isSameDay against the given date. A null database, DAO or result
 * posts nothing, so items keeps its old value.
 */
package com.dradanex.android.dami.module.album.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXBillImage
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.tool.isSameDay
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumPreviewViewModel : ViewModel() {
    val items = MutableLiveData<List<XRXBillImage>>()

    fun fetchData(id: Long) {
        viewModelScope.launch {
            val imageList = withContext(Dispatchers.IO) {
                // If the query returns several rows, only the last row's images are shown.
                XRXDatabase.getInstance()?.billDao()?.queryBillImageWith(id)?.lastOrNull()?.imageList
            }
            imageList ?: return@launch
            // This runs back on the main dispatcher after withContext returns, so setting value
            // directly is allowed.
            items.value = imageList.sortedByDescending { it.date }
        }
    }

    fun fetchData(date: Date) {
        viewModelScope.launch {
            val dataList = withContext(Dispatchers.IO) {
                val list = XRXDatabase.getInstance()?.billImageDao()?.queryAll()
                list?.filter { isSameDay(it.date, date) }
            }
            dataList ?: return@launch
            items.value = dataList.sortedByDescending { it.date }
        }
    }
}
