/*
 * Feeds the user-info screen. createBean turns a stored XRXUser into a fixed list of rows
 * published through items, and fetchLiveUser gets the observable user record from the local
 * database off the main thread.
 */
package com.dradanex.android.dami.module.userInfo.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXUser
import com.dradanex.android.dami.module.userInfo.model.UserInfoBean
import com.dradanex.android.dami.module.userInfo.ui.BindPhoneActivity
import com.dradanex.android.dami.module.userInfo.ui.NicknameActivity
import com.dradanex.android.dami.module.userInfo.ui.PasswordActivity
import com.dradanex.android.dami.module.userInfo.ui.ResetPwdActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoViewModel : ViewModel() {
    val items = MutableLiveData<List<UserInfoBean>>()

    fun createBean(user: XRXUser) {
        // Missing fields fall back to placeholder text, so every row still has a value.
        val logo = user.convertHead() ?: "测试"
        val nickname = user.nickname ?: "赶快去设置昵称吧"
        val telNo = user.telNo ?: "绑定手机号"
        // Always five rows in this order, each tied to the screen class that handles it, or null
        // for the avatar row.
        items.value = listOf(
            UserInfoBean("头像", false, null, -1, null, logo),
            UserInfoBean("昵称", false, NicknameActivity::class.java, 0, nickname),
            UserInfoBean("修改密码", false, PasswordActivity::class.java, 1),
            UserInfoBean("设置密码", false, ResetPwdActivity::class.java),
            UserInfoBean("手机", true, BindPhoneActivity::class.java, 0, telNo),
        )
    }

    /**
     * Returns null when the database instance or its DAO is missing. Only the lookup runs on IO,
     * and the caller must observe the returned LiveData.
     */
    suspend fun fetchLiveUser(): LiveData<out List<XRXUser>?>? {
        return withContext(Dispatchers.IO) {
            XRXDatabase.instance
                ?.userDao()
                ?.fetchLiveUser()
        }
    }

    fun begin() {

    }
}
