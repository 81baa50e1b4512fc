/*
 * Stores, changes and reads auto bill rows in the xrx_auto_bill table through Room. The
 * constructor builds three statement adapters. They bind an XRXAutoBill's six columns (or only its
 * id, for delete) to prepared SQL, and the shared DateConverter turns both dates into nullable
 * longs. Each write method runs its adapter inside its own transaction, so a failure rolls back
 * that call. The two reads map every row back into objects: one synchronously, and one as LiveData
 * that reruns when the table changes.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XRXAutoBillDao_Impl implements XRXAutoBillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXAutoBill> __insertionAdapterOfXRXAutoBill;

  private final EntityDeletionOrUpdateAdapter<XRXAutoBill> __deletionAdapterOfXRXAutoBill;

  private final EntityDeletionOrUpdateAdapter<XRXAutoBill> __updateAdapterOfXRXAutoBill;

  // One converter instance is shared by all adapters and both queries. It maps Date to Long on
  // write and back again on read.
  private final DateConverter __dateConverter = new DateConverter();

  public XRXAutoBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXAutoBill = new EntityInsertionAdapter<XRXAutoBill>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so it gets a new key. Inserting an id that already exists
        // makes OR ABORT throw.
        return "INSERT OR ABORT INTO `xrx_auto_bill` (`id`,`categoryId`,`startDay`,`repeat`,`money`,`nextDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXAutoBill value) {
        // Parameter order matches the column list: 1 id, 2 categoryId, 3 startDay, 4 repeat, 5
        // money, 6 nextDate.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        final Long _tmp;
        _tmp = __dateConverter.fromDate(value.getStartDay());
        // A null conversion result is bound as SQL NULL, because bindLong only accepts a primitive
        // long.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getRepeat());
        stmt.bindLong(5, value.getMoney());
        final Long _tmp_1;
        _tmp_1 = __dateConverter.fromDate(value.getNextDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the bill can be stale. A bill whose id
    // has no row changes nothing.
    this.__deletionAdapterOfXRXAutoBill = new EntityDeletionOrUpdateAdapter<XRXAutoBill>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_auto_bill` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXAutoBill value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfXRXAutoBill = new EntityDeletionOrUpdateAdapter<XRXAutoBill>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `xrx_auto_bill` SET `id` = ?,`categoryId` = ?,`startDay` = ?,`repeat` = ?,`money` = ?,`nextDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXAutoBill value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        final Long _tmp;
        _tmp = __dateConverter.fromDate(value.getStartDay());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getRepeat());
        stmt.bindLong(5, value.getMoney());
        final Long _tmp_1;
        _tmp_1 = __dateConverter.fromDate(value.getNextDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Parameter 7 feeds WHERE id = ? with the same id as parameter 1, so the row keeps its key
        // while every other column is overwritten. OR ABORT stops the statement on a constraint
        // failure.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(XRXAutoBill bill) {
    // The check runs before beginTransaction, so a disallowed call throws without opening a
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXAutoBill.insert(bill);
      // If insert throws, this line is skipped and endTransaction in finally rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXAutoBill> bills) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any element fails, for example one whose id is
      // already present, no element of the list stays inserted.
      __insertionAdapterOfXRXAutoBill.insert(bills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XRXAutoBill bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but the count is dropped here, so deleting a
      // missing row is silent.
      __deletionAdapterOfXRXAutoBill.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XRXAutoBill bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected row count is ignored. An update for an id with no row leaves
      // the table unchanged.
      __updateAdapterOfXRXAutoBill.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXAutoBill> queryAutoBill() {
    final String _sql = "SELECT * FROM xrx_auto_bill";
    // The statement has zero bind arguments. It comes from Room's pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
      // Capacity is set to the row count. An empty table yields an empty list, never null.
      final List<XRXAutoBill> _result = new ArrayList<XRXAutoBill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XRXAutoBill _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final Date _tmpStartDay;
        final Long _tmp;
        // Dates need an isNull check because getLong cannot report NULL. A null Long then goes to
        // toDate.
        if (_cursor.isNull(_cursorIndexOfStartDay)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDay);
        }
        _tmpStartDay = __dateConverter.toDate(_tmp);
        final int _tmpRepeat;
        // repeat is read as an int while the other numbers are read as longs, matching the
        // XRXAutoBill constructor.
        _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final Date _tmpNextDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNextDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfNextDate);
        }
        _tmpNextDate = __dateConverter.toDate(_tmp_1);
        // Arguments follow the constructor's order: id, categoryId, startDay, repeat, money,
        // nextDate.
        _item = new XRXAutoBill(_tmpId,_tmpCategoryId,_tmpStartDay,_tmpRepeat,_tmpMoney,_tmpNextDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<XRXAutoBill>> queryLiveAutoBill() {
    final String _sql = "SELECT * FROM xrx_auto_bill";
    // The statement is acquired once and reused on every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which changes rerun the callable. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_auto_bill"}, false, new Callable<List<XRXAutoBill>>() {
      @Override
      public List<XRXAutoBill> call() throws Exception {
        // Each invalidation reruns this body. The cursor is opened and closed on every run, while
        // the shared statement stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
          final List<XRXAutoBill> _result = new ArrayList<XRXAutoBill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XRXAutoBill _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final Date _tmpStartDay;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDay);
            }
            _tmpStartDay = __dateConverter.toDate(_tmp);
            final int _tmpRepeat;
            _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final Date _tmpNextDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNextDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfNextDate);
            }
            _tmpNextDate = __dateConverter.toDate(_tmp_1);
            _item = new XRXAutoBill(_tmpId,_tmpCategoryId,_tmpStartDay,_tmpRepeat,_tmpMoney,_tmpNextDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is collected, because every
        // rerun until then needs it.
        _statement.release();
      }
    });
  }
}
