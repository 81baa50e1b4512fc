/*
 * Shows a non-dismissable dialog whose text comes from TipsViewModel and whose links are
 * clickable, reporting agree, refuse and link clicks through TipsInterface. onCreateView must call
 * onUI first because onUI creates the binding that onData and the returned root use. onData
 * observes the view model and then calls begin.
 */
package com.dradanex.android.dami.module.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dradanex.android.dami.R
import com.dradanex.android.dami.databinding.FragmentTipsBinding

class TipsFragment : DialogFragment() {
    var callback: TipsInterface? = null

    private lateinit var mBinding: FragmentTipsBinding

    /**
     * Created directly rather than through a ViewModelProvider, so it lives only as long as this
     * fragment instance.
     */
    private val mViewModel: TipsViewModel by lazy { TipsViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化 UI
        onUI()
        // 处理数据
        onData()
        return mBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // 设置不能通过点击或返回键隐藏该 View
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun onUI() {
        mBinding = FragmentTipsBinding.inflate(layoutInflater)

        mBinding.setDidClickAgree { view ->
            callback?.didClickAgree(true)
            dismiss()
        }

        // Refusing reports false but leaves the dialog open; only agree dismisses it.
        mBinding.setDidClickRefuse { view ->
            callback?.didClickAgree(false)
        }

        //支持超链接点击
        mBinding.tipsTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onData() {

        mViewModel.textSp.observe(viewLifecycleOwner) { sp ->
            if (sp.isNotEmpty()) {
                mBinding.tipsTv.text = sp
            }
        }
        mViewModel.link.observe(viewLifecycleOwner) {
            callback?.didClickType(it)
        }

        mViewModel.begin()
    }
}
