/*
 * Hands out an XRXAddViewModel built on the given repository for any request; modelClass is never
 * checked.
 */
package com.dradanex.android.dami.module.add.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradanex.android.dami.db.XRXCategoryRepository

class XRXAddViewModelFactory(private val repo: XRXCategoryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = XRXAddViewModel(repo) as T
}
