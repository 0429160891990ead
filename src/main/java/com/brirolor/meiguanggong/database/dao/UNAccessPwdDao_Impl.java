/*
 * Writes and reads rows of the UNAccessPwd table through Room. The constructor builds three
 * reusable statement helpers on the shared RoomDatabase: an INSERT OR REPLACE adapter, an UPDATE
 * matched on roomID, and a DELETE of the whole table. Each write method wraps its work in one
 * database transaction. Each read method acquires a pooled query, copies cursor rows into new
 * UNAccessPwd objects, and then closes and releases both in a finally block.
 */
package com.brirolor.meiguanggong.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirolor.meiguanggong.database.entity.UNAccessPwd;

import java.util.ArrayList;
import java.util.List;

public final class UNAccessPwdDao_Impl implements UNAccessPwdDao {
  public final RoomDatabase __db;

  /**
   * Used by both insert overloads. A row that conflicts on a unique or primary key is deleted and
   * replaced instead of raising an error.
   */
  public final EntityInsertionAdapter<UNAccessPwd> __insertionAdapterOfUNAccessPwd;

  /**
   * Used only by update. It matches rows by roomID, so its fifth parameter repeats the roomID
   * bound in the first.
   */
  public final EntityDeletionOrUpdateAdapter<UNAccessPwd> __deletionOrUpdateAdapterOfUNAccessPwd;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPwd;

  public UNAccessPwdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUNAccessPwd = new EntityInsertionAdapter<UNAccessPwd>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UNAccessPwd` (`roomID`,`exclusivePwd`,`exclusivePwdStarttime`,`exclusivePwdEndtime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessPwd value) {
        // SQLite parameters are 1-based and follow the column order in the INSERT text. A null
        // roomID is bound as SQL NULL instead of calling bindString.
        if (value.getRoomID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomID());
        }
        if (value.getExclusivePwd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExclusivePwd());
        }
        // The two time values come from primitive getters, so they are bound as numbers with no
        // null branch.
        stmt.bindLong(3, value.getExclusivePwdStarttime());
        stmt.bindLong(4, value.getExclusivePwdEndtime());
      }
    };
    this.__deletionOrUpdateAdapterOfUNAccessPwd = new EntityDeletionOrUpdateAdapter<UNAccessPwd>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UNAccessPwd` SET `roomID` = ?,`exclusivePwd` = ?,`exclusivePwdStarttime` = ?,`exclusivePwdEndtime` = ? WHERE `roomID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessPwd value) {
        if (value.getRoomID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomID());
        }
        if (value.getExclusivePwd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExclusivePwd());
        }
        stmt.bindLong(3, value.getExclusivePwdStarttime());
        stmt.bindLong(4, value.getExclusivePwdEndtime());
        // Binds the WHERE value. Because NULL = NULL is not true in SQL, an entity whose roomID is
        // null updates no row.
        if (value.getRoomID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPwd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UNAccessPwd";
        return _query;
      }
    };
  }

  @Override
  public void insert(UNAccessPwd UNAccessPwd) {
    // Runs before beginTransaction, so no transaction is left open if Room rejects this blocking
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUNAccessPwd.insert(UNAccessPwd);
      // Only this mark commits the transaction. If the adapter throws, endTransaction in the
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<UNAccessPwd> UNAccessPwd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in under the one transaction, so a failure on any element rolls back the
      // whole list. An empty list commits with no change.
      __insertionAdapterOfUNAccessPwd.insert(UNAccessPwd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UNAccessPwd UNAccessPwd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint violation throws here and skips setTransactionSuccessful, so
      // the update is rolled back.
      __deletionOrUpdateAdapterOfUNAccessPwd.handle(UNAccessPwd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePwd() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPwd.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned after the transaction ends, even when the delete throws,
      // so the next deletePwd can acquire it again.
      __preparedStmtOfDeleteAllPwd.release(_stmt);
    }
  }

  @Override
  public UNAccessPwd getPwd(String roomID) {
    final String _sql = "SELECT * FROM UNAccessPwd WHERE UNAccessPwd.roomID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument compares against NULL and matches nothing, so getPwd(null) returns null.
    if (roomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfExclusivePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusivePwd");
      final int _cursorIndexOfExclusivePwdStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusivePwdStarttime");
      final int _cursorIndexOfExclusivePwdEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusivePwdEndtime");
      final UNAccessPwd _result;
      // Only the first matching row is read and any others are ignored. If there is no match, the
      // result is null.
      if(_cursor.moveToFirst()) {
        _result = new UNAccessPwd();
        _result.setRoomID(_cursor.getString(_cursorIndexOfRoomID));
        _result.setExclusivePwd(_cursor.getString(_cursorIndexOfExclusivePwd));
        _result.setExclusivePwdStarttime(_cursor.getLong(_cursorIndexOfExclusivePwdStarttime));
        _result.setExclusivePwdEndtime(_cursor.getLong(_cursorIndexOfExclusivePwdEndtime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UNAccessPwd> getAllPwd() {
    final String _sql = "SELECT * FROM UNAccessPwd ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfExclusivePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusivePwd");
      final int _cursorIndexOfExclusivePwdStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusivePwdStarttime");
      final int _cursorIndexOfExclusivePwdEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusivePwdEndtime");
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<UNAccessPwd> _result = new ArrayList<UNAccessPwd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UNAccessPwd _item;
        _item = new UNAccessPwd();
        _item.setRoomID(_cursor.getString(_cursorIndexOfRoomID));
        _item.setExclusivePwd(_cursor.getString(_cursorIndexOfExclusivePwd));
        _item.setExclusivePwdStarttime(_cursor.getLong(_cursorIndexOfExclusivePwdStarttime));
        _item.setExclusivePwdEndtime(_cursor.getLong(_cursorIndexOfExclusivePwdEndtime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
