/*
 * Supplies spending and income categories for the add screen from three sources: a JSON asset
 * bundled with the app, the local Room-style database and a remote user-category API. Each suspend
 * function switches to Dispatchers.IO, so callers may start it from the main thread. Network calls
 * build a request body, set it on an XRXUserApi entry, turn that entry into a URL with createPar
 * and pass the resulting call to request.
 */
package com.dradanex.android.dami.module.add.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.add.data.GroupCategory
import com.dradanex.android.dami.module.add.data.XRXAddCategoryReqBody
import com.dradanex.android.dami.module.add.data.XRXAddCategoryResp
import com.dradanex.android.dami.module.add.data.XRXDelCategoryReqBody
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStreamReader

class CustomCategoryModel : XRXBaseServer() {

    /// 获取本地的数据
    companion object {
        const val JSON_PATH = "categorys.json"
    }

    /**
     * Created once, on first use, from the base server's mRetro. If mRetro is null at that moment,
     * the lazy value stays null for good.
     */
    private val mRep: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }


    /**
     * Returns null only on IOException, such as a missing asset. Gson parse errors are not caught
     * and reach the caller.
     */
    suspend fun readerJson(context: Context): List<GroupCategory>? = withContext(Dispatchers.IO) {
        try {
            context.assets.open(JSON_PATH).use {
                JsonReader(InputStreamReader(it, Charsets.UTF_8)).use { reader ->
                    val listType = object : TypeToken<List<GroupCategory>>() {}.type
                    Gson().fromJson<List<GroupCategory>>(reader, listType)
                }
            }
        } catch (e: IOException) {
            XRXLog.d_log("crash->$e")
            null
        }
    }

    suspend fun addCategoryResp(item: XRXCategory): XRXNetResult<XRXAddCategoryResp> =
        withContext(Dispatchers.IO) {
            // With no API service this returns an Error result, while deleteCategory returns null
            // in the same case.
            val api = mRep ?: return@withContext XRXNetResult.Error(Exception("mRep 为空"))
            // Adding sends the local id, while deletion sends serverId.
            val body = XRXAddCategoryReqBody(
                dbcId = item.id,
                dbcText = item.name,
                mnyDirection = item.fetchMnyDirection()
            )
            val par = XRXUserApi.AddUserCategory
            par.setBody(body)
            val url = createPar(par)
            request(api.addUserCategory(url))

        }

    suspend fun insertCategory(item: XRXCategory) {
        withContext(Dispatchers.IO) {
            // Does nothing when the database or its DAO is null.
            XRXDatabase.getInstance()?.categoryDao()?.insert(item)
        }
    }

    suspend fun deleteCategory(item: XRXCategory): XRXNetResult<XRXCommonBean>? =
        withContext(Dispatchers.IO){
            // The body must be set before createPar reads the entry.
            val body = XRXDelCategoryReqBody(ducId=item.serverId)
            val par = XRXUserApi.DelUserCategory
            par.setBody(body)
            val url = createPar(par)
            mRep?.delUserCategory(url)?.run {
                request(this)
            }
        }

    suspend fun findBillWith(item: XRXCategory): List<XRXBill>? =
        withContext(Dispatchers.IO) {
            // Matches bills on the local category id and returns null when the database is
            // unavailable.
            XRXDatabase.getInstance()?.billDao()?.queryBillWithCategory(item.id)
        }



}
