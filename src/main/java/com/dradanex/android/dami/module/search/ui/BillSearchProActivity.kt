/*
 * Runs a bill search screen where each submitted or edited non-empty query goes to
 * BillSearchProViewModel.queryBill. Results return through the view model's data LiveData, which
 * refills BillSearchProAdapter and writes the pay, income and total figures into a header view
 * above the list. Tapping a result row opens BillActivity for that bill. Setup order matters: the
 * header binding is inflated first, then the adapter is created and given the header, and only
 * then does the observer start, since it writes into both.
 */
package com.dradanex.android.dami.module.search.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.dradanex.android.dami.databinding.ActivityBillSearchProBinding
import com.dradanex.android.dami.databinding.HeaderSearchProBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.bill.ui.BillActivity
import com.dradanex.android.dami.module.search.model.ProSearchResult
import com.dradanex.android.dami.module.search.viewModel.BillSearchProViewModel

class BillSearchProActivity : BaseActivity() {

    private lateinit var mBinding: ActivityBillSearchProBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBillSearchProBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // This must run before onUI, because initHeaderView inside it adds mHeaderBinding.root to
        // the adapter.
        initHeaderBinding()
        onUI()
        // The view model is set up after onUI because its observer uses mAdapter, which
        // initAdapter creates.
        onData()
    }

    private fun onUI() {
        initSearchView()
        initAdapter()
        initHeaderView()
        mBinding.searchProToolBar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun onData() {
        initViewModel()
    }

    // top search view
    // region
    private fun initSearchView() {
        mBinding.billSearchProSv.setOnSearchClickListener {
        }
        mBinding.billSearchProSv.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    if (it.isNotEmpty()) {
                        mViewModel.queryBill(it, this@BillSearchProActivity)
                    }
                }
                return true
            }

            // A query runs on every keystroke that leaves text in the box; clearing the box sends
            // no query, so the previous results and totals stay on screen.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (it.isNotEmpty()) {
                        mViewModel.queryBill(it, this@BillSearchProActivity)
                    }
                }

                return true
            }

        })
    }
    // endregion


    // adapter
    // region
    private lateinit var mAdapter: BillSearchProAdapter

    private fun initAdapter() {
        mAdapter = BillSearchProAdapter()
        mBinding.billSearchProRv.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this@BillSearchProActivity, BillActivity::class.java)
            // The tapped row's billId is passed under the "bill_id_key" extra.
            intent.putExtra("bill_id_key", item.billId)
            startActivity(intent)
        }
    }
    // endregion


    // viewModel
    // region
    private lateinit var mViewModel: BillSearchProViewModel

    private fun initViewModel() {
        mViewModel = BillSearchProViewModel()
        mViewModel.data.observe(this, object : Observer<ProSearchResult> {
            override fun onChanged(data: ProSearchResult) {
                // addData only notifies about the rows it inserts, so on an empty or null result
                // the explicit notifyDataSetChanged is what removes the rows just cleared.
                mAdapter.data.clear()
                if (data.items.isNullOrEmpty().not()) {
                    mAdapter.addData(data.items!!)
                } else {
                    mAdapter.notifyDataSetChanged()
                }

                // search result data
                mHeaderBinding.headerSearchProPayValue.text = data.pay
                mHeaderBinding.headerSearchProIncomeValue.text = data.income
                mHeaderBinding.headerSearchProTotalValue.text = data.total
            }

        })
    }
    // endregion

    // header view
    // region
    private lateinit var mHeaderBinding: HeaderSearchProBinding

    private fun initHeaderBinding() {
        mHeaderBinding = HeaderSearchProBinding.inflate(layoutInflater)
    }

    private fun initHeaderView() {
        // The header is not part of mAdapter.data, so clearing the data on each result keeps it in
        // place above the rows.
        mAdapter.addHeaderView(mHeaderBinding.root)
    }
    // endregion
}
