/*
 * Creates, checks, watches and empties the thirteen xrx_ SQLite tables behind XRXDatabase through
 * Room, and hands out thirteen DAO objects on demand. createOpenHelper wraps a RoomOpenHelper
 * around an anonymous delegate. When the platform opens the file, that delegate creates the tables
 * on a new file and checks their shape against expected layouts. It also records the open database
 * and starts change tracking before the user callbacks run. createInvalidationTracker lists the
 * same thirteen table names so that DAO observers learn of writes, and each DAO getter builds its
 * implementation at most once while holding this object's lock.
 */
package com.dradanex.android.dami.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The SQL text, the schema expectations in onValidateSchema and the tracker's table list all
 * describe the same thirteen tables, so a change to one has to be matched in the others.
 */
@SuppressWarnings("unchecked")
public final class XRXDatabase_Impl extends XRXDatabase {
  /**
   * Like every DAO field below, this starts null and is set once inside its getter's synchronized
   * block. It is volatile so that the getter's unlocked read sees either null or a fully built
   * instance.
   */
  private volatile XRXUserDao _xRXUserDao;

  private volatile XRXLoginDao _xRXLoginDao;

  private volatile XRXCategoryDao _xRXCategoryDao;

  private volatile XRXBillDao _xRXBillDao;

  private volatile XRXBillImageDao _xRXBillImageDao;

  private volatile XRXInvoiceDao _xRXInvoiceDao;

  private volatile XRXFixAssetTypeDao _xRXFixAssetTypeDao;

  private volatile XRXFixAssetSubTypeDao _xRXFixAssetSubTypeDao;

  private volatile XRXFixAssetDao _xRXFixAssetDao;

  private volatile XRXBudgetDao _xRXBudgetDao;

  private volatile XRXAutoBillDao _xRXAutoBillDao;

  private volatile XRXSubBudgetDao _xRXSubBudgetDao;

  /**
   * Last of the thirteen DAO caches. Each pairs with one getter at the end of the class, and no
   * code here resets it; clearAllTables removes rows, not DAO objects.
   */
  private volatile XRXLaunchDao _xRXLaunchDao;

