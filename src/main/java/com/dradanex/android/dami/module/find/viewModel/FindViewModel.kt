/*
 * Loads the find screen's data. begin starts the banner and notice requests concurrently in
 * viewModelScope and publishes each non-empty result to its LiveData. Only after both finish does
 * it query the user mode status, which is posted to userMode and, when it has a funUrl, loaded
 * into the WebView from WebHelper.
 */
package com.dradanex.android.dami.module.find.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.WebHelper
import com.dradanex.android.dami.module.find.bean.FindBean
import com.dradanex.android.dami.module.find.bean.XRXNoticeItem
import com.dradanex.android.dami.module.find.bean.XRXQueryBanner
import com.dradanex.android.dami.module.find.bean.XRXUserModeStatusResp
import com.dradanex.android.dami.module.find.model.FindModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class FindViewModel : ViewModel() {

    /**
     * The model is built on the first call to begin or fetchFuncList.
     */
    private val mModel by lazy { FindModel() }

    val banners = MutableLiveData<List<XRXQueryBanner>>()
    val notices = MutableLiveData<List<XRXNoticeItem>>()
    val userMode = MutableLiveData<XRXUserModeStatusResp>()

    fun begin() {
        viewModelScope.launch {
            // Load banners and notices in parallel, then query the user mode status
            listOf(
                async {
                    val bannerResult = mModel.queryBannerList()
                    if (bannerResult is XRXNetResult.Success) {
                        val data = bannerResult.data.bannerList
                        if (!data.isNullOrEmpty()) {
                            // A failed request or an empty or null list leaves the previous value
                            // in place.
                            banners.value = data
                        }
                    }
                },
                async {
                    val res = mModel.queryNoticeList()
                    if (res is XRXNetResult.Success) {
                        res.data.proclamationList?.let {
                            if (it.isNotEmpty()) {
                                notices.value = it
                            }
                        }
                    }
                }
            ).awaitAll()
            // This waits for both requests; if either throws, awaitAll rethrows and the status
            // query never runs.
            fetchUserModeStatus()
        }
    }

    fun fetchFuncList(): List<FindBean> = mModel.fetchFuncList()

    private fun fetchUserModeStatus() {
        viewModelScope.launch {
            val res = mModel.queryUserModeStatus()
            if (res is XRXNetResult.Success) {
                userMode.value = res.data
                // If fetchWebView returns null, funUrl is dropped without being loaded.
                res.data.funUrl?.let { funUrl ->
                    WebHelper.fetchWebView()?.loadUrl(funUrl)
                }
            }
        }
    }

}
