/*
 * Checks that after signing out and logging in again by SMS, the app refills its local tables from
 * the server. The first session writes a bill, an auto bill, a budget, a fixed asset and an
 * invoice through the app's model classes, so the server holds them. Signing out must empty the
 * bill table; smsLogin with the same phone then brings every record back. db runs each block on
 * the IO dispatcher and blocks until it returns.
 */
package com.dradanex.android.dami.module.sync

import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.TestApp.run
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.add.model.XRXAddModel
import com.dradanex.android.dami.module.auto.model.AutoModel
import com.dradanex.android.dami.module.budget.model.BudgetModel
import com.dradanex.android.dami.module.fixasset.model.FixAssetAddModel
import com.dradanex.android.dami.module.invoice.model.AddInvoiceModel
import com.dradanex.android.dami.module.sync.ui.XrxSyncActivity
import com.dradanex.android.dami.network.data.XRXResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class XrxSyncActivityTest {
    @After
    fun end() = AppLauncher.end()

    private fun <T> db(block: XRXDatabase.() -> T) = runBlocking { withContext(Dispatchers.IO) { XRXDatabase.getInstance()!!.block() } }

    @Test
    fun syncFillsLocalTablesFromTheServer() {
        val phone = "13800000020"
        TestApp.login(phone)
        // a first session keeps its data on the server through the app's own models
        val food = db { categoryDao().queryAllList() }.first { it.name == "餐饮" }
        val invoiceId = runBlocking {
            XRXAddModel().sync(XRXBill(money = 2550, categoryId = food.id, date = Date(), mark = "午饭"), null)
            // The date is set 86,400,000 ms ahead, one day from now.
            AutoModel().insertAutoBill(900, food.id, Date(System.currentTimeMillis() + 86_400_000L), 3)
            BudgetModel().addBudget(300000, Date())
            FixAssetAddModel().addFixAsset("汽车", "15000000", "", 1, "", "")
            (AddInvoiceModel().addInvoice("大米公司", "91110000") as XRXResult.Success).data!!.driId!!.toLong()
        }
        run("tap \"我的\"", "tap \"设置\"", "tap \"退出登录\"")
        assertEquals(0, db { billDao().queryAllBill() }.size)
        TestApp.smsLogin(phone)
        // No XrxSyncActivity may remain on the stack once the login finishes.
        assert(AppLauncher.stack.none { it.get() is XrxSyncActivity })
        // single fails unless the sync produced exactly one bill.
        val bill = db { billDao().queryAllBill() }.single()
        assertEquals(listOf(2550L, food.id, "午饭"), listOf(bill.money, bill.categoryId, bill.mark))
        assertEquals(food.id, db { categoryDao().queryAllList() }.first { it.name == "餐饮" }.id)
        // Each auto bill is shown as "money/repeat", so the expected value is "900/3".
        assertEquals("900/3", db { autoBillDao().queryAutoBill()!!.map { "${it.money}/${it.repeat}" } }.single())
        assertEquals(300000L, db { budgetDao().query() }.single().money)
        assertEquals("汽车", db { fixAssetDao().queryAll() }.single().name)
        assertEquals("大米公司", db { invoiceDao().queryInvoiceWith(invoiceId) }.name)
    }
}
