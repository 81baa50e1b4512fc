/*
 * Builds a MainViewModel over a new MainModel that wraps the given user dao; modelClass is
 * ignored, so every request yields this type.
 */
package com.dradanex.android.dami.module.main.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradanex.android.dami.db.XRXUserDao
import com.dradanex.android.dami.module.main.model.MainModel

class MainViewModelFactory(private val dao: XRXUserDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(MainModel(dao)) as T
}
