/*
 * Writes and lists sub types in xrx_fix_asset_sub_type; each sub type is linked to a parent
 * through parentId and carries a lock flag. A single insert ignores clashes, while a bulk insert
 * replaces them, and both give an item with id 0 a new key through nullif. Deletion matches by id,
 * and findAll reads every row with no filter or ordering.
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
public final class XRXFixAssetSubTypeDao_Impl implements XRXFixAssetSubTypeDao {
  private final RoomDatabase __db;

  /**
   * IGNORE: a clashing row stays, and the new insert is dropped silently.
   */
  private final EntityInsertionAdapter<XRXFixAssetSubType> __insertionAdapterOfXRXFixAssetSubType;

  /**
   * REPLACE with nullif: items with id 0 are added as new rows, and items with a set id overwrite
   * that row.
   */
  private final EntityInsertionAdapter<XRXFixAssetSubType> __insertionAdapterOfXRXFixAssetSubType_1;

  /**
   * Matches rows by id alone; no other field is bound.
   */
  private final EntityDeletionOrUpdateAdapter<XRXFixAssetSubType> __deletionAdapterOfXRXFixAssetSubType;

  public XRXFixAssetSubTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXFixAssetSubType = new EntityInsertionAdapter<XRXFixAssetSubType>(__db) {
      @Override
      public String createQuery() {
        // id 0 goes in as NULL through nullif, so each sub type gets its own AUTOINCREMENT key.
        return "INSERT OR IGNORE INTO `xrx_fix_asset_sub_type` (`id`,`parentId`,`name`,`icon`,`lock`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAssetSubType value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfXRXFixAssetSubType_1 = new EntityInsertionAdapter<XRXFixAssetSubType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `xrx_fix_asset_sub_type` (`id`,`parentId`,`name`,`icon`,`lock`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAssetSubType value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfXRXFixAssetSubType = new EntityDeletionOrUpdateAdapter<XRXFixAssetSubType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_fix_asset_sub_type` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAssetSubType value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Binds parameters 1 to 5 in column order; lock becomes 1 or 0, so a locked sub type binds 1 at
   * position 5.
   */
  private static void __bind(SupportSQLiteStatement stmt, XRXFixAssetSubType value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getParentId());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getIcon() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIcon());
    }
    stmt.bindLong(5, value.getLock() ? 1 : 0);
  }

  @Override
  public void insert(XRXFixAssetSubType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXFixAssetSubType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXFixAssetSubType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway through rolls back every row.
      __insertionAdapterOfXRXFixAssetSubType_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<XRXFixAssetSubType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids with no row are skipped without error.
      __deletionAdapterOfXRXFixAssetSubType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXFixAssetSubType> findAll() {
    final String _sql = "SELECT * FROM xrx_fix_asset_sub_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      // getCount only sets the initial capacity.
      final List<XRXFixAssetSubType> _result = new ArrayList<XRXFixAssetSubType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // id and parentId are read as int values.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
        // Any non-zero lock value reads as true.
        final boolean _tmpLock = _cursor.getInt(_cursorIndexOfLock) != 0;
        _result.add(new XRXFixAssetSubType(_tmpId,_tmpParentId,_tmpName,_tmpIcon,_tmpLock));
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor never stays open and the pooled statement goes
      // back.
      _cursor.close();
      _statement.release();
    }
  }
}
