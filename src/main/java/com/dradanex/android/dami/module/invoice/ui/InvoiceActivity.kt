/*
 * Lists saved invoices in a swipeable RecyclerView and routes the user's actions. Tapping a row
 * opens AddInvoiceActivity with that invoice's id, and a long press copies its code to the
 * clipboard. Either delete button in a row asks for confirmation before the view model deletes.
 * Each emission of the LiveData from queryInvoice replaces the whole list. After a delete, the
 * view model's position value removes that row from the adapter.
 */
package com.dradanex.android.dami.module.invoice.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityInvoiceBinding
import com.dradanex.android.dami.db.XRXInvoice
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.fragment.AlertFragment
import com.dradanex.android.dami.module.invoice.viewModel.InvoiceViewModel
import kotlinx.coroutines.launch

class InvoiceActivity : BaseActivity() {

    private lateinit var mBinding: ActivityInvoiceBinding
    internal val mViewModel by lazy { InvoiceViewModel() }
    /**
     * Assigned in initAdapter, which onUI calls before any observer in onData reads it.
     */
    lateinit var mAdapter: InvoiceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityInvoiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // onUI must run before onData because it initializes mAdapter, which the onData observers
        // use.
        onUI()
        onData()
    }

    /* 界面 */
    private fun onUI() {
        title = "发票"
        initAdapter()

        // No id extra is passed, so AddInvoiceActivity opens in insert mode.
        mBinding.setOnClickAddInvoice {
            val intent = Intent(this, AddInvoiceActivity::class.java)
            startActivity(intent)
        }
    }

    /* 数据 */
    private fun onData() {

        // 绑定数据
        mViewModel.viewModelScope.launch {
            // queryInvoice is called inside viewModelScope, and a null result means no observer is
            // attached and the list stays empty.
            mViewModel.queryInvoice()?.observe(this@InvoiceActivity) {
                // Clearing before addData makes each emission replace the rows instead of
                // appending duplicates.
                mAdapter.data.clear()
                mAdapter.addData(it)
            }
        }

        // 提示
        mViewModel.tips.observe(this) {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        }

        // 删除
        mViewModel.position.observe(this) {
            // Null and -1 are skipped; any other value is the adapter index to remove.
            if (it != null && it != -1) {
                mAdapter.removeAt(it)
            }
        }
    }

    /* adapter */
    private fun initAdapter() {
        // 点击事件
        mAdapter = InvoiceAdapter()
        mBinding.invoiceRecyclerView.adapter = mAdapter
        // Registers both delete views so taps on either reach setOnItemChildClickListener below.
        mAdapter.addChildClickViewIds(R.id.invoice_item_del, R.id.invoice_item_del_bt)
        mAdapter.callback = object  : InvoiceAdapter.InvoiceOnItemClickInterface {
            override fun onItemClick(item: XRXInvoice) {
                val intent = Intent(this@InvoiceActivity, AddInvoiceActivity::class.java)
                intent.putExtra(AddInvoiceActivity.invoiceKey, item.id)
                startActivity(intent)
            }

            override fun onItemLongClick(item: XRXInvoice) {
                // The item's code is copied as plain text with a null label.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(null, item.code)
                clipboard.setPrimaryClip(clipData)
                showToast(this@InvoiceActivity, "复制成功")
            }
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            showAlert(position)
        }

        initEmptyView()
    }

    private fun showAlert(position: Int) {
        // The item is taken now, so the delete gets the invoice shown when the dialog opened,
        // together with its position.
        val invoice = mAdapter.data[position]
        val alertFragment = AlertFragment.createAlert("删除发票", "你确定要删除此发票吗？")
        alertFragment.callback = object : AlertFragment.AlertInterface {
            override fun didClickBt(isSure: Boolean) {
                if (isSure) {
                    mViewModel.deleteInvoice(invoice, position)
                } else {
                    // On cancel, the swiped row at that position is closed so its delete buttons
                    // are hidden again; the safe cast skips close if the view is missing or not a
                    // SwipeLayout.
                    val view = mAdapter.getViewByPosition(position, R.id.invoice_item_swipe)
                    val swipeLayout = view as? SwipeLayout
                    swipeLayout?.close()
                }
            }
        }
        alertFragment.showNow(supportFragmentManager, "alert")
    }

    private fun initEmptyView() {
        // The RecyclerView is passed as parent only for layout params (attach is false); the
        // adapter shows this view while its data is empty.
        val emptyView = layoutInflater.inflate(R.layout.empty_view_layout, mBinding.invoiceRecyclerView, false)
        mAdapter.setEmptyView(emptyView)
    }
}
