/*
 * Validates and submits a new nickname, reporting every outcome through tips and signalling
 * completion through finished. updateNickname checks locally and only then launches the request on
 * viewModelScope; fetchNickname passes straight through to the model.
 */
package com.dradanex.android.dami.module.userInfo.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.module.userInfo.model.NicknameModel
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.tool.isNickname
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NicknameViewModel : ViewModel() {

    private val model by lazy {
        NicknameModel()
    }

    val tips = MutableLiveData("")

    val finished = MutableLiveData(false)

    fun updateNickname(text: String?) {
        if (text.isNullOrEmpty()) {
            tips.value = "请输入昵称"
            return
        }
        // Checks run in order, so empty input is reported first; a 12-character entry that passes
        // isNickname still fails the length check below.
        if (!text.isNickname()) {
            tips.value = "请输入符合格式的昵称(4-20位中文、数字、字母)"
            return
        }
        if (text.length > 11) {
            tips.value = "输入字符串过长"
            return
        }

        viewModelScope.launch {
            val result = model.updateNickname(text)
            // A null result posts nothing.
            if (null == result) return@launch
            when (result) {
                is XRXResult.Success -> {
                    tips.value = result.msg
                    // finished turns true one second after the success message is posted; an Error
                    // never sets it.
                    delay(1000)
                    finished.value = true
                }
                is XRXResult.Error -> {
                    tips.value = result.msg
                }
            }
        }
    }

    suspend fun fetchNickname() = model.fetchNickname()

}
