/*
 * Manages auto-bill schedules by pairing a remote scheduler API with a local database table. Each
 * public method is a suspend function that runs on the IO dispatcher. Adding and deleting call the
 * server first. The local table is changed only when the server reports success, so the server's
 * scheduler id becomes the local row id. When there is no API instance, every network method
 * returns null.
 */
package com.dradanex.android.dami.module.auto.model

import com.dradanex.android.dami.db.XRXAutoBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.defaultFormat

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoModel : XRXBaseServer() {

    /**
     * Built on first access and cached. If mRetro is null at that moment, this stays null even if
     * mRetro is set later.
     */
    private val mApi by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    /**
     * Returns four fixed rows, each with "暂无" as its value. Only the first and last set a
     * RadiusType (Top and Bottom). The last row also passes false positionally.
     */
    suspend fun configureData() = withContext(Dispatchers.IO) {
        listOf<AutoBean>(
            AutoBean(
                name = "类别",
                resName = "img_auto_bill_01",
                value = "暂无",
                radiusType = RadiusType.Top
            ), AutoBean(
                name = "起始日期", resName = "img_auto_bill_02", value = "暂无"
            ), AutoBean(
                name = "重复周期", resName = "img_auto_bill_03", value = "暂无"
            ), AutoBean(
                "记账", "img_auto_bill_04", "暂无", false, RadiusType.Bottom
            )
        )
    }

    suspend fun insertAutoBill(
        amount: Long, categoryId: Long, startDate: Date, repeat: Int
    ) = withContext(Dispatchers.IO) {
        // Every field is sent as a string, and the start date becomes the first execution time.
        val body = AutoBillAddReqBody(
            nextExecTime = startDate.defaultFormat(), ducId = categoryId.toString(), amount = amount.toString(), execFrequency = repeat.toString()
        )
        // Sets body on XRXUserApi.AddAppScheduler, then createPar builds the request parameters
        // from it.
        val par = XRXUserApi.AddAppScheduler.apply { this.body = body }.createPar()
        val res = mApi?.addAppScheduler(par)?.let { request(it) }
        return@withContext when (res) {
            is XRXNetResult.Success<AutoBillAddResp> -> {
                val id = res.data.schedulerId
                // The local row reuses the server's schedulerId as its id, so deleteAutoBill can
                // send auto.id back to the server.
                if (id != null) {
                    val autoBill = XRXAutoBill().also {
                        it.categoryId = categoryId
                        it.money = amount
                        // nextDate and startDay both begin at startDate.
                        it.nextDate = startDate
                        it.startDay = startDate
                        it.repeat = repeat
                        it.id = id.toLong()
                    }
                    XRXDatabase.getInstance()?.autoBillDao()?.insert(autoBill)
                    return@withContext XRXResult.Success(true, "插入自动记账成功")
                }
                // A success without a schedulerId stores nothing and yields null.
                null
            }
            is XRXNetResult.Error -> {
                XRXResult.Error("插入自动记账失败:${res.exception.message}")
            }
            else -> null
        }
    }

    /**
     * Reads only the local table and makes no server call.
     */
    suspend fun queryLiveAuto() = withContext(Dispatchers.IO) {
        return@withContext XRXDatabase.getInstance()?.autoBillDao()?.queryLiveAutoBill()
    }

    suspend fun deleteAutoBill(auto: XRXAutoBill) = withContext(Dispatchers.IO) {
        val res = mApi?.delAppScheduler(
            XRXUserApi.DelAppScheduler.apply {
                this.body = XRXDeleteAppSchedulerReqBody().also { it.schedulerId = auto.id.toString() }
            }.createPar()
        )?.let { request(it) }
        // The row is deleted locally only after server success. An Error is returned unchanged and
        // the local row is kept.
        return@withContext when (res) {
            is XRXNetResult.Success<XRXCommonBean> -> {
                XRXDatabase.getInstance()?.autoBillDao()?.delete(auto)
                res
            }
            is XRXNetResult.Error -> res
            // Null when there is no API instance or no request result was produced.
            null -> null
        }
    }
}
