/*
 * Serializable asset entry whose defaults describe a locked item with no card and id 0.
 */
package com.dradanex.android.dami.module.fixasset.model

import java.io.Serializable

data class XRXPlayableBean(
        val cardNo: Boolean = false,
        val fixAssetId: Int = 0,
        val name: String? = null,
        val lock: Boolean = true,
        val icon: String? = null) : Serializable
