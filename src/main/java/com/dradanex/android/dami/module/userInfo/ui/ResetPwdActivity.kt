/*
 * Screen for setting a new password with an SMS captcha, driven by ResetPwdViewModel. initSub
 * builds the view model and attaches every observer before onUI assigns it to the binding. This
 * order matters because reading the lateinit field earlier would throw. onData then installs the
 * captcha and submit handlers, which read the edit texts at click time. The view model sends back
 * toasts, the captcha button state, the countdown, a finish flag and the current user. onDestroy
 * clears its timer.
 */
package com.dradanex.android.dami.module.userInfo.ui

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityResetPwdBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.login.model.XRXSmsType
import com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel

/**
    设置新密码
 */
class ResetPwdActivity : BaseActivity() {

    private lateinit var mViewModel: ResetPwdViewModel
    private lateinit var mBinding: ActivityResetPwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityResetPwdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initSub()
        onUI()
        onData()
    }

    private fun initSub() {

        initViewModel()
    }

    private fun onUI() {
        mBinding.viewModel = mViewModel
        setTitle("设置密码")

        val pwdMethod = PasswordTransformationMethod.getInstance()
        mBinding.resetNewPwdEt.transformationMethod = pwdMethod
    }

    private fun onData() {
        mBinding.setOnClickCaptchaBt(View.OnClickListener {
            val phone = mBinding.resetPhoneEt.text.toString()
            // XRXSmsType.SetPwd tags the captcha request with the set-password purpose.
            mViewModel.fetchCaptcha(phone, XRXSmsType.SetPwd)
        })

        mBinding.setOnClickSubmitBt(View.OnClickListener {
            val captcha = mBinding.resetCaptchaEt.text.toString()
            val newPwd = mBinding.resetNewPwdEt.text.toString()
            val phone = mBinding.resetPhoneEt.text.toString()
            // Arguments go in the order captcha, new password, phone, which differs from the order
            // they are read above.
            mViewModel.resetPwd(captcha, newPwd, phone)
        })
    }

    private fun initViewModel() {
        mViewModel = ResetPwdViewModel()

        mViewModel.tips.observe(this, Observer {
            if (it.isNotEmpty()) {
                showToast(context = this, it)
            }
        })

        mViewModel.codeBtStatus.observe(this, Observer {
            // The background and the enabled state follow the same flag, so a disabled button also
            // looks disabled.
            val bg = if (it) R.drawable.button_bg_normal else R.drawable.bt_bg_disable
            mBinding.resetCaptchaBt.setBackgroundResource(bg)
            mBinding.resetCaptchaBt.isEnabled = it
        })
        mViewModel.timeCode.observe(this, Observer {
            // A value of 60 shows the remaining-seconds text, while 1 or less restores the default
            // label.
            if (it > 1) {
                mBinding.resetCaptchaBt.text = "剩余(${it})s"
            } else {
                mBinding.resetCaptchaBt.setText(R.string.get_user_code)
            }
        })
        mViewModel.finish.observe(this, Observer {
            if (it) { finish() }
        })
        mViewModel.user.observe(this, Observer {
            // The phone field is filled and locked only when the user has a phone number;
            // otherwise the user types it.
            it.telNo?.let {
                mBinding.resetPhoneEt.isEnabled = false
                mBinding.resetPhoneEt.setText(it)
            }
        })

        // This is called after all observers are attached, so the user result reaches the phone
        // field.
        mViewModel.findUser()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The view model comes from a plain constructor rather than a lifecycle-aware provider, so
        // this screen clears its timer when it is destroyed.
        mViewModel.clearTimer()
    }
}
