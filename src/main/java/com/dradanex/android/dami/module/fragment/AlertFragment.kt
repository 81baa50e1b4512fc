/*
 * Shows a two-button confirmation dialog with a title and description and reports which button was
 * pressed. createAlert stores both strings in the fragment arguments, onCreate reads them back,
 * and onCreateView inflates the layout and binds them. Either button calls the optional callback
 * and then dismisses.
 */
package com.dradanex.android.dami.module.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.FragmentAlertBinding

private const val DESC_KEY = "desc_key"
private const val TITLE_KEY = "title_key"

class AlertFragment : DialogFragment() {
    /**
     * Not part of the arguments, so it is null after the system recreates the fragment; clicks
     * then only dismiss.
     */
    var callback: AlertInterface? = null

    private var mTitle: String? = null
    private var mDesc: String? = null

    private lateinit var mBinding: FragmentAlertBinding

    companion object {
        /**
         * Arguments, unlike constructor parameters, are restored by the fragment manager when the
         * fragment is recreated.
         */
        fun createAlert(title: String, desc: String): AlertFragment {
            val fragment = AlertFragment()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(DESC_KEY, desc)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        arguments?.let {
            mTitle = it.getString(TITLE_KEY)
            mDesc = it.getString(DESC_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View{
        mBinding = FragmentAlertBinding.inflate(inflater)
        onUI()
        return mBinding.root
    }

    private fun onUI() {
        mBinding.alertTitle.text = mTitle
        mBinding.alertDesc.text = mDesc

        mBinding.setOnClickCancelBt { view ->
            callback?.didClickBt(false)
            dismiss()
        }

        mBinding.setOnClickSureBt { view ->
            callback?.didClickBt(true)
            dismiss()
        }
    }

    private fun onData() {

    }


    interface AlertInterface {
        /**
         * didSure is true for the sure button and false for cancel.
         */
        fun didClickBt(didSure: Boolean)
    }
}
