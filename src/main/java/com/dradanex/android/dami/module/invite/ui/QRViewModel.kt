/*
 * Turns the given text into a QR code bitmap by calling QRCodeUtil with 256, doing the work on the
 * IO dispatcher.
 */
package com.dradanex.android.dami.module.invite.ui

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.dradanex.android.dami.tool.QRCodeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QRViewModel : ViewModel() {
    suspend fun createQRCode(text: String): Bitmap {
        return withContext(Dispatchers.IO) {
            return@withContext QRCodeUtil.createQRCode(text, 256)
        }
    }
}
