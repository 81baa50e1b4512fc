/*
 * Runs the phone-number login screen, and hands every request and all screen state to
 * LoginViewModel, which is built with the login DAO from the database. onCreate inflates the
 * binding, wires the click handlers, binds the view model and calls begin(), then registers the
 * LiveData observers, starts the WeChat SDK and applies the UI for the current login type. The
 * observers drive the view: they show error toasts, update the countdown on the code button,
 * toggle the loading view and the button states, and open the sync screen once login data arrives.
 * A false agreement value opens a tips dialog whose callbacks open web pages or report the user's
 * choice back to the view model.
 */
package com.dradanex.android.dami.module.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.common.thirdsdk.WXAppManager
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityLoginBinding
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.fragment.TipsFragment
import com.dradanex.android.dami.module.fragment.TipsInterface
import com.dradanex.android.dami.module.login.model.LoginType
import com.dradanex.android.dami.module.login.viewmodels.LoginViewModel
import com.dradanex.android.dami.module.login.viewmodels.LoginViewModelFactory
import com.dradanex.android.dami.module.sync.ui.XrxSyncActivity
import com.dradanex.android.dami.network.server.XRXNetwork

class LoginActivity : AppCompatActivity() {

    /**
     * The view model is created lazily on first access, which happens in baseConfigure after
     * setContentView; its factory receives the DAO from the database instance obtained with this
     * activity.
     */
    private val mViewModel: LoginViewModel by viewModels {
        LoginViewModelFactory(XRXDatabase.getInstance(this).loginDao())
    }
    private lateinit var binding: ActivityLoginBinding
    /**
     * Starts as Sms and changes only through the switch button; configureLoginTypeUI must run
     * after every change so the hint and field match.
     */
    private var loginType: LoginType = LoginType.Sms
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are added after begin() runs; LiveData delivers each holder's latest value
        // once the activity starts, so values set by begin() still reach them.
        baseConfigure()
        configureObserve()
        regToWx()
        configureUI()
    }

    /**
     * 基础配置
     */
    private fun baseConfigure() {
// 快捷登录
        binding.setOnClickCodeLoginBt(View.OnClickListener {
            val phone = binding.userNameEditText.text.toString()
            val code = binding.userCodeEditText.text.toString()
            // If either field is empty, nothing happens and no error is shown, unlike the
            // fetch-code button.
            if (phone.isNotEmpty() && code.isNotEmpty()) {
                mViewModel.codeLogin(phone, code, loginType)
            }
        })
// 获取登录验证码
        binding.setOnClickFetchCodeBt(View.OnClickListener {
            val phone = binding.userNameEditText.text.toString()
            if (phone.isNotEmpty()) {
                mViewModel.fetchMsgCode(phone)
            } else {
                binding.userNameEditText.error = "请填写正确的手机号"
            }
        })
        binding.setOnClickExLoginTypeBt(View.OnClickListener {
            loginType = loginType.next()
            configureLoginTypeUI()
        })
        binding.viewModel = mViewModel
        mViewModel.begin()
    }

    /**
     * 监听观察者
     */
    private fun configureObserve() {
        observeLoginInfo()
        observeTimer()
        observeLoading()
        observeBtState()
        observeError()
        mViewModel.agree.observe(this, Observer {
            // Only false opens the dialog, so each false emission shows it again; true is ignored
            // here.
            if (!it) {
                showTips()
            }
        })
    }

    private fun observeError() {
        mViewModel.codeError.observe(this, Observer {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        })
        mViewModel.phoneError.observe(this, Observer {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        })
        mViewModel.tips.observe(this, Observer {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        })
    }

    private fun observeBtState() {
        mViewModel.loginBtStatus.observe(this, Observer {
            binding.loginCodeButton.isEnabled = it
        })
        mViewModel.codeBtStatus.observe(this, Observer {
            // A null or false value selects the disabled background; this observer changes only
            // the background, not the button's enabled state.
            val resId = if (it == true) R.drawable.button_bg_normal else R.drawable.bt_bg_disable
            binding.userGetCodeBt.setBackgroundResource(resId)
        })
    }

    /**
     * loading状态
     */
    private fun observeLoading() {
        mViewModel.loading.observe(this, Observer {
            // INVISIBLE hides the loading view but keeps its layout space.
            val visibility = if (it == true) View.VISIBLE else View.INVISIBLE
            binding.loginLoadingView.visibility = visibility
        })
    }

    private fun configureUI() {
        // This raises the login button above overlapping siblings in its parent.
        binding.loginCodeButton.bringToFront()
        configureLoginTypeUI()
    }

    private fun observeLoginInfo() {
        mViewModel.login.observe(this, Observer {
            // Any non-empty list counts as a login; finish() removes this screen so Back does not
            // return to it.
            if (it.size > 0) {
                startActivity(Intent(this, XrxSyncActivity::class.java))
                finish()
            }
        })
    }

    private fun observeTimer() {
        mViewModel.timeCode.observe(this, Observer {
            XRXLog.d_log("倒计时->it=$it")
            // For example, 60 shows "剩余(60)s", but at 1 or below the default label returns, so the
            // last second already shows the default text.
            if (it > 1) {
                binding.userGetCodeBt.text = "剩余($it)s"
            } else {
                binding.userGetCodeBt.setText(R.string.get_user_code)
            }
        })
    }

    /**
     * 不同登录方式UI的处理
     */
    private fun configureLoginTypeUI() {
        binding.loginExLoginBt.text = loginType.getNextDesc()
        binding.userCodeLayout.hint = loginType.getHint()
        // Sms shows the get-code button and leaves the input visible; any other type hides the
        // button and masks the input as a password.
        when (loginType) {
            LoginType.Sms -> {
                binding.userGetCodeBt.visibility = View.VISIBLE
                binding.userCodeEditText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            else -> {
                binding.userGetCodeBt.visibility = View.GONE
                binding.userCodeEditText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
    }

    private fun regToWx() {
        WXAppManager.startWxSdk(this)
    }


    private fun showTips() {
        val tipsFragment = TipsFragment()
        tipsFragment.callback = object : TipsInterface {
            override fun didClickType(link: Int) {
                var path: String? = null
                // Only links 1 and 2 map to a page; any other link opens nothing.
                when (link) {
                    1 -> {
                        path = "about/eula.html"
                    }
                    2 -> {
                        path = "about/privacy_a.html"
                    }
                }
                if (path != null) {
                    val intent = Intent(this@LoginActivity, WebActivity::class.java).apply {
                        // The page address is the network host followed by the relative path,
                        // passed to WebActivity under the key path_key.
                        putExtra("path_key", XRXNetwork.mHost + path)
                    }
                    startActivity(intent)
                }
            }

            override fun didClickAgree(agree: Boolean) {
                mViewModel.updateLaunch(agree)
            }
        }
        // showNow commits the fragment transaction synchronously, so the dialog is attached before
        // this method returns.
        tipsFragment.showNow(this.supportFragmentManager, "tips")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs when the activity is recreated on a configuration change, while the view
        // model can outlive this instance.
        mViewModel.clearTimer()
    }
}
