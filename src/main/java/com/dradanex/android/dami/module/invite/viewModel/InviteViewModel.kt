/*
 * Fetches the share-registration URL when begin is called and hands the outcome to observers
 * through two LiveData fields. The request runs in viewModelScope, so it is cancelled with the
 * ViewModel. On success, items gets a two-entry list; on error, tips gets the server message.
 */
package com.dradanex.android.dami.module.invite.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.invite.model.InviteBean
import com.dradanex.android.dami.module.invite.model.InviteModel
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.launch

class InviteViewModel : ViewModel() {

    private val model by lazy {
        InviteModel()
    }
    val items : MutableLiveData<List<InviteBean>> = MutableLiveData()
    /**
     * Starts as an empty string, so observers get a non-null value before any error arrives.
     */
    val tips = MutableLiveData("")

    fun begin() {
        viewModelScope.launch {
            val result = model.fetchShareRegUrl()
            // A null result is ignored, so neither items nor tips changes and observers see
            // nothing.
            if (null != result) {
                when (result) {
                    is XRXResult.Success ->{
                        // Both entries carry the same share URL.
                        val data = listOf(
                            InviteBean(
                                R.mipmap.invite_copy, "复制链接", result.data.shareRegUrl),
                            InviteBean(
                                R.mipmap.invite_qr, "二维码", result.data.shareRegUrl))
                        items.value = data
                    }
                    is XRXResult.Error -> {
                        tips.value = result.msg
                    }
                }
            }
        }
    }

}
