/*
 * Screen for binding or updating the account's phone number. The captcha and submit clicks read
 * the phone and code fields and hand them to ResetPwdViewModel. Its LiveData then drives toasts,
 * the captcha button's enabled state and countdown label, closing the screen, and prefilling an
 * existing number. The listeners set in onUI touch mViewModel only when clicked, which is after
 * onData has assigned it.
 */
package com.dradanex.android.dami.module.userInfo.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityBindPhoneBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.login.model.XRXSmsType
import com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel

class BindPhoneActivity : BaseActivity() {

    private lateinit var mBinding: ActivityBindPhoneBinding
    /**
     * Built directly in each onCreate, so every activity instance gets a fresh view model.
     */
    private lateinit var mViewModel: ResetPwdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        onData()
    }

    private fun onUI() {
        setTitle("绑定手机号")
        mBinding.setOnClickCaptchaBt(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val mobile = mBinding.resetPhoneEt.text.toString()
                // Requests the captcha with the SetPwd SMS type, passing the field text as typed.
                mViewModel.fetchCaptcha(mobile, XRXSmsType.SetPwd)

            }
        })
        mBinding.setOnClickSubmitBt(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val mobile = mBinding.resetPhoneEt.text.toString()
                val code = mBinding.resetCaptchaEt.text.toString()
                // Argument order is code first, then mobile.
                mViewModel.setUserMobile(code, mobile)
            }
        })

    }


    private fun onData() {
        initViewModel()
    }


    private fun initViewModel() {
        mViewModel = ResetPwdViewModel().also {
            it.tips.observe(this, Observer { tip ->
                if (tip.isNotEmpty())
                    showToast(this, tip)
            })
            it.codeBtStatus.observe(this, Observer { status ->
                mBinding.resetCaptchaBt.setBackgroundResource(if (status) R.drawable.button_bg_normal else R.drawable.bt_bg_disable)
                mBinding.resetCaptchaBt.isEnabled = status
            })
            it.timeCode.observe(this, Observer { seconds ->
                if (seconds > 1) {
                    mBinding.resetCaptchaBt.text = "剩余(" + seconds + ")s"
                } else {
                    mBinding.resetCaptchaBt.setText(R.string.get_user_code)
                }
            })
            it.finish.observe(this, Observer { finished ->
                if (finished) {
                    finish()
                }

            })
            it.user.observe(this, Observer { user ->
                if (user.telNo != null) {
                    setTitle("更新手机号")
                    mBinding.resetPhoneEt.setText(user.telNo)
                }
            })
            // Starts the user lookup that feeds the user observer above.
            it.findUser()
        }
    }


}
