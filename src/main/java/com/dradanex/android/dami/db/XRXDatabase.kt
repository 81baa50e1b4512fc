/*
 * Defines the Room database for the app's tables, hands out one shared instance, and upgrades
 * older schemas step by step to version 18. getInstance(context) builds the database once under a
 * lock and stores it in the volatile instance field, which getInstance() and deleteDatabase read
 * later. When the database file is first created, and again after deleteDatabase empties the
 * tables, background jobs are queued through WorkManager to refill seed data and fixed-asset
 * types. Each migration runs raw SQL that must leave its tables matching their entities, because
 * Room checks the schema after migrating and refuses to open a mismatched one.
 */
package com.dradanex.android.dami.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradanex.android.dami.common.works.FixAssetDatabaseWorker
import com.dradanex.android.dami.common.works.SeedDatabaseWorker
import com.dradanex.android.dami.module.app.MyApp

/**
 * The version must equal the end version of the last migration passed in buildDatabase;
 * autoMigrations is empty, so each upgrade step relies on the hand-written migrations below.
 */
@Database(
        entities = [XRXUser::class, XRXAutoBill::class, XRXBill::class,XRXBudget::class,XRXSubBudget::class,
            XRXBillImage::class, XRXInvoice::class, XRXFixAssetType::class,
            XRXFixAssetSubType::class, XRXFixAsset::class, XRXCategory::class, XRXLogin::class, XRXLaunchInfo::class],
        version = 18,
        autoMigrations = [],
        exportSchema = true
)
/**
 * Room generates the implementation of this abstract class and of each DAO accessor; callers get
 * it through getInstance(context) rather than constructing it.
 */
abstract class XRXDatabase : RoomDatabase() {

    /**
     * Each accessor returns the Room-generated DAO bound to this database.
     */
    abstract fun loginDao(): XRXLoginDao
    abstract fun userDao(): XRXUserDao
    abstract fun billDao(): XRXBillDao
    abstract fun billImageDao(): XRXBillImageDao
    abstract fun fixAssetTypeDao(): XRXFixAssetTypeDao
    abstract fun fixAssetSubTypeDao(): XRXFixAssetSubTypeDao
    abstract fun fixAssetDao(): XRXFixAssetDao
    abstract fun invoiceDao(): XRXInvoiceDao
    abstract fun budgetDao(): XRXBudgetDao
    abstract fun subBudgetDao(): XRXSubBudgetDao
    abstract fun categoryDao(): XRXCategoryDao
    abstract fun autoBillDao(): XRXAutoBillDao
    abstract fun launchDao(): XRXLaunchDao

    /**
     * Empties every entity table of the shared instance, then queues the reseeding jobs; if
     * instance is still null nothing is cleared, but the jobs are queued anyway. Clearing finishes
     * on the calling thread before anything is queued, so the jobs write into tables that are
     * already empty.
     */
    fun deleteDatabase() {
        instance?.clearAllTables()
        baseData()
    }

    /**
     * Queues the general seed job and then, through resetFix, the fixed-asset job as two separate
     * one-time requests; WorkManager sets no order between them, so they may run in either order.
     */
    private fun baseData() {
        // Uses the application context from MyApp because this instance method receives no
        // Context.
        val context = MyApp.app.applicationContext
        val seedRequest = OneTimeWorkRequest.Builder(SeedDatabaseWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(seedRequest)

        resetFix()
    }

    /**
     * Queues only the fixed-asset job, the same request that the onCreate callback and migration
     * 16→17 also enqueue.
     */
    private fun resetFix() {
        val context = MyApp.app.applicationContext
        val fixAssetRequest = OneTimeWorkRequest.Builder(FixAssetDatabaseWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(fixAssetRequest)
    }

    companion object {
        /**
         * File name of the on-disk SQLite database; changing it makes Room open a new, empty file
         * instead of the existing data.
         */
        private const val DATABASE_NAME = "xrx_data_base.db"

        @Volatile
        @get:JvmName("instance")
        var instance: XRXDatabase? = null

        /**
         * The instance getInstance(context) built; null until then.
         */
        fun getInstance(): XRXDatabase? = instance

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside synchronized(this) stops two threads that both saw null from building two
         * databases. Example: threads A and B both pass the first check; A takes the lock, builds
         * and stores; B then enters, sees A's instance and returns it.
         */
        fun getInstance(context: Context): XRXDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Room chains migrations by their start and end versions, so a database at version 2 runs
         * 2→4, then 4→5, and so on through 17→18. This step creates the category table with the
         * columns its entity expects.
         */
        private val migration_2_4 = object : Migration(2, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `xrx_category` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `name` TEXT NOT NULL, `imageName` TEXT, `imageId` INTEGER NOT NULL," +
                            " `isIncome` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, " +
                            "`isSoftDelete` INTEGER NOT NULL, `index` INTEGER NOT NULL, `serverId` TEXT)"
                )
            }
        }

        private val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }

