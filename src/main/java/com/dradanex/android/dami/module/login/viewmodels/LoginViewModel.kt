/*
 * Drives a phone login screen: it checks the input, calls LoginModel for SMS codes, phone login
 * and WeChat login, and shows the results as LiveData that the view observes. Each network call
 * runs in viewModelScope and sets loading plus the matching button flag, so the UI can block
 * repeated taps. A successful login goes through configureLogin, which stores the account only
 * when the returned bean says it is valid. After a code is sent, an inner CountDownTimer posts the
 * remaining seconds to timeCode and turns the code button back on when it ends.
 */
package com.dradanex.android.dami.module.login.viewmodels

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.common.thirdsdk.WXAppManager
import com.dradanex.android.dami.db.XRXLogin
import com.dradanex.android.dami.module.login.data.XRXRegisterBean
import com.dradanex.android.dami.module.login.model.LoginModel
import com.dradanex.android.dami.module.login.model.LoginType
import com.dradanex.android.dami.network.data.XRXNetResult

import kotlinx.coroutines.launch

class LoginViewModel(val model: LoginModel) : ViewModel() {

    private val mTag = "LoginViewModel"

    // 验证码倒计时
    val timeCode: MutableLiveData<Int> = MutableLiveData(0)

    // 是否请求中
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    // 验证码按钮点击状态
    val codeBtStatus: MutableLiveData<Boolean> = MutableLiveData(true)

    // 登录按钮点击状态
    val loginBtStatus: MutableLiveData<Boolean> = MutableLiveData(true)

    // 验证码错误提示
    val codeError: MutableLiveData<String> = MutableLiveData("")

    // 手机号错误提示
    val phoneError: MutableLiveData<String> = MutableLiveData("")

    // 提示
    val tips: MutableLiveData<String> = MutableLiveData("")

    //是否同意隐私
    val agree: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Holds at most one running countdown. startTimer cancels any earlier one before replacing it,
     * and clearTimer cancels it and drops it.
     */
    var timerCountdown: CodeCountDownTimer? = null

    // 数据库中账户信息
    val login: LiveData<List<XRXLogin>> by lazy { model.getLogin() }

    /**
     * Loads the saved privacy agreement into agree.
     */
    fun begin() {
        fetchLaunch()
    }

    /**
     * 微信登录点击
     */
    fun onClickWeiXinBt() {
        // The callback is registered before fetchWeChatCode, so the auth code that comes back
        // reaches this handler, which then exchanges it with the server.
        WXAppManager.setCallback(object : WXAppManager.WXAuthBlock {
            override fun authCode(code: String) {
                // 1.获取微信code
                loading.value = true

                // 2.通知本地服务器获取微信IDS
                viewModelScope.launch {
                    val result = model.weChatLogin(code)
                    if (result is XRXNetResult.Success) {
                        loading.value = false
                        configureLogin(result.data)
                    } else if (result is XRXNetResult.Error) {
                        tips.value = result.exception.message
                        loading.value = false
                    }
                }
            }
        })
        WXAppManager.fetchWeChatCode()
    }

    /**
     * 点击微信以外的登录
     */
    fun onClickMoreBt() {
        Log.d(mTag, "点击更多登录")
    }

    /**
     * 验证码登录按钮点击
     * @param phone 手机号
     * @param code 验证码/密码
     * @param type 登录方式
     */
    fun codeLogin(phone: String, code: String, type: LoginType) {

        // 验证
        if (phone.length != 11) {
            phoneError.value = "请输入正确的手机号"
            return
        } else {
            // SMS codes must be exactly 6 characters and passwords at least 7, so a 6-character
            // password is rejected.
            if (type == LoginType.Sms) {
                if (code.length != 6) {
                    codeError.value = "请输入正确的验证码"
                    return
                }
            } else {
                if (code.length < 7) {
                    codeError.value = "请输入正确格式的密码"
                    return
                }
            }
        }

        // 请求登录
        loading.value = true
        // The button stays off while the request runs, and both result branches turn it back on.
        loginBtStatus.value = false
        viewModelScope.launch {
            val result = model.login(phone, code, type)
            if (result is XRXNetResult.Success) {
                loading.value = false
                configureLogin(result.data)
                loginBtStatus.value = true
            } else if (result is XRXNetResult.Error) {
                loading.value = false
                loginBtStatus.value = true
                tips.value = "登录失败" + result.exception.message
            }
        }
    }

    /**
     * 账户校验和保存
     */
    private suspend fun configureLogin(bean: XRXRegisterBean) {
        if (bean.accountIsValid()) {
            // Only valid accounts are saved, and merchantId is asserted non-null here.
            val xrxLogin = XRXLogin(bean.merchantId!!, bean.md5Key)
            model.insertLogin(xrxLogin)
        } else{
            tips.value = "账号异常,请联系客服"
        }
    }

    /**
     * 获取验证码
     * @param phone 手机号
     */
    fun fetchMsgCode(phone: String) {
        if (phone.length != 11) {
            phoneError.postValue("请输入手机号")
            return
        }

        // Skips the request while an earlier request or a running countdown keeps the button off.
        if (!codeBtStatus.value!!) return
        loading.value = true
        codeBtStatus.value = false

        viewModelScope.launch {
            val result = model.fetchMsgCode(phone)
            if (result is XRXNetResult.Success) {
                XRXLog.d_log("验证码->是否成功")
                // On success the button stays off until the timer finishes. On any other result it
                // is turned back on at once.
                startTimer()
                loading.value = false
            } else {
                loading.value = false
                codeBtStatus.value = true
            }
        }
    }

    /**
     * 验证码一分钟倒计时
     */
    private fun startTimer() {
        timerCountdown?.cancel()
        timerCountdown = null
        // Runs 60000 ms in total with one tick every 1000 ms, giving about 60 updates of timeCode.
        timerCountdown = CodeCountDownTimer(60000L, 1000L)
        timerCountdown!!.start()
    }

    /**
     * 判断清除timer
     */
    fun clearTimer() {
        timerCountdown?.cancel()
        timerCountdown = null
        // Turns the code button back on even if the countdown has not finished.
        codeBtStatus.postValue(true)
    }

    /**
     * 判断是否同意隐私
     */
    private fun fetchLaunch() {
        viewModelScope.launch {
            val launch = model.fetchLaunch()
            agree.value = launch.argee
        }
    }

    fun updateLaunch(agree: Boolean) {
        viewModelScope.launch {
            model.updateLaunch(agree)
        }
    }

    inner class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59400 ms gives 59.
            val seconds = millisUntilFinished / 1000
            timeCode.postValue(seconds.toInt())
        }

        override fun onFinish() {
            // Only the button is restored, and timeCode keeps its last ticked value.
            codeBtStatus.postValue(true)
        }
    }

}
