/*
 * Backs the password-reset and phone-binding screens. Each action first checks its input and puts
 * any failure text into tips; only valid input leads to a viewModelScope coroutine. That coroutine
 * calls ResetModel and turns the result into updates of tips, finish, codeBtStatus or user. A
 * successful code request starts a 60-second CodeCountDownTimer, which writes the seconds left
 * into timeCode and unlocks the code button when it ends.
 */
package com.dradanex.android.dami.module.userInfo.viewModel

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.db.XRXUser
import com.dradanex.android.dami.module.login.model.XRXSmsType
import com.dradanex.android.dami.module.userInfo.model.ResetModel
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.tool.isPhone

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResetPwdViewModel : ViewModel() {
    /**
     * Holds at most one running countdown; startTimer replaces it and clearTimer cancels it.
     */
    var timerCountdown: CodeCountDownTimer? = null
    private val model = ResetModel()

    val timeCode = MutableLiveData<Int>(0)

    /**
     * Set false after a successful code request, and back to true on failure or when the countdown
     * finishes.
     */
    val codeBtStatus = MutableLiveData<Boolean>(true)
    val tips = MutableLiveData<String>("")
    /**
     * Becomes true one second after success, so the success text shows first.
     */
    val finish = MutableLiveData<Boolean>(false)
    val user = MutableLiveData<XRXUser>()

    /**
     * A malformed number is rejected without a network call. A Success starts the countdown and
     * locks the button, an Error shows its message and leaves the button usable, and any other
     * result changes nothing.
     */
    fun fetchCaptcha(phone: String, type: XRXSmsType) {
        if (!isPhone(phone)) {
            tips.value = "请输入正确的手机号"
            return
        }
        viewModelScope.launch {
            val result = model.fetchMsgCode(phone, type)
            if (result is XRXResult.Success) {
                //开始倒计时
                startTimer()
                tips.value = result.msg
                codeBtStatus.value = false
            } else if (result is XRXResult.Error) {
                tips.value = result.msg
                codeBtStatus.value = true
            }
        }
    }

    /**
     * Checks stop at the first failure, so only one message shows. For code "12345" the length
     * message appears even if the password is empty. Password "1234567" fails and "12345678"
     * passes.
     */
    fun resetPwd(code: String, pwd: String, mobile: String) {
        if (code.isEmpty()) {
            tips.value = "请输入验证码"
            return
        }
        if (code.length != 6) {
            tips.value = "请输入6位验证码"
            return
        }
        if (pwd.isEmpty()) {
            tips.value = "请输入密码"
            return
        }
        if (pwd.length < 8) {
            tips.value = "请输入8位及以上密码"
            return
        }
        if (!isPhone(mobile)) {
            tips.value = "请输入正确的手机号"
            return
        }
        viewModelScope.launch {
            val result = model.resetPwd(code, pwd, mobile)
            if (result is XRXNetResult.Success) {
                tips.value = "设置密码成功"
                delay(1000)
                finish.value = true
            } else if (result is XRXNetResult.Error) {
                tips.value = result.exception.message
            }
        }
    }

    fun setUserMobile(code: String?, mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            tips.value = "请输入手机号"
            return
        }
        if (!isPhone(mobile)) {
            tips.value = "请输入正确的手机号"
            return
        }
        if (code.isNullOrEmpty()) {
            tips.value = "请输入验证码"
            return
        }
        if (code.length != 6) {
            tips.value = "请输入6位验证码"
            return
        }
        viewModelScope.launch {
            // A null result ends the coroutine silently.
            val result = model.setUserMobile(code, mobile) ?: return@launch
            if (result is XRXNetResult.Success) {
                tips.value = "手机号设置成功"
                delay(1000)
                finish.value = true
            } else if (result is XRXNetResult.Error) {
                tips.value = result.exception.message
            }
        }
    }

    fun findUser() {
        viewModelScope.launch {
            // A null lookup leaves user unchanged.
            val found = model.findUser() ?: return@launch
            user.value = found
        }
    }

    /** 开始倒计时 */
    private fun startTimer() {
        // Cancelling first stops two timers from writing timeCode at once.
        if (timerCountdown != null) {
            timerCountdown?.cancel()
            timerCountdown = null
        }
        timerCountdown = CodeCountDownTimer(60000, 1000)
        timerCountdown?.start()
    }

    /**
     * Cancel does not run onFinish, so codeBtStatus keeps its current value.
     */
    fun clearTimer() {
        timerCountdown?.cancel()
        timerCountdown = null
    }

    /**计时器*/
    inner class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59800 ms left shows 59.
            val second: Long = millisUntilFinished / 1000
            timeCode.value = second.toInt()
        }

        override fun onFinish() {
            codeBtStatus.value = true
        }
    }

}
