/*
 * Validates password change and reset entries, reporting results as messages in tips. Once its
 * checks pass, updatePassword sends the original and new password to PasswordModel.updatePwd on
 * viewModelScope, and both server outcomes post the returned msg.
 */
package com.dradanex.android.dami.module.userInfo.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.userInfo.model.PasswordModel
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.launch

class PasswordViewModel : ViewModel() {

    private val model by lazy {
        PasswordModel()
    }


    val tips = MutableLiveData("")

    // 更新密码
    fun updatePassword(origin: String?, now: String?, now2: String?) {
        // Each check posts one message to tips and returns. The request is sent only when all
        // three entries are non-empty, each has at least 8 characters, and the two new entries are
        // equal.
        if (origin.isNullOrEmpty()) {
            tips.value = "请输入原始密码"
            return
        }
        if (now.isNullOrEmpty()) {
            tips.value = "请输入新密码"
            return
        }
        if (now2.isNullOrEmpty()) {
            tips.value = "请输入新密码"
            return
        }
        // Length is checked only after all three entries are non-empty, so a 7-character new
        // password with an empty confirmation reports the missing entry first.
        if (origin.length < 8 || now.length < 8 || now2.length < 8) {
            tips.value = "请输入正确的密码样式(8位及以上字母、数字)"
            return
        }
        if (now != now2) {
            tips.value = "输入的密码不一致"
            return
        }

        viewModelScope.launch {
            // Results other than Success or Error post nothing.
            when (val result = model.updatePwd(origin, now)) {
                is XRXResult.Success -> {
                    tips.value = result.msg
                }
                is XRXResult.Error -> {
                    tips.value = result.msg
                }
                else -> {

                }
            }
        }
    }

    /**
     * Checks stop at the first failure; entries of 7 or more characters pass the length check, and
     * matching entries leave tips unchanged.
     */
    fun resetPassword(first: String?, second: String?) {
        if (first.isNullOrEmpty()) {
            tips.value = "请输入密码"
            return
        }
        if (second.isNullOrEmpty()) {
            tips.value = "请输入新密码"
            return
        }
        if (first.length < 7 || second.length < 7) {
            tips.value = "请输入正确的密码样式(8位及以上字母、数字)"
            return
        }
        if (first != second) {
            tips.value = "输入的密码不一致"
            return
        }
    }
}