  /**
   * Builds the SQLite open helper Room uses for this database. The callback below decides what
   * happens on create, open and migration, and the factory in the configuration supplies the
   * concrete helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets schema version 18. Two hash strings close this expression, and the first
    // is identical to the one createAllTables stores in room_master_table, so the two copies have
    // to stay in step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs for a brand new file. It issues one CREATE per entity table, then creates the
      // bookkeeping table and writes its row. IF NOT EXISTS turns each CREATE into a no-op for a
      // table that already exists, so a repeated call keeps existing rows.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // xrx_users and xrx_login are keyed by TEXT columns, so callers must supply their keys.
        // Here workStatus is the only NOT NULL column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_users` (`id` TEXT NOT NULL, `nickname` TEXT, `workStatus` INTEGER NOT NULL, `headImgUrl` TEXT, `telNo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_login` (`mId` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`mId`))");
        // `index` is back-quoted because INDEX is an SQL keyword; without the quotes the statement
        // would not parse. AUTOINCREMENT stops SQLite from reusing an id after rows are deleted,
        // and xrx_bill, xrx_bill_image and xrx_fix_asset_sub_type use it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageName` TEXT, `imageId` INTEGER NOT NULL, `isIncome` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `isSoftDelete` INTEGER NOT NULL, `index` INTEGER NOT NULL, `serverId` TEXT)");
        // The key column comes second here. Column order does not matter to validation, which
        // looks columns up by name. date is the only nullable INTEGER column in the schema, while
        // recordDate must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_bill` (`orderStr` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dubId` TEXT, `date` INTEGER, `recordDate` INTEGER NOT NULL, `isIncome` INTEGER NOT NULL, `mark` TEXT, `money` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `account` INTEGER NOT NULL, `bookId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_bill_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `billId` INTEGER NOT NULL, `receiptId` TEXT, `imgUrl` TEXT, `date` INTEGER NOT NULL)");
        // From here on, most tables declare id INTEGER NOT NULL with a table-level PRIMARY KEY and
        // no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_invoice` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `shareLink` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset_type` (`id` INTEGER NOT NULL, `name` TEXT, `income` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`id`))");
        // parentId here and in xrx_sub_budget is a plain INTEGER with no REFERENCES clause, so
        // nothing in the schema rejects a parentId that matches no row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset_sub_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `lock` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_fix_asset` (`id` INTEGER NOT NULL, `name` TEXT, `value` INTEGER NOT NULL, `note` TEXT, `date` INTEGER NOT NULL, `icon` TEXT, `cardNo` TEXT, `assetsType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_budget` (`id` INTEGER NOT NULL, `money` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_auto_bill` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `startDay` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `money` INTEGER NOT NULL, `nextDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_sub_budget` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `money` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column name argee is used as written, and the validation below expects the same
        // spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xrx_launch_info` (`id` INTEGER NOT NULL, `argee` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table, not one of the thirteen entity tables.
        // dropAllTables, clearAllTables and the invalidation tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the identity hash into the single fixed-id row. If a row with
        // that id already exists, it is replaced instead of failing on the duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e12e05106bf06720192b9724aa589c6')");
      }

      // Used when the existing data is being discarded. It drops each entity table, then calls
      // onDestructiveMigration on every registered callback. room_master_table is not dropped, and
      // createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `xrx_users`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_login`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_category`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_bill`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_bill_image`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_fix_asset_type`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_fix_asset_sub_type`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_fix_asset`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_budget`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_auto_bill`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_sub_budget`");
        _db.execSQL("DROP TABLE IF EXISTS `xrx_launch_info`");
        // mCallbacks is the inherited callback list and may be null when none were registered. The
        // loop reads the size once and notifies the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once, for a newly created file, after createAllTables. It only forwards to the
      // registered callbacks in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, and the order matters. The connection is stored first, the invalidation
      // tracker is set up on it second, and only then are the callbacks told. Callback code
      // therefore already runs with change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is kept in the inherited mDatabase field before the tracker or any
        // callback uses it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps. DBUtil removes the triggers Room keeps for FTS tables so that
      // migrations can alter tables. The tracker's shadow-table map here is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the opened file against the expected schema, one table at a time, in the same order
      // as createAllTables. For each table it builds the expected TableInfo, reads the real one
      // with TableInfo.read and compares the two. The first mismatch returns a failed result, so
      // the tables after it are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The number given to HashMap is only an initial capacity. It happens to equal the column
        // count, but nothing checks that.
        final HashMap<String, TableInfo.Column> _columnsXrxUsers = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. Position 1 marks the sole key column and 0 every other column.
        // Here id is TEXT, not null and key column 1, just as the xrx_users CREATE declares.
        _columnsXrxUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxUsers.put("workStatus", new TableInfo.Column("workStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxUsers.put("headImgUrl", new TableInfo.Column("headImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxUsers.put("telNo", new TableInfo.Column("telNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every table expects empty foreign-key and index sets. An index or foreign key added to
        // the file without matching entries here makes that table's comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxUsers = new TableInfo("xrx_users", _columnsXrxUsers, _foreignKeysXrxUsers, _indicesXrxUsers);
        // TableInfo.read inspects the live table in _db. equals then compares the table name,
        // columns, foreign keys and indices.
        final TableInfo _existingXrxUsers = TableInfo.read(_db, "xrx_users");
        if (! _infoXrxUsers.equals(_existingXrxUsers)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts on separate lines. It is the first place to look after a schema edit.
          return new RoomOpenHelper.ValidationResult(false, "xrx_users(com.dradanex.android.dami.db.XRXUser).\n"
                  + " Expected:\n" + _infoXrxUsers + "\n"
                  + " Found:\n" + _existingXrxUsers);
        }
        // xrx_login expects two TEXT columns: mId, which is not null and key column 1, and key,
        // which is nullable.
        final HashMap<String, TableInfo.Column> _columnsXrxLogin = new HashMap<String, TableInfo.Column>(2);
        _columnsXrxLogin.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxLogin.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxLogin = new TableInfo("xrx_login", _columnsXrxLogin, _foreignKeysXrxLogin, _indicesXrxLogin);
        final TableInfo _existingXrxLogin = TableInfo.read(_db, "xrx_login");
        if (! _infoXrxLogin.equals(_existingXrxLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_login(com.dradanex.android.dami.db.XRXLogin).\n"
                  + " Expected:\n" + _infoXrxLogin + "\n"
                  + " Found:\n" + _existingXrxLogin);
        }
        // Nine columns are expected, and the not-null flags mirror the CREATE: name is true, while
        // imageName and serverId are false.
        final HashMap<String, TableInfo.Column> _columnsXrxCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsXrxCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("isIncome", new TableInfo.Column("isIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("isSoftDelete", new TableInfo.Column("isSoftDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is expected under the unquoted name index. The back-quotes in the CREATE are
        // SQL quoting only and are not part of the stored name.
        _columnsXrxCategory.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxCategory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxCategory = new TableInfo("xrx_category", _columnsXrxCategory, _foreignKeysXrxCategory, _indicesXrxCategory);
        final TableInfo _existingXrxCategory = TableInfo.read(_db, "xrx_category");
        if (! _infoXrxCategory.equals(_existingXrxCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_category(com.dradanex.android.dami.db.XRXCategory).\n"
                  + " Expected:\n" + _infoXrxCategory + "\n"
                  + " Found:\n" + _existingXrxCategory);
        }
        // Eleven columns are expected. The map is keyed by name, so the insertion order here
        // matches nothing in particular.
        final HashMap<String, TableInfo.Column> _columnsXrxBill = new HashMap<String, TableInfo.Column>(11);
        _columnsXrxBill.put("orderStr", new TableInfo.Column("orderStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("dubId", new TableInfo.Column("dubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date is expected to be nullable, matching the CREATE. Making it NOT NULL in only one of
        // the two places would make this check fail.
        _columnsXrxBill.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("recordDate", new TableInfo.Column("recordDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("isIncome", new TableInfo.Column("isIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBill.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxBill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxBill = new TableInfo("xrx_bill", _columnsXrxBill, _foreignKeysXrxBill, _indicesXrxBill);
        final TableInfo _existingXrxBill = TableInfo.read(_db, "xrx_bill");
        if (! _infoXrxBill.equals(_existingXrxBill)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_bill(com.dradanex.android.dami.db.XRXBill).\n"
                  + " Expected:\n" + _infoXrxBill + "\n"
                  + " Found:\n" + _existingXrxBill);
        }
        // xrx_bill_image: id is key column 1, billId and date must be present, and receiptId and
        // imgUrl may be null.
        final HashMap<String, TableInfo.Column> _columnsXrxBillImage = new HashMap<String, TableInfo.Column>(5);
        _columnsXrxBillImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBillImage.put("billId", new TableInfo.Column("billId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBillImage.put("receiptId", new TableInfo.Column("receiptId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBillImage.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBillImage.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxBillImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxBillImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxBillImage = new TableInfo("xrx_bill_image", _columnsXrxBillImage, _foreignKeysXrxBillImage, _indicesXrxBillImage);
        final TableInfo _existingXrxBillImage = TableInfo.read(_db, "xrx_bill_image");
        if (! _infoXrxBillImage.equals(_existingXrxBillImage)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_bill_image(com.dradanex.android.dami.db.XRXBillImage).\n"
                  + " Expected:\n" + _infoXrxBillImage + "\n"
                  + " Found:\n" + _existingXrxBillImage);
        }
        // xrx_invoice: only id is NOT NULL, and name, code and shareLink are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsXrxInvoice = new HashMap<String, TableInfo.Column>(4);
        _columnsXrxInvoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxInvoice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxInvoice.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxInvoice.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxInvoice = new TableInfo("xrx_invoice", _columnsXrxInvoice, _foreignKeysXrxInvoice, _indicesXrxInvoice);
        final TableInfo _existingXrxInvoice = TableInfo.read(_db, "xrx_invoice");
        if (! _infoXrxInvoice.equals(_existingXrxInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_invoice(com.dradanex.android.dami.db.XRXInvoice).\n"
                  + " Expected:\n" + _infoXrxInvoice + "\n"
                  + " Found:\n" + _existingXrxInvoice);
        }
        // xrx_fix_asset_type: id is the key, income is a required INTEGER, and name and icon are
        // optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsXrxFixAssetType = new HashMap<String, TableInfo.Column>(4);
        _columnsXrxFixAssetType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetType.put("income", new TableInfo.Column("income", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxFixAssetType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxFixAssetType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxFixAssetType = new TableInfo("xrx_fix_asset_type", _columnsXrxFixAssetType, _foreignKeysXrxFixAssetType, _indicesXrxFixAssetType);
        final TableInfo _existingXrxFixAssetType = TableInfo.read(_db, "xrx_fix_asset_type");
        if (! _infoXrxFixAssetType.equals(_existingXrxFixAssetType)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_fix_asset_type(com.dradanex.android.dami.db.XRXFixAssetType).\n"
                  + " Expected:\n" + _infoXrxFixAssetType + "\n"
                  + " Found:\n" + _existingXrxFixAssetType);
        }
        // Mirrors the AUTOINCREMENT CREATE for this table: id is the key, parentId and lock are
        // required, and name and icon are optional.
        final HashMap<String, TableInfo.Column> _columnsXrxFixAssetSubType = new HashMap<String, TableInfo.Column>(5);
        _columnsXrxFixAssetSubType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetSubType.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetSubType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetSubType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAssetSubType.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxFixAssetSubType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxFixAssetSubType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxFixAssetSubType = new TableInfo("xrx_fix_asset_sub_type", _columnsXrxFixAssetSubType, _foreignKeysXrxFixAssetSubType, _indicesXrxFixAssetSubType);
        final TableInfo _existingXrxFixAssetSubType = TableInfo.read(_db, "xrx_fix_asset_sub_type");
        if (! _infoXrxFixAssetSubType.equals(_existingXrxFixAssetSubType)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_fix_asset_sub_type(com.dradanex.android.dami.db.XRXFixAssetSubType).\n"
                  + " Expected:\n" + _infoXrxFixAssetSubType + "\n"
                  + " Found:\n" + _existingXrxFixAssetSubType);
        }
        // Besides id, value, date and assetsType are required INTEGERs, while name, note, icon and
        // cardNo may be null.
        final HashMap<String, TableInfo.Column> _columnsXrxFixAsset = new HashMap<String, TableInfo.Column>(8);
        _columnsXrxFixAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("cardNo", new TableInfo.Column("cardNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxFixAsset.put("assetsType", new TableInfo.Column("assetsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxFixAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxFixAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxFixAsset = new TableInfo("xrx_fix_asset", _columnsXrxFixAsset, _foreignKeysXrxFixAsset, _indicesXrxFixAsset);
        final TableInfo _existingXrxFixAsset = TableInfo.read(_db, "xrx_fix_asset");
        if (! _infoXrxFixAsset.equals(_existingXrxFixAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_fix_asset(com.dradanex.android.dami.db.XRXFixAsset).\n"
                  + " Expected:\n" + _infoXrxFixAsset + "\n"
                  + " Found:\n" + _existingXrxFixAsset);
        }
        // Four required INTEGER columns, with id as key column 1.
        final HashMap<String, TableInfo.Column> _columnsXrxBudget = new HashMap<String, TableInfo.Column>(4);
        _columnsXrxBudget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBudget.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBudget.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxBudget.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxBudget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxBudget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxBudget = new TableInfo("xrx_budget", _columnsXrxBudget, _foreignKeysXrxBudget, _indicesXrxBudget);
        final TableInfo _existingXrxBudget = TableInfo.read(_db, "xrx_budget");
        if (! _infoXrxBudget.equals(_existingXrxBudget)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_budget(com.dradanex.android.dami.db.XRXBudget).\n"
                  + " Expected:\n" + _infoXrxBudget + "\n"
                  + " Found:\n" + _existingXrxBudget);
        }
        // All six columns are required INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsXrxAutoBill = new HashMap<String, TableInfo.Column>(6);
        _columnsXrxAutoBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxAutoBill.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxAutoBill.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxAutoBill.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxAutoBill.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxAutoBill.put("nextDate", new TableInfo.Column("nextDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxAutoBill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxAutoBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxAutoBill = new TableInfo("xrx_auto_bill", _columnsXrxAutoBill, _foreignKeysXrxAutoBill, _indicesXrxAutoBill);
        final TableInfo _existingXrxAutoBill = TableInfo.read(_db, "xrx_auto_bill");
        if (! _infoXrxAutoBill.equals(_existingXrxAutoBill)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_auto_bill(com.dradanex.android.dami.db.XRXAutoBill).\n"
                  + " Expected:\n" + _infoXrxAutoBill + "\n"
                  + " Found:\n" + _existingXrxAutoBill);
        }
        // Four required INTEGER columns, including categoryId and parentId, with no foreign keys
        // expected.
        final HashMap<String, TableInfo.Column> _columnsXrxSubBudget = new HashMap<String, TableInfo.Column>(4);
        _columnsXrxSubBudget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxSubBudget.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxSubBudget.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxSubBudget.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxSubBudget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxSubBudget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxSubBudget = new TableInfo("xrx_sub_budget", _columnsXrxSubBudget, _foreignKeysXrxSubBudget, _indicesXrxSubBudget);
        final TableInfo _existingXrxSubBudget = TableInfo.read(_db, "xrx_sub_budget");
        if (! _infoXrxSubBudget.equals(_existingXrxSubBudget)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_sub_budget(com.dradanex.android.dami.db.XRXSubBudget).\n"
                  + " Expected:\n" + _infoXrxSubBudget + "\n"
                  + " Found:\n" + _existingXrxSubBudget);
        }
        // The smallest table: the key id plus the required INTEGER argee.
        final HashMap<String, TableInfo.Column> _columnsXrxLaunchInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsXrxLaunchInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXrxLaunchInfo.put("argee", new TableInfo.Column("argee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXrxLaunchInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXrxLaunchInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXrxLaunchInfo = new TableInfo("xrx_launch_info", _columnsXrxLaunchInfo, _foreignKeysXrxLaunchInfo, _indicesXrxLaunchInfo);
        final TableInfo _existingXrxLaunchInfo = TableInfo.read(_db, "xrx_launch_info");
        if (! _infoXrxLaunchInfo.equals(_existingXrxLaunchInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "xrx_launch_info(com.dradanex.android.dami.db.XRXLaunchInfo).\n"
                  + " Expected:\n" + _infoXrxLaunchInfo + "\n"
                  + " Found:\n" + _existingXrxLaunchInfo);
        }
        // Reached only when all thirteen tables matched. A passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is done after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "5e12e05106bf06720192b9724aa589c6", "bae76c21ce88e8937066bc48eddc7dc9");
    // Takes the context and file name from Room's configuration and attaches the callback built
    // above. A null name makes SupportSQLiteOpenHelper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the concrete helper class. The callback ties that helper's
    // create, open and upgrade events to the delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the change tracker for DAO observers. Both maps are empty because the schema has no FTS
   * shadow tables and no views. The listed names must match the thirteen created tables, since
   * observers cannot watch a table missing from this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "xrx_users","xrx_login","xrx_category","xrx_bill","xrx_bill_image","xrx_invoice","xrx_fix_asset_type","xrx_fix_asset_sub_type","xrx_fix_asset","xrx_budget","xrx_auto_bill","xrx_sub_budget","xrx_launch_info");
  }

  /**
   * Deletes every row from all thirteen tables in one transaction. Table definitions,
   * room_master_table and the DAO caches are left as they are.
   */
  @Override
  public void clearAllTables() {
    // Checks that the caller is off the main thread, since the deletes, checkpoint and VACUUM
    // below can take a while.
    super.assertNotMainThread();
    // Getting the writable database may first run the creation or migration callbacks above,
    // before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's transaction so that the thirteen deletes commit together or not at
      // all.
      super.beginTransaction();
      // No table declares a foreign key, so the delete order is free. A new table needs its own
      // DELETE line here.
      _db.execSQL("DELETE FROM `xrx_users`");
      _db.execSQL("DELETE FROM `xrx_login`");
      _db.execSQL("DELETE FROM `xrx_category`");
      _db.execSQL("DELETE FROM `xrx_bill`");
      _db.execSQL("DELETE FROM `xrx_bill_image`");
      _db.execSQL("DELETE FROM `xrx_invoice`");
      _db.execSQL("DELETE FROM `xrx_fix_asset_type`");
      _db.execSQL("DELETE FROM `xrx_fix_asset_sub_type`");
      _db.execSQL("DELETE FROM `xrx_fix_asset`");
      _db.execSQL("DELETE FROM `xrx_budget`");
      _db.execSQL("DELETE FROM `xrx_auto_bill`");
      _db.execSQL("DELETE FROM `xrx_sub_budget`");
      _db.execSQL("DELETE FROM `xrx_launch_info`");
      // Marking success is the last step inside try. An exception from any DELETE skips it, and
      // endTransaction then rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed whether it committed or not. The cleanup
      // below runs in both cases.
      super.endTransaction();
      // A FULL WAL checkpoint moves logged changes into the main database file. The returned
      // cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped while a caller's outer
      // transaction is still open. Otherwise VACUUM rebuilds the file and gives back the space
      // freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazy getter with double-checked locking. A non-null field is returned without locking. On a
   * miss, the getter locks this object, checks again and builds the DAO, so racing first calls end
   * up with one shared instance. Every getter below follows this pattern with its own field.
   */
  @Override
  public XRXUserDao userDao() {
    if (_xRXUserDao != null) {
      return _xRXUserDao;
    } else {
      // Every getter locks the same object, so the first-time creation of different DAOs is also
      // serialised.
      synchronized(this) {
        // This second null check stops a thread that waited for the lock from building a
        // duplicate.
        if(_xRXUserDao == null) {
          _xRXUserDao = new XRXUserDao_Impl(this);
        }
        return _xRXUserDao;
      }
    }
  }

  /**
   * Login DAO, built the same way with this database object as its constructor argument.
   */
  @Override
  public XRXLoginDao loginDao() {
    if (_xRXLoginDao != null) {
      return _xRXLoginDao;
    } else {
      synchronized(this) {
        if(_xRXLoginDao == null) {
          _xRXLoginDao = new XRXLoginDao_Impl(this);
        }
        return _xRXLoginDao;
      }
    }
  }

  /**
   * Category DAO. Once the field is set, later calls return without locking.
   */
  @Override
  public XRXCategoryDao categoryDao() {
    if (_xRXCategoryDao != null) {
      return _xRXCategoryDao;
    } else {
      synchronized(this) {
        if(_xRXCategoryDao == null) {
          _xRXCategoryDao = new XRXCategoryDao_Impl(this);
        }
        return _xRXCategoryDao;
      }
    }
  }

  /**
   * Bill DAO. Concurrent first calls still share one XRXBillDao_Impl.
   */
  @Override
  public XRXBillDao billDao() {
    if (_xRXBillDao != null) {
      return _xRXBillDao;
    } else {
      synchronized(this) {
        if(_xRXBillDao == null) {
          _xRXBillDao = new XRXBillDao_Impl(this);
        }
        return _xRXBillDao;
      }
    }
  }

  /**
   * Bill image DAO, cached in _xRXBillImageDao after the first call.
   */
  @Override
  public XRXBillImageDao billImageDao() {
    if (_xRXBillImageDao != null) {
      return _xRXBillImageDao;
    } else {
      synchronized(this) {
        if(_xRXBillImageDao == null) {
          _xRXBillImageDao = new XRXBillImageDao_Impl(this);
        }
        return _xRXBillImageDao;
      }
    }
  }

  /**
   * Invoice DAO, created once for each database object.
   */
  @Override
  public XRXInvoiceDao invoiceDao() {
    if (_xRXInvoiceDao != null) {
      return _xRXInvoiceDao;
    } else {
      synchronized(this) {
        if(_xRXInvoiceDao == null) {
          _xRXInvoiceDao = new XRXInvoiceDao_Impl(this);
        }
        return _xRXInvoiceDao;
      }
    }
  }

  /**
   * Fix asset type DAO, built on first use with this database passed in.
   */
  @Override
  public XRXFixAssetTypeDao fixAssetTypeDao() {
    if (_xRXFixAssetTypeDao != null) {
      return _xRXFixAssetTypeDao;
    } else {
      synchronized(this) {
        if(_xRXFixAssetTypeDao == null) {
          _xRXFixAssetTypeDao = new XRXFixAssetTypeDao_Impl(this);
        }
        return _xRXFixAssetTypeDao;
      }
    }
  }

  /**
   * Fix asset sub-type DAO, following the same locked creation path.
   */
  @Override
  public XRXFixAssetSubTypeDao fixAssetSubTypeDao() {
    if (_xRXFixAssetSubTypeDao != null) {
      return _xRXFixAssetSubTypeDao;
    } else {
      synchronized(this) {
        if(_xRXFixAssetSubTypeDao == null) {
          _xRXFixAssetSubTypeDao = new XRXFixAssetSubTypeDao_Impl(this);
        }
        return _xRXFixAssetSubTypeDao;
      }
    }
  }

  /**
   * Fix asset DAO. Nothing in this class clears the cache afterwards.
   */
  @Override
  public XRXFixAssetDao fixAssetDao() {
    if (_xRXFixAssetDao != null) {
      return _xRXFixAssetDao;
    } else {
      synchronized(this) {
        if(_xRXFixAssetDao == null) {
          _xRXFixAssetDao = new XRXFixAssetDao_Impl(this);
        }
        return _xRXFixAssetDao;
      }
    }
  }

  /**
   * Budget DAO, created lazily under the shared lock.
   */
  @Override
  public XRXBudgetDao budgetDao() {
    if (_xRXBudgetDao != null) {
      return _xRXBudgetDao;
    } else {
      synchronized(this) {
        if(_xRXBudgetDao == null) {
          _xRXBudgetDao = new XRXBudgetDao_Impl(this);
        }
        return _xRXBudgetDao;
      }
    }
  }

  /**
   * Auto bill DAO, built once and then returned from the volatile field.
   */
  @Override
  public XRXAutoBillDao autoBillDao() {
    if (_xRXAutoBillDao != null) {
      return _xRXAutoBillDao;
    } else {
      synchronized(this) {
        if(_xRXAutoBillDao == null) {
          _xRXAutoBillDao = new XRXAutoBillDao_Impl(this);
        }
        return _xRXAutoBillDao;
      }
    }
  }

  /**
   * Sub-budget DAO, following the same pattern.
   */
  @Override
  public XRXSubBudgetDao subBudgetDao() {
    if (_xRXSubBudgetDao != null) {
      return _xRXSubBudgetDao;
    } else {
      synchronized(this) {
        if(_xRXSubBudgetDao == null) {
          _xRXSubBudgetDao = new XRXSubBudgetDao_Impl(this);
        }
        return _xRXSubBudgetDao;
      }
    }
  }

  /**
   * Launch DAO, the last of the thirteen lazily built accessors.
   */
  @Override
  public XRXLaunchDao launchDao() {
    if (_xRXLaunchDao != null) {
      return _xRXLaunchDao;
    } else {
      synchronized(this) {
        if(_xRXLaunchDao == null) {
          _xRXLaunchDao = new XRXLaunchDao_Impl(this);
        }
        return _xRXLaunchDao;
      }
    }
  }
}
