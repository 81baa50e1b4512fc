/*
 * Supplies the share screen with three share targets, chat, timeline and link, which all carry the
 * same URL. fetchData publishes them through beans; when no URL is given, it first asks ShareModel
 * for a share-registration URL off the main thread. A failed request leaves beans unchanged and
 * sets tips to a fixed failure message.
 */
package com.dradanex.android.dami.module.share.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.invite.model.XRXShareRegResp
import com.dradanex.android.dami.module.share.model.ShareBean
import com.dradanex.android.dami.module.share.model.ShareModel
import com.dradanex.android.dami.module.share.model.ShareType
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel : ViewModel() {

    private val model: ShareModel by lazy {
        ShareModel()
    }

    val beans = MutableLiveData<List<ShareBean>>()

    val tips = MutableLiveData("")

    fun fetchData(url: String?) {
        viewModelScope.launch {
            if (url != null) {
                // A given URL needs no request, so the list is set at once on the main thread.
                beans.value = listOf(
                    ShareBean(type = ShareType.Chat, url = url),
                    ShareBean(type = ShareType.TimeLine, url = url),
                    ShareBean(type = ShareType.Link, url = url)
                )
            } else {
                // Only the request runs on IO; the coroutine then resumes on the main thread,
                // where LiveData.value must be set.
                val shareBeans = withContext(Dispatchers.IO) {
                    val res = model.fetchShareRegUrl()
                    if (res is XRXResult.Success) {
                        // A success with null data still yields three entries, each with a null
                        // url.
                        val resp = res.data as XRXShareRegResp?
                        val shareUrl = resp?.shareRegUrl
                        listOf(
                            ShareBean(type = ShareType.Chat, url = shareUrl),
                            ShareBean(type = ShareType.TimeLine, url = shareUrl),
                            ShareBean(type = ShareType.Link, url = shareUrl)
                        )
                    } else {
                        null
                    }
                }
                if (shareBeans == null) {
                    tips.value = "分享链接失败"
                } else {
                    beans.value = shareBeans
                }
            }

        }
    }

}
