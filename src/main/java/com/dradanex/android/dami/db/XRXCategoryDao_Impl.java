/*
 * Reads and writes the xrx_category table through a RoomDatabase, using four prebuilt statement
 * adapters: single insert, bulk insert, delete by id and update by id. The insert and update
 * adapters share one binding routine that maps a category to nine positional parameters. Every
 * write runs inside its own transaction, which commits only if the adapter call returns normally.
 * Queries go through three helpers: one reads a list once, one wraps the statement in LiveData
 * that re-runs when the table changes, and one also loads each category's sub-budgets with a
 * second IN query inside a shared transaction. All three map rows with the same cursor reader, so
 * the column names it expects must exist in every query.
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
public final class XRXCategoryDao_Impl implements XRXCategoryDao {
  /**
   * Database that every adapter and query runs against; the adapter instances built in the
   * constructor share it.
   */
  private final RoomDatabase __db;

  /**
   * Single-row insert with conflict policy IGNORE: a clashing row is left as it is, and the new
   * one is dropped without error.
   */
  private final EntityInsertionAdapter<XRXCategory> __insertionAdapterOfXRXCategory;

  /**
   * Bulk insert with conflict policy ABORT: a clash throws, which skips setTransactionSuccessful,
   * so the whole batch rolls back.
   */
  private final EntityInsertionAdapter<XRXCategory> __insertionAdapterOfXRXCategory_1;

  /**
   * Deletes by primary key only; no other field of the passed category is bound.
   */
  private final EntityDeletionOrUpdateAdapter<XRXCategory> __deletionAdapterOfXRXCategory;

  /**
   * Rewrites all nine columns of the row whose id matches; ABORT makes a constraint clash throw.
   */
  private final EntityDeletionOrUpdateAdapter<XRXCategory> __updateAdapterOfXRXCategory;

  public XRXCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter caches its compiled statement and calls bind once per item before executing it.
    this.__insertionAdapterOfXRXCategory = new EntityInsertionAdapter<XRXCategory>(__db) {
      @Override
      public String createQuery() {
        // id 0 goes in as NULL through nullif, so the AUTOINCREMENT key is assigned by SQLite.
        return "INSERT OR IGNORE INTO `xrx_category` (`id`,`name`,`imageName`,`imageId`,`isIncome`,`isCustom`,`isSoftDelete`,`index`,`serverId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXCategory value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfXRXCategory_1 = new EntityInsertionAdapter<XRXCategory>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and nullif as the IGNORE variant, so a category with id 0 gets a
        // new key here too.
        return "INSERT OR ABORT INTO `xrx_category` (`id`,`name`,`imageName`,`imageId`,`isIncome`,`isCustom`,`isSoftDelete`,`index`,`serverId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXCategory value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfXRXCategory = new EntityDeletionOrUpdateAdapter<XRXCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `xrx_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXCategory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfXRXCategory = new EntityDeletionOrUpdateAdapter<XRXCategory>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as the first SET value and as the tenth WHERE parameter, so the
        // row keeps its key.
        return "UPDATE OR ABORT `xrx_category` SET `id` = ?,`name` = ?,`imageName` = ?,`imageId` = ?,`isIncome` = ?,`isCustom` = ?,`isSoftDelete` = ?,`index` = ?,`serverId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRXCategory value) {
        __bind(stmt, value);
        // Parameter 10 is the WHERE id; parameters 1 to 9 come from __bind in the column order of
        // the SET list.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Binds parameters 1 to 9 in the exact column order of the INSERT and UPDATE lists, so
   * reordering a column means changing both strings and this method. Nullable strings bind SQL
   * NULL, and booleans become 1 or 0; an income category that is not custom binds 1 at position 5
   * and 0 at position 6.
   */
  private static void __bind(SupportSQLiteStatement stmt, XRXCategory value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getImageName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getImageName());
    }
    stmt.bindLong(4, value.getImageId());
    stmt.bindLong(5, value.isIncome() ? 1 : 0);
    stmt.bindLong(6, value.isCustom() ? 1 : 0);
    stmt.bindLong(7, value.isSoftDelete() ? 1 : 0);
    stmt.bindLong(8, value.getIndex());
    if (value.getServerId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getServerId());
    }
  }

  @Override
  public void insert(XRXCategory item) {
    // Room rejects this blocking call while a suspending transaction is open on the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXRXCategory.insert(item);
      // If insert throws, this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<XRXCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and executed on the same compiled statement within one transaction; an
      // empty list inserts nothing.
      __insertionAdapterOfXRXCategory_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(XRXCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is ignored, so a category whose id has no row changes
      // nothing and does not throw.
      __deletionAdapterOfXRXCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItems(List<XRXCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All listed ids are deleted in one transaction, so a failure also rolls back the deletions
      // made before it.
      __deletionAdapterOfXRXCategory.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(XRXCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A category whose id has no row updates nothing.
      __updateAdapterOfXRXCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<XRXCategory>> queryAll() {
    // Soft-deleted rows are filtered out and rows are ordered by their index column; the returned
    // LiveData holds the statement until it is collected.
    return __liveList(RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isSoftDelete = 0 ORDER BY `index` ASC", 0));
  }

  @Override
  public List<XRXCategory> queryAllList() {
    // Same query as queryAll, but run once on the calling thread and returned as a plain list.
    return __list(RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isSoftDelete = 0 ORDER BY `index` ASC", 0));
  }

  @Override
  public List<XRXCategory> queryCategory(boolean isIncome) {
    // The boolean is bound as 1 or 0 because the isIncome column holds integers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isIncome = ? AND isSoftDelete = 0 ORDER BY `index` ASC", 1);
    _statement.bindLong(1, isIncome ? 1 : 0);
    return __list(_statement);
  }

  @Override
  public LiveData<List<XRXCategory>> queryUserLiveDataCategory(boolean isIncome) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isIncome = ? AND isSoftDelete = 0 ORDER BY `index` ASC", 1);
    _statement.bindLong(1, isIncome ? 1 : 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<XRXCategory>> queryLiveCategory(boolean isIncome) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isIncome = ? AND isSoftDelete = 0 ORDER BY `index` ASC", 1);
    _statement.bindLong(1, isIncome ? 1 : 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<XRXCategory>> queryCategory() {
    // Unlike queryAll, this includes soft-deleted categories.
    return __liveList(RoomSQLiteQuery.acquire("SELECT * FROM xrx_category ORDER BY `index` ASC", 0));
  }

  @Override
  public List<XRXCategory> queryCategory(long id) {
    // The list is empty when no row has this id and holds one row otherwise, since id is the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public List<XRXCategory> queryLike(String key) {
    // The key is used as the whole LIKE pattern, so callers must add any % or _ wildcards; a null
    // key binds NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE name LIKE ?", 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return __list(_statement);
  }

  @Override
  public List<XRXBudgetList> queryAllBudget() {
    // Returns expense categories only (isIncome 0), each paired with its sub-budgets.
    return __budgetList(RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isIncome IS 0 AND isSoftDelete = 0 ORDER BY `index` ASC", 0));
  }

  @Override
  public XRXBudgetList queryBudgetWith(long id) {
    // IS works like = here, but it also treats NULL as equal to NULL; LIMIT 1 leaves at most one
    // parent, so the relation query binds one key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xrx_category WHERE isIncome IS 0 AND id IS ? AND isSoftDelete = 0 ORDER BY `index` ASC LIMIT 1", 1);
    _statement.bindLong(1, id);
    final List<XRXBudgetList> _result = __budgetList(_statement);
    // Returns null when no live expense category has this id.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs a one-shot query on the calling thread; the finally block closes the cursor and releases
   * the pooled statement even when reading throws, so the statement must not be reused afterwards.
   */
  private List<XRXCategory> __list(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false passes no cancellation signal and asks for no cursor copy; the cursor stays open until
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private LiveData<List<XRXCategory>> __liveList(final RoomSQLiteQuery _statement) {
    // Re-runs whenever xrx_category is written; the statement lives as long as the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"xrx_category"}, false, new Callable<List<XRXCategory>>() {
      @Override
      public List<XRXCategory> call() throws Exception {
        // Runs each time the table is invalidated while an observer is active, so it can run many
        // times.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when the callable is garbage-collected, because call
      // may run repeatedly.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds XRXBudgetList values: it reads the parent categories, then fills their sub-budgets with
   * a second query in the same transaction.
   */
  private List<XRXBudgetList> __budgetList(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The categories and their sub-budgets are read in one transaction, so they match.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor into memory, so the parent rows stay readable while the
      // sub-budget query runs.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<XRXCategory> _parents = __readList(_cursor);
        final LongSparseArray<ArrayList<XRXSubBudget>> _collectionXrxSubBudget = new LongSparseArray<ArrayList<XRXSubBudget>>();
        for (XRXCategory _parent : _parents) {
          // The check keeps one list per id even if an id appears twice; ids 3 and 5 give keys {3:
          // [], 5: []}.
          if (_collectionXrxSubBudget.get(_parent.getId()) == null) {
            _collectionXrxSubBudget.put(_parent.getId(), new ArrayList<XRXSubBudget>());
          }
        }
        // Fills each list in the map in place with the sub-budgets whose categoryId matches its
        // key.
        __fetchRelationshipxrxSubBudgetAscomXrxAndroidDamiDbXRXSubBudget(_collectionXrxSubBudget);
        final List<XRXBudgetList> _result = new ArrayList<XRXBudgetList>(_parents.size());
        for (XRXCategory _parent : _parents) {
          // A parent with no sub-budgets gets an empty list, not null, because every id was given
          // a list above.
          _result.add(new XRXBudgetList(_parent, _collectionXrxSubBudget.get(_parent.getId())));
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

  /**
   * Resolves each column index by name once, then walks every row, reading nullable text as null
   * and integer flags as true when non-zero; getColumnIndexOrThrow fails fast if a query leaves
   * out a column.
   */
  private static List<XRXCategory> __readList(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
    final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
    final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
    final int _cursorIndexOfIsSoftDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftDelete");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
    // getCount only sets the list's initial capacity.
    final List<XRXCategory> _result = new ArrayList<XRXCategory>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      final String _tmpImageName = _cursor.isNull(_cursorIndexOfImageName) ? null : _cursor.getString(_cursorIndexOfImageName);
      final int _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
      final boolean _tmpIsIncome = _cursor.getInt(_cursorIndexOfIsIncome) != 0;
      final boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
      final boolean _tmpIsSoftDelete = _cursor.getInt(_cursorIndexOfIsSoftDelete) != 0;
      final int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
      final String _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId);
      _result.add(new XRXCategory(_tmpId,_tmpName,_tmpImageName,_tmpImageId,_tmpIsIncome,_tmpIsCustom,_tmpIsSoftDelete,_tmpIndex,_tmpServerId));
    }
    return _result;
  }

  /**
   * Adds sub-budgets to the lists already in the map, keyed by categoryId; rows whose key has no
   * entry are skipped.
   */
  private void __fetchRelationshipxrxSubBudgetAscomXrxAndroidDamiDbXRXSubBudget(
      final LongSparseArray<ArrayList<XRXSubBudget>> _map) {
    // With no keys, no query is built, which avoids an empty IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches that fit the SQLite bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With 2000 keys and a limit of 999, the recursion runs on batches of 999, 999 and then the
      // remaining 2.
      LongSparseArray<ArrayList<XRXSubBudget>> _tmpInnerMap = new LongSparseArray<ArrayList<XRXSubBudget>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map shares its value lists with the outer map, so rows fetched for a batch
        // land in the lists the caller reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipxrxSubBudgetAscomXrxAndroidDamiDbXRXSubBudget(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<XRXSubBudget>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partial batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipxrxSubBudgetAscomXrxAndroidDamiDbXRXSubBudget(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`categoryId`,`money`,`parentId` FROM `xrx_sub_budget` WHERE `categoryId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas; three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // Binding starts at index 1 because SQLite parameters are one-based.
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
      // Without a categoryId column no row can be matched to a parent, so every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndex(_cursor, "money");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Gets the list for this category, or null for a categoryId that is not in the map.
        final ArrayList<XRXSubBudget> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          _tmpRelation.add(new XRXSubBudget(_cursor.getLong(_cursorIndexOfId), _tmpKey, _cursor.getLong(_cursorIndexOfMoney), _cursor.getLong(_cursorIndexOfParentId)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
