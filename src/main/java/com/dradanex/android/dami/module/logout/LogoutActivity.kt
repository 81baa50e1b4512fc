/*
 * Shows a fixed account-cancellation notice in a scrollable text view and lets the user copy it to
 * the clipboard. onCreate inflates the binding, then onUI sets the copy listener and scrolling,
 * then onData fills in the text; the listener reads the text only when tapped.
 */
package com.dradanex.android.dami.module.logout

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityLogoutBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity

class LogoutActivity : BaseActivity() {

    /**
     * Set in onCreate before onUI and onData run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityLogoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityLogoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        onUI()
        onData()

    }

    fun onUI() {
        // The listener is passed to the layout through the binding and copies whatever the text
        // view shows at tap time.
        mBinding.didClickCopyBt = View.OnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has a null label and carries only the text view's current content.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.logoutTv.text))
            showToast(this, "复制成功")
        }
        // Lets long text scroll inside the TextView instead of being cut off.
        mBinding.logoutTv.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * Each call replaces any earlier text with the same fixed notice.
     */
    fun onData() {
        mBinding.logoutTv.text = "注销大米记账帐号是不可恢复的操作，你应自行备份大米记账帐号相关的信息和数据。操作之前，请确认与大米记账帐号相关的所有服务均已进行妥善处理。\n" +
                "请谨记：注销大米记账帐号，你将无法再使用本大米记账帐号或找回你添加或绑定的任何内容或信息（即使你使用相同的手机号码再次注册并使用大米记账），包括但不限于：\n" +
                "（1）你将无法登录、使用本大米记账帐号。你的朋友将无法通过本大米记账帐号联系你。\n" +
                "（2）你大米记账帐号的个人资料和历史信息（包含昵称、头像、二维码名片、消息记录、相片等）都将无法找回。\n" +
                "（3）在大米记账帐号注销期间，如果你的大米记账帐号被他人投诉、被国家机关调查或者正处于诉讼、仲裁程序中，本公司有权自行终止你大米记账帐号的注销而无需另行得到你的同意。\n" +
                "请注意，注销你的大米记账帐号并不代表本大米记账帐号注销前的帐号行为和相关责任得到豁免或减轻。"
    }
}
