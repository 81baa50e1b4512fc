/*
 * Holds the state of the portrait picker. begin() loads the selectable portraits into beans, and
 * setBean or a successful uploadImage records the current choice and publishes its URL to
 * headerUrl. updateHeader then submits that choice, and request failures reach the screen as text
 * in tips.
 */
package com.dradanex.android.dami.module.fragment.portrait.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.fragment.portrait.model.PortraitBean
import com.dradanex.android.dami.module.fragment.portrait.model.PortraitModel
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.launch

class PortraitViewModel: ViewModel() {
    /**
     * Current choice, null until setBean or a successful upload; updateHeader returns false while
     * it is null.
     */
    private var bean: PortraitBean? = null

    val beans: MutableLiveData<List<PortraitBean>> = MutableLiveData()

    val headerUrl = MutableLiveData<String>()
    val tips = MutableLiveData<String>()
    private val model: PortraitModel by lazy { PortraitModel() }

    fun begin() {
        queryDefaultHeader()
    }

    private fun queryDefaultHeader() {
        viewModelScope.launch {
            val result = model.fetchPortrait()
            if (result is XRXResult.Success) {
                beans.value = result.data
            } else if (result is XRXResult.Error) {
                tips.value = result.msg
            }
        }
    }

    fun setBean(bean: PortraitBean) {
        this.bean = bean
        bean.imgUrl?.let {
            headerUrl.value = it
        }
    }

    suspend fun updateHeader(): Boolean {
        bean?.let {
            return model.updateHeaderUrl(it)
        }
        return false
    }

    fun uploadImage(path: String) {
        viewModelScope.launch {
            val result = model.upload(path)
            if (result is XRXNetResult.Success) {
                val url = result.data.imgUrl
                // A successful upload without an imgUrl changes neither headerUrl nor bean.
                url?.let {
                    headerUrl.value = it
                    // The uploaded image becomes the choice with id -1, but it is not added to
                    // beans.
                    bean = PortraitBean(-1, it)
                }
            } else if (result is XRXNetResult.Error) {
                tips.value = result.exception.message
            } else {
                tips.value = "上传图片失败"
            }
        }
    }
}
