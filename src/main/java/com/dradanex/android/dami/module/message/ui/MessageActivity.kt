/*
 * Shows a paged, pull-to-refresh list of messages from MessageViewModel and opens another screen
 * when a message is tapped. onCreate first builds the adapter and its load-more and refresh hooks,
 * then subscribes to the view model's LiveData, then asks for the first page, so the observers
 * exist before any data arrives. A refresh replaces the whole list, while each load-more appends a
 * page and keeps paging on until endFlag turns true. A tap routes by the message's type, and for
 * one type by its action code, to a web page or a feature activity.
 */
package com.dradanex.android.dami.module.message.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.ActivityMessageBinding
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.add.ui.CategorySettingActivity
import com.dradanex.android.dami.module.album.ui.AlbumActivity
import com.dradanex.android.dami.module.auto.ui.AutoActivity
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.budget.ui.BudgetActivity
import com.dradanex.android.dami.module.export.ui.ExportActivity
import com.dradanex.android.dami.module.fixasset.ui.FixassetActivity
import com.dradanex.android.dami.module.invoice.ui.InvoiceActivity
import com.dradanex.android.dami.module.message.model.MessageBean
import com.dradanex.android.dami.module.message.viewModel.MessageViewModel
import com.dradanex.android.dami.module.search.ui.BillSearchActivity

class MessageActivity : BaseActivity() {

    /**
     * Built directly on first access rather than through a ViewModelProvider, so each new instance
     * of this activity gets its own.
     */
    private val mViewModel by lazy {
        MessageViewModel()
    }

    private lateinit var mBinding: ActivityMessageBinding

    private lateinit var mAdapter: XRXMessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Must run before onData and onRefresh, because those touch the lateinit mAdapter that
        // this call creates.
        onSubUI()
        onData()
        onRefresh()

    }

    private fun onSubUI() {
        initAdapter()
        // Comes after initAdapter because it reads mAdapter.loadMoreModule.
        initLoadMore()
        initRefreshLayout()
        setTitle("消息")
    }

    private fun initAdapter() {
        mAdapter = XRXMessageAdapter()

        mBinding.messageListView.adapter = mAdapter
        mAdapter.animationEnable = true
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean: MessageBean = mAdapter.data[position]
            navigate(bean)
        }
        mAdapter.setEmptyView(R.layout.empty_view_layout)
    }

    private fun initRefreshLayout() {
        mBinding.messageSwipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        mBinding.messageSwipeRefresh.setColorSchemeResources(R.color.xrx_main)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this off, a first page too short to fill the screen does not trigger a load-more by
        // itself.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun onData() {
        mViewModel.messageList.observe(this, Observer<List<MessageBean>> {
            // Clearing first makes a refresh discard earlier pages: with 40 rows shown and a
            // refresh returning 20, the list ends with 20 rows.
            mAdapter.data.clear()
            mAdapter.addData(it)
        })

        mViewModel.loadingFlag.observe(this, Observer {
            mBinding.messageSwipeRefresh.isRefreshing = it
        })
        mViewModel.loadMoreData.observe(this, Observer<List<MessageBean>> {
            mAdapter.addData(it)
            // Paging is switched back on after every appended page, because endFlag is the only
            // place it gets switched off.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.loadMoreComplete()
        })
        mViewModel.endFlag.observe(this, Observer {
            if (it) {
                mAdapter.loadMoreModule.isEnableLoadMore = false
                // Passing true hides the load-more footer once the last page has arrived.
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        })
    }

    private fun onRefresh() {
        // Undoes an earlier endFlag so that paging works again after the list is reloaded.
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mViewModel.refreshData()
    }

    private fun onLoadMore() {
        mViewModel.loadMoreData()
    }

    private fun navigate(message: MessageBean) {
        // Types other than 1002 and 1003 are ignored, and a tap on them does nothing.
        when (message.fetchType()) {
            1002 -> {
                // A null body skips navigation, so WebActivity never starts without a path.
                message.fetchBody()?.let {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("path_key", it)
                    startActivity(intent)
                }
            }
            1003 -> {
                //action
                handleAction(message)
            }

            else -> {

            }
        }
    }

    private fun handleAction(message: MessageBean) {
        // Stays null for any action code not listed below, so nothing is started for it.
        var intent: Intent? = null
        when (message.fetchAction()) {
            //添加账单
            1001 -> {
                intent = Intent(this, AddActivity::class.java)
            }
            //添加固定资产
            1002 -> {
                intent = Intent(this, FixassetActivity::class.java)
            }
            //添加预算
            1003 -> {
                intent = Intent(this, BudgetActivity::class.java)
            }
            //账单查询
            1004 -> {
                intent = Intent(this, BillSearchActivity::class.java)
            }
            //发票
            1005 -> {
                intent = Intent(this, InvoiceActivity::class.java)
            }
            //智能记账
            1006 -> {
                intent = Intent(this, AutoActivity::class.java)
            }
            //导出
            1007 -> {
                intent = Intent(this, ExportActivity::class.java)
            }
            //分类设置
            1008 -> {
                intent = Intent(this, CategorySettingActivity::class.java)
            }
            //智能相册
            1009 -> {
                intent = Intent(this, AlbumActivity::class.java)
            }
            else -> {}
        }
        intent?.let {
            startActivity(it)
        }

    }

}
