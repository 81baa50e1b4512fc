/*
 * Manages asset types in xrx_fix_asset_type and joins them with their assets and their sub types.
 * A single insert ignores clashes, a bulk insert replaces them, and delete matches by id, each in
 * its own transaction. queryFixAsset returns LiveData that, on each invalidation, reads all types,
 * gathers the assets whose assetsType equals a type id, and pairs them. querySubType does the same
 * for one type and the sub types whose parentId matches it. Both relation loaders build their IN
 * query through __relationQuery and read columns by position, so the column order in their SELECT
 * strings must match the indexes they use.
 */
package com.dradanex.android.dami.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class XRXFixAssetTypeDao_Impl implements XRXFixAssetTypeDao {
  private final RoomDatabase __db;

  /**
   * IGNORE: an insert whose id clashes is dropped silently.
   */
  private final EntityInsertionAdapter<XRXFixAssetType> __insertionAdapterOfXRXFixAssetType;

  /**
   * REPLACE: a clashing id overwrites the existing row.
   */
  private final EntityInsertionAdapter<XRXFixAssetType> __insertionAdapterOfXRXFixAssetType_1;

  private final EntityDeletionOrUpdateAdapter<XRXFixAssetType> __deletionAdapterOfXRXFixAssetType;

  /**
   * Used only by the asset relation loader, to turn the date column back into a Date.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public XRXFixAssetTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXRXFixAssetType = new EntityInsertionAdapter<XRXFixAssetType>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif.
        return "INSERT OR IGNORE INTO `xrx_fix_asset_type` (`id`,`name`,`income`,`icon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAssetType value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfXRXFixAssetType_1 = new EntityInsertionAdapter<XRXFixAssetType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `xrx_fix_asset_type` (`id`,`name`,`income`,`icon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAssetType value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfXRXFixAssetType = new EntityDeletionOrUpdateAdapter<XRXFixAssetType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_fix_asset_type` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXFixAssetType value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Binds the four parameters in column order; income becomes 1 or 0.
   */
  private static void __bind(SupportSQLiteStatement stmt, XRXFixAssetType value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getIncome() ? 1 : 0);
    if (value.getIcon() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIcon());
    }
  }

  @Override
  public void insert(XRXFixAssetType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXFixAssetType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXFixAssetType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXFixAssetType_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItems(List<XRXFixAssetType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction and roll back together on failure.
      __deletionAdapterOfXRXFixAssetType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every type once on the calling thread, with no relations loaded.
   */
  @Override
  public List<XRXFixAssetType> query() {
    final String _sql = "SELECT * FROM xrx_fix_asset_type";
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
  public LiveData<List<XRXFixAssetList>> queryFixAsset() {
    final String _sql = "SELECT * FROM xrx_fix_asset_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so adding or deleting an asset re-runs the query as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_fix_asset","xrx_fix_asset_type"}, true, new Callable<List<XRXFixAssetList>>() {
      @Override
      public List<XRXFixAssetList> call() throws Exception {
        // The type query and the asset query share one transaction, so the asset lists match the
        // types just read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<XRXFixAssetType> _parents = __readList(_cursor);
            final LongSparseArray<ArrayList<XRXFixAsset>> _collectionXrxFixAsset = new LongSparseArray<ArrayList<XRXFixAsset>>();
            for (XRXFixAssetType _parent : _parents) {
              // Each type gets an empty list up front, so a type with no assets maps to an empty
              // list rather than null.
              _collectionXrxFixAsset.put(_parent.getId(), new ArrayList<XRXFixAsset>());
            }
            // Fills the lists in place with assets grouped by assetsType.
            __fetchRelationshipxrxFixAssetAscomXrxAndroidDamiDbXRXFixAsset(_collectionXrxFixAsset);
            final List<XRXFixAssetList> _result = new ArrayList<XRXFixAssetList>(_parents.size());
            for (XRXFixAssetType _parent : _parents) {
              _result.add(new XRXFixAssetList(_parent, _collectionXrxFixAsset.get(_parent.getId())));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public XRXFixAssetSubList querySubType(int id) {
    // The int id is widened to long when it is bound.
    final String _sql = "SELECT * FROM xrx_fix_asset_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // At most one row comes back, since the query matches on id.
        final List<XRXFixAssetType> _parents = __readList(_cursor);
        // No type with this id gives null.
        if (_parents.isEmpty()) {
          // The transaction is still marked successful, so endTransaction commits rather than
          // rolls back.
          __db.setTransactionSuccessful();
          return null;
        }
        final XRXFixAssetType _parent = _parents.get(0);
        final LongSparseArray<ArrayList<XRXFixAssetSubType>> _collectionXrxFixAssetSubType = new LongSparseArray<ArrayList<XRXFixAssetSubType>>();
        // A single key, so the relation query binds one parameter.
        _collectionXrxFixAssetSubType.put(_parent.getId(), new ArrayList<XRXFixAssetSubType>());
        __fetchRelationshipxrxFixAssetSubTypeAscomXrxAndroidDamiDbXRXFixAssetSubType(_collectionXrxFixAssetSubType);
        // The list is empty, not null, when the type has no sub types.
        final XRXFixAssetSubList _result = new XRXFixAssetSubList(_parent, _collectionXrxFixAssetSubType.get(_parent.getId()));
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

  /**
   * Resolves each column by name, then reads id as int and income as true when non-zero.
   */
  private static List<XRXFixAssetType> __readList(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final List<XRXFixAssetType> _result = new ArrayList<XRXFixAssetType>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final int _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      final boolean _tmpIncome = _cursor.getInt(_cursorIndexOfIncome) != 0;
      final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
      _result.add(new XRXFixAssetType(_tmpId,_tmpName,_tmpIncome,_tmpIcon));
    }
    return _result;
  }

  /**
   * Builds "SELECT columns FROM table WHERE keyColumn IN (?,..)" with one bound key per map entry.
   */
  private static RoomSQLiteQuery __relationQuery(String _select, LongSparseArray<?> _map) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_select);
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // Binds key i at parameter i + 1; keys {2, 7} bind 2 to ?1 and 7 to ?2.
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    // The caller must close its cursor and release this statement.
    return _stmt;
  }

  private void __fetchRelationshipxrxFixAssetAscomXrxAndroidDamiDbXRXFixAsset(
      final LongSparseArray<ArrayList<XRXFixAsset>> _map) {
    // The few asset types stay far below the bind-parameter limit, so no batching is needed.
    if (_map.isEmpty()) {
      return;
    }
    // The SELECT fixes these positions: id 0, name 1, value 2, note 3, date 4, icon 5, cardNo 6,
    // assetsType 7; the reads below depend on that order.
    final RoomSQLiteQuery _stmt = __relationQuery("SELECT `id`,`name`,`value`,`note`,`date`,`icon`,`cardNo`,`assetsType` FROM `xrx_fix_asset` WHERE `assetsType` IN (", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        // Column 7, assetsType, picks the list, so an asset with assetsType 4 lands in the list
        // for type 4; assets of unknown types are skipped.
        final ArrayList<XRXFixAsset> _tmpRelation = _map.get(_cursor.getLong(7));
        if (_tmpRelation != null) {
          // Keeps a NULL date as null, so getLong does not turn it into 0.
          final Long _tmp = _cursor.isNull(4) ? null : _cursor.getLong(4);
          _tmpRelation.add(new XRXFixAsset(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1),
              _cursor.getLong(2), _cursor.isNull(3) ? null : _cursor.getString(3), __dateConverter.toDate(_tmp),
              _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getString(6),
              _cursor.getInt(7)));
        }
      }
    } finally {
      // Closing and releasing in finally keeps them from leaking when row mapping throws.
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipxrxFixAssetSubTypeAscomXrxAndroidDamiDbXRXFixAssetSubType(
      final LongSparseArray<ArrayList<XRXFixAssetSubType>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The SELECT fixes these positions: id 0, parentId 1, name 2, icon 3, lock 4.
    final RoomSQLiteQuery _stmt = __relationQuery("SELECT `id`,`parentId`,`name`,`icon`,`lock` FROM `xrx_fix_asset_sub_type` WHERE `parentId` IN (", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        // parentId in column 1 picks the list; sub types whose parent is not in the map are
        // skipped.
        final ArrayList<XRXFixAssetSubType> _tmpRelation = _map.get(_cursor.getLong(1));
        if (_tmpRelation != null) {
          // Any non-zero lock value becomes true.
          _tmpRelation.add(new XRXFixAssetSubType(_cursor.getInt(0), _cursor.getInt(1),
              _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3),
              _cursor.getInt(4) != 0));
        }
      }
    } finally {
      // Runs even on failure, so the statement always goes back to the pool.
      _cursor.close();
      _stmt.release();
    }
  }
}
