/*
 * Stores and reads UNAccessVerifyInfo records in the SQLite table of the same name through Room,
 * implementing UNAccessVerifyInfoDao. The constructor builds one reusable statement object per
 * kind of write: two inserts with different conflict rules, a delete by id, an update by id, a
 * delete by key and a delete of every row. Each write method wraps its statement in a transaction
 * on the shared RoomDatabase. The two read methods map each cursor row onto a new bean through its
 * setters: list() reads once, and listLiveData() re-reads whenever the table changes.
 */
package com.brirolor.meiguanggong.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UNAccessVerifyInfoDao_Impl implements UNAccessVerifyInfoDao {
  // Shared by every method: each call first runs Room's guard against blocking calls inside a
  // suspending transaction, then begins and ends its own transaction on this database.
  public final RoomDatabase __db;

  // Insert that replaces on conflict. Only insert(List) uses it, so a bulk insert overwrites an
  // existing conflicting row instead of failing.
  public final EntityInsertionAdapter<UNAccessVerifyInfo> __insertionAdapterOfUNAccessVerifyInfo;

  // Insert that aborts on conflict. Only insert(UNAccessVerifyInfo) uses it, so a single insert
  // that conflicts with an existing row throws rather than overwriting it.
  public final EntityInsertionAdapter<UNAccessVerifyInfo> __insertionAdapterOfUNAccessVerifyInfo_1;

  // Deletes by the bean's id alone. Every other field of the bean is ignored when matching.
  public final EntityDeletionOrUpdateAdapter<UNAccessVerifyInfo> __deletionAdapterOfUNAccessVerifyInfo;

  // Rewrites all 19 columns of the row whose id equals the bean's id, aborting on a constraint
  // conflict.
  public final EntityDeletionOrUpdateAdapter<UNAccessVerifyInfo> __updateAdapterOfUNAccessVerifyInfo;

  // Delete statement that takes the key as a plain string, so the caller does not need a bean.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPrimaryKey;

  // Unconditional delete of every row in the table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVerifyInfo;

  // Only stores the database and describes the SQL and bindings for each statement; nothing in
  // this constructor executes against the database.
  public UNAccessVerifyInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUNAccessVerifyInfo = new EntityInsertionAdapter<UNAccessVerifyInfo>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: id is 1, type 2 and so on up to
        // cityName 19. Adding or reordering a column means changing the list, the placeholder
        // count and every bindX index together. With REPLACE, a conflicting row is removed and the
        // new one inserted instead of raising an error.
        return "INSERT OR REPLACE INTO `UNAccessVerifyInfo` (`id`,`type`,`hId`,`areaId`,`areaName`,`coId`,`coName`,`buildId`,`buildName`,`unitId`,`unitName`,`roomId`,`roomName`,`hGender`,`hName`,`status`,`verifier`,`remark`,`cityName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessVerifyInfo value) {
        // Nullable String fields are bound as SQL NULL when absent, because bindString would not
        // accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // type, hGender and status come from int getters, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(2, value.getType());
        if (value.getHId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaId());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAreaName());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoId());
        }
        if (value.getCoName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoName());
        }
        if (value.getBuildId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildId());
        }
        if (value.getBuildName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildName());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitName());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoomId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoomName());
        }
        // Position 14 follows roomName (13) and precedes hName (15); the indexes must stay in step
        // with the column list above.
        stmt.bindLong(14, value.getHGender());
        if (value.getHName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHName());
        }
        stmt.bindLong(16, value.getStatus());
        if (value.getVerifier() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVerifier());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemark());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCityName());
        }
      }
    };
    this.__insertionAdapterOfUNAccessVerifyInfo_1 = new EntityInsertionAdapter<UNAccessVerifyInfo>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the REPLACE adapter, but ABORT makes a constraint conflict
        // throw out of insert(UNAccessVerifyInfo). The transaction is then never marked successful
        // and nothing is committed.
        return "INSERT OR ABORT INTO `UNAccessVerifyInfo` (`id`,`type`,`hId`,`areaId`,`areaName`,`coId`,`coName`,`buildId`,`buildName`,`unitId`,`unitName`,`roomId`,`roomName`,`hGender`,`hName`,`status`,`verifier`,`remark`,`cityName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessVerifyInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getHId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaId());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAreaName());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoId());
        }
        if (value.getCoName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoName());
        }
        if (value.getBuildId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildId());
        }
        if (value.getBuildName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildName());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitName());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoomId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoomName());
        }
        // hGender, like type and status, is a primitive and is bound directly.
        stmt.bindLong(14, value.getHGender());
        if (value.getHName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHName());
        }
        stmt.bindLong(16, value.getStatus());
        if (value.getVerifier() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVerifier());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemark());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCityName());
        }
      }
    };
    this.__deletionAdapterOfUNAccessVerifyInfo = new EntityDeletionOrUpdateAdapter<UNAccessVerifyInfo>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only id. A bean whose id is null matches no row, because `id =
        // NULL` is never true in SQL.
        return "DELETE FROM `UNAccessVerifyInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessVerifyInfo value) {
        // Only position 1 exists in this statement; all other bean fields are unused for deletion.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUNAccessVerifyInfo = new EntityDeletionOrUpdateAdapter<UNAccessVerifyInfo>(__db) {
      @Override
      public String createQuery() {
        // 20 placeholders: 1 to 19 are the SET values in the insert's column order, and 20 is the
        // WHERE id. Both come from getId(), so an update can only rewrite the row's other columns
        // and cannot move it to a new id.
        return "UPDATE OR ABORT `UNAccessVerifyInfo` SET `id` = ?,`type` = ?,`hId` = ?,`areaId` = ?,`areaName` = ?,`coId` = ?,`coName` = ?,`buildId` = ?,`buildName` = ?,`unitId` = ?,`unitName` = ?,`roomId` = ?,`roomName` = ?,`hGender` = ?,`hName` = ?,`status` = ?,`verifier` = ?,`remark` = ?,`cityName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessVerifyInfo value) {
        // Binds position 1, the new id value, which is identical to position 20 below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getHId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaId());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAreaName());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoId());
        }
        if (value.getCoName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoName());
        }
        if (value.getBuildId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildId());
        }
        if (value.getBuildName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildName());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitName());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoomId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoomName());
        }
        stmt.bindLong(14, value.getHGender());
        if (value.getHName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHName());
        }
        // status goes to position 16, matching `status` in the SET list.
        stmt.bindLong(16, value.getStatus());
        if (value.getVerifier() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVerifier());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemark());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCityName());
        }
        // Position 20 selects the row to update. For a bean with id "A", "A" is bound at 1 and at
        // 20, so the row keyed "A" is rewritten in place. A bean whose id matches no row changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but the key is bound by the caller in
        // deleteByPrimaryKey.
        String _query = "DELETE FROM UNAccessVerifyInfo WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVerifyInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        String _query = "DELETE FROM UNAccessVerifyInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UNAccessVerifyInfo bean) {
    // Fails fast when a blocking DAO call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran. If the insert throws, that step
    // is skipped and the finally block rolls back.
    __db.beginTransaction();
    try {
      // Uses the ABORT variant, so a conflict surfaces to the caller as an exception instead of
      // silently replacing data.
      __insertionAdapterOfUNAccessVerifyInfo_1.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UNAccessVerifyInfo> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction with REPLACE semantics, so it commits all
      // rows or none. An empty list commits an empty transaction.
      __insertionAdapterOfUNAccessVerifyInfo.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UNAccessVerifyInfo> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once per element inside one transaction. Beans with no matching
      // row are skipped silently, and the affected-row count is discarded.
      __deletionAdapterOfUNAccessVerifyInfo.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UNAccessVerifyInfo> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the id-based update once per element. Elements whose id matches no row leave the
      // table unchanged, and the count of updated rows is not returned.
      __updateAdapterOfUNAccessVerifyInfo.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UNAccessVerifyInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-bean form of the id-based delete; it uses handle instead of handleMultiple but the
      // same statement.
      __deletionAdapterOfUNAccessVerifyInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPrimaryKey(String primaryKey) {
    __db.assertNotSuspendingTransaction();
    // The cached statement must be released in the finally block below, even on failure, so the
    // next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrimaryKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and `id=NULL` matches nothing, so the call deletes no rows.
    if (primaryKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, primaryKey);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; deleting a missing key is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned only once the
      // transaction is finished.
      __preparedStmtOfDeleteByPrimaryKey.release(_stmt);
    }
  }

  @Override
  public void deleteAllVerifyInfo() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; the statement is executed as compiled.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVerifyInfo.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement. Any LiveData from listLiveData is then notified and
      // re-queries, yielding an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVerifyInfo.release(_stmt);
    }
  }

  @Override
  public List<UNAccessVerifyInfo> list() {
    // SELECT * with no ORDER BY, so the order of the returned list is whatever SQLite produces.
    final String _sql = "SELECT * FROM UNAccessVerifyInfo";
    // The second argument is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the physical column order of the table does not matter. A
      // column missing from the result makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHId = CursorUtil.getColumnIndexOrThrow(_cursor, "hId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfCoName = CursorUtil.getColumnIndexOrThrow(_cursor, "coName");
      final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildId");
      final int _cursorIndexOfBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfHGender = CursorUtil.getColumnIndexOrThrow(_cursor, "hGender");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<UNAccessVerifyInfo> _result = new ArrayList<UNAccessVerifyInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UNAccessVerifyInfo _item;
        _item = new UNAccessVerifyInfo();
        final String _tmpId;
        // getString returns null for a NULL column, so nullable fields round-trip as null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        // The int columns are read with getInt; on Android's SQLite cursor a NULL there comes back
        // as 0.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpHId;
        _tmpHId = _cursor.getString(_cursorIndexOfHId);
        _item.setHId(_tmpHId);
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _item.setAreaName(_tmpAreaName);
        final String _tmpCoId;
        _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        _item.setCoId(_tmpCoId);
        final String _tmpCoName;
        _tmpCoName = _cursor.getString(_cursorIndexOfCoName);
        _item.setCoName(_tmpCoName);
        final String _tmpBuildId;
        _tmpBuildId = _cursor.getString(_cursorIndexOfBuildId);
        _item.setBuildId(_tmpBuildId);
        final String _tmpBuildName;
        _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
        _item.setBuildName(_tmpBuildName);
        final String _tmpUnitId;
        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _item.setUnitName(_tmpUnitName);
        final String _tmpRoomId;
        _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final String _tmpRoomName;
        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.setRoomName(_tmpRoomName);
        final int _tmpHGender;
        _tmpHGender = _cursor.getInt(_cursorIndexOfHGender);
        _item.setHGender(_tmpHGender);
        final String _tmpHName;
        _tmpHName = _cursor.getString(_cursorIndexOfHName);
        _item.setHName(_tmpHName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpVerifier;
        _tmpVerifier = _cursor.getString(_cursorIndexOfVerifier);
        _item.setVerifier(_tmpVerifier);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _item.setCityName(_tmpCityName);
        // A fresh bean is built per row; no instance is reused across rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query object are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UNAccessVerifyInfo>> listLiveData() {
    final String _sql = "SELECT * FROM UNAccessVerifyInfo";
    // Acquired once and reused by every re-run of the callable below, so it is not released after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the "UNAccessVerifyInfo" table outside a transaction (false). While the LiveData is
    // active, the callable runs on Room's query executor and runs again after any write to that
    // table, such as insert or deleteByPrimaryKey.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UNAccessVerifyInfo"}, false, new Callable<List<UNAccessVerifyInfo>>() {
      @Override
      public List<UNAccessVerifyInfo> call() throws Exception {
        // Each run opens a new cursor over the same shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHId = CursorUtil.getColumnIndexOrThrow(_cursor, "hId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
          final int _cursorIndexOfCoName = CursorUtil.getColumnIndexOrThrow(_cursor, "coName");
          final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildId");
          final int _cursorIndexOfBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildName");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfHGender = CursorUtil.getColumnIndexOrThrow(_cursor, "hGender");
          final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // Same row mapping as list(); any column change must be made in both places.
          final List<UNAccessVerifyInfo> _result = new ArrayList<UNAccessVerifyInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UNAccessVerifyInfo _item;
            _item = new UNAccessVerifyInfo();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpHId;
            _tmpHId = _cursor.getString(_cursorIndexOfHId);
            _item.setHId(_tmpHId);
            final String _tmpAreaId;
            _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final String _tmpAreaName;
            _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            _item.setAreaName(_tmpAreaName);
            final String _tmpCoId;
            _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
            _item.setCoId(_tmpCoId);
            final String _tmpCoName;
            _tmpCoName = _cursor.getString(_cursorIndexOfCoName);
            _item.setCoName(_tmpCoName);
            final String _tmpBuildId;
            _tmpBuildId = _cursor.getString(_cursorIndexOfBuildId);
            _item.setBuildId(_tmpBuildId);
            final String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            final String _tmpUnitName;
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            _item.setUnitName(_tmpUnitName);
            final String _tmpRoomId;
            _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            _item.setRoomName(_tmpRoomName);
            final int _tmpHGender;
            _tmpHGender = _cursor.getInt(_cursorIndexOfHGender);
            _item.setHGender(_tmpHGender);
            final String _tmpHName;
            _tmpHName = _cursor.getString(_cursorIndexOfHName);
            _item.setHName(_tmpHName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpVerifier;
            _tmpVerifier = _cursor.getString(_cursorIndexOfVerifier);
            _item.setVerifier(_tmpVerifier);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for later re-queries
          // triggered by table changes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query object goes back to the pool only when this callable is finalized, not
        // after each run.
        _statement.release();
      }
    });
  }
}
