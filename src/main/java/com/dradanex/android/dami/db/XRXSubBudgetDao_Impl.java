/*
 * Keeps sub-budget rows in the xrx_sub_budget table through Room, with blocking insert, bulk
 * insert, delete, update and full-table read. Each row holds id, categoryId, money and parentId,
 * all stored as integers. The constructor prepares two insert statements with different conflict
 * rules: insert uses the one that keeps an existing row, and insertAll uses the one that
 * overwrites it. Each write runs in its own transaction, which commits only when the statement
 * completes without throwing. queryAll maps every row back into a new object.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class XRXSubBudgetDao_Impl implements XRXSubBudgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXSubBudget> __insertionAdapterOfXRXSubBudget;

  /**
   * Second insert adapter, using OR IGNORE, serves insert. The unsuffixed adapter, using OR
   * REPLACE, serves insertAll.
   */
  private final EntityInsertionAdapter<XRXSubBudget> __insertionAdapterOfXRXSubBudget_1;

  private final EntityDeletionOrUpdateAdapter<XRXSubBudget> __deletionAdapterOfXRXSubBudget;

  private final EntityDeletionOrUpdateAdapter<XRXSubBudget> __updateAdapterOfXRXSubBudget;

  public XRXSubBudgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXSubBudget = new EntityInsertionAdapter<XRXSubBudget>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a duplicate id replace the existing row.
        return "INSERT OR REPLACE INTO `xrx_sub_budget` (`id`,`categoryId`,`money`,`parentId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXSubBudget value) {
        // All four values are bound as longs, so money is stored as a whole number with no
        // fractional part.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getMoney());
        stmt.bindLong(4, value.getParentId());
      }
    };
    this.__insertionAdapterOfXRXSubBudget_1 = new EntityInsertionAdapter<XRXSubBudget>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the existing row of a duplicate id.
        return "INSERT OR IGNORE INTO `xrx_sub_budget` (`id`,`categoryId`,`money`,`parentId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXSubBudget value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getMoney());
        stmt.bindLong(4, value.getParentId());
      }
    };
    this.__deletionAdapterOfXRXSubBudget = new EntityDeletionOrUpdateAdapter<XRXSubBudget>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_sub_budget` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXSubBudget value) {
        // Only the id identifies the row. For example, deleting an object with id 7 and money 50
        // removes the stored row with id 7 whatever its money is, and an unknown id deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfXRXSubBudget = new EntityDeletionOrUpdateAdapter<XRXSubBudget>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a uniqueness conflict by deleting the conflicting row instead of
        // aborting the update.
        return "UPDATE OR REPLACE `xrx_sub_budget` SET `id` = ?,`categoryId` = ?,`money` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXSubBudget value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getMoney());
        stmt.bindLong(4, value.getParentId());
        // Binds the id a second time for the WHERE clause. Because SET writes the same id, the row
        // keeps its key and only the other three columns change.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(XRXSubBudget subBudget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: with id 3 stored at money 100, inserting id 3 at money 200 here leaves money at
      // 100, whereas insertAll would store 200.
      __insertionAdapterOfXRXSubBudget_1.insert(subBudget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXSubBudget> xrxSubBudgetList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction; a duplicate id replaces the stored row. An empty
      // list commits nothing.
      __insertionAdapterOfXRXSubBudget.insert(xrxSubBudgetList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XRXSubBudget subBudget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXRXSubBudget.handle(subBudget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XRXSubBudget subBudget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no stored row matches nothing, and the transaction commits with no change.
      __updateAdapterOfXRXSubBudget.handle(subBudget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXSubBudget> queryAll() {
    final String _sql = "SELECT * FROM xrx_sub_budget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // The list is pre-sized to the row count, so an empty table yields an empty list, not null.
      final List<XRXSubBudget> _result = new ArrayList<XRXSubBudget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XRXSubBudget _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpMoney;
        _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item = new XRXSubBudget(_tmpId,_tmpCategoryId,_tmpMoney,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled query is returned even if a column lookup throws, as it
      // does when a column is missing.
      _statement.release();
    }
  }
}
