/*
 * Shows the user's profile as a list: the view model publishes rows through items, and the adapter
 * displays them. onCreate inflates the binding before onUI wires the adapter. onData then
 * registers both observers before begin() is called. Tapping a row opens its target activity, or
 * shows PortraitFragment for the first row.
 */
package com.dradanex.android.dami.module.userInfo.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.databinding.ActivityUserInfoBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.fragment.PortraitFragment
import com.dradanex.android.dami.module.userInfo.viewModel.UserInfoViewModel
import kotlinx.coroutines.launch

/**
 * 用户信息
 */
class UserInfoActivity : BaseActivity() {

    private lateinit var mBinding: ActivityUserInfoBinding

    /**
     * Constructed directly on first access rather than through a provider, so each activity
     * instance gets its own view model.
     */
    internal val viewModel by lazy {
        UserInfoViewModel()
    }

    private val mAdapter by lazy {
        UserInfoAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        onData()
    }

    private fun onUI() {
        setTitle("用户信息")
        initAdapter()
    }

    private fun onData() {
        // 1.ui 数据
        viewModel.items.observe(this) {
            // Clearing first makes each emission replace the whole list instead of appending to
            // it.
            mAdapter.data.clear()
            mAdapter.addData(it)
        }
        // 2.用户数据
        viewModel.viewModelScope.launch {
            // A null return observes nothing; from each emitted list only the last user is passed
            // to createBean.
            viewModel.fetchLiveUser()?.observe(this@UserInfoActivity) {
                it?.lastOrNull()?.let { user ->
                    viewModel.createBean(user)
                }
            }
        }
        // 开始
        viewModel.begin()
    }

    private fun initAdapter() {
        mBinding.userInfoRecyclerView.apply {
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val activity = item.activity
            if (activity != null) {
                val intent = Intent(this, activity)
                val type = item.info
                // An info of -1 sends no extra, so the target activity sees no type_key.
                if (type != -1) {
                    intent.putExtra("type_key", type)
                }
                startActivity(intent)
            } else {
                if (position == 0) {
                    PortraitFragment().showNow(supportFragmentManager, "portrait")
                }
            }
        }
    }
}
