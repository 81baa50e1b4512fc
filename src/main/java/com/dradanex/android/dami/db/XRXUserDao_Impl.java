/*
 * Room-style data access for the xrx_users table, keyed by a nullable string id. The constructor
 * builds one insert, one delete and one update adapter over the shared database. insert, delete
 * and fetchUsers are suspend functions whose work runs through CoroutinesRoom.execute. update and
 * findUsers block, and they assert that they are not inside a suspending transaction. findUsers
 * and fetchLiveUser return only rows with workStatus 1, fetchUsers returns every row, and all
 * three map rows through __readList.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class XRXUserDao_Impl implements XRXUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXUser> __insertionAdapterOfXRXUser;

  private final EntityDeletionOrUpdateAdapter<XRXUser> __deletionAdapterOfXRXUser;

  private final EntityDeletionOrUpdateAdapter<XRXUser> __updateAdapterOfXRXUser;

  public XRXUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXUser = new EntityInsertionAdapter<XRXUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a user whose id already exists replaces that row. The id is bound
        // as given, with no nullif, because it is a string.
        return "INSERT OR REPLACE INTO `xrx_users` (`id`,`nickname`,`workStatus`,`headImgUrl`,`telNo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXUser value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfXRXUser = new EntityDeletionOrUpdateAdapter<XRXUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXUser value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a user deletes no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfXRXUser = new EntityDeletionOrUpdateAdapter<XRXUser>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint clash aborts the statement and the exception reaches the caller,
        // so update's transaction rolls back. Placeholders 1 to 5 take the new values and 6 takes
        // the key.
        return "UPDATE OR ABORT `xrx_users` SET `id` = ?,`nickname` = ?,`workStatus` = ?,`headImgUrl` = ?,`telNo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXUser value) {
        __bind(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, XRXUser value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getNickname() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getNickname());
    }
    // workStatus is a primitive int, so it is bound directly and never as NULL.
    stmt.bindLong(3, value.getWorkStatus());
    if (value.getHeadImgUrl() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getHeadImgUrl());
    }
    if (value.getTelNo() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTelNo());
    }
  }

  @Override
  public Object insert(final XRXUser user, Continuation<? super Long> $completion) {
    // The true flag asks Room to run the Callable inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite rowid of the written row, which is not the string
          // id.
          long _result = __insertionAdapterOfXRXUser.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final XRXUser user, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfXRXUser.handle(user);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspend delete resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(XRXUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, and a user whose id matches no row changes nothing.
      __updateAdapterOfXRXUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXUser> findUsers() {
    // Only users with workStatus 1 are returned; fetchLiveUser uses the same filter.
    final String _sql = "SELECT * FROM xrx_users WHERE workStatus == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<XRXUser>> fetchLiveUser() {
    final String _sql = "SELECT * FROM xrx_users WHERE workStatus == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the whole xrx_users table, so a change to any row re-runs the query,
    // even a row with another workStatus. The shared statement is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_users"}, false, new Callable<List<XRXUser>>() {
      @Override
      public List<XRXUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object fetchUsers(Continuation<? super List<XRXUser>> $completion) {
    final String _sql = "SELECT * FROM xrx_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs without a transaction. The Callable runs once, so its finally
    // block releases the statement.
    return CoroutinesRoom.execute(__db, false, new Callable<List<XRXUser>>() {
      @Override
      public List<XRXUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private static List<XRXUser> __readList(Cursor _cursor) {
    // Column positions are resolved by name once; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
    final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
    final int _cursorIndexOfTelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "telNo");
    final List<XRXUser> _result = new ArrayList<XRXUser>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // The isNull checks keep SQL NULL as null for the four string columns; workStatus is read as
      // a plain int.
      final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
      final String _tmpNickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
      final int _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
      final String _tmpHeadImgUrl = _cursor.isNull(_cursorIndexOfHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfHeadImgUrl);
      final String _tmpTelNo = _cursor.isNull(_cursorIndexOfTelNo) ? null : _cursor.getString(_cursorIndexOfTelNo);
      _result.add(new XRXUser(_tmpId,_tmpNickname,_tmpWorkStatus,_tmpHeadImgUrl,_tmpTelNo));
    }
    return _result;
  }
}
