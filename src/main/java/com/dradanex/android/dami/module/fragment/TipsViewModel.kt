/*
 * Builds a consent message with two tappable link regions and publishes it through LiveData.
 * begin() launches on viewModelScope, builds the spanned text on the IO dispatcher, then assigns
 * it to textSp after returning to the main dispatcher. Tapping a region writes 1 or 2 to link, and
 * observers react to that value.
 */
package com.dradanex.android.dami.module.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.common.log.XRXLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipsViewModel : ViewModel() {

    val textSp = MutableLiveData<SpannableStringBuilder>()
    /**
     * Stays 0 until a span is tapped, then holds 1 for the first marker or 2 for the second.
     */
    val link = MutableLiveData<Int>(0)

    fun begin() {
        viewModelScope.launch {

            val agreementClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    link.value = 1
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The base call applies the link color and underline, so the color set next
                    // replaces only the color and the underline remains.
                    super.updateDrawState(ds)
                    //设置颜色
                    ds.color = Color.BLUE
                }
            }
            val privacyClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    link.value = 2
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //设置颜色
                    ds.color = Color.BLUE
                }
            }
            val spannable = withContext(Dispatchers.IO) {
                val string =
                    "请您务必审慎阅读、充分理解 服务协议 和 隐私政策 各项条款,包括不限于:为了向你提供分享等服务,我们需要手机你的设备信息。你可阅读 <<服务协议>> 和 <<隐私政策>> 了解详细信息。如你同意,请点击 同意 开始接受我们的服务"
                // indexOf matches the bracketed markers, not the bare words earlier in the text,
                // and a missing marker gives -1, which setSpan rejects.
                val agreementIndex = string.indexOf("<<服务协议>>")
                val privacyIndex: Int = string.indexOf("<<隐私政策>>")
                XRXLog.e_log("index1->$agreementIndex 2->${privacyIndex} 总长度->${string.length}")
                SpannableStringBuilder(string).apply {
                    // Each marker is two brackets, four characters and two brackets, so index + 8
                    // spans the whole marker.
                    setSpan(agreementClick, agreementIndex, agreementIndex + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(privacyClick, privacyIndex, privacyIndex + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
            }
            // viewModelScope runs on the main dispatcher, so after withContext returns, assigning
            // value here happens on the main thread.
            textSp.value = spannable
        }
    }

    private fun fetchProtocolSp() {
    }

    //生成蓝色文字的：SpannableString
    private fun fetchSp(text: String): SpannableString {
        // With INCLUSIVE_INCLUSIVE, text later inserted at either end of the string is colored
        // too.
        val spannableString = SpannableString(text)
        //设置前景色为蓝色
        spannableString.setSpan(ForegroundColorSpan(Color.BLUE), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
