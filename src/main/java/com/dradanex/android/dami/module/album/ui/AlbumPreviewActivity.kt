/*
 * A horizontal, page-snapping pager over bill images. It reads a bill id, an image id and a date
 * in millis from the intent. It then asks the view model for images by bill, by date, or both.
 * Each emission replaces the adapter data and scrolls to the image whose id matches the one passed
 * in.
 */
package com.dradanex.android.dami.module.album.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.databinding.ActivityAlbumPreviewBinding
import com.dradanex.android.dami.module.album.viewModel.AlbumPreviewViewModel

import java.util.Date

class AlbumPreviewActivity : AppCompatActivity() {

    //刷新的适配器
    private lateinit var mAdapter: AlbumPreviewAdapter

    //布局管理器
    private lateinit var manager: LinearLayoutManager

    //绑定
    private lateinit var mBinding: ActivityAlbumPreviewBinding

    //viewModel
    private lateinit var mViewModel: AlbumPreviewViewModel

    //账单id
    private var billId: Long = 0L
    /**
     * Image to scroll to once data arrives; 0 if absent.
     */
    private var mId: Long = 0L
    private var mDate: Date? = null
    /**
     * Raw millis from the intent; 0 means no date was passed, even though mDate is still built
     * from it.
     */
    private var mTime: Long = 0L

    companion object {
        const val billIdKey = "bill_id_key"
        const val dateKey = "date_key"
        /**
         * Despite its value, this key carries the image id, not a list position.
         */
        const val idKey = "index_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(mBinding.root)
        // Extras must be read before onData, because the fetch decisions test billId and mTime.
        configureBaseData()
        onUI()
        onData()
    }

    /**
     *  基础数据
     */
    private fun configureBaseData() {
        billId = intent.getLongExtra(billIdKey, 0L)
        mId = intent.getLongExtra(idKey, 0L)
        mTime = intent.getLongExtra(dateKey, 0L)
        mDate = Date(mTime)
    }

    /**
     *  绑定
     */
    private fun initBinding() {
        mBinding = ActivityAlbumPreviewBinding.inflate(layoutInflater)
        mBinding.albumPreviewTv.text = "账单图片预览"
        mBinding.setOnDidClickBackBt {
            finish()
        }
    }

    /**
     *  界面
     */
    private fun onUI() {
        //adapter
        initAdapter()
        initPagerSnapHelper()
        // The cast requires the layout to supply a LinearLayoutManager; it is then switched to
        // horizontal for paging.
        manager = mBinding.previewRv.layoutManager as LinearLayoutManager
        manager.orientation = LinearLayoutManager.HORIZONTAL
    }

    /**
     *  数据
     */
    private fun onData() {
        initViewModel()
    }

    /**
     * 分页吸附
     */
    private fun initPagerSnapHelper() {
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mBinding.previewRv)
    }

    /**
     *  adapter
     */
    private fun initAdapter() {
        mAdapter = AlbumPreviewAdapter()
        mBinding.previewRv.adapter = mAdapter
    }


    /**
     *  viewModel
     */
    private fun initViewModel() {
        mViewModel = AlbumPreviewViewModel()
        mViewModel.items.observe(this, Observer {
            // Clearing first makes each emission replace the list, so if both fetches run the
            // later one wins.
            mAdapter.data.clear()
            mAdapter.addData(it)
            //获取位置
            var index: Int = -1
            // The labelled return leaves run at the first match, so duplicate ids resolve to the
            // earliest position.
            kotlin.run {
                it.forEachIndexed { i, xrxBillImage ->
                    if (xrxBillImage.id == mId) {
                        index = i
                        return@run
                    }
                }
            }
            XRXLog.e_log("位置-$index")
            // With no match, index stays -1 and the pager remains at the first image.
            if (index >= 0) {
                mBinding.previewRv.smoothScrollToPosition(index)
            }
        })
        // The two fetches are independent; the album screen passes only a date, so normally just
        // the date fetch runs.
        if (billId != 0L) {
            mViewModel.fetchData(billId)
        }
        if (mDate != null && mTime != 0L) {
            mViewModel.fetchData(mDate!!)
        }
    }


}
