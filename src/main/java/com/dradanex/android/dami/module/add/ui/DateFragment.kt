/*
 * Shows a dialog with a date picker. Confirming turns the picked year, month and day into a Date,
 * passes it to callback, and closes the dialog. Cancelling only closes it. The caller must set
 * callback before the user confirms, or the picked date is lost.
 */
package com.dradanex.android.dami.module.add.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dradanex.android.dami.databinding.FragmentDateBinding
import java.util.Calendar
import java.util.Date

class DateFragment : DialogFragment() {

    private lateinit var mBinding: FragmentDateBinding

    /**
     * Set by whoever shows the dialog; when it is null, the confirm button only dismisses.
     */
    var callback: OnXRXDateSelectInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDateBinding.inflate(inflater, container, false)
        onSubUI()
        onSubData()
        return mBinding.root
    }

    private fun onSubUI() {
        mBinding.onClickCancelBt = View.OnClickListener { dismiss() }
        mBinding.onClickSureBt = View.OnClickListener {
            val datePicker = mBinding.datePicker
            val year = datePicker.year
            val month = datePicker.month
            val day = datePicker.dayOfMonth
            // The Calendar starts at the current moment, so the hour, minute and second of the
            // returned Date keep the current time. DatePicker.month and Calendar months both count
            // from zero, so the value is passed on unchanged.
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            val date = calendar.time
            callback?.onSelectDate(date)
            dismiss()
        }
    }

    private fun onSubData() {
    }

    // Hides the day spinner of the system date picker
    private fun hideDay() {
        val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
        if (daySpinnerId != 0) {
            val daySpinner = mBinding.datePicker.findViewById<View>(daySpinnerId)
            daySpinner.visibility = View.GONE
        }
    }

    interface OnXRXDateSelectInterface {
        fun onSelectDate(date: Date)
    }
}
