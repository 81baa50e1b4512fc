/*
 * Shows one bill's rich text and its image grid, and lets the user add images to it. The bill id
 * comes from the launching Intent and drives the view model's query. Results flow back through
 * four LiveData observers that fill the text view and the adapter and toggle the add button.
 * Picking an image uploads it through the view model, and the new image comes back through the
 * single-image LiveData. Tapping an image opens AlbumPreviewActivity.
 */
package com.dradanex.android.dami.module.bill.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.GlideEngine
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityBillBinding
import com.dradanex.android.dami.module.album.ui.AlbumPreviewActivity
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.bill.viewModels.XRXBillViewModel
import kotlinx.coroutines.launch

class BillActivity: BaseActivity() {

    private lateinit var mBinding: ActivityBillBinding
    private lateinit var mAdapter: BillImageAdapter
    /**
     * Stays 0 until observeData reads the Intent extra; 0 means no bill id was passed, and the
     * query is then skipped.
     */
    private var billId: Long = 0L
    private lateinit var mViewModel: XRXBillViewModel

    companion object {
        /**
         * Callers put the bill's Long id in the Intent under this key.
         */
        const val billIdKey = "bill_id_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = XRXBillViewModel()
        mBinding = ActivityBillBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // subUI must run before observeData, because the observers write into mAdapter, which
        // subUI initialises.
        subUI()
        observeData()
    }

    private fun subUI() {
        mAdapter = BillImageAdapter()
        val imageRecycler = mBinding.billImageRecyclerView
        imageRecycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view_layout)
        mBinding.setOnClickAdd({
            // 打开相册
            openAlbum()
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            val image = mAdapter.data[position]
            val intent = Intent(this, AlbumPreviewActivity::class.java)
            intent.putExtra(AlbumPreviewActivity.billIdKey, image.billId)
            intent.putExtra(AlbumPreviewActivity.idKey, image.id)
            startActivity(intent)
        }
    }


    private fun observeData() {
        billId = intent.getLongExtra(billIdKey, 0L)
        if (billId != 0L) {
            mViewModel.queryBillWith(billId)
        }
        mViewModel.getBill().observe(this) {
            // The text is set inside a coroutine on the view model's scope, after fetchRichText
            // returns.
            mViewModel.viewModelScope.launch {
                 mBinding.billContentView.setText(it.fetchRichText())
            }
        }
        mViewModel.getErrorInfo().observe(this) {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        }
        mViewModel.getBillImageList().observe(this) {
            // A full list replaces the adapter contents. The button stays enabled while the count
            // is at most 2: with 2 images it is enabled, and with 3 it is disabled.
            mAdapter.data.clear()
            mAdapter.addData(it.imageList)
            mBinding.billAddImageBt.isEnabled = it.imageList.size <= 2
        }
        mViewModel.getBillImage().observe(this) {
            // A single image is appended to the grid, and the same limit is then checked against
            // the new total.
            mAdapter.addData(it)
            mBinding.billAddImageBt.isEnabled = mAdapter.data.size <= 2
        }
    }


    private fun openAlbum() {
        pickImage()
    }

    private fun pickImage() {
        // The gallery allows one image and compresses it at quality 30 when it exceeds the minimum
        // compress size of 300.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
            .maxSelectNum(1).isCompress(true).minimumCompressSize(300)
            .compressQuality(30)
            .forResult(object: OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the last selected item's compressed path is uploaded, under the current
                    // billId. A null result uploads nothing, and so does a cancel.
                    result?.lastOrNull()?.let{
                        mViewModel.uploadImage(billId, it.compressPath)
                    }
                }

                override fun onCancel() {
                }

            })
    }
}
