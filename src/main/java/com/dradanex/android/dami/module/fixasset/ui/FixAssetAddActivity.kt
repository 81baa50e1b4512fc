/*
 * Screen for adding a fixed asset of the type passed in the intent extra. onCreate inflates the
 * binding, then onUI wires the save button. onData reads the XRXPlayableBean extra, sets the
 * title, shows the card-number group and locks the name field as the bean's flags say, and
 * observes the view model's tips. Saving reads the text fields and passes them, with the bean's id
 * and icon, to addFixAsset inside the view model scope. It toasts the result message and, on
 * success, waits 500 ms before finishing.
 */
package com.dradanex.android.dami.module.fixasset.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityFixAssetAddBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.fixasset.model.XRXPlayableBean
import com.dradanex.android.dami.module.fixasset.viewModel.FixAssetAddViewModel
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FixAssetAddActivity : BaseActivity() {

    companion object {
        /**
         * Key the caller must use when putting the XRXPlayableBean into the intent.
         */
        const val playable_bean_Key = "playable_bean_Key"
    }

    private lateinit var mBinding: ActivityFixAssetAddBinding
    private val mViewModel: FixAssetAddViewModel by lazy { FixAssetAddViewModel() }
    /**
     * Stays null unless the extra is an XRXPlayableBean; while it is null, saving only shows a
     * failure toast.
     */
    private var bean: XRXPlayableBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityFixAssetAddBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        onUI()
        onData()
    }

    private fun onUI() {
        mBinding.setOnClickSaveBt {
            if (bean != null) {
                mViewModel.viewModelScope.launch {
                    val name = mBinding.fixAssetAddNameEditText.text.toString()
                    val cardNo = mBinding.fixAssetAddCardNoEditText.text.toString()
                    val mark = mBinding.fixAssetAddMarkEditText.text.toString()
                    val money = mBinding.fixAssetAddMoneyEditText.text.toString()
                    val fixAssetId = bean!!.fixAssetId
                    val icon = bean!!.icon
                    // cardNo is read and sent even when the card group is hidden, in which case it
                    // carries whatever that field holds.
                    when (val result = mViewModel.addFixAsset(name, money, mark, fixAssetId, icon, cardNo)) {
                        is XRXResult.Success -> {
                            showToast(this@FixAssetAddActivity, result.msg)
                            // The pause gives the success toast time to show before the screen
                            // closes.
                            delay(500L)
                            finish()
                        }
                        is XRXResult.Error -> {
                            showToast(this@FixAssetAddActivity, result.msg)
                        }
                        // A null result shows nothing and keeps the screen open.
                        null -> {}
                    }
                }
            } else {
                showToast(this@FixAssetAddActivity, "失败～oh shit")
            }
        }
    }

    private fun onData() {
        // A missing extra, or one of another type, leaves bean null.
        val extra = intent.getSerializableExtra(playable_bean_Key)
        if (extra is XRXPlayableBean) {
            bean = extra
        }
        if (bean != null) {
            val name = bean!!.name
            // For example, name "Car" gives the title "添加Car"; a null name keeps the default
            // title.
            if (name != null) title = "添加$name"
            if (bean!!.cardNo) {
                // 显示银行卡 Group
                mBinding.fixAssetAddCardGroup.visibility = View.VISIBLE
            }
            // A locked bean pre-fills the name and disables editing, so the save sends the bean's
            // own name.
            if (bean!!.lock) {
                mBinding.fixAssetAddNameEditText.isEnabled = false
                mBinding.fixAssetAddNameEditText.setText(bean!!.name)
            }
        }

        mViewModel.tips.observe(this, Observer {
            // Empty tip strings are ignored, so only non-empty tips produce a toast.
            if (it.isNotEmpty()) showToast(this@FixAssetAddActivity, it)
        })
    }

}
