/*
 * Maps XRXBill objects to and from rows of the xrx_bill table in a Room database, and attaches
 * XRXBillImage rows from xrx_bill_image to bills by bill id. The constructor builds four statement
 * adapters: two inserts, a delete and an update. Their bind methods fill placeholders in column
 * order, and each write method runs its adapter inside a transaction of its own. The read methods
 * bind any arguments, run a SELECT, look up each column's index by name and rebuild one XRXBill
 * per row. Every path shares one DateConverter, which turns Date fields into nullable Long values
 * and back. The two image queries read the bills first, then fill their image lists through one
 * private batched lookup before pairing the two.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method carries out one query or write declared in XRXBillDao. Every method except
 * queryBills runs on the calling thread and blocks it until done. queryBills hands its work to a
 * LiveData instead.
 */
@SuppressWarnings("unchecked")
public final class XRXBillDao_Impl implements XRXBillDao {
  /**
   * Every adapter, query and transaction in this class goes through this database. It is also the
   * source of the invalidation tracker behind queryBills.
   */
  private final RoomDatabase __db;

  /**
   * insertAll uses this adapter for a whole list. Its statement replaces any row whose key clashes
   * with an incoming bill.
   */
  private final EntityInsertionAdapter<XRXBill> __insertionAdapterOfXRXBill;

  /**
   * Only insert uses this adapter, for a single bill. It binds exactly as the list adapter above
   * does.
   */
  private final EntityInsertionAdapter<XRXBill> __insertionAdapterOfXRXBill_1;

  /**
   * Deletes by id alone, so only the id of the passed bill matters and its other fields are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<XRXBill> __deletionAdapterOfXRXBill;

  /**
   * Rewrites every column of the row whose id equals the bill's id.
   */
  private final EntityDeletionOrUpdateAdapter<XRXBill> __updateAdapterOfXRXBill;

