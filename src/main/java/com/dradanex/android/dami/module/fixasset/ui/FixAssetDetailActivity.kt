/*
 * Shows one fixed asset, looked up by the id passed in the launching intent, and saves an edited
 * amount for it. onCreate inflates the binding, installs the save click listener, then loads data.
 * Both paths read the id again, skip ids that are not positive, and run the query in the view
 * model's coroutine scope. Loaded data fills the icon, amount field, name and title, while
 * messages from the view model's tips appear as toasts.
 */
package com.dradanex.android.dami.module.fixasset.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityFixAssetDetailBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.fixasset.viewModel.FixAssetDetailViewModel
import kotlinx.coroutines.launch

class FixAssetDetailActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra holding the asset's Long id; a missing extra reads as 0 and is ignored.
         */
        const val fixAssetIdKey = "fix_asset_id"
    }

    private lateinit var mBinding: ActivityFixAssetDetailBinding

    private val mViewModel by lazy {
        FixAssetDetailViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFixAssetDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        onUI()

        onData()
    }

    private fun onUI() {
        mBinding.onUpdateFixAsset = View.OnClickListener {
            val fixAssetId = intent.getLongExtra(fixAssetIdKey, 0)
            if (fixAssetId > 0) {
                mViewModel.viewModelScope.launch {
                    val fixAsset = mViewModel.queryFixAssetWith(fixAssetId)
                    // A null result means no asset matched, so the click saves nothing.
                    fixAsset?.let {
                        val inputText = mBinding.fixAssetDetailAmountText.text.toString()
                        mViewModel.updateFixAsset(fixAsset, inputText)
                    }
                }
            }
        }
    }

    private fun onData() {
        val fixAssetId = intent.getLongExtra(fixAssetIdKey, 0)
        if (fixAssetId > 0) {
            mViewModel.viewModelScope.launch {
                val fixAsset = mViewModel.queryFixAssetWith(fixAssetId)
                fixAsset?.let {
                    // The bean supplies icon, name and title; the amount field takes the raw value
                    // instead, so 12300 shows as 123.
                    val bean = fixAsset.toConvert(this@FixAssetDetailActivity)
                    mBinding.fixAssetDetailIcon.setImageResource(bean.iconRes)
                    // plain yuan, the form updateFixAsset accepts (bean.amount has grouping commas)
                    mBinding.fixAssetDetailAmountText.setText(java.math.BigDecimal(fixAsset.value).movePointLeft(2).stripTrailingZeros().toPlainString())
                    mBinding.fixAssetDetailText.setText(bean.name)
                    title = bean.title
                }
            }
        }

        mViewModel.tips.observe(this) {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        }
    }

}
