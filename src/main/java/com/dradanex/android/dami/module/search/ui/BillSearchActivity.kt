/*
 * Shows bills as a two-level tree list fed by BillSearchViewModel. A popup switches the search
 * type between year and month, and a footer button opens the advanced search screen. onCreate
 * inflates the binding and wires the adapter, footer and sort button. It then observes the view
 * model's nodes and sortTitle before calling begin. Tapping a leaf row opens BillActivity with
 * that row's bill id.
 */
package com.dradanex.android.dami.module.search.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.view.PopupArrow
import com.dradanex.android.dami.databinding.ActivityBillSearchBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.bill.ui.BillActivity
import com.dradanex.android.dami.module.search.model.SearchType
import com.dradanex.android.dami.module.search.model.SecondNode
import com.dradanex.android.dami.module.search.viewModel.BillSearchViewModel
import com.dradanex.android.dami.module.search.viewModel.FirstNodeProvider
import com.dradanex.android.dami.module.search.viewModel.SecondNodeProvider

class BillSearchActivity : BaseActivity() {

    private lateinit var mBinding: ActivityBillSearchBinding
    private val mAdapter by lazy { BillSearchAdapter() }
    private val mViewModel by lazy { BillSearchViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBillSearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        // Runs after onUI, so the adapter is already on the RecyclerView before any nodes are
        // delivered.
        onData()
    }

    private fun onUI() {
        title = "账单搜索"
        initAdapter()
        initFooterView()
        mBinding.setOnClickSortBt(View.OnClickListener { v -> initPop(v) })
    }

    private fun onData() {
        mViewModel.nodes.observe(this, Observer {
            // Each emission replaces the whole list. Clearing first stops earlier results from
            // piling up above the new nodes.
            mAdapter.data.clear()
            mAdapter.addData(it)
        })
        mViewModel.sortTitle.observe(this, Observer {
            // An empty title is ignored, so the sort label keeps its previous text.
            if (it.isNotEmpty()) {
                mBinding.billSearchSortText.text = it
            }
        })
        mViewModel.begin()
    }

    private fun initAdapter() {
        val secondProvider = SecondNodeProvider()
        secondProvider.callback = object : SecondNodeProvider.SecondOnClickItemInterface {
            override fun onClick(position: Int, node: SecondNode) {
                val billId = node.billId
                // 0 is SecondNode's default billId, so a tap on a row without a real bill does
                // nothing.
                if (billId != 0L) {
                    val intent = Intent(this@BillSearchActivity, BillActivity::class.java)
                    intent.putExtra("bill_id_key", billId)
                    startActivity(intent)
                }
            }
        }
        // Both providers are registered before the adapter is set on the RecyclerView.
        mAdapter.addNodeProvider(FirstNodeProvider())
        mAdapter.addNodeProvider(secondProvider)
        mBinding.billSearchRecyclerView.adapter = mAdapter
    }

    private fun initPop(view: View) {
        val pop = PopupArrow(this)
        pop.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The order matters because didClickIndex maps position 0 to Year.
        pop.setPopupArrowData(listOf(SearchType.Year.getDesc(), SearchType.Month.getDesc()))
        pop.callback = object : PopupArrow.PopupArrowInterface {
            override fun didClickIndex(index: Int) {
                // Index 0 picks Year. Index 1, or any other index, picks Month.
                val type = if (index == 0) SearchType.Year else SearchType.Month
                mViewModel.changeDataType(type)
                pop.dismiss()
            }
        }
        pop.showPopupWindow(view)

    }

    private fun initFooterView() {
        val footView = layoutInflater
            .inflate(
                R.layout.footer_fix_asset_view,
                mBinding.billSearchRecyclerView,
                false
            )
        mAdapter.addFooterView(footView)
        val bt = footView.findViewById<Button>(R.id.fix_asset_footer_bt)
        bt.text = "高级搜索"
        bt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@BillSearchActivity, BillSearchProActivity::class.java)
                startActivity(intent)
            }
        })
    }

}
