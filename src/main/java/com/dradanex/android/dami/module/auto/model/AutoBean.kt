/*
 * Describes one module entry; only value is a var, so it can change after construction.
 */
package com.dradanex.android.dami.module.auto.model

data class AutoBean(
    val name:String? = null,//模块名字
    val resName:String? = null,//图片的资源名字
    var value:String? = null,//初始就显示的数据
    val hasMore:Boolean = true,//是否有跳转更多
    val radiusType: RadiusType = RadiusType.None//圆角方式
)
