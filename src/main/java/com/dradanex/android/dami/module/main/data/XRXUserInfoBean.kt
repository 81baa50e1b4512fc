/*
 * Carries user profile fields and maps them onto the database XRXUser type.
 */
package com.dradanex.android.dami.module.main.data

import com.dradanex.android.dami.db.XRXUser

data class XRXUserInfoBean(
    val mId: String = "",
    val workStatus: Int = 0,
    val nickName: String? = null,
    val headImgUrl: String? = null,
    val telNo: String? = null
) {

    /**
     * Copies every field across, with nickName going to nickname and mId going to id.
     */
    fun toDb() = XRXUser(
        nickname = nickName,
        telNo = telNo,
        headImgUrl = headImgUrl,
        id = mId,
        workStatus = workStatus
    )
}
