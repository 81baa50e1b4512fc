/*
 * Publishes AlbumModel's album list through items; the model is built lazily on first use, and
 * work in viewModelScope is cancelled when the ViewModel is cleared.
 */
package com.dradanex.android.dami.module.album.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.album.model.AlbumBean
import com.dradanex.android.dami.module.album.model.AlbumModel
import kotlinx.coroutines.launch

class AlbumViewModel : ViewModel() {
    private val model by lazy { AlbumModel() }
    val items = MutableLiveData<List<AlbumBean>>()

    fun queryAlbum() {
        viewModelScope.launch {
            val list = model.queryAlbum()
            // A null list leaves items unchanged.
            list ?: return@launch
            items.value = list
        }
    }
}
