/*
 * Shows a dialog with a numeric text field and passes the entered whole number, scaled by 100, to
 * an optional callback when sure is pressed.
 */
package com.dradanex.android.dami.module.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentInputBinding

class InputFragment : DialogFragment() {
    var callback: XRXInputInterface? = null

    private lateinit var mBinding: FragmentInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        mBinding = FragmentInputBinding.inflate(inflater, container, false)
        onUI()
        onData()
        return mBinding.root
    }

    private fun onUI() {
        mBinding.setOnClickCancelBt { view ->
            dismiss()
        }

        mBinding.setOnClickSureBt { view ->
            try {
                // Input must be a whole number; "12" becomes 1200, while empty text or "1.5"
                // throws and goes to the toast below.
                val input = mBinding.fragmentInputEditText.text.toString().toLong() * 100
                callback?.output(input)
            } catch (exception: Exception) {
                requireContext().showToast("请输入正确的数值")
            } finally {
                // Dismissal is in finally so the dialog closes whether parsing succeeded or
                // failed.
                dismiss()
            }
        }
    }

    private fun onData() {

    }

    interface XRXInputInterface {
        /**
         * value is the parsed input already multiplied by 100.
         */
        fun output(value: Long)
    }
}
