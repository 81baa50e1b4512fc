/*
 * Lists customer-service contacts and acts on taps. onCreate binds the layout, attaches the
 * adapter, then observes the view model's tips and beans before starting the fetch. A tapped QQ or
 * WeChat entry goes to the view model's copy; a phone entry opens the dialer.
 */
package com.dradanex.android.dami.module.customer.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityCustomerBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.customer.model.CustomerEnum
import com.dradanex.android.dami.module.customer.viewModel.CustomerViewModel

class CustomerActivity : BaseActivity() {
    private lateinit var mBinding: ActivityCustomerBinding

    private val viewModel by lazy { CustomerViewModel() }
    private val mAdapter by lazy { CustomerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityCustomerBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        onUI()
        onData()
    }

    private fun onUI() {
        initAdapter()
    }

    private fun onData() {
        // Empty tips are ignored, so no blank toast appears.
        viewModel.tips.observe(this@CustomerActivity) { tips ->
            if (tips.isNotEmpty()) showToast(this@CustomerActivity, tips)
        }

        // addData appends rather than replaces, so each emission adds its rows after the existing
        // ones.
        viewModel.beans.observe(this@CustomerActivity) { beans ->
            mAdapter.addData(beans)
        }

        viewModel.fetchKfInfo()
    }

    private fun initAdapter() {
        mBinding.customerRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            when (bean.type) {
                CustomerEnum.QQ, CustomerEnum.WeChat -> { viewModel.copy(bean.kfValue, this) }
                // An unknown or missing kfType also lands here, since type maps it to Tel.
                CustomerEnum.Tel -> { callTel(bean.kfValue) }
                else -> {}
            }
        }
    }

    private fun callTel(tel: String?) {
        if (tel.isNullOrEmpty()) {
            showToast(this@CustomerActivity, "电话号码为空")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        intent.data = Uri.parse("tel:" + tel)
        this@CustomerActivity.startActivity(intent)
    }
}
