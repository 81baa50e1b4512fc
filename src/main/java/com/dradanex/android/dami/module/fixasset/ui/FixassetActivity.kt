/*
 * Shows the fixed-asset list with a header of totals, a footer holding an add button and an empty
 * view that also offers adding. onCreate builds the views first, in onUI, and then wires the
 * LiveData observers in onData, since the observers write into lateinit views set up during
 * adapter setup. Query results go to FixassetViewModel.configureBeans. The view model's items,
 * pay, income, total and tips streams then drive the adapter rows, the header texts and toasts.
 * Row clicks open the detail screen, and child-view clicks confirm and then request a delete by
 * asset id.
 */
package com.dradanex.android.dami.module.fixasset.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityFixassetBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.fixasset.model.FixAssetBean
import com.dradanex.android.dami.module.fixasset.viewModel.FixassetViewModel
import com.dradanex.android.dami.module.fragment.AlertFragment
import kotlinx.coroutines.launch

class FixassetActivity : BaseActivity() {

    private val mAdapter by lazy {
        FixAssetAdapter()
    }

    private val mViewModel by lazy {
        FixassetViewModel()
    }


    private lateinit var mBinding: ActivityFixassetBinding
    private lateinit var mFooterView: View
    private lateinit var mTotalTextView: TextView
    private lateinit var mPayTextView: TextView
    private lateinit var mIncomeTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFixassetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // This order matters: onData's observers touch mFooterView and the header TextViews, which
        // would throw UninitializedPropertyAccessException if onUI had not run first.
        onUI()
        onData()
    }

    /**
     * 布局
     */
    private fun onUI() {
        title = "资产管理"
        initAdapter()

        mBinding.fixAssetRecyclerView.apply {
            adapter = mAdapter
        }
    }

    /**
     * 数据监听
     */
    private fun onData() {

        // queryFixAsset may return null, in which case nothing is observed; otherwise each emitted
        // value is handed with this activity to configureBeans.
        mViewModel.viewModelScope.launch {
            mViewModel.queryFixAsset()?.observe(this@FixassetActivity, Observer {
                mViewModel.configureBeans(it, this@FixassetActivity)
            })
        }


        mViewModel.items.observe(this, Observer {
            // The list is replaced wholesale rather than merged, so a re-emission never duplicates
            // rows.
            mAdapter.data.clear()
            mAdapter.addData(it)
            // The footer is removed and re-added only for a non-empty list, so an empty list shows
            // just the empty view and its own add button instead of two add buttons.
            mAdapter.removeFooterView(mFooterView)
            if(it.isNotEmpty()){
                mAdapter.addFooterView(mFooterView)
            }
        })

        mViewModel.pay.observe(this, Observer {
            mPayTextView.text = it
        })
        mViewModel.income.observe(this, Observer {
            mIncomeTextView.text = it
        })
        mViewModel.total.observe(this, Observer {
            mTotalTextView.text = it
        })
        mViewModel.tips.observe(this, Observer {
            // Empty tips are skipped so that a cleared message does not pop an empty toast.
            if (it.isNotEmpty()) {
                showToast(this@FixassetActivity, it)
            }
        })
    }

    private fun initAdapter() {
        // The header must be inflated here because it assigns the three total TextViews that the
        // pay, income and total observers write to.
        initHeaderView()
        initFooterView()
        initEmpty()

        // Both the delete button and the delete view report child clicks, and either one opens the
        // same confirmation dialog.
        mAdapter.addChildClickViewIds(
            R.id.grid_fix_asset_item_del_bt,
            R.id.grid_fix_asset_item_del
        )

        mAdapter.callback = object : FixAssetAdapter.OnItemClickInterface {
            override fun clickItem(item: FixAssetBean) {
                // Header rows carry no asset to open, so clicks on them are dropped; other rows
                // pass their assetId to the detail screen.
                if (item.isHeader) {
                    return
                }
                val intent = Intent(this@FixassetActivity, FixAssetDetailActivity::class.java)
                intent.putExtra(FixAssetDetailActivity.fixAssetIdKey, item.assetId)
                startActivity(intent)
            }
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            val alert = AlertFragment.createAlert("删除资产", "你确定删除此资产吗?")
            // showNow adds the fragment synchronously before the callback is attached.
            alert.showNow(supportFragmentManager, "alert")
            alert.callback = object : AlertFragment.AlertInterface {
                override fun didClickBt(isConfirm: Boolean) {
                    if (isConfirm) {
                        // The row is looked up by the click position only when the user confirms,
                        // using the adapter's data at that moment.
                        val bean = mAdapter.data[position]
                        mViewModel.deleteFixAsset(bean.assetId)
                    }
                }

            }
        }
    }

    /**
     * 底部视图
     */
    private fun initFooterView() {
        mFooterView =
            layoutInflater.inflate(R.layout.footer_fix_asset_view, mBinding.fixAssetRecyclerView, false)
        // The footer is attached up front, and the items observer later decides whether it stays.
        mAdapter.addFooterView(mFooterView)

        val bt = mFooterView.findViewById<Button>(R.id.fix_asset_footer_bt)
        bt.setOnClickListener {
            startAddAsset()
        }
    }

    /**
     * 头部视图
     */
    private fun initHeaderView() {
        val headerView =
            layoutInflater.inflate(R.layout.header_fix_asset, mBinding.fixAssetRecyclerView, false)
        mAdapter.addHeaderView(headerView)
        mTotalTextView = headerView.findViewById(R.id.header_fix_asset_total_text)
        mPayTextView = headerView.findViewById(R.id.header_fix_asset_pay_text)
        mIncomeTextView = headerView.findViewById(R.id.header_fix_asset_income_text)
    }

    private fun initEmpty() {
        val emptyView =
            layoutInflater.inflate(R.layout.empty_view_layout, mBinding.fixAssetRecyclerView, false)
        mAdapter.setEmptyView(emptyView)

        val emptyBt = emptyView.findViewById<Button>(R.id.empty_bt)
        // The shared empty layout's button is made visible and relabelled here so that it serves
        // as an add-asset entry point.
        emptyBt.visibility = View.VISIBLE
        emptyBt.text = "添加资产"
        emptyBt.setOnClickListener {
            startAddAsset()
        }
    }

    /**
     * The footer button and the empty-view button both start adding by opening the asset type
     * screen.
     */
    private fun startAddAsset() {
        val addIntent = Intent(this@FixassetActivity, FixAssetTypeActivity::class.java)
        startActivity(addIntent)
    }
}
