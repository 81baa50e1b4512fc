/*
 * Bridges MineModel to the UI through LiveData. begin starts two independent coroutines in
 * viewModelScope, so items and userInfo are set in whichever order the IO work finishes. Both
 * coroutines are cancelled when the ViewModel is cleared.
 */
package com.dradanex.android.dami.module.mine.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXUser
import com.dradanex.android.dami.module.mine.model.MineBean
import com.dradanex.android.dami.module.mine.model.MineModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineViewModel : ViewModel() {


    private val mModel = MineModel()

    val userInfo = MutableLiveData<XRXUser>()

    val items = MutableLiveData<List<MineBean>>()

    fun begin(context: Context) {
        configureMineBean(context)
        fetchUser()
    }


    private fun configureMineBean(context: Context) {
        viewModelScope.launch {
            val mineBeans = mModel.configureMineBean(context)
            // Resumes on viewModelScope's main dispatcher, so assigning value directly is allowed
            // here.
            items.value = mineBeans
        }
    }


    private fun fetchUser() {
        viewModelScope.launch {
            val userInfos = mModel.fetchUserInfo()
            // The last row returned is taken as the current user; an empty table leaves userInfo
            // unchanged.
            userInfos.lastOrNull()?.let {
                userInfo.value = it
            }
        }
    }


    suspend fun fetchLiveUser(): LiveData<out List<XRXUser>?>? {
        return withContext(Dispatchers.IO) {
            val instance = XRXDatabase.getInstance()
            instance?.userDao()?.fetchLiveUser()
        }
    }

}
