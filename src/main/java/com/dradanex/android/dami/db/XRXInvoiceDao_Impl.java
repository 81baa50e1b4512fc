/*
 * Room-style data access for the xrx_invoice table. The constructor builds four statement adapters
 * over one RoomDatabase, and each write method wraps one adapter call in a begin/setSuccessful/end
 * transaction. The inserts and the update share __bind, which fills placeholders 1 to 4 in the
 * column order id, name, code, shareLink. Both reads turn cursor rows into XRXInvoice through
 * __readList. The live read runs its query again whenever the invalidation tracker reports a
 * change to xrx_invoice.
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
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class XRXInvoiceDao_Impl implements XRXInvoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXInvoice> __insertionAdapterOfXRXInvoice;

  /**
   * This adapter differs from the first only in conflict handling. insertAll uses it, so a row
   * with a clashing key is deleted and replaced rather than kept.
   */
  private final EntityInsertionAdapter<XRXInvoice> __insertionAdapterOfXRXInvoice_1;

  private final EntityDeletionOrUpdateAdapter<XRXInvoice> __deletionAdapterOfXRXInvoice;

  private final EntityDeletionOrUpdateAdapter<XRXInvoice> __updateAdapterOfXRXInvoice;

  public XRXInvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXInvoice = new EntityInsertionAdapter<XRXInvoice>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL and leaves any other id as it is, so id 0 is
        // written as NULL and id 7 as 7. OR IGNORE skips a conflicting row without raising an
        // error.
        return "INSERT OR IGNORE INTO `xrx_invoice` (`id`,`name`,`code`,`shareLink`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXInvoice value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfXRXInvoice_1 = new EntityInsertionAdapter<XRXInvoice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `xrx_invoice` (`id`,`name`,`code`,`shareLink`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXInvoice value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfXRXInvoice = new EntityDeletionOrUpdateAdapter<XRXInvoice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_invoice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXInvoice value) {
        // Deletion matches on id alone; the name, code and shareLink of the passed object play no
        // part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfXRXInvoice = new EntityDeletionOrUpdateAdapter<XRXInvoice>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 take the new values and 5 takes the key. Both come from the same
        // getId, so the row keeps its id. OR REPLACE lets a unique-constraint clash remove the
        // other row instead of failing.
        return "UPDATE OR REPLACE `xrx_invoice` SET `id` = ?,`name` = ?,`code` = ?,`shareLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXInvoice value) {
        __bind(stmt, value);
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * Positions must follow the column lists of the insert and update queries. Each absent string
   * goes through bindNull, and the id is bound as a plain long, including 0.
   */
  private static void __bind(SupportSQLiteStatement stmt, XRXInvoice value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getCode() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCode());
    }
    if (value.getShareLink() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getShareLink());
    }
  }

  @Override
  public void insert(XRXInvoice item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Through the OR IGNORE adapter, inserting an invoice whose id already exists leaves the
      // stored row untouched. If the adapter throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      __insertionAdapterOfXRXInvoice.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXInvoice> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failure rolls back every item. Under OR
      // REPLACE, two items sharing an id leave the later one stored.
      __insertionAdapterOfXRXInvoice_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XRXInvoice item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing, and the affected-row count from handle is
      // dropped.
      __deletionAdapterOfXRXInvoice.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XRXInvoice item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXRXInvoice.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<XRXInvoice>> queryLiveInvoice() {
    final String _sql = "SELECT * FROM xrx_invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs the Callable again while the LiveData is active and xrx_invoice changes;
    // false means the query runs outside a transaction. Every run reuses the same statement, so it
    // is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_invoice"}, false, new Callable<List<XRXInvoice>>() {
      @Override
      public List<XRXInvoice> call() throws Exception {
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
  public XRXInvoice queryInvoiceWith(long id) {
    final String _sql = "SELECT * FROM xrx_invoice WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row gives null.
      final List<XRXInvoice> _result = __readList(_cursor);
      // If several rows matched, only the first would be returned.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      // Released once the cursor is closed, because this statement serves a single run.
      _statement.release();
    }
  }

  private static List<XRXInvoice> __readList(Cursor _cursor) {
    // Column positions are resolved by name once, before the loop; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
    final List<XRXInvoice> _result = new ArrayList<XRXInvoice>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      final String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
      final String _tmpShareLink = _cursor.isNull(_cursorIndexOfShareLink) ? null : _cursor.getString(_cursorIndexOfShareLink);
      _result.add(new XRXInvoice(_tmpId,_tmpName,_tmpCode,_tmpShareLink));
    }
    return _result;
  }
}
