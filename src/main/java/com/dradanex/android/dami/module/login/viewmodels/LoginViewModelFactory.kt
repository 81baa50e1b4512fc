/*
 * Builds a LoginViewModel over a new LoginModel that wraps the given dao, whatever modelClass asks
 * for; each call makes a fresh model.
 */
package com.dradanex.android.dami.module.login.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradanex.android.dami.db.XRXLoginDao
import com.dradanex.android.dami.module.login.model.LoginModel

class LoginViewModelFactory(private val dao: XRXLoginDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(LoginModel(dao)) as T
}
