/*
 * Supplies the home screen's data: a fixed list of shortcut entries, all stored bills, a monthly
 * summary grouped by day, and bill deletion. configureBeans takes a bill list, such as the one
 * loadBill returns, and keeps only one month. It uses filterDate to find the distinct days, then
 * emits a header bean for each day followed by one bean per bill. deleteBill deletes locally only
 * when no login is stored; otherwise it calls the server first and removes the local row only
 * after success. All public work runs on Dispatchers.IO, and when the database has no instance the
 * dao is null and its calls are skipped.
 */
package com.dradanex.android.dami.module.home.model

import android.content.Context
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.bill.model.XRXDelBillBody
import com.dradanex.android.dami.module.budget.ui.BudgetActivity
import com.dradanex.android.dami.module.fixasset.ui.FixassetActivity
import com.dradanex.android.dami.module.home.viewmodels.HomeFastViewModel
import com.dradanex.android.dami.module.invoice.ui.InvoiceActivity
import com.dradanex.android.dami.module.search.ui.BillSearchActivity
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXRespBody
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.isSameDay
import com.dradanex.android.dami.tool.isSameMonth
import com.dradanex.android.dami.tool.toStandardString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

class XRXHomeModel : XRXBaseServer() {

    /**
     * Resolved on first use; stays null if XRXDatabase has no instance, in which case loadBill
     * returns null and deletes remove nothing locally.
     */
    private val dao by lazy {
        XRXDatabase.instance?.billDao()
    }

    suspend fun configureFastFunc() = withContext(Dispatchers.IO) {
        // Each entry pairs a key, a label and an activity class, and callers get them in this
        // order.
        listOf(
            HomeFastViewModel(
                "home_fixasset",
                "资产管理",
                FixassetActivity::class.java
            ),
            HomeFastViewModel(
                "home_budget",
                "预算管理",
                BudgetActivity::class.java
            ), HomeFastViewModel(
                "home_pay",
                "账单明细",
                BillSearchActivity::class.java
            ), HomeFastViewModel(
                "home_bill",
                "发票助手",
                InvoiceActivity::class.java
            )
        )
    }

    suspend fun loadBill() = withContext(Dispatchers.IO) {
        dao?.queryBills()
    }

    /**
     * Every bill must have a non-null date, or this throws. A month with no bills gives zero totals
     * and null beans.
     */
    suspend fun configureBeans(context: Context, list: List<XRXBill>, date: Date) =
        withContext(Dispatchers.IO) {
            val monthDateBills = list.filter {
                it.date!!.isSameMonth(date)
            }
            if (monthDateBills.isEmpty()) return@withContext XRXHomeResult(0L.toStandardString(), 0L.toStandardString(), null)
            // Month totals are split by isIncome; the result takes pay first, then income.
            val monthIncome = monthDateBills.filter { it.isIncome }.sumOf { it.money }
            val monthPay = monthDateBills.filter { !it.isIncome }.sumOf { it.money }
            val beans = mutableListOf<XRXBillBean>()
            filterDate(monthDateBills).forEach {
                // The day header carries the sum of every bill's money on that day, income or not,
                // with billId 0 and the day's Date.
                val dayBills = list.filter { that -> that.date!!.isSameDay(it) }
                val dayIncome = dayBills.sumOf { that -> that.money }
                beans.add(
                    XRXBillBean(
                        null,
                        0,
                        dayIncome.toStandardString(),
                        it,
                        0
                    )
                )
                // Bills whose icon name is null get no bean of their own. getIdentifier returns 0
                // when no drawable has that name.
                dayBills.onEach { that ->
                    that.fetchSelectIconName()?.let { name ->
                        val resourceId: Int = context.resources.getIdentifier(
                            name, "drawable",
                            context.applicationContext.packageName
                        )
                        beans.add(
                            XRXBillBean(
                                that.fetchName(),
                                resourceId,
                                that.money.toStandardString(),
                                null,
                                that.id
                            )
                        )
                    }
                }
            }
            XRXHomeResult(monthPay.toStandardString(), monthIncome.toStandardString(), beans)
        }

    /**
     * Returns one Date per distinct day, newest day first, and each Date is the earliest bill time
     * of its day. For example, bills at 3rd 10:00, 3rd 18:00 and 5th 09:00 give [5th 09:00, 3rd
     * 10:00].
     */
    private fun filterDate(list: List<XRXBill>): List<Date> {
        val sorted = list.sortedBy { it.date }
        if (sorted.isEmpty()) return emptyList()
        val date = sorted.first().date
        val days = mutableListOf(date!!)
        var lastDay = date
        // The first bill is visited again but matches lastDay, so it is not added twice. Comparing
        // each bill only with the last kept day works because the list is sorted ascending.
        sorted.forEach {
            val day = it.date
            if (!day!!.isSameDay(lastDay!!)) {
                lastDay = day
                days.add(lastDay)
            }
        }
        days.sortDescending()
        return days
    }

    suspend fun deleteBill(bean: XRXBillBean) =
        withContext(Dispatchers.IO) {
            // The last stored login decides the path; with none, the deletion is local only and
            // null is returned.
            val login = XRXDatabase.instance?.loginDao()?.findLogin()?.lastOrNull()
            val bill = dao?.queryBill(bean.billId)
            when {
                login == null -> {
                    bill?.apply {
                        dao?.delete(this)
                    }
                    return@withContext null
                }
                bill == null -> {
                    return@withContext null
                }
                else -> {
                    val body =
                        XRXDelBillBody(
                            bill.id.toString(),
                            bill.dubId
                        )
                    // The body is set on the shared DelBill object before createPar is called with
                    // it.
                    XRXUserApi.DelBill.setBody(body)
                    val par = createPar(XRXUserApi.DelBill)
                    var call: Call<XRXRespBody<XRXCommonBean>>? = null
                    mRetro?.apply {
                        create(XRXUserApiFun::class.java)?.let {
                            call = it.delBill(par)
                        }
                    }
                    // Null when there is no Retrofit instance or the API object cannot be created,
                    // and the local row then stays. The local row is removed only on a Success
                    // result.
                    return@withContext call?.let {
                        when (val result = this@XRXHomeModel.request(it)) {
                            is XRXNetResult.Success -> {
                                dao?.delete(bill)
                                XRXNetResult.Success(result.data)
                            }
                            is XRXNetResult.Error -> {
                                XRXNetResult.Error(result.exception)
                            }
                        }
                    }
                }
            }
        }
}