  /**
   * Every bind and every read below uses this one converter. A change to how Date maps to Long
   * therefore changes stored and loaded values alike, and rows written under one mapping must be
   * read under the same one.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Each adapter keeps its SQL in createQuery and sets values in bind. The column list in the SQL
   * and the bind indexes must stay in step, or values land in the wrong columns.
   */
  public XRXBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXBill = new EntityInsertionAdapter<XRXBill>(__db) {
      @Override
      public String createQuery() {
        // bind fills the eleven placeholders in the same order as the column list. nullif(?, 0)
        // turns an id of 0 into NULL, so a bill built with id 0 is not stored with id 0. If id is
        // an integer primary key, SQLite then chooses a new id for it. Any other id is stored as
        // given and, through OR REPLACE, overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `xrx_bill` (`orderStr`,`id`,`dubId`,`date`,`recordDate`,`isIncome`,`mark`,`money`,`categoryId`,`account`,`bookId`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBill value) {
        // Nullable text fields bind NULL explicitly, so bindString is never handed a null.
        if (value.getOrderStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderStr());
        }
        // The id is bound as a plain long. The nullif in the SQL, not this line, decides whether 0
        // becomes NULL.
        stmt.bindLong(2, value.getId());
        if (value.getDubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDubId());
        }
        final Long _tmp;
        // fromDate gives a Long or null. A null binds NULL, so the date column stays empty instead
        // of holding a number.
        _tmp = __dateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.fromDate(value.getRecordDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        // The boolean is stored as 1 for true and 0 for false. The readers below turn any nonzero
        // value back into true.
        _tmp_2 = value.isIncome() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getMark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMark());
        }
        // The last four values are bound as longs with no null case, so positions 8 to 11 always
        // hold a number.
        stmt.bindLong(8, value.getMoney());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.getAccount());
        stmt.bindLong(11, value.getBookId());
      }
    };
    // Binds in the same order as the adapter above: positions 1 to 11 follow the column list in
    // createQuery.
    this.__insertionAdapterOfXRXBill_1 = new EntityInsertionAdapter<XRXBill>(__db) {
      @Override
      public String createQuery() {
        // This uses the same columns, the same nullif rule and the same OR REPLACE as the list
        // adapter, so a key clash overwrites the existing row.
        return "INSERT OR REPLACE INTO `xrx_bill` (`orderStr`,`id`,`dubId`,`date`,`recordDate`,`isIncome`,`mark`,`money`,`categoryId`,`account`,`bookId`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBill value) {
        if (value.getOrderStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderStr());
        }
        stmt.bindLong(2, value.getId());
        if (value.getDubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDubId());
        }
        final Long _tmp;
        _tmp = __dateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.fromDate(value.getRecordDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isIncome() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getMark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMark());
        }
        stmt.bindLong(8, value.getMoney());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.getAccount());
        stmt.bindLong(11, value.getBookId());
      }
    };
    this.__deletionAdapterOfXRXBill = new EntityDeletionOrUpdateAdapter<XRXBill>(__db) {
      @Override
      public String createQuery() {
        // Only id is in the WHERE clause. A bill whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `xrx_bill` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBill value) {
        // Position 1 is the only placeholder, so getId is the only value read from the bill.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfXRXBill = new EntityDeletionOrUpdateAdapter<XRXBill>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and both take the bill's own id, so this statement
        // never changes a row's id. OR REPLACE replaces a row that a constraint conflict names.
        // A bill whose id matches no row updates nothing and raises no error.
        return "UPDATE OR REPLACE `xrx_bill` SET `orderStr` = ?,`id` = ?,`dubId` = ?,`date` = ?,`recordDate` = ?,`isIncome` = ?,`mark` = ?,`money` = ?,`categoryId` = ?,`account` = ?,`bookId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBill value) {
        // Positions 1 to 11 fill the SET list in the same order the insert adapters use.
        if (value.getOrderStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderStr());
        }
        stmt.bindLong(2, value.getId());
        if (value.getDubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDubId());
        }
        final Long _tmp;
        _tmp = __dateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.fromDate(value.getRecordDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isIncome() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getMark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMark());
        }
        stmt.bindLong(8, value.getMoney());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.getAccount());
        stmt.bindLong(11, value.getBookId());
        // No nullif applies here, unlike the inserts. An update made with id 0 therefore targets a
        // row whose id is exactly 0.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<XRXBill> bills) {
    // Room's check against running this blocking call from a coroutine context that belongs to a
    // suspending transaction. It must run before the transaction begins.
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list. For example, a list of three
    // whose third insert fails leaves none of the three stored.
    __db.beginTransaction();
    try {
      // Each element is bound and run in turn through the one prepared statement. An empty list
      // runs nothing and commits an empty transaction.
      __insertionAdapterOfXRXBill.insert(bills);
      // This must be the last step inside try. Marking success before all the work is done would
      // let a partial write commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed. Without the
      // success mark, closing it rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(XRXBill bill) {
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as insertAll, but for one bill through the second insert adapter.
    __db.beginTransaction();
    try {
      // A clash on the key replaces the old row. An exception here leaves the table exactly as it
      // was.
      __insertionAdapterOfXRXBill_1.insert(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XRXBill bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The count of removed rows is not used.
      __deletionAdapterOfXRXBill.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XRXBill bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and drops the count of changed rows, so this method gives no sign
      // of whether a row matched.
      __updateAdapterOfXRXBill.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<XRXBill>> queryBills() {
    // There are no arguments, so the statement is acquired with a count of 0. It can run again
    // unchanged each time the LiveData refreshes.
    final String _sql = "SELECT * FROM xrx_bill";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches xrx_bill only. Whenever Room's invalidation tracker sees that table
    // change while the LiveData is active, call runs again on Room's query executor and delivers a
    // fresh list. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_bill"}, false, new Callable<List<XRXBill>>() {
      @Override
      public List<XRXBill> call() throws Exception {
        // Each run opens a new cursor over the same statement. The finally block closes it, so a
        // failed mapping does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // any of these eleven names is missing, so a mismatched schema fails here instead of
          // returning partial bills.
          final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          // getCount sizes the list up front. An empty table gives an empty list, never null.
          final List<XRXBill> _result = new ArrayList<XRXBill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XRXBill _item;
            final String _tmpOrderStr;
            _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDubId;
            _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
            final Long _tmp;
            // getLong alone cannot report NULL, so the isNull check runs first and keeps an empty
            // date as null.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            // toDate reverses the fromDate used in the adapters. It receives null when the column
            // holds NULL.
            _tmpDate = __dateConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            final Date _tmpRecordDate;
            _tmpRecordDate = __dateConverter.toDate(_tmp_1);
            final boolean _tmpIsIncome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
            // Any nonzero stored value counts as income, and 0 reads as false.
            _tmpIsIncome = _tmp_2 != 0;
            final String _tmpMark;
            _tmpMark = _cursor.getString(_cursorIndexOfMark);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            // The constructor arguments follow the table's column order. Swapping two of the long
            // arguments would still compile but would mix up money, categoryId, account and
            // bookId.
            _item = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, not after each run,
      // because every refresh of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public XRXBill queryBill(long id) {
    // There is one bound argument, so acquire is given a count of 1.
    final String _sql = "SELECT * FROM xrx_bill WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and blocks it until the rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final XRXBill _result;
      // moveToFirst returns false on an empty result, which leads to null. If several rows
      // matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderStr;
        _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDubId;
        _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        final Date _tmpRecordDate;
        _tmpRecordDate = __dateConverter.toDate(_tmp_1);
        final boolean _tmpIsIncome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_2 != 0;
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _result = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
      } else {
        // No row with that id yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both given back in finally. Releasing the
      // statement returns it to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XRXBill> queryBillWithCategory(long categoryId) {
    // Exact match on categoryId. A category with no bills gives an empty list.
    final String _sql = "SELECT * FROM xrx_bill WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final List<XRXBill> _result = new ArrayList<XRXBill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XRXBill _item;
        final String _tmpOrderStr;
        _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDubId;
        _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        final Date _tmpRecordDate;
        _tmpRecordDate = __dateConverter.toDate(_tmp_1);
        final boolean _tmpIsIncome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_2 != 0;
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _item = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XRXBill> queryAllBill() {
    // Same SQL as queryBills, but it runs once and returns directly. The list it returns does not
    // update when the table changes.
    final String _sql = "SELECT * FROM xrx_bill";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final List<XRXBill> _result = new ArrayList<XRXBill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XRXBill _item;
        final String _tmpOrderStr;
        _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDubId;
        _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        final Date _tmpRecordDate;
        _tmpRecordDate = __dateConverter.toDate(_tmp_1);
        final boolean _tmpIsIncome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_2 != 0;
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _item = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XRXBillWithImageList> queryBillImage() {
    // Reads every bill, then joins its images. The transaction spans both the bill query and the
    // image query, so the two see the same state of the database.
    final String _sql = "SELECT * FROM xrx_bill";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing true lets Room copy the rows into an in-memory cursor where needed. This method
      // walks the cursor twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
        final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
        final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
        final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
        // Keyed by bill id. Each list starts empty, the image fetch fills it, and these same list
        // objects end up in the returned items.
        final LongSparseArray<ArrayList<XRXBillImage>> _collectionXrxBillImage = new LongSparseArray<ArrayList<XRXBillImage>>();
        // First pass: collect each distinct bill id. A later row with an id already present keeps
        // the existing list instead of replacing it, so both rows share that list.
        while (_cursor.moveToNext()) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfId);
          if (_collectionXrxBillImage.get(_key) == null) {
            _collectionXrxBillImage.put(_key, new ArrayList<XRXBillImage>());
          }
        }
        // Rewinds to before the first row, so the second pass's moveToNext starts at row 0.
        // Without this step the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place with images whose billId is one of the collected
        // ids. It must run after the first pass and before the second.
        __fetchRelationshipxrxBillImageAscomXrxAndroidDamiDbXRXBillImage(_collectionXrxBillImage);
        final List<XRXBillWithImageList> _result = new ArrayList<XRXBillWithImageList>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final XRXBillWithImageList _item;
          final XRXBill _tmpBill;
          // A bill object is built only when at least one column is non-NULL; a row that is
          // entirely NULL becomes a null bill in the item. For example, a row with only its id set
          // still yields a bill, with null text and null dates.
          if (! (_cursor.isNull(_cursorIndexOfOrderStr) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDubId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfIsIncome) && _cursor.isNull(_cursorIndexOfMark) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBookId))) {
            final String _tmpOrderStr;
            _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDubId;
            _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            final Date _tmpRecordDate;
            _tmpRecordDate = __dateConverter.toDate(_tmp_1);
            final boolean _tmpIsIncome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
            _tmpIsIncome = _tmp_2 != 0;
            final String _tmpMark;
            _tmpMark = _cursor.getString(_cursorIndexOfMark);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _tmpBill = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
          }  else  {
            _tmpBill = null;
          }
          ArrayList<XRXBillImage> _tmpXrxBillImageList;
          final long _tmpKey;
          // The key comes from the id column again, matching the key used in the first pass.
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _tmpXrxBillImageList = _collectionXrxBillImage.get(_tmpKey);
          // Ensures the item always gets a list, possibly empty, and never null.
          if (_tmpXrxBillImageList == null) {
            _tmpXrxBillImageList = new ArrayList<XRXBillImage>();
          }
          // Pairs the bill, or null, with its image list. Items come out in cursor order, one per
          // bill row.
          _item = new XRXBillWithImageList(_tmpBill,_tmpXrxBillImageList);
          _result.add(_item);
        }
        // Marked successful only after both queries and the mapping finish. The transaction only
        // reads, so this mark changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Closes the transaction after the inner finally has released the cursor and the statement.
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXBillWithImageList> queryBillImageWith(long id) {
    // Same two-pass join as queryBillImage, limited to rows with the given id. If no row matches,
    // the result is an empty list rather than null.
    final String _sql = "SELECT * FROM xrx_bill WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
        final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
        final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
        final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
        final LongSparseArray<ArrayList<XRXBillImage>> _collectionXrxBillImage = new LongSparseArray<ArrayList<XRXBillImage>>();
        // If the id matches no row, this pass adds nothing, and the image fetch returns at once on
        // the empty map.
        while (_cursor.moveToNext()) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfId);
          if (_collectionXrxBillImage.get(_key) == null) {
            _collectionXrxBillImage.put(_key, new ArrayList<XRXBillImage>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipxrxBillImageAscomXrxAndroidDamiDbXRXBillImage(_collectionXrxBillImage);
        final List<XRXBillWithImageList> _result = new ArrayList<XRXBillWithImageList>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final XRXBillWithImageList _item;
          final XRXBill _tmpBill;
          if (! (_cursor.isNull(_cursorIndexOfOrderStr) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDubId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfIsIncome) && _cursor.isNull(_cursorIndexOfMark) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBookId))) {
            final String _tmpOrderStr;
            _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDubId;
            _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            final Date _tmpRecordDate;
            _tmpRecordDate = __dateConverter.toDate(_tmp_1);
            final boolean _tmpIsIncome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
            _tmpIsIncome = _tmp_2 != 0;
            final String _tmpMark;
            _tmpMark = _cursor.getString(_cursorIndexOfMark);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _tmpBill = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
          }  else  {
            _tmpBill = null;
          }
          ArrayList<XRXBillImage> _tmpXrxBillImageList;
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _tmpXrxBillImageList = _collectionXrxBillImage.get(_tmpKey);
          if (_tmpXrxBillImageList == null) {
            _tmpXrxBillImageList = new ArrayList<XRXBillImage>();
          }
          _item = new XRXBillWithImageList(_tmpBill,_tmpXrxBillImageList);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public XRXBill queryBillWith(String dubId) {
    // Matches on dubId with =. The first matching row is mapped, or null is returned if none
    // match.
    final String _sql = "SELECT * FROM xrx_bill WHERE dubId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null dubId binds NULL, and dubId = NULL is never true in SQL. The method then returns null
    // even when some rows have a NULL dubId.
    if (dubId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dubId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final XRXBill _result;
      // Several rows may share a dubId. Only the first in cursor order is returned.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderStr;
        _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDubId;
        _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        final Date _tmpRecordDate;
        _tmpRecordDate = __dateConverter.toDate(_tmp_1);
        final boolean _tmpIsIncome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_2 != 0;
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _result = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XRXBill> queryAllBill(boolean status) {
    // The adapters store isIncome as 1 or 0, so the boolean is turned into the same number before
    // binding.
    final String _sql = "SELECT * FROM xrx_bill WHERE isIncome = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // For example, status true binds 1 and returns income bills, while false binds 0 and returns
    // the bills written with 0.
    _tmp = status ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final List<XRXBill> _result = new ArrayList<XRXBill>(_cursor.getCount());
      // Same mapping as the other list readers: one XRXBill per matching row.
      while(_cursor.moveToNext()) {
        final XRXBill _item;
        final String _tmpOrderStr;
        _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDubId;
        _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        final Date _tmpRecordDate;
        _tmpRecordDate = __dateConverter.toDate(_tmp_2);
        final boolean _tmpIsIncome;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_3 != 0;
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _item = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XRXBill> queryBillWith(List<Long> categoryId, String mark, Long moneyBegin,
      Long moneyEnd) {
    // The SQL is built at run time because the IN list needs one placeholder per element of
    // categoryId.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // A row matches if any one of the four conditions holds, since they are joined by OR.
    _stringBuilder.append(" FROM xrx_bill WHERE  categoryId IN  (");
    // categoryId must not be null, because size is called on it directly. An empty list writes IN
    // (), which SQLite treats as matching no row, so the other conditions alone decide.
    final int _inputSize = categoryId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // '%' || ? || '%' wraps the bound value so that LIKE finds it anywhere in the text. A NULL
    // value makes the whole pattern NULL, and that condition then matches no row.
    _stringBuilder.append(")  OR mark LIKE '%' || ");
    _stringBuilder.append("?");
    // money is compared as text: the bound number is matched as a substring of the money digits.
    // For example, moneyBegin 12 matches money 12, 120 and 312, but not 21.
    _stringBuilder.append(" || '%' OR money LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR money LIKE '%' || ");
    _stringBuilder.append("?");
    // Sorts ascending by the stored date number. In ascending order SQLite places NULL dates
    // first.
    _stringBuilder.append(" || '%' ORDER BY date ASC");
    final String _sql = _stringBuilder.toString();
    // One placeholder per category, plus one each for mark, moneyBegin and moneyEnd. For example,
    // categoryId [4, 7] gives 1 + 2 + 1 + 1 = 5 arguments, the same as 2 + 3.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Categories fill positions 1 to n in list order. A null element binds NULL, which IN never
    // matches.
    for (Long _item : categoryId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // mark takes position n + 1. With categoryId [4, 7] that is position 3, followed by moneyBegin
    // at 4 and moneyEnd at 5.
    _argIndex = 1 + _inputSize;
    if (mark == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mark);
    }
    _argIndex = 1 + _inputSize + 1;
    if (moneyBegin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, moneyBegin);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (moneyEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, moneyEnd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderStr = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDubId = CursorUtil.getColumnIndexOrThrow(_cursor, "dubId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final List<XRXBill> _result = new ArrayList<XRXBill>(_cursor.getCount());
      // Rows arrive in the order set by ORDER BY date, so the list is sorted by date ascending.
      while(_cursor.moveToNext()) {
        final XRXBill _item_1;
        final String _tmpOrderStr;
        _tmpOrderStr = _cursor.getString(_cursorIndexOfOrderStr);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDubId;
        _tmpDubId = _cursor.getString(_cursorIndexOfDubId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        final Date _tmpRecordDate;
        _tmpRecordDate = __dateConverter.toDate(_tmp_1);
        final boolean _tmpIsIncome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_2 != 0;
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _item_1 = new XRXBill(_tmpOrderStr,_tmpId,_tmpDubId,_tmpDate,_tmpRecordDate,_tmpIsIncome,_tmpMark,_tmpMoney,_tmpCategoryId,_tmpAccount,_tmpBookId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the lists in _map in place: for each key it appends every xrx_bill_image row whose
   * billId equals that key. It returns nothing, and callers read the results from the same list
   * objects they passed in.
   */
  private void __fetchRelationshipxrxBillImageAscomXrxAndroidDamiDbXRXBillImage(
      final LongSparseArray<ArrayList<XRXBillImage>> _map) {
    // With no keys there is nothing to look up. Returning here also keeps the SQL from being built
    // with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the SQLite bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same ArrayList objects as _map, so images added while a batch
      // runs land in the caller's lists too.
      LongSparseArray<ArrayList<XRXBillImage>> _tmpInnerMap = new LongSparseArray<ArrayList<XRXBillImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the keys in order and flushes a batch each time the count reaches the limit. For
      // example, with a limit of 999 and 2100 keys the batches are 999, 999 and 102. Each batch
      // goes to a recursive call that takes the direct path below, since no batch exceeds the
      // limit.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipxrxBillImageAscomXrxAndroidDamiDbXRXBillImage(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<XRXBillImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipxrxBillImageAscomXrxAndroidDamiDbXRXBillImage(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five image columns, filtered by billId against one placeholder per key.
    _stringBuilder.append("SELECT `id`,`billId`,`receiptId`,`imgUrl`,`date` FROM `xrx_bill_image` WHERE `billId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, 3 keys give SQL ending in IN (?,?,?) and 3 arguments, bound at positions 1 to 3
    // in keyAt order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // When called from the two image queries, this runs inside their transaction, so it reads the
    // same state as the bill query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing. Without billId no
      // image can be matched to a bill, so the lists are left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "billId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndex(_cursor, "billId");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndex(_cursor, "receiptId");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndex(_cursor, "imgUrl");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this image's bill. A billId with no list in _map skips the row.
        final ArrayList<XRXBillImage> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final XRXBillImage _item_1;
          final long _tmpId;
          // A missing column falls back to 0 for numbers and to null for text and dates, so the
          // image is still built.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpBillId;
          if (_cursorIndexOfBillId == -1) {
            _tmpBillId = 0;
          } else {
            _tmpBillId = _cursor.getLong(_cursorIndexOfBillId);
          }
          final String _tmpReceiptId;
          if (_cursorIndexOfReceiptId == -1) {
            _tmpReceiptId = null;
          } else {
            _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
          }
          final String _tmpImgUrl;
          if (_cursorIndexOfImgUrl == -1) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
          }
          final Date _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            final Long _tmp;
            // The NULL check keeps an image's empty date as null instead of turning it into a
            // number.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.toDate(_tmp);
          }
          // The constructor takes id, billId, receiptId, imgUrl and date, the same order as the
          // SELECT column list.
          _item_1 = new XRXBillImage(_tmpId,_tmpBillId,_tmpReceiptId,_tmpImgUrl,_tmpDate);
          // Images are appended in the order the cursor returns them. The SQL has no ORDER BY, so
          // that order is whatever SQLite yields.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
