/*
 * Stores fixed-asset rows in xrx_fix_asset and converts their Date field to and from a nullable
 * Long through DateConverter. A single insert aborts on a key clash, a bulk insert replaces the
 * clashing row, an update rewrites every column by id, and delete-by-id reuses one shared
 * statement. Each write runs in its own transaction. Both reads go through one cursor-mapping
 * helper that closes the cursor and releases the statement.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class XRXFixAssetDao_Impl implements XRXFixAssetDao {
  private final RoomDatabase __db;

  /**
   * ABORT: inserting an id that already exists throws, and the transaction in insert rolls back.
   */
  private final EntityInsertionAdapter<XRXFixAsset> __insertionAdapterOfXRXFixAsset;

  /**
   * REPLACE: an existing row with the same id is removed, and the new one is written in its place.
   */
  private final EntityInsertionAdapter<XRXFixAsset> __insertionAdapterOfXRXFixAsset_1;

  private final EntityDeletionOrUpdateAdapter<XRXFixAsset> __updateAdapterOfXRXFixAsset;

  /**
   * One compiled DELETE reused across calls; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemWith;

  /**
   * Converts between the Date field and the nullable Long stored in the date column, in both
   * directions.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public XRXFixAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXFixAsset = new EntityInsertionAdapter<XRXFixAsset>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so the item's own id value becomes the row
        // key.
        return "INSERT OR ABORT INTO `xrx_fix_asset` (`id`,`name`,`value`,`note`,`date`,`icon`,`cardNo`,`assetsType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAsset value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfXRXFixAsset_1 = new EntityInsertionAdapter<XRXFixAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `xrx_fix_asset` (`id`,`name`,`value`,`note`,`date`,`icon`,`cardNo`,`assetsType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAsset value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfXRXFixAsset = new EntityDeletionOrUpdateAdapter<XRXFixAsset>(__db) {
      @Override
      public String createQuery() {
        // Parameter 9 repeats the id for the WHERE clause, after the eight SET values.
        return "UPDATE OR ABORT `xrx_fix_asset` SET `id` = ?,`name` = ?,`value` = ?,`note` = ?,`date` = ?,`icon` = ?,`cardNo` = ?,`assetsType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAsset value) {
        __bind(stmt, value);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteItemWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from xrx_fix_asset where id = ?";
      }
    };
  }

  /**
   * Binds parameters 1 to 8 in the column order of the INSERT and UPDATE lists; value and
   * assetsType bind as integers, and a null string binds SQL NULL.
   */
  private void __bind(SupportSQLiteStatement stmt, XRXFixAsset value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getValue());
    if (value.getNote() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getNote());
    }
    // Whatever the converter returns null for is stored as SQL NULL rather than a number.
    final Long _tmp = __dateConverter.fromDate(value.getDate());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
    if (value.getIcon() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getIcon());
    }
    if (value.getCardNo() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCardNo());
    }
    stmt.bindLong(8, value.getAssetsType());
  }

  @Override
  public void insert(XRXFixAsset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXFixAsset.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXFixAsset> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bulk write replaces existing rows instead of failing, unlike insert.
      __insertionAdapterOfXRXFixAsset_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFixAsset(XRXFixAsset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An asset whose id has no row updates nothing.
      __updateAdapterOfXRXFixAsset.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemWith(long id) {
    __db.assertNotSuspendingTransaction();
    // Binding can happen before the transaction starts because the statement is only executed
    // inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemWith.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Deleting an absent id changes zero rows and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction frees the shared statement for the next call, and it
      // happens even when execution throws.
      __preparedStmtOfDeleteItemWith.release(_stmt);
    }
  }

  @Override
  public List<XRXFixAsset> queryAll() {
    // Returns every row, with no filter and no ordering.
    return __list(RoomSQLiteQuery.acquire("select * from xrx_fix_asset", 0));
  }

  @Override
  public XRXFixAsset queryWith(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from xrx_fix_asset where id = ?", 1);
    _statement.bindLong(1, id);
    final List<XRXFixAsset> _result = __list(_statement);
    // Returns null when no asset has this id.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Maps each row to an XRXFixAsset, reading the date as a nullable Long before converting it; the
   * cursor is closed and the statement released in finally.
   */
  private List<XRXFixAsset> __list(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
      final int _cursorIndexOfAssetsType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsType");
      final List<XRXFixAsset> _result = new ArrayList<XRXFixAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final long _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        final String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
        // The isNull check stops an SQL NULL date from being read as 0 by getLong.
        final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
        final Date _tmpDate = __dateConverter.toDate(_tmp);
        final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
        final String _tmpCardNo = _cursor.isNull(_cursorIndexOfCardNo) ? null : _cursor.getString(_cursorIndexOfCardNo);
        final int _tmpAssetsType = _cursor.getInt(_cursorIndexOfAssetsType);
        _result.add(new XRXFixAsset(_tmpId,_tmpName,_tmpValue,_tmpNote,_tmpDate,_tmpIcon,_tmpCardNo,_tmpAssetsType));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
