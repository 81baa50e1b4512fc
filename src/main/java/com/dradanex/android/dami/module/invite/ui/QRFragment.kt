package com.dradanex.android.dami.module.invite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.databinding.FragmentQRBinding

import kotlinx.coroutines.launch

/**
 * Dialog showing a QR code for the given text.
 * Use the [QRFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class QRFragment : DialogFragment() {
    private var qrText: String? = null
    private lateinit var mBinding: FragmentQRBinding

    private lateinit var viewModel: QRViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, qrText stays null and no QR code is generated.
        arguments?.let {
            qrText = it.getString(qr_text)
        }
        // Runs after qrText is read, so the text is available when generation starts.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentQRBinding.inflate(inflater)
        return mBinding.root
    }

    private fun initViewModel() {
        viewModel = QRViewModel()
        qrText?.let { text ->
            viewModel.viewModelScope.launch {
                viewModel.createQRCode(text).also { mBinding.qrIcon.setImageBitmap(it) }
            }
        }
    }

    companion object {
        private const val qr_text = "qr_text"

        @JvmStatic
        fun newInstance(text: String) =
            QRFragment().apply {
                // The text is passed through arguments so it survives when the FragmentManager
                // re-creates the fragment.
                arguments = Bundle().apply {
                    putString(qr_text, text)
                }
            }
    }
}
