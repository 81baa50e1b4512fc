/*
 * Holds compile-time string constants in a companion object, including the Bugly id that MyApp
 * passes to crash reporting.
 */
package com.dradanex.android.dami.module.app

/**
 *  常量类
 */

class XRXAppConstant {
    companion object {
        // 微信唯一标识
        const val wxId = "YOUR_WECHAT_APP_ID"

        // 默认配置
        const val defaultToken = "YOUR_DEFAULT_TOKEN"
        const val desKey = "YOUR_DES_KEY"

        /**
         * bugly 日志统计ID
         */
        const val buglyId = "YOUR_BUGLY_APP_ID"
    }
}
