/*
 * Screen that lists invite options in a grid and acts on taps. onCreate inflates the layout,
 * builds the adapter, then creates the view model, subscribes to its items and tips, and calls
 * begin. Emitted items are appended to the adapter, non-empty tips appear as toasts, and tapping
 * the first or second item either copies that item's url or shows it in a QR dialog.
 */
package com.dradanex.android.dami.module.invite.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle

import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityInviteBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.invite.viewModel.InviteViewModel

class InviteActivity : BaseActivity() {
    private lateinit var mBinding: ActivityInviteBinding

    private lateinit var mViewModel: InviteViewModel

    private lateinit var mAdapter: InviteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityInviteBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
        // onUI must run before onData because the items observer uses mAdapter, which is lateinit.
        onUI()
        onData()
    }

    private fun onUI() {
        initAdapter()
        mBinding.inviteRv.adapter = mAdapter
        setTitle("邀请好友")
    }

    private fun onData(){
        initViewModel()
        mViewModel.begin()
    }

    private fun initViewModel(){
        mViewModel = InviteViewModel()
        mViewModel.items.observe(this@InviteActivity){
            // addData appends, so each emission adds rows instead of replacing the existing ones.
            mAdapter.addData(it)
        }
        mViewModel.tips.observe(this@InviteActivity){
            if (it.isNotEmpty()){
                showToast(this@InviteActivity, it)
            }
        }
    }

    private fun initAdapter() {
        mAdapter = InviteAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val url = mAdapter.data[position].url

            // Items without a url ignore taps, and positions other than 0 and 1 do nothing.
            url?.let { shareUrl ->
                when (position) {
                    0 -> {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText(null, shareUrl)
                        clipboard.setPrimaryClip(clipData)
                        showToast(this, "复制成功")
                    }

                    1 -> {
                        QRFragment.newInstance(shareUrl).showNow(supportFragmentManager, "qr")
                    }
                }
            }
        }
    }
}
