/*
 * Sends a new fixed asset to the server on the IO dispatcher and, once the server returns an id,
 * stores the same fields in the local database. The form values are set as the body of
 * XRXUserApi.AddFixedAssets before createPar builds the request, and request() turns the call into
 * a success or error result.
 */
package com.dradanex.android.dami.module.fixasset.model

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXFixAsset
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添加固定资产，成功后写入本地数据库
 */
class FixAssetAddModel : XRXBaseServer() {

    /**
     * Null when mRetro is null, and then addFixAsset returns null without making a request.
     */
    private val api by lazy { mRetro?.create(XRXUserApiFun::class.java) }

    suspend fun addFixAsset(name:String, money:String, mark:String, type:Int, icon:String,cardNo:String) = withContext(Dispatchers.IO){
        with(
            createPar(
                XRXUserApi.AddFixedAssets.apply {
                    // type is sent as text, so 3 becomes "3".
                    body = XRXFixAssetAddBody(name, money, mark, "$type", icon,cardNo)
                }
            )
        ){
            // 没有可用的接口时不返回结果
            val result = api?.addFixedAssets(this)?.let { request(it) } ?: return@withContext null

            when (result) {
                is XRXNetResult.Success -> result.data.faId?.let {
                    val fixAsset = XRXFixAsset().apply {
                        id = it.toLong()
                        this.assetsType = type
                        this.cardNo = cardNo
                        this.name = name
                        this.note = mark
                        // money must parse as a whole number; "12.5" or "" makes toLong throw,
                        // after the server has already accepted the asset.
                        this.value = money.toLong()
                        this.icon = icon
                    }

                    // If the database or DAO is null the insert is skipped, but success is still
                    // returned.
                    XRXDatabase.instance?.fixAssetDao()?.insert(fixAsset)
                    XRXResult.Success(result.data,"添加资产成功")
                }
                is XRXNetResult.Error -> XRXResult.Error("添加资产失败")
            }
        }
    }
}
