/*
 * Screen that collects passwords and passes them to PasswordViewModel, in one of two modes picked
 * by an int intent extra. onCreate inflates the binding first. onUI then sets the confirm handler,
 * and onData creates the view model and reads the mode. The handler reads both only when clicked,
 * so they just need to be set before the first click. Mode 0 hides the original-password field and
 * calls resetPassword, while mode 1 sends all three fields to updatePassword. Non-empty tips from
 * the view model show as toasts.
 */
package com.dradanex.android.dami.module.userInfo.ui

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityPasswordBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.userInfo.viewModel.PasswordViewModel

/**
    设置密码
 */
class PasswordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityPasswordBinding
    /**
     * Mode flag, 0 until baseConfigure reads it from the intent.
     */
    private var type = 0
    private lateinit var mViewModel: PasswordViewModel

    companion object {
        /**
         * Intent extra key for the mode; if the extra is missing, the mode stays 0.
         */
        const val typeKey = "type_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        onUI()
        onData()


    }

    private fun onUI() {
        mBinding.setOnClickSureBt(View.OnClickListener {
            // Any mode other than 0 or 1 gets a title and a visible original field, but clicking
            // does nothing.
            when(type) {
                0 -> {
                    val password = mBinding.userPasswordEditText.text.toString()
                    val checkPassword = mBinding.userCheckPasswordEditText.text.toString()
                    mViewModel.resetPassword(password, checkPassword)
                }
                1 -> {
                    val originPassword = mBinding.userOriginPasswordEditText.text.toString()
                    val password = mBinding.userPasswordEditText.text.toString()
                    val checkPassword = mBinding.userCheckPasswordEditText.text.toString()
                    mViewModel.updatePassword(originPassword, password, checkPassword)
                }
            }
        })
    }

    private fun onData() {
        initViewModel()
        baseConfigure()
    }

    private fun initViewModel() {
        mViewModel = PasswordViewModel()
        mViewModel.tips.observe(this, Observer {
            // Empty tips are skipped, so nothing is shown for them.
            if (it.isNotEmpty()) {
                showToast(context = this, it)
            }
        })
    }

    private fun baseConfigure() {
        type = intent.getIntExtra(typeKey, 0)
        setTitle(when(type) {
            1 -> "修改密码"
            else -> "设置密码"
        })

        // One shared masking instance covers all three fields, including the original field when
        // it is hidden.
        val pwdMethod = PasswordTransformationMethod.getInstance()
        mBinding.userOriginPasswordEditText.transformationMethod = pwdMethod
        mBinding.userPasswordEditText.transformationMethod = pwdMethod
        mBinding.userCheckPasswordEditText.transformationMethod = pwdMethod

        // Only mode 0 hides the field; mode 1 and any other value leave it visible.
        if (type == 0) {
            mBinding.userOriginPasswordEditText.visibility = View.GONE
        }
    }
}
