/*
 * Stores, removes and lists image records in the xrx_bill_image table through Room. The
 * constructor builds an insertion adapter that binds id, billId, the two nullable strings and the
 * date, and a deletion adapter keyed on id. insert, insertAll and delete each wrap their adapter
 * call in a transaction that rolls back on failure. queryAll reads every row back into
 * XRXBillImage objects, turning the stored long back into a Date through the shared DateConverter.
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
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XRXBillImageDao_Impl implements XRXBillImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XRXBillImage> __insertionAdapterOfXRXBillImage;

  private final EntityDeletionOrUpdateAdapter<XRXBillImage> __deletionAdapterOfXRXBillImage;

  private final DateConverter __dateConverter = new DateConverter();

  public XRXBillImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXBillImage = new EntityInsertionAdapter<XRXBillImage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new key. An image built with id 0
        // therefore gets the next rowid, while a nonzero id already in the table aborts the
        // insert.
        return "INSERT OR ABORT INTO `xrx_bill_image` (`id`,`billId`,`receiptId`,`imgUrl`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBillImage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBillId());
        // receiptId and imgUrl are bound as SQL NULL when absent, because bindString does not
        // accept null.
        if (value.getReceiptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiptId());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
        final Long _tmp;
        // The date becomes a Long through the converter, and a null result is stored as NULL in
        // column 5.
        _tmp = __dateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    // Delete matches on id only. A record whose id has no row deletes nothing and raises no error.
    this.__deletionAdapterOfXRXBillImage = new EntityDeletionOrUpdateAdapter<XRXBillImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_bill_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXBillImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(XRXBillImage image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXBillImage.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXBillImage> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element undoes the earlier
      // inserts of the same call.
      __insertionAdapterOfXRXBillImage.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XRXBillImage image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count from handle is not returned to the caller.
      __deletionAdapterOfXRXBillImage.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XRXBillImage> queryAll() {
    final String _sql = "SELECT * FROM xrx_bill_image";
    // The pooled statement has no arguments and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so table column order does not matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // An empty table gives an empty list.
      final List<XRXBillImage> _result = new ArrayList<XRXBillImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XRXBillImage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpBillId;
        _tmpBillId = _cursor.getLong(_cursorIndexOfBillId);
        final String _tmpReceiptId;
        // Strings are read directly. The date gets an isNull check first because it is read as a
        // primitive long and must reach toDate as a null Long when empty.
        _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __dateConverter.toDate(_tmp);
        // Argument order is id, billId, receiptId, imgUrl, date.
        _item = new XRXBillImage(_tmpId,_tmpBillId,_tmpReceiptId,_tmpImgUrl,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and statement are freed even if mapping a row throws.
      _statement.release();
    }
  }
}
