/*
 * Stores and reads launch records, each an id with a boolean flag, in the xrx_launch_info table
 * through Room. The constructor builds the insert and update statements once. insert and update
 * each run their statement in a separate transaction, and fetchLaunch reads every row back into
 * new objects. The flag is kept in an integer column as 1 or 0. All three methods block the
 * calling thread.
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
public final class XRXLaunchDao_Impl implements XRXLaunchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXLaunchInfo> __insertionAdapterOfXRXLaunchInfo;

  private final EntityDeletionOrUpdateAdapter<XRXLaunchInfo> __updateAdapterOfXRXLaunchInfo;

  public XRXLaunchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXLaunchInfo = new EntityInsertionAdapter<XRXLaunchInfo>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips inserting an id that already exists and keeps the stored row.
        return "INSERT OR IGNORE INTO `xrx_launch_info` (`id`,`argee`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXLaunchInfo value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getArgee() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__updateAdapterOfXRXLaunchInfo = new EntityDeletionOrUpdateAdapter<XRXLaunchInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `xrx_launch_info` SET `id` = ?,`argee` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXLaunchInfo value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getArgee() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The id is bound again for the WHERE clause. Because SET writes the same id, only argee
        // changes, and an id with no stored row updates nothing.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(XRXLaunchInfo info) {
    // Fails fast if a suspending Room transaction is open, since this blocking write cannot take
    // part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXLaunchInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as happens when the insert throws, rolls the
      // write back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(XRXLaunchInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT a constraint violation throws here, which skips setTransactionSuccessful so
      // the transaction rolls back.
      __updateAdapterOfXRXLaunchInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXLaunchInfo> fetchLaunch() {
    final String _sql = "SELECT * FROM xrx_launch_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArgee = CursorUtil.getColumnIndexOrThrow(_cursor, "argee");
      final List<XRXLaunchInfo> _result = new ArrayList<XRXLaunchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XRXLaunchInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpArgee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArgee);
        // Any non-zero value counts as true, so a stored 2 also reads as true.
        _tmpArgee = _tmp != 0;
        _item = new XRXLaunchInfo(_tmpId,_tmpArgee);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled query object is returned even if a column lookup throws.
      _statement.release();
    }
  }
}
