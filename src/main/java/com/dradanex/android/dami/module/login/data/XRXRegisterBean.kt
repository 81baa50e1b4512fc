/*
 * Immutable registration data; accountIsValid is true only when workStatus equals 1, its default.
 */
package com.dradanex.android.dami.module.login.data

data class XRXRegisterBean(
    val md5Key: String? = null,
    val aesKey: String? = null,
    val phone: String? = null,
    val merchantId: String? = null,
    val workStatus: Int = 1
) {
    fun accountIsValid() = workStatus == 1
}
