/*
 * Starts third-party SDKs in GlobalScope; startSdk returns once the job is launched, without
 * waiting for it.
 */
package com.dradanex.android.dami.common.thirdsdk

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ThirdSdkManager {
    suspend fun startSdk(context: Context) {
       GlobalScope.launch {
            startWeChat(context)
        }
    }

     fun startWeChat(context: Context) {
    }
}
