/*
 * Reads and writes rows of the xrx_budget table through Room, and loads each budget together with
 * its xrx_sub_budget rows. Writes run inside a transaction that is committed only if the adapter
 * call returns. Reads acquire a statement, run it through __list or __subBudgetList, and release
 * it once the cursor is closed. Loading budgets with their sub-budgets takes two queries inside
 * one transaction: the join for the parents, then an IN query for the children.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class XRXBudgetDao_Impl implements XRXBudgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXBudget> __insertionAdapterOfXRXBudget;

  private final EntityDeletionOrUpdateAdapter<XRXBudget> __updateAdapterOfXRXBudget;

  public XRXBudgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXBudget = new EntityInsertionAdapter<XRXBudget>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL rather than 0. OR IGNORE makes a row that breaks a
        // constraint get skipped instead of failing the call.
        return "INSERT OR IGNORE INTO `xrx_budget` (`id`,`money`,`month`,`year`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBudget value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMoney());
        stmt.bindLong(3, value.getMonth());
        stmt.bindLong(4, value.getYear());
      }
    };
    this.__updateAdapterOfXRXBudget = new EntityDeletionOrUpdateAdapter<XRXBudget>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, so update never marks the transaction
        // successful and it rolls back.
        return "UPDATE OR ABORT `xrx_budget` SET `id` = ?,`money` = ?,`month` = ?,`year` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBudget value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMoney());
        stmt.bindLong(3, value.getMonth());
        stmt.bindLong(4, value.getYear());
        // The id is bound twice, as the new value and as the WHERE key, so a budget whose id has
        // no row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(XRXBudget budget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXBudget.insert(budget);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXBudget> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. An exception rolls back every row, while ignored
      // conflicts leave the other rows in.
      __insertionAdapterOfXRXBudget.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XRXBudget item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXRXBudget.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public XRXBudget queryWithYearAndMonth(int month, int year) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_budget WHERE year = ? AND month = ?", 2);
    // Bound in the order of the SQL: year first, then month.
    _statement.bindLong(1, year);
    _statement.bindLong(2, month);
    final List<XRXBudget> _result = __list(_statement);
    // Null when no budget matches; if several rows share the year and month, only the first one
    // read is returned.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public XRXBudget query(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_budget WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<XRXBudget> _result = __list(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<XRXBudget> query() {
    return __list(RoomSQLiteQuery.acquire("SELECT * FROM xrx_budget", 0));
  }

  @Override
  public XRXSubBudgetList querySubBudgetListWith(int year, int month) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT xrx_budget.* FROM xrx_budget INNER JOIN xrx_sub_budget ON xrx_sub_budget.parentId = xrx_budget.id WHERE xrx_budget.year = ? AND xrx_budget.month = ?", 2);
    _statement.bindLong(1, year);
    _statement.bindLong(2, month);
    final List<XRXSubBudgetList> _result = __subBudgetList(_statement);
    // Takes the first entry or null. Every entry for one budget carries the same list, so dropping
    // the rest loses nothing.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public XRXSubBudgetList querySubBudgetListWith(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT xrx_budget.* FROM xrx_budget INNER JOIN xrx_sub_budget ON xrx_sub_budget.parentId = xrx_budget.id WHERE xrx_budget.id = ?", 1);
    _statement.bindLong(1, id);
    final List<XRXSubBudgetList> _result = __subBudgetList(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<XRXSubBudgetList> querySubBudgetList() {
    // A budget with three sub-budgets appears three times here, and each of those entries shares
    // the same three-item list.
    return __subBudgetList(RoomSQLiteQuery.acquire("SELECT xrx_budget.* FROM xrx_budget INNER JOIN xrx_sub_budget ON xrx_sub_budget.parentId = xrx_budget.id", 0));
  }

  private List<XRXBudget> __list(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      // Both run in finally, cursor before statement, so they happen even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The join repeats the budget once per sub-budget; each row gives one entry whose list holds
   * every sub-budget of that budget. A budget with no sub-budget gives no row.
   */
  private List<XRXSubBudgetList> __subBudgetList(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Keeps the join and the follow-up sub-budget query in one transaction, marked successful only
    // after both finish.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<XRXBudget> _parents = __readList(_cursor);
        final LongSparseArray<ArrayList<XRXSubBudget>> _collectionXrxSubBudget = new LongSparseArray<ArrayList<XRXSubBudget>>();
        for (XRXBudget _parent : _parents) {
          // Keyed by budget id, so repeated join rows for one budget collapse into one key with
          // one empty list.
          _collectionXrxSubBudget.put(_parent.getId(), new ArrayList<XRXSubBudget>());
        }
        __fetchRelationshipxrxSubBudgetAscomXrxAndroidDamiDbXRXSubBudget(_collectionXrxSubBudget);
        final List<XRXSubBudgetList> _result = new ArrayList<XRXSubBudgetList>(_parents.size());
        for (XRXBudget _parent : _parents) {
          // Every row of the same budget gets the same ArrayList instance from the map.
          _result.add(new XRXSubBudgetList(_parent, _collectionXrxSubBudget.get(_parent.getId())));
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

  private static List<XRXBudget> __readList(Cursor _cursor) {
    // Each lookup throws if the cursor lacks the column, so a mismatched SELECT fails before any
    // row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final List<XRXBudget> _result = new ArrayList<XRXBudget>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new XRXBudget(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfMoney),
          _cursor.getInt(_cursorIndexOfMonth), _cursor.getInt(_cursorIndexOfYear)));
    }
    return _result;
  }

  private void __fetchRelationshipxrxSubBudgetAscomXrxAndroidDamiDbXRXSubBudget(
      final LongSparseArray<ArrayList<XRXSubBudget>> _map) {
    // Called with one budget id per distinct budget row, far below the bind-parameter limit.
    if (_map.isEmpty()) {
      // Returning here avoids building an empty IN () list for a query that could match nothing.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`categoryId`,`money`,`parentId` FROM `xrx_sub_budget` WHERE `parentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      // SQLite parameters start at 1, so key i binds to position i + 1; for example, two ids bind
      // to positions 1 and 2.
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        // Column 3 is parentId in the SELECT list. A row whose parent is not in the map is skipped
        // by the null check.
        final ArrayList<XRXSubBudget> _tmpRelation = _map.get(_cursor.getLong(3));
        if (_tmpRelation != null) {
          // Arguments follow the SELECT's column order: id, categoryId, money, parentId.
          _tmpRelation.add(new XRXSubBudget(_cursor.getLong(0), _cursor.getLong(1), _cursor.getLong(2), _cursor.getLong(3)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
