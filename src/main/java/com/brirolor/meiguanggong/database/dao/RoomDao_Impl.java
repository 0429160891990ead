/*
 * Implements RoomDao on a RoomDatabase. Writes go through adapters built once in the constructor,
 * each binding a Room's six string fields into a fixed SQL statement. Reads bind their argument
 * into a pooled query and map cursor rows back into Room objects. Each write runs inside a
 * transaction, so a failure partway through a batch undoes the rows that call had already written.
 * Each read closes its cursor and releases its pooled query in a finally block.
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

import com.brirolor.meiguanggong.database.entity.Room;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // Database handle whose connection, transactions and statement cache all methods below share.
  private final RoomDatabase __db;

  // Reused for every insert; binds the six columns in the order of its INSERT statement.
  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  // Deletes by rId alone, so only the rId of each passed Room matters.
  private final EntityDeletionOrUpdateAdapter<Room> __deletionAdapterOfRoom;

  // Rewrites all six columns of the row whose rId matches the entity's own rId.
  private final EntityDeletionOrUpdateAdapter<Room> __updateAdapterOfRoom;

  // One compiled DELETE statement reused across deleteAll calls instead of being recompiled each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, throw and stop the
        // statement; the enclosing transaction in insert then undoes the whole batch.
        return "INSERT OR ABORT INTO `Room` (`rId`,`rCoId`,`rCsId`,`rName`,`rLastmodifytime`,`rCreator`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        // Each nullable getter becomes either bindNull or bindString at its 1-based position,
        // since bindString does not accept a null value.
        if (value.getRId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRId());
        }
        if (value.getRCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRCoId());
        }
        if (value.getRCsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRCsId());
        }
        if (value.getRName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRName());
        }
        if (value.getRLastmodifytime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRLastmodifytime());
        }
        if (value.getRCreator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRCreator());
        }
      }
    };
    this.__deletionAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // A Room with a null rId deletes nothing, because rId = NULL is never true in SQL.
        return "DELETE FROM `Room` WHERE `rId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        if (value.getRId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRId());
        }
      }
    };
    this.__updateAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched, so an update never moves a row to a new rId; if no row
        // has that rId the call changes nothing and raises no error.
        return "UPDATE OR ABORT `Room` SET `rId` = ?,`rCoId` = ?,`rCsId` = ?,`rName` = ?,`rLastmodifytime` = ?,`rCreator` = ? WHERE `rId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        if (value.getRId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRId());
        }
        if (value.getRCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRCoId());
        }
        if (value.getRCsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRCsId());
        }
        if (value.getRName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRName());
        }
        if (value.getRLastmodifytime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRLastmodifytime());
        }
        if (value.getRCreator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRCreator());
        }
        // Parameter 7 is the WHERE rId value, bound from the same getter as parameter 1 so the two
        // agree.
        if (value.getRId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, since there is no WHERE clause; the table itself stays.
        return "DELETE FROM room";
      }
    };
  }

  @Override
  public void insert(final List<Room> taskEntities) {
    // Throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT once per list element, in order; an empty list inserts nothing and commits
      // an empty transaction.
      __insertionAdapterOfRoom.insert(taskEntities);
      // Reached only if every insert succeeded; when an exception escapes, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on success and on failure alike, so the connection is not left
      // holding it.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Room... taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoom.insert(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Room... taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the DELETE once per entity; a Room whose rId is not in the table is passed over
      // without error.
      __deletionAdapterOfRoom.handleMultiple(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Room> taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoom.handleMultiple(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Room... taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the UPDATE once per entity inside one transaction, so either every matching row
      // is rewritten or, on an ABORT conflict, none is.
      __updateAdapterOfRoom.handleMultiple(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Room> taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoom.handleMultiple(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction opens; if another caller holds it, a fresh
    // one is compiled instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the cached statement is free for the next
      // deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Room getRoomById(final String id) {
    final String _sql = "SELECT * FROM room WHERE rId=?";
    // Borrows a pooled query object with one argument slot, which the finally block must release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and rId = NULL matches nothing, so getRoomById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws here even when no row matches.
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "rId");
      final int _cursorIndexOfRCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rCoId");
      final int _cursorIndexOfRCsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rCsId");
      final int _cursorIndexOfRName = CursorUtil.getColumnIndexOrThrow(_cursor, "rName");
      final int _cursorIndexOfRLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "rLastmodifytime");
      final int _cursorIndexOfRCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "rCreator");
      final Room _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Room();
        // Cursor.getString returns null for a NULL column, so empty fields come back as null
        // rather than as empty strings.
        _result.setRId(_cursor.getString(_cursorIndexOfRId));
        _result.setRCoId(_cursor.getString(_cursorIndexOfRCoId));
        _result.setRCsId(_cursor.getString(_cursorIndexOfRCsId));
        _result.setRName(_cursor.getString(_cursorIndexOfRName));
        _result.setRLastmodifytime(_cursor.getString(_cursorIndexOfRLastmodifytime));
        _result.setRCreator(_cursor.getString(_cursorIndexOfRCreator));
      } else {
        // No matching row gives null, not an empty Room, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getRoomById, but rName is matched with LIKE, so A1 also finds a1, and A%
  // returns whichever matching room the cursor lists first.
  @Override
  public Room getRoomByNo(final String no) {
    final String _sql = "SELECT * FROM room WHERE rName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern makes LIKE evaluate to NULL for every row, so the result is null.
    if (no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "rId");
      final int _cursorIndexOfRCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rCoId");
      final int _cursorIndexOfRCsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rCsId");
      final int _cursorIndexOfRName = CursorUtil.getColumnIndexOrThrow(_cursor, "rName");
      final int _cursorIndexOfRLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "rLastmodifytime");
      final int _cursorIndexOfRCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "rCreator");
      final Room _result;
      if(_cursor.moveToFirst()) {
        _result = new Room();
        _result.setRId(_cursor.getString(_cursorIndexOfRId));
        _result.setRCoId(_cursor.getString(_cursorIndexOfRCoId));
        _result.setRCsId(_cursor.getString(_cursorIndexOfRCsId));
        _result.setRName(_cursor.getString(_cursorIndexOfRName));
        _result.setRLastmodifytime(_cursor.getString(_cursorIndexOfRLastmodifytime));
        _result.setRCreator(_cursor.getString(_cursorIndexOfRCreator));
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
  public List<Room> list() {
    final String _sql = "SELECT * FROM room ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "rId");
      final int _cursorIndexOfRCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rCoId");
      final int _cursorIndexOfRCsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rCsId");
      final int _cursorIndexOfRName = CursorUtil.getColumnIndexOrThrow(_cursor, "rName");
      final int _cursorIndexOfRLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "rLastmodifytime");
      final int _cursorIndexOfRCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "rCreator");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once, in no set order because
      // the SQL has no ORDER BY.
      while(_cursor.moveToNext()) {
        final Room _item;
        _item = new Room();
        _item.setRId(_cursor.getString(_cursorIndexOfRId));
        _item.setRCoId(_cursor.getString(_cursorIndexOfRCoId));
        _item.setRCsId(_cursor.getString(_cursorIndexOfRCsId));
        _item.setRName(_cursor.getString(_cursorIndexOfRName));
        _item.setRLastmodifytime(_cursor.getString(_cursorIndexOfRLastmodifytime));
        _item.setRCreator(_cursor.getString(_cursorIndexOfRCreator));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
