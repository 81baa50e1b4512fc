/*
 * Response payload holding the contact list; an absent list stays null.
 */
package com.dradanex.android.dami.module.customer.model

data class XRXKFResp(
    val kfList: List<XRXFBean>? = null
)
