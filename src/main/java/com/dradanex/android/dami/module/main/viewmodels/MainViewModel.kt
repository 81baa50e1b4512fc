/*
 * Holds the main screen's fixed bottom bar entries and starts model calls in viewModelScope, so
 * they are cancelled along with the view model. begin starts the user and launch fetches, and the
 * launch result feeds agree.
 */
package com.dradanex.android.dami.module.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.main.data.XRXBottomItem
import com.dradanex.android.dami.module.main.model.MainModel

import kotlinx.coroutines.launch

class MainViewModel(private val model: MainModel) : ViewModel() {

    private val items: List<XRXBottomItem> by lazy {
        listOf(
            XRXBottomItem(R.drawable.ic_detail_select, R.drawable.ic_detail, "明细", R.id.navigation_home, null),
            XRXBottomItem(R.drawable.ic_census_select, R.drawable.ic_census, "统计", R.id.navigation_statistics, null),
            XRXBottomItem(R.drawable.ic_add, R.drawable.ic_add, null, R.id.navigation_home, null),
            XRXBottomItem(R.drawable.ic_find_select, R.drawable.ic_find, "发现", R.id.navigation_find, null),
            XRXBottomItem(R.drawable.ic_mine_select, R.drawable.ic_mine, "我的", R.id.navigation_mine, null)
        )
    }

    fun begin() {
        fetchUser()
        fetchLaunch()
    }

    private fun fetchUser() {
        viewModelScope.launch {
            model.fetchUserInfo()
        }
    }

    /**
     * Starts as true until fetchLaunch posts the stored value.
     */
    val agree = MutableLiveData<Boolean>(true)

    /**
     * Throws IndexOutOfBoundsException for any index outside 0..4.
     */
    fun fetchBottomItem(index: Int) = items[index]


    fun resumeSyncAction() {
        // Both calls run in one coroutine, so excAutoBill follows syncNoNetBill.
        viewModelScope.launch {
            model.syncNoNetBill()
            model.excAutoBill()
        }
    }


    private fun fetchLaunch() {
        viewModelScope.launch {
            val info = model.fetchLaunch()
            agree.value = info.argee
        }
    }

    fun updateLaunch(flag: Boolean) {
        viewModelScope.launch {
            model.updateLaunch(flag)
        }
    }
}
