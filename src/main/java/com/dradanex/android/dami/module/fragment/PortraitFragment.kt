/*
 * A bottom-sheet dialog for choosing a head image, driven by PortraitViewModel. onCreateView
 * inflates the binding and wires the list and buttons in onUI. onData then observes beans,
 * headerUrl and tips before calling begin. A chosen preset and a gallery upload both go to the
 * view model, and the preview image follows headerUrl.
 */
package com.dradanex.android.dami.module.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.GlideEngine
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentPortraitBinding
import com.dradanex.android.dami.module.fragment.portrait.ui.PortraitAdapter
import com.dradanex.android.dami.module.fragment.portrait.viewModel.PortraitViewModel
import com.dradanex.android.dami.tool.load

import kotlinx.coroutines.launch

/**
 * 选择头像: a preset from the server list, or the first cell ("header_icon_add", id -1) to upload
 * one from the gallery. Sure stores the choice in the local user; cancel only closes.
 */
class PortraitFragment : DialogFragment() {
    private lateinit var mBinding: FragmentPortraitBinding

    /**
     * Built directly rather than through a ViewModelProvider, so each fragment instance gets a
     * fresh view model.
     */
    private val mViewModel: PortraitViewModel by lazy { PortraitViewModel() }

    private val mAdapter by lazy { PortraitAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        mBinding = FragmentPortraitBinding.inflate(inflater, container, false)
        onUI()
        onData()
        return mBinding.root
    }

    private fun onUI() {
        mBinding.portraitRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // An id of -1 marks the add cell; any other bean becomes the current choice.
            if (bean.id == -1) pickImage() else mViewModel.setBean(bean)
        }
        mBinding.setOnClickCancelBt { dismiss() }
        mBinding.setOnClickSureBt {
            mViewModel.viewModelScope.launch {
                // updateHeader runs in the view model's scope. A true result dismisses the dialog;
                // otherwise the user is asked to choose.
                if (mViewModel.updateHeader()) dismiss() else requireContext().showToast("请选择头像")
            }
        }
    }

    private fun onData() {
        // Each emission replaces the whole adapter list.
        mViewModel.beans.observe(viewLifecycleOwner) { mAdapter.setList(it) }
        mViewModel.headerUrl.observe(viewLifecycleOwner) {
            mBinding.portraitSelectIcon.load(requireContext(), it)
        }
        mViewModel.tips.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) requireContext().showToast(it)
        }
        mViewModel.begin()
    }

    private fun pickImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1).isCompress(true).minimumCompressSize(300)
            .compressQuality(30)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result uploads nothing. With maxSelectNum 1, the last item
                    // is the single pick, and its compressed file is the one sent.
                    result?.lastOrNull()?.let { mViewModel.uploadImage(it.compressPath) }
                }

                // Cancelling the gallery keeps the current choice.
                override fun onCancel() {
                }
            })
    }
}
