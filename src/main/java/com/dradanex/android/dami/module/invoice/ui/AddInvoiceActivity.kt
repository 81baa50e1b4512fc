/*
 * Edits or creates a single invoice record, and the extra stored under invoiceKey picks the mode:
 * a nonzero id means update, and 0 means insert. In update mode it fills both edit fields from the
 * view model's invoice LiveData once queryInvoice is requested. Save reads the two fields and
 * calls update or insert. The view model's tips are shown as toasts, and a true finish value
 * closes the screen. Sharing uses the fetched invoice's shareLink when there is one and otherwise
 * falls back to showShare.
 */
package com.dradanex.android.dami.module.invoice.ui

import android.os.Bundle
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityAddInvoiceBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.invoice.viewModel.AddInvoiceViewModel
import com.dradanex.android.dami.module.share.ui.ShareFragment

class AddInvoiceActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAddInvoiceBinding
    /**
     * The view model is built directly on first access, so each activity instance gets its own.
     */
    private val mViewModel by lazy { AddInvoiceViewModel() }
    companion object {
        /**
         * Intent extra key for the invoice id; InvoiceActivity puts item.id under it to open
         * update mode.
         */
        const val invoiceKey = "invoice_id"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddInvoiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        onData()
    }

    private fun onUI() {
        mBinding.setOnClickSaveBt { _ ->
            val unitName = mBinding.addInvoiceUnitNameEdit.text.toString()
            val taxNo = mBinding.addInvoiceCodeEdit.text.toString()
            // getLongExtra returns the default 0 when the extra is absent, so opening from the add
            // button (no extra) gives 0 and the save inserts.
            val invoiceId = intent.getLongExtra(invoiceKey, 0)
            if (invoiceId != 0L) {
                mViewModel.update(unitName, taxNo, invoiceId)
            } else {
                mViewModel.insert(unitName, taxNo)
            }
        }
    }
    private fun onData() {
        mViewModel.tips.observe(this) {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        }
        val invoiceId = intent.getLongExtra(invoiceKey, 0)
        if (invoiceId != 0L) {
            title = "更新发票"
            // The loaded invoice fills the tax-code field with code and the unit-name field with
            // name.
            mViewModel.invoice.observe(this) {
                mBinding.addInvoiceCodeEdit.setText(it.code)
                mBinding.addInvoiceUnitNameEdit.setText(it.name)
            }
            mViewModel.queryInvoice(invoiceId)
        } else {
            title = "添加发票"
        }

        // Only true closes the screen; false values are ignored.
        mViewModel.finish.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun onNavShare() {
        val invoice = mViewModel.fetchInvoice()
        // If there is no fetched invoice, or it has no shareLink, the base showShare is used
        // instead of ShareFragment.
        if (invoice != null) {
            if (invoice.shareLink != null) {
                ShareFragment.createShare(invoice.shareLink!!, invoice.name, "这是条发票信息").showNow(supportFragmentManager, "share")
            } else {
                showShare()
            }
        } else {
            showShare()
        }
    }
}
