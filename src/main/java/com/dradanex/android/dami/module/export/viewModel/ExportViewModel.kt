/*
 * Holds the chosen export month and runs the export request, checking the email first and
 * publishing each outcome through result for the activity to observe.
 */
package com.dradanex.android.dami.module.export.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.export.model.ExportModel
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.tool.formatWith
import com.dradanex.android.dami.tool.isEmail
import java.util.Date
import kotlinx.coroutines.launch

class ExportViewModel : ViewModel() {
    private val model : ExportModel by lazy { ExportModel() }
    val result = MutableLiveData<XRXResult<XRXCommonBean>>()
    /**
     * Shows the placeholder text until setDate replaces it with a year-month string.
     */
    val dateFormat = MutableLiveData("默认")
    /**
     * Defaults to the current time, so sending without picking uses the moment the view model was
     * created.
     */
    private var date : Date = Date()
    fun setDate(other: Date) {
        date = other
        dateFormat.value = other.formatWith("yyyy-MM")
    }

    fun sendExport(email: String) {
        // An invalid address posts an Error at once and no request is made.
        if (!email.isEmail()) {
            result.value = XRXResult.Error("请输入正确的邮箱地址")
            return
        }
        viewModelScope.launch {
            val export = model.sendExport(date, email)
            // A null response leaves result unchanged, so the screen shows nothing for that
            // attempt.
            export?.let { result.value = it }
        }
    }
}
