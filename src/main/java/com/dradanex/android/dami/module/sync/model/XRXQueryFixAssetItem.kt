package com.dradanex.android.dami.module.sync.model

/**
 * 查询资产列表响应/固定资产
 */
data class XRXQueryFixAssetItem(
    var faId: String? = null,   //固定资产Id
    var fixedAssetsName: String? = null,    //固定资产名称
    var fixedAssetsValue: String? = null,   //固定资产价值 单位：分
    var remark: String? = null, //固定资产备注
    var assetsType: String? = null, //固定资产类型
    var icon: String? = null,  //图标
    var cardNo: String? = null   //卡号
)
