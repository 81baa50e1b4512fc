/*
 * Drives a paged message list: refreshData resets the model's page info and publishes the first
 * page to messageList, while loadMoreData publishes each later page to loadMoreData or sets
 * endFlag when a page comes back empty. Both methods share model.mPageInfo and advance it only
 * after a non-empty page, so a refresh restarts paging from the first page.
 */
package com.dradanex.android.dami.module.message.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.module.message.model.MessageBean
import com.dradanex.android.dami.module.message.model.XRXMessageModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.launch

class MessageViewModel : ViewModel() {

    private val model: XRXMessageModel by lazy { XRXMessageModel() }

    val loadingFlag = MutableLiveData(false)

    val endFlag = MutableLiveData(false)

    val messageList = MutableLiveData<List<MessageBean>>()

    val loadMoreData = MutableLiveData<List<MessageBean>>()

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The reset comes before the fetch so that the request asks for the first page.
        model.mPageInfo.reset()
        loadingFlag.value = true
        endFlag.value = false
        viewModelScope.launch {
            val result = model.fetchMessage()
            if (result is XRXNetResult.Success) {
                loadingFlag.value = false
                if (!result.data.umList.isNullOrEmpty()) {
                    messageList.value = result.data.umList
                    // The page advances only on a non-empty result, so a failed or empty fetch
                    // asks for the same page again next time.
                    model.mPageInfo.nextPage()
                }
            } else {
                loadingFlag.value = false
            }
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreData() {
        XRXLog.d_log("加载更多~~")
        viewModelScope.launch {
            val result = model.fetchMessage()
            if (result is XRXNetResult.Success) {
                loadingFlag.value = false
                // A null or empty page marks the end, and the page info is left as it was.
                if (result.data.umList.isNullOrEmpty()) {
                    XRXLog.d_log("null->or")
                    endFlag.value = true
                } else {
                    loadMoreData.value = result.data.umList
                    model.mPageInfo.nextPage()
                }
            } else {
                loadingFlag.value = false
            }
        }
    }
}
