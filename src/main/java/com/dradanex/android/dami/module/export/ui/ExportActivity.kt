/*
 * Lets the user pick a year and month from a bottom-sheet picker, enter an email address and
 * request a bill export through ExportViewModel. The picked date goes to the view model, whose
 * formatted month string comes back through dateFormat into the date label. The send button passes
 * the typed email to the view model, and its result LiveData drives a toast and, on success, the
 * closing of the screen.
 */
package com.dradanex.android.dami.module.export.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityExportBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.export.viewModel.ExportViewModel
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExportActivity : BaseActivity() {

    private lateinit var mBinding: ActivityExportBinding
    private lateinit var mPick: TimePickerView
    /**
     * Built with a plain constructor on first use, so each activity instance holds its own view
     * model.
     */
    internal val mViewModel : ExportViewModel by lazy {
        ExportViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityExportBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // onUI needs mBinding already assigned, since it registers click handlers on the binding
        // and builds mPick, which the date click later shows.
        onUI()
        onData()
    }

    private fun onUI() {
        setTitle("导出账单")
        initPickTime()
        mBinding.setOnClickSelectDate {
            mPick.show()
        }
        mBinding.setOnClickSendBt {
            val email = mBinding.exportEmail.text.toString()
            mViewModel.sendExport(email)
        }
    }

    private fun onData() {
        // Success and Error both show their message as a toast; any other XRXResult case is
        // ignored.
        mViewModel.result.observe(this) {
            if (it is XRXResult.Success) {
                showToast(this, it.msg)
                // Close the screen shortly after a successful export
                mViewModel.viewModelScope.launch {
                    // The one-second pause lets the success toast be seen before finish closes the
                    // activity.
                    delay(1000)
                    finish()
                }
            } else if (it is XRXResult.Error) {
                showToast(this, it.msg)
            }
        }
        mViewModel.dateFormat.observe(this) {
            mBinding.exportTermDate.text = it
        }
    }

    private fun initPickTime() {
        // The callback runs on confirm, and the type array turns on only the year and month
        // columns, matching the yyyy-MM label; cancel does nothing, so the earlier date stays.
        mPick = TimePickerBuilder(this) { date, _ ->
            mViewModel.setDate(date)
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
        // Full width with zero side margins, anchored to the bottom, so the picker dialog sits
        // like a bottom sheet.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ).apply {
            leftMargin = 0
            rightMargin = 0
        }
        mPick.dialog.let {
            mPick.dialogContainerLayout.layoutParams = params
            it.window?.apply {
                // The dialog window slides in, stays at the bottom and dims the screen behind it
                // to 30 percent.
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.3f)
            }
        }
    }

}
