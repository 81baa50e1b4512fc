/*
 * Checks the app's database through its DAOs: seeding on first open, soft deletes seen by both a
 * query and observed live data, and each DAO's conflict behaviour on repeated ids. Before each
 * test, `AppLauncher.boot()` clears the database singleton, so the database is opened anew and the
 * test waits for the seed workers. Blocking DAO calls go through `io`, which runs them on one
 * background thread and waits for the result, while the main looper is idled for live data and
 * queued work.
 */
package com.dradanex.android.dami.db

import android.os.Looper
import com.dradanex.android.dami.AppLauncher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class XRXDatabaseTest {
    /**
     * `io()` submits the block to this one thread and blocks on `get()`; a failure inside comes
     * back wrapped in an `ExecutionException`.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var db: XRXDatabase

    private fun <T> io(block: () -> T): T = io.submit<T> { block() }.get()

    @Before
    fun open() {
        AppLauncher.boot()
        db = XRXDatabase.getInstance(RuntimeEnvironment.getApplication())
        // the first open creates the tables and queues the two seed workers
        for (i in 0 until 200) {
            if (io { db.categoryDao().queryAllList().isNotEmpty() && db.fixAssetTypeDao().query().size >= 5 }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun seedWorkersFillCategoriesAndAssetTypes() {
        assertTrue(io { db.categoryDao().queryCategory(false) }.isNotEmpty())
        assertTrue(io { db.categoryDao().queryCategory(true) }.isNotEmpty())
        val types = io { db.fixAssetTypeDao().query() }.map { it.id }
        assertTrue(types.containsAll(listOf(2, 3, 6, 7, 10)))
        // sub-types carry no id in the asset file: each must still get its own row
        val subs = io { db.fixAssetTypeDao().querySubType(2).list }
        assertTrue(subs.size > 1)
        // Every sub-type row has its own id, so the distinct ids count the same as the rows.
        assertEquals(subs.size, subs.map { it.id }.toSet().size)
    }

    @Test
    fun softDeletedCategoryLeavesTheListsAndLiveDataFollowsInserts() {
        val live = db.categoryDao().queryLiveCategory(false)
        var seen: List<XRXCategory>? = null
        // Observer callbacks run on the main looper, which the loop below idles.
        live.observeForever { seen = it }
        val before = io { db.categoryDao().queryCategory(false) }
        io { db.categoryDao().insert(XRXCategory(name = "宠物", imageName = "other", index = 99)) }
        io { db.categoryDao().updateItem(before[0].copy(isSoftDelete = true)) }
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops once the observed list holds the new category and no longer holds the deleted
            // one, or after 40 rounds.
            if (seen?.any { it.name == "宠物" } == true && seen?.none { it.id == before[0].id } == true) break
            Thread.sleep(50)
        }
        val now = io { db.categoryDao().queryCategory(false) }
        assertFalse(now.any { it.id == before[0].id })
        assertTrue(now.any { it.name == "宠物" })
        // The observed list has the same ids in the same order as a direct query.
        assertEquals(now.map { it.id }, seen?.map { it.id })
    }

    @Test
    fun insertsAndUpdatesFollowTheConflictRulesTheDaosDeclare() {
        // auto bills with no id yet get one each
        io { db.autoBillDao().insertAll(listOf(XRXAutoBill(money = 1), XRXAutoBill(money = 2))) }
        // Two inserts with no id give two distinct ids.
        assertEquals(2, io { db.autoBillDao().queryAutoBill()!!.map { it.id }.toSet().size })
        // sub-budgets: insertAll and update replace a stored id, insert keeps it
        io { db.subBudgetDao().insertAll(listOf(XRXSubBudget(7, 1, 100, 1))) }
        io { db.subBudgetDao().insertAll(listOf(XRXSubBudget(7, 1, 200, 1))) }
        io { db.subBudgetDao().insert(XRXSubBudget(7, 1, 300, 1)) }
        io { db.subBudgetDao().update(XRXSubBudget(7, 1, 400, 1)) }
        // Only one row with money 400 remains: the second `insertAll` replaced 100 with 200,
        // `insert` left 200 in place, and `update` set it to 400.
        assertEquals(listOf(400L), io { db.subBudgetDao().queryAll().map { it.money } })
        // launch info and login: a second insert of the same id is skipped
        io { db.launchDao().insert(XRXLaunchInfo(5, true)); db.launchDao().insert(XRXLaunchInfo(5, false)) }
        // The first insert's true survives the second insert.
        assertTrue(io { db.launchDao().fetchLaunch() }.single { it.id == 5L }.argee)
        // The skipped second insert returns −1.
        assertEquals(-1L, runBlocking { db.loginDao().insert(XRXLogin("m", "a")); db.loginDao().insert(XRXLogin("m", "b")) })
        assertEquals("a", runBlocking { db.loginDao().findLogin() }.single().key)
    }
}
