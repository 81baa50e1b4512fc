/*
 * Supplies the settings rows and performs sign-out. begin publishes a fixed list of four rows
 * through items, and the two web rows build their URLs from XRXNetwork.mHost. Sign-out deletes the
 * database off the main thread and only then calls finishAll and startLogin on MyApp.
 */
package com.dradanex.android.dami.module.setting.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.app.MyApp
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.setting.model.SettingBean
import com.dradanex.android.dami.module.setting.ui.AboutActivity
import com.dradanex.android.dami.module.userInfo.ui.UserInfoActivity
import com.dradanex.android.dami.network.server.XRXNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingViewModel : ViewModel() {

    val items = MutableLiveData<List<SettingBean>>()

    fun begin() {
        configureBeans()
    }

    private fun configureBeans() {
        viewModelScope.launch {
            // The value is assigned back on viewModelScope's main dispatcher, so setting value
            // directly instead of using postValue is allowed.
            items.value = withContext(Dispatchers.IO) {
                listOf(
                    SettingBean("用户资料", UserInfoActivity::class.java),
                    SettingBean("关于大米记账", AboutActivity::class.java),
                    SettingBean("用户协议", WebActivity::class.java, "${XRXNetwork.mHost}about/eula.html"),
                    SettingBean("隐私政策", WebActivity::class.java, "${XRXNetwork.mHost}about/privacy_a.html"),
                )
            }
        }
    }

    fun onClickSignOut() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                XRXDatabase.getInstance(MyApp.app.applicationContext).deleteDatabase()
            }

            // Runs only after the deletion has returned, because withContext suspends until it
            // completes.
            MyApp.app.finishAll()
            MyApp.app.startLogin()
        }
    }

}