        private val migration_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS leaves an existing table with this name untouched instead of
                // failing.
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_bill` (`orderStr` TEXT NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dubId` TEXT, `date` INTEGER, " +
                        "`recordDate` INTEGER NOT NULL, `isIncome` INTEGER NOT NULL, `mark` TEXT, " +
                        "`money` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `account` INTEGER NOT NULL, " +
                        "`bookId` INTEGER NOT NULL)")
            }
        }

        private val migration_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_bill_image` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `receiptId` TEXT," +
                        " `imgUrl` TEXT," +
                        " `date` INTEGER NOT NULL)")
            }
        }

        private val migration_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only lets a NOT NULL column be added when it has a non-null default, so
                // every existing image row gets billId 0.
                database.execSQL("ALTER TABLE `xrx_bill_image` ADD COLUMN `billId` INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_invoice` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT," +
                        " `code` TEXT," +
                        " PRIMARY KEY(`id`))")
            }
        }

        /**
         * Creates the two levels of fixed-asset types; a sub-type points at its parent type
         * through parentId, which the schema does not enforce as a foreign key.
         */
        private val migration_9_10 = object : Migration(9,10){
            override fun migrate(database: SupportSQLiteDatabase) {
                //一级类型
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset_type` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`income` INTEGER NOT NULL, " +
                        "`icon` TEXT, " +
                        "PRIMARY KEY(`id`))")
                //二级类型
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset_sub_type` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `parentId` INTEGER NOT NULL," +
                        " `name` TEXT," +
                        " `icon` TEXT," +
                        " `lock` INTEGER NOT NULL)")
            }
        }

        private val migration_10_11 = object : Migration(10,11){
            override fun migrate(database: SupportSQLiteDatabase) {
                //固定资产表
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset` (" +
                        "`id` INTEGER NOT NULL," +
                        " `name` TEXT," +
                        " `value` INTEGER NOT NULL," +
                        " `note` TEXT," +
                        " `date` INTEGER NOT NULL," +
                        " `icon` TEXT," +
                        " `cardNo` TEXT," +
                        " `assetsType` INTEGER NOT NULL," +
                        " PRIMARY KEY(`id`))")

            }
        }

        private val migration_11_12 = object : Migration(11,12){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The budget table starts with a categoryId column that migration 14→15 later
                // removes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_budget` (" +
                        "`id` INTEGER NOT NULL," +
                        " `categoryId` INTEGER NOT NULL," +
                        " `money` INTEGER NOT NULL," +
                        " `month` INTEGER NOT NULL," +
                        " `year` INTEGER NOT NULL" +
                        " ,  PRIMARY KEY(`id`))")
            }
        }

        private val migration_12_13 = object : Migration(12,13){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_auto_bill` (" +
                        "`id` INTEGER NOT NULL," +
                        " `categoryId` INTEGER NOT NULL," +
                        " `startDay` INTEGER NOT NULL," +
                        " `repeat` INTEGER NOT NULL," +
                        " `money` INTEGER NOT NULL," +
                        " `nextDate` INTEGER NOT NULL," +
                        " PRIMARY KEY(`id`))")
            }
        }

        private val migration_13_14 = object : Migration(13,14){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_sub_budget` (" +
                        "`id` INTEGER NOT NULL," +
                        " `categoryId` INTEGER NOT NULL," +
                        " `money` INTEGER NOT NULL," +
                        " `parentId` INTEGER NOT NULL," +
                        " PRIMARY KEY(`id`))")
            }
        }

        private val migration_14_15 = object : Migration(14,15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes categoryId from xrx_budget by rebuilding the table: create a copy
                // without it, copy the remaining four columns across, drop the old table, then
                // rename the copy into its place.
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_budget_temp` (" +
                        "`id` INTEGER NOT NULL," +
                        " `money` INTEGER NOT NULL," +
                        " `month` INTEGER NOT NULL," +
                        " `year` INTEGER NOT NULL" +
                        " ,  PRIMARY KEY(`id`))")

                // Copying must happen before the drop or existing budgets are lost; rows keep
                // their ids, and their categoryId values are discarded.
                database.execSQL("INSERT INTO `xrx_budget_temp` (`id`, `money` , `month` , `year`) SELECT `id`,`money`,`month`,`year` FROM `xrx_budget`")
                database.execSQL("DROP TABLE `xrx_budget`")

                database.execSQL("ALTER TABLE `xrx_budget_temp` RENAME to `xrx_budget`")

            }
        }

        private val migration_15_16 = object : Migration(15,16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds shareLink with the same rebuild pattern as 14→15.
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_invoice_temp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT," +
                        " `code` TEXT," +
                        " `shareLink` TEXT," +
                        " PRIMARY KEY(`id`))")

                // shareLink is left out of the column list, so every copied invoice gets NULL
                // there.
                database.execSQL("INSERT INTO `xrx_invoice_temp` (`id`,`name`,`code`) SELECT `id`,`name`,`code` FROM `xrx_invoice`")
                database.execSQL("DROP TABLE `xrx_invoice`")

                database.execSQL("ALTER TABLE `xrx_invoice_temp` RENAME to `xrx_invoice`")
            }
        }

        private val migration_16_17 = object : Migration(16, 17) {
            // Rebuilds both type tables with the same columns as in 9→10 but, unlike 14→15 and
            // 15→16, copies no rows across.
            override fun migrate(database: SupportSQLiteDatabase) {
                //一级类型
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset_type_temp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`income` INTEGER NOT NULL, " +
                        "`icon` TEXT, " +
                        "PRIMARY KEY(`id`))")
                //二级类型
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset_sub_type_temp` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `parentId` INTEGER NOT NULL," +
                        " `name` TEXT," +
                        " `icon` TEXT," +
                        " `lock` INTEGER NOT NULL)")

                database.execSQL("DROP TABLE `xrx_fix_asset_type`")
                database.execSQL("DROP TABLE `xrx_fix_asset_sub_type`")

                // Renaming only after both drops is required, because the target names are still
                // taken until the old tables are gone.
                database.execSQL("ALTER TABLE `xrx_fix_asset_type_temp` RENAME to `xrx_fix_asset_type`")
                database.execSQL("ALTER TABLE `xrx_fix_asset_sub_type_temp` RENAME to `xrx_fix_asset_sub_type`")

                // The recreated tables are empty; reseed them in the background
                val context = MyApp.app.applicationContext
                // The request is only queued here; the worker runs later on WorkManager's own
                // threads.
                val fixAssetRequest = OneTimeWorkRequest.Builder(FixAssetDatabaseWorker::class.java).build()
                WorkManager.getInstance(context).enqueue(fixAssetRequest)
            }
        }

        private val migration_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the table for XRXLaunchInfo; its column is spelled argee, and the
                // entity's field must map to that exact name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `xrx_launch_info` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`argee` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        }

        /**
         * Builds the database file with the upgrade chain starting at version 2. The callback's
         * onCreate runs only when the file is first created, not when an existing file is
         * migrated, so fresh installs get seed data while upgraded installs keep their own rows.
         */
        private fun buildDatabase(context: Context): XRXDatabase {
            return Room.databaseBuilder(context, XRXDatabase::class.java, DATABASE_NAME)
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)

                        // Both requests are only queued; the workers run later, outside this
                        // callback.
                        val seedRequest = OneTimeWorkRequest.Builder(SeedDatabaseWorker::class.java).build()
                        WorkManager.getInstance(context).enqueue(seedRequest)

                        val fixAssetRequest = OneTimeWorkRequest.Builder(FixAssetDatabaseWorker::class.java).build()
                        WorkManager.getInstance(context).enqueue(fixAssetRequest)
                    }
                }).addMigrations(migration_2_4, migration_4_5, migration_5_6,
                    migration_6_7, migration_7_8, migration_8_9, migration_9_10,
                    migration_10_11, migration_11_12, migration_12_13, migration_13_14,
                    migration_14_15, migration_15_16, migration_16_17, migration_17_18)
                .build()
        }
    }

}
