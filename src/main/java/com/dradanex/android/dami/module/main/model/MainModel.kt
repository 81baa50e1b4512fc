/*
 * Runs the main screen's data work on the IO dispatcher. It loads the user profile into the user
 * table and uploads bills saved without a server id. It also posts due recurring bills, then sends
 * their new schedule or their deletion to the server, and it reads or creates the launch record.
 * Each network call first sets the body on a shared XRXUserApi object, then builds parameters from
 * it with createPar, so the body must be set right before createPar. When api is null, every api?.
 * call yields null, no success branch runs and only local work happens.
 */
package com.dradanex.android.dami.module.main.model

import com.dradanex.android.dami.db.XRXAutoBill
import com.dradanex.android.dami.db.XRXAutoBillDao
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXLaunchInfo
import com.dradanex.android.dami.db.XRXUserDao
import com.dradanex.android.dami.module.auto.model.XRXDeleteAppSchedulerReqBody
import com.dradanex.android.dami.module.auto.model.XRXUpdateAppSchedulerReqBody
import com.dradanex.android.dami.module.bill.model.XRXAddBillBody
import com.dradanex.android.dami.module.main.data.XRXUserReqBody
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.defaultFormat

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainModel(private val userDao: XRXUserDao) : XRXBaseServer() {


    /**
     * Built once on first use from mRetro. If mRetro is null at that moment, lazy keeps that null
     * for all later calls.
     */
    private val api: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    /**
     * 获取用户信息
     */
    suspend fun fetchUserInfo() {
        withContext(Dispatchers.IO) {
            val body = XRXUserApi.UserInfo
            body.body = XRXUserReqBody()
            val par = createPar(body)
            val resp = api?.fetchUser(par)?.let { request(it) }
            if (resp is XRXNetResult.Success) {
                // Only a Success result is written to the user table. Any other result leaves it
                // unchanged.
                userDao.insert(resp.data.toDb())
            } else if (resp is XRXNetResult.Error) {
            }
        }
    }

    /**
     * 同步无网状态下存储的账单
     */
    suspend fun syncNoNetBill() {
        withContext(Dispatchers.IO) {
            val billDao = XRXDatabase.instance?.billDao() ?: return@withContext
            // Bills with a null dubId have no server id yet. Bills that already have one are
            // skipped, so a repeated sync does not upload them twice.
            val noNetList = billDao.queryAllBill()?.filter { it.dubId == null } ?: return@withContext
            if (noNetList.isEmpty()) return@withContext
            noNetList.forEach { bill ->
                val body = XRXAddBillBody()
                body.toSelfWith(bill)
                // The shared AddBill body is overwritten for each bill, so createPar must follow
                // it within the same iteration.
                XRXUserApi.AddBill.body = body
                val par = createPar(XRXUserApi.AddBill)
                val resp = api?.addBill(par)?.let { request(it) }
                if (resp is XRXNetResult.Success) {
                    // Only a successful upload stores the server's dubId. Failed bills keep a null
                    // dubId and are picked up again by the next sync.
                    bill.dubId = resp.data.dubId
                    billDao.update(bill)
                }
            }
        }
    }

    /**
     * 入账定期账单
     */
    suspend fun excAutoBill() {
        withContext(Dispatchers.IO) {
            val autoBillDao = XRXDatabase.instance?.autoBillDao() ?: return@withContext
            val list = autoBillDao.queryAutoBill() ?: return@withContext
            val billDao = XRXDatabase.instance?.billDao()
            // now is taken once, so every entry is compared against the same moment.
            val now = Date()
            // Entries with repeat 0 or less are deleted at once. Others post their due bills
            // first, then are deleted if no repeats remain, or else updated.
            list.forEach { auto ->
                if (auto.repeat > 0) {
                    (XRXDatabase.instance?.categoryDao()
                        ?.queryCategory(auto.categoryId)
                        ?.lastOrNull()
                        ?.let { category ->
                            var date = auto.nextDate
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            // Posts one bill per missed month, from nextDate up to now while
                            // repeats remain, with each bill dated at its due date. For example,
                            // nextDate 15 Jan and now 20 Mar post bills for 15 Jan, 15 Feb and 15
                            // Mar, move nextDate to 15 Apr and lower repeat by 3.
                            while ((now.compareTo(date)) > 0 && auto.repeat > 0) {
                                //入账
                                val bill = XRXBill().apply {
                                    categoryId = auto.categoryId
                                    money = auto.money
                                    isIncome = category.isIncome
                                    this.date = date
                                }
                                // If billDao is null the bill is not stored, but repeat and
                                // nextDate still advance below.
                                billDao?.insert(bill)
                                // Calendar clamps the day when adding a month, so 31 Jan becomes
                                // 28 or 29 Feb, and later months continue from that smaller day.
                                calendar.add(Calendar.MONTH, 1)
                                date = calendar.time
                                auto.apply {
                                    repeat--
                                    nextDate = date
                                }
                            }
                        })
                    // If the category lookup returns nothing, no bills are posted and repeat is
                    // unchanged, but the entry is still updated or deleted here.
                    if (auto.repeat < 1) {
                        deleteAutoBill(autoBillDao, auto)
                    } else {
                        update(autoBillDao, auto)
                    }
                } else {
                    deleteAutoBill(autoBillDao, auto)
                }
            }
        }
    }

    /**
     * 更新定期账单数据
     */
    private suspend fun update(autoBillDao: XRXAutoBillDao, auto: XRXAutoBill) {
        // The server receives the id, the formatted nextDate and repeat, all as strings.
        val updateBody = XRXUpdateAppSchedulerReqBody(
            auto.id.toString(),
            defaultFormat(auto.nextDate),
            auto.repeat.toString()
        )
        XRXUserApi.UpdateAppScheduler.body = updateBody
        val updatePar = createPar(XRXUserApi.UpdateAppScheduler)
        api?.updateAppScheduler(updatePar)?.let { request(it) }
        // The local row keeps the new nextDate and repeat whatever the server answers, so the
        // bills already posted are not posted again by the next run.
        autoBillDao.update(auto)
    }

    /**
     * 删除定期账单数据
     */
    private suspend fun deleteAutoBill(autoBillDao: XRXAutoBillDao, auto: XRXAutoBill) {
        val delBody = XRXDeleteAppSchedulerReqBody().apply {
            schedulerId = auto.id.toString()
        }
        XRXUserApi.DelAppScheduler.body = delBody
        val delPar = createPar(XRXUserApi.DelAppScheduler)
        val delResp = api?.delAppScheduler(delPar)?.let { request(it) }
        // The local row is removed only after the server confirms. On failure it stays, and
        // because its repeat is still below 1, the next excAutoBill run tries the deletion again.
        if (delResp is XRXNetResult.Success) {
            autoBillDao.delete(auto)
        }
    }

    /**
     * 获取用户首次启动信息
     */
    suspend fun fetchLaunch() = withContext(Dispatchers.IO) {
        val dao = XRXDatabase.instance?.launchDao()
        val list = dao?.fetchLaunch()
        // Returns the first stored launch record. When none exists, a default XRXLaunchInfo is
        // inserted and returned; if the database instance is null, that default is returned
        // without being stored.
        list?.firstOrNull() ?: XRXLaunchInfo().apply {
            dao?.insert(this)
        }
    }

    /**
     * 更新用户首次启动信息
     */
    suspend fun updateLaunch(flag: Boolean): Unit = withContext(Dispatchers.IO) {
        val dao = XRXDatabase.instance?.launchDao()
        val list = dao?.fetchLaunch()
        // With no stored record nothing changes, so a record must already exist, for example one
        // created by fetchLaunch.
        list?.firstOrNull()?.apply {
            argee = flag
            dao?.update(this)
        }
    }

}
