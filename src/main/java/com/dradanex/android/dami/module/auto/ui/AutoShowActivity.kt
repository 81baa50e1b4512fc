/*
 * Shows the list of automatic bookkeeping entries in a RecyclerView and lets the user delete
 * entries or open the add screen. onCreate sets the binding before onUI and onData, because the
 * footer and empty view inflate against the RecyclerView and the observers write into the adapter.
 * The view model's items LiveData replaces the adapter contents, and non-empty tips messages
 * appear as toasts. The footer button and the empty-view button both open AutoActivity.
 */
package com.dradanex.android.dami.module.auto.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.observe
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityAutoShowBinding
import com.dradanex.android.dami.module.auto.viewModel.AutoShowViewModel
import com.dradanex.android.dami.module.base.activity.BaseActivity
import kotlinx.coroutines.launch

/**
 * 展示自定义记账
 */

class AutoShowActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAutoShowBinding

    private lateinit var mFooter: View

    /**
     * Built directly on first use, so each activity instance gets its own view model.
     */
    internal val mViewModel: AutoShowViewModel by lazy { AutoShowViewModel() }

    private val mAdapter: AutoShowAdapter by lazy { AutoShowAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAutoShowBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        onData()
    }

    private fun onUI() {
        title = "自动记账"
        initAdapter()
        initFooter()
        initEmpty()
    }

    private fun onData() {
        // If queryLiveAuto returns null, no observer is attached; otherwise each emitted value is
        // passed to configureData.
        mViewModel.viewModelScope.launch {
            mViewModel.queryLiveAuto()?.observe(this@AutoShowActivity) {
                mViewModel.configureData(it)
            }
        }
        mViewModel.items.observe(this) {
            mAdapter.data.clear()
            mAdapter.addData(it)
            // The footer is removed before it is re-added, so it is never added twice and
            // disappears when the list empties. For example, 3 items show the footer, and a later
            // 0 removes it so only the empty view remains.
            mAdapter.removeFooterView(mFooter)
            if (it.isNotEmpty()) {
                mAdapter.addFooterView(mFooter)
            }
        }
        mViewModel.tips.observe(this) {
            if (it.isNotEmpty()) {
                showToast(this@AutoShowActivity, it)
            }
        }
    }


    private fun initFooter() {
        // Passing the RecyclerView with attachToRoot false gives the footer correct layout params
        // while leaving its attachment to the adapter.
        mFooter = layoutInflater.inflate(
            R.layout.footer_auto_show_view,
            mBinding.autoShowRv, false
        )
        mFooter.findViewById<Button>(R.id.footer_auto_show_bt)
            .setOnClickListener {
                startAddAc()
            }
    }


    private fun initAdapter() {
        mBinding.autoShowRv.adapter = mAdapter
        mAdapter.addChildClickViewIds(
            R.id.auto_show_item_del, R.id.auto_show_item_del_bt
        )
        // Both registered child ids delete the entry, and rows whose data is null are ignored.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.data[position].data?.let {
                mViewModel.deleteAutoBill(it)
            }
        }

    }


    private fun initEmpty() {
        val view = layoutInflater.inflate(
            R.layout.empty_view_layout, mBinding.autoShowRv, false
        )
        // The adapter shows this view only while its data list is empty.
        mAdapter.setEmptyView(view)
        val bt = view.findViewById<Button>(R.id.empty_bt)
        bt.visibility = View.VISIBLE
        bt.text = "+ 添加自定记账"
        bt.setOnClickListener {
            startAddAc()
        }
    }


    private fun startAddAc() {
        startActivity(Intent(this@AutoShowActivity, AutoActivity::class.java))
    }


}
