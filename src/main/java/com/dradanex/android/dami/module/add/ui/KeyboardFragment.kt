/*
 * Shows an amount keyboard in a bottom sheet and reports the entered amount, chosen date, note and
 * optional picture to a KeyboardDismissInterface listener. onCreate starts the view model for the
 * type. onCreateView then binds the layout and wires a keyboard adapter whose key presses go
 * through the view model's calculator. The view model's list LiveData refills the shared
 * mutableList that the adapter displays. The Date key opens a date picker that sets selectDate and
 * relabels that key, the album button fills billImagePath, and the Complete key checks the amount,
 * hands everything to the listener and dismisses the sheet.
 */
package com.dradanex.android.dami.module.add.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.GlideEngine
import com.dradanex.android.dami.common.enum_.AddContentEnum
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.common.view.KeyboardItemLineDecoration
import com.dradanex.android.dami.databinding.FragmentKeyboardBinding
import com.dradanex.android.dami.module.add.data.XRXKeyboardType
import com.dradanex.android.dami.module.add.model.XRXKeyboardModel
import com.dradanex.android.dami.module.add.viewmodel.XRXCalculatorInterface
import com.dradanex.android.dami.module.add.viewmodel.XRXKeyboardViewModel
import com.dradanex.android.dami.tool.formatWith
import com.dradanex.android.dami.tool.isSameDay
import java.util.Date

/**
 * Bottom-sheet amount keyboard. `type` comes in through the constructor, is kept in the arguments
 * so that the framework can rebuild the sheet with the no-argument constructor, and is handed to
 * the view model in onCreate.
 */
class KeyboardFragment() : BottomSheetDialogFragment() {

    constructor(type: AddContentEnum) : this() {
        arguments = Bundle().apply { putSerializable("type", type) }
    }

    /**
     * Reads the value back from the arguments on every access, so it must have been stored by the
     * one-argument constructor before onCreate runs.
     */
    val type: AddContentEnum get() = arguments?.getSerializable("type") as AddContentEnum

    private lateinit var binding: FragmentKeyboardBinding
    var callback: KeyboardDismissInterface? = null
    private lateinit var mPick: TimePickerView
    private lateinit var viewModel: XRXKeyboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new view model is made here for each fragment instance, so the keyboard state lasts
        // only as long as this fragment.
        viewModel = XRXKeyboardViewModel()
        viewModel.begin(type)
    }

    /**
     * Defaults to the moment the fragment is created and changes only when the picker reports a
     * date for an existing Date key.
     */
    private var selectDate: Date = Date()
    /**
     * Stays null unless the gallery returns a picture, and is passed unchanged to onComplete.
     */
    private var billImagePath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyboardBinding.inflate(inflater, container, false)
        subscribeUi()
        return binding.root
    }

    /**
     * The adapter keeps a reference to this same list, so the observer below must change it in
     * place rather than replace it; the date picker also searches it for the Date key.
     */
    private val mutableList = mutableListOf<XRXKeyboardModel>()

    private fun subscribeUi() {
        // Must come first because mPick is lateinit and the Date key calls mPick.show().
        initPickTime()
        val keyboardAdapter = XRXKeyboardAdapter(mutableList).apply {
            callback = object : XRXCalculatorInterface {
                override fun inputItem(item: XRXKeyboardModel) {
                    val expression = binding.keyboardValueText.text.toString()
                    // Every key, including Date and Complete, is first combined with the displayed
                    // expression by the calculator, and the result is written back before the key
                    // type is checked.
                    val value = viewModel.calculator(expression, item)
                    viewModel.text.set(value)
                    when (item.type) {
                        XRXKeyboardType.Date -> {
                            mPick.show()
                        }
                        XRXKeyboardType.Complete -> {
                            val calculatorResult = viewModel.convertValue()
                            val title = binding.keyboardEditText.text.toString()
                            // Only amounts from 1 to 100000000000 inclusive are accepted: 0 shows
                            // the toast, and so does 100000000001, and the sheet stays open in
                            // both cases.
                            if (calculatorResult < 1 || 100000000000 < calculatorResult) {
                                showToast(requireContext(), "数值超出所支持的范围")
                            } else {
                                // The label is needed because an unqualified callback here would
                                // resolve to the adapter's own callback property.
                                this@KeyboardFragment.callback?.onComplete(
                                    selectDate,
                                    calculatorResult,
                                    title,
                                    billImagePath
                                )
                                // Dismissing also runs onDismiss below, so the listener receives
                                // onComplete followed by onDismiss.
                                dismiss()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        binding.apply {
            // Hands the view model to the layout so its bindings can read it.
            viewModel = this@KeyboardFragment.viewModel
            keyboardListView.apply {
                addItemDecoration(KeyboardItemLineDecoration(requireContext()))
                adapter = keyboardAdapter
            }
        }
        viewModel.list.observe(viewLifecycleOwner, { items ->
            mutableList.clear()
            mutableList.addAll(items)
            // The whole list is refreshed because every item may have been replaced.
            keyboardAdapter.notifyDataSetChanged()
        })
        binding.onClickAlbumBt = View.OnClickListener {
            openAlbum()
        }
        // Category entries hide the type group; every other type leaves it visible.
        if (type == AddContentEnum.Category) {
            binding.keyboardTypeGroup.visibility = View.GONE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it follows Complete or not.
        callback?.onDismiss()
    }

    private fun openAlbum() {
        pickImage()
    }

    private fun pickImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
            .maxSelectNum(1)
            .isCompress(true)
            .minimumCompressSize(300)
            .compressQuality(30)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(medias: MutableList<LocalMedia>?) {
                    // Only the last returned item is used, and its compressed path is the one
                    // stored, since compression is turned on above.
                    medias?.lastOrNull()?.let {
                        billImagePath = it.compressPath
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    private fun initPickTime() {
        mPick = TimePickerBuilder(requireContext(), OnTimeSelectListener { date, _ ->
            mutableList.firstOrNull { it.type == XRXKeyboardType.Date }?.also { item ->
                // 选择了日期
                selectDate = date
                // When the picked date falls on today a fixed word is shown, otherwise a
                // yyyy/MM/dd string; if the list has no Date key, nothing here runs and selectDate
                // is not changed.
                val timeStr =
                    if (isSameDay(Date(), date)) "今天" else date.formatWith("yyyy/MM/dd")
                item.bean.name = timeStr
                // Only the row of the relabelled Date key is redrawn.
                val position = mutableList.indexOf(item)
                (binding.keyboardListView.adapter as XRXKeyboardAdapter).notifyItemChanged(position)
            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // The picker's dialog is laid out full width at the bottom, given a slide animation and a
        // light dim so it looks like the sheet it opens from.
        val dialog = mPick.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mPick.dialogContainerLayout.layoutParams = params
        dialog.window?.apply {
            setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
            setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            setDimAmount(0.3f)
        }
    }

    /**
     * Implemented by the host. onComplete receives the selected date, the checked amount, the text
     * of the note field and the picture path, which may be null.
     */
    interface KeyboardDismissInterface {
        fun onDismiss()
        fun onComplete(date: Date, value: Long, note: String, path: String?)
    }
}
