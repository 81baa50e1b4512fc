/*
 * Loads a list of XRXFBean through CustomerModel and publishes it on beans. Failure messages and
 * the copy confirmation both go to the shared tips LiveData, so an observer of tips sees whichever
 * was set last. The work runs in viewModelScope, so results are assigned on the main thread.
 */
package com.dradanex.android.dami.module.customer.viewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.customer.model.CustomerModel
import com.dradanex.android.dami.module.customer.model.XRXFBean
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.launch

class CustomerViewModel : ViewModel() {
    private val model:CustomerModel by lazy {
        CustomerModel()
    }
    val beans = MutableLiveData<List<XRXFBean>>()
    val tips = MutableLiveData<String>("")
    fun fetchKfInfo()
    {
        viewModelScope.launch {
            val result = model.fetchKfInfo()
            // A null result, meaning the model produced nothing, leaves both beans and tips
            // unchanged.
            when(result)
            {
                is XRXResult.Success->{
                    // A Success whose data is null keeps the previous list rather than clearing
                    // it.
                    result.data?.let {
                        beans.value = it
                    }
                }
                is XRXResult.Error->{
                    tips.value = result.msg
                }
                null -> {}
            }

        }
    }

    fun copy(content:String?,context: Context)
    {
        // Null or empty content returns early, so the clipboard and tips are left untouched.
        if (content.isNullOrEmpty())
        {
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, content)
        clipboard.setPrimaryClip(clip)
        tips.value = "复制成功"
    }
}
