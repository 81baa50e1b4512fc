/*
 * Persists login entries, each a pair of nullable mId and key strings, in the xrx_login table
 * through Room. insert, delete and findLogin are Kotlin suspend functions. Each wraps its SQL in a
 * Callable handed to CoroutinesRoom.execute, and the result is delivered to the caller through the
 * Continuation. getLogin instead returns LiveData that Room's invalidation tracker re-queries
 * after xrx_login changes, so observers see the inserts and deletes made through this DAO. The
 * insert and delete statements are built once in the constructor and reused for every call.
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
public final class XRXLoginDao_Impl implements XRXLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXLogin> __insertionAdapterOfXRXLogin;

  private final EntityDeletionOrUpdateAdapter<XRXLogin> __deletionAdapterOfXRXLogin;

  public XRXLoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXLogin = new EntityInsertionAdapter<XRXLogin>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps a conflicting row, so inserting an existing key writes nothing and
        // returns -1.
        return "INSERT OR IGNORE INTO `xrx_login` (`mId`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXLogin value) {
        // A null mId is bound as SQL NULL rather than failing, and the key is handled the same way
        // below.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
      }
    };
    this.__deletionAdapterOfXRXLogin = new EntityDeletionOrUpdateAdapter<XRXLogin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_login` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXLogin value) {
        // Binding NULL turns the WHERE test into mId = NULL, which SQL never treats as true, so
        // deleting a login whose mId is null removes no row.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
      }
    };
  }

  @Override
  public Object insert(final XRXLogin user, Continuation<? super Long> $completion) {
    // The true flag marks this as a transactional write, and the Long from the Callable reaches
    // the suspended caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that SQLite assigned to the written row, or -1 when none was written.
          long _result = __insertionAdapterOfXRXLogin.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final XRXLogin user, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by mId alone and never compares key. For example, a stored row with mId "a"
          // and key "x" is removed by a login with mId "a" and key "y".
          __deletionAdapterOfXRXLogin.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findLogin(Continuation<? super List<XRXLogin>> $completion) {
    final String _sql = "SELECT * FROM xrx_login";
    // Acquired outside the Callable and released in its finally block, so the pooled statement is
    // returned after its single run even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<XRXLogin>>() {
      @Override
      public List<XRXLogin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final List<XRXLogin> _result = new ArrayList<XRXLogin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XRXLogin _item;
            final String _tmpMId;
            // Checking isNull first keeps a NULL column as a Java null in the built object.
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item = new XRXLogin(_tmpMId,_tmpKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<XRXLogin>> getLogin() {
    final String _sql = "SELECT * FROM xrx_login";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only xrx_login is observed, so a change to that table re-runs call() and the LiveData emits
    // the fresh list. The false flag leaves the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_login"}, false, new Callable<List<XRXLogin>>() {
      @Override
      public List<XRXLogin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final List<XRXLogin> _result = new ArrayList<XRXLogin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XRXLogin _item;
            final String _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item = new XRXLogin(_tmpMId,_tmpKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because this Callable may run many times and every run
          // needs the same statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is left to finalization because the LiveData keeps re-running this Callable for
        // as long as it is in use.
        _statement.release();
      }
    });
  }
}
