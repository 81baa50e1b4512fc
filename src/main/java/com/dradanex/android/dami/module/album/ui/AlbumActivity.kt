/*
 * Shows the bill image album as a list of day headers and images. On creation it inflates the
 * binding, attaches the adapter, then observes the view model's items and starts the query.
 * Tapping an image opens the preview screen with that image's date and id, and taps on headers are
 * ignored.
 */
package com.dradanex.android.dami.module.album.ui

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.dradanex.android.dami.databinding.ActivityAlbumBinding
import com.dradanex.android.dami.module.album.viewModel.AlbumViewModel
import com.dradanex.android.dami.module.base.activity.BaseActivity

class AlbumActivity : BaseActivity() {

    //相册的ViewModel
    private val viewModel: AlbumViewModel by lazy {
        AlbumViewModel()
    }

    //界面适配器
    private val mAdapter: AlbumAdapter by lazy {
        AlbumAdapter()
    }

    //绑定
    private lateinit var mBinding: ActivityAlbumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAlbumBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The adapter is attached before the query starts, so the first emission already has a
        // place to land.
        onUI()
        onData()
    }

    /**
     *  界面
     */
    private fun onUI() {
        initAdapter()
        setTitle("账单相册")
    }

    /**
     *  数据
     */
    private fun onData() {
        viewModel.items.observe(this, Observer {
            // addData appends, so every emission is added after the rows already shown rather than
            // replacing them.
            mAdapter.addData(it)
        })
        viewModel.queryAlbum()
    }


    /**
     *  设置adapter
     */
    private fun initAdapter() {
        mBinding.albumRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val albumBean = mAdapter.data[position]
            // Header rows carry no date or id to preview.
            if (albumBean.isHeader) return@setOnItemClickListener
            val intent = Intent(this, AlbumPreviewActivity::class.java)
            // The date goes as epoch millis, and 0 when absent. No bill id is sent, so the preview
            // loads by date.
            intent.putExtra(AlbumPreviewActivity.dateKey, albumBean.date?.time ?: 0L)
            intent.putExtra(AlbumPreviewActivity.idKey,albumBean.id)
            startActivity(intent)

        }
    }

}
