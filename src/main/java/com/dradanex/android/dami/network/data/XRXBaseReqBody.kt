/*
 * Base for request bodies: nonceStr is set per instance at construction, and subclasses return
 * their own sign entries.
 */
package com.dradanex.android.dami.network.data

import com.dradanex.android.dami.tool.randomStr

abstract class XRXBaseReqBody {
    @JvmField
    val nonceStr = randomStr("d")

    /**
     * 每个接口签名方法
     */
    abstract fun fetchSign(): List<String>
}
