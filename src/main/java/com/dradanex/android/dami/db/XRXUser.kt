package com.dradanex.android.dami.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用戶本地缓存数据
 */
@Entity(tableName = "xrx_users")
data class XRXUser(

    @PrimaryKey
    var id: String = "",
    var nickname: String? = null,
    var workStatus : Int = 0,
    var headImgUrl: String? = null,
    var telNo: String? = null
) {
    /**
     * 转换当前头像链接
     */
    fun convertHead(): String? = headImgUrl?.replace("\\", "/", true)

}
