/*
 * Implements UnitDao. Adapters built once in the constructor bind a Unit's ten string fields into
 * fixed INSERT, UPDATE and DELETE statements keyed on csId. The one read maps the first row found
 * by eqAutoid back into a Unit. Each write runs inside a transaction, so a failure partway through
 * a varargs batch undoes what that call had already written. The read binds its argument into a
 * pooled query, then closes the cursor and releases the query in a finally block.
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

import com.brirolor.meiguanggong.database.entity.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDao_Impl implements UnitDao {
  // Database handle shared for transactions, the statement cache and queries.
  private final RoomDatabase __db;

  // Reused for every insert; its bind order must match the ten columns listed in its SQL.
  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  // Removes rows by csId only; the other fields of the passed Unit are not read.
  private final EntityDeletionOrUpdateAdapter<Unit> __deletionAdapterOfUnit;

  // Rewrites every column of the row whose csId equals the Unit's csId.
  private final EntityDeletionOrUpdateAdapter<Unit> __updateAdapterOfUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception instead of replacing the row, and
        // the caller's transaction then undoes the whole batch.
        return "INSERT OR ABORT INTO `Unit` (`csId`,`csCoId`,`csParentid`,`csName`,`csFullname`,`csIslast`,`csLastmodifytime`,`csOrderindex`,`csCreator`,`eqAutoid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        // Every field is a String; a null getter binds SQL NULL at that 1-based position instead
        // of passing null to bindString.
        if (value.getCsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCsId());
        }
        if (value.getCsCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCsCoId());
        }
        if (value.getCsParentid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCsParentid());
        }
        if (value.getCsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCsName());
        }
        if (value.getCsFullname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCsFullname());
        }
        if (value.getCsIslast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCsIslast());
        }
        if (value.getCsLastmodifytime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCsLastmodifytime());
        }
        if (value.getCsOrderindex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCsOrderindex());
        }
        if (value.getCsCreator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCsCreator());
        }
        // eqAutoid is bound last, at position 10, matching its place at the end of the column
        // list.
        if (value.getEqAutoid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEqAutoid());
        }
      }
    };
    this.__deletionAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // A Unit whose csId is null or not in the table deletes nothing and raises no error.
        return "DELETE FROM `Unit` WHERE `csId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        if (value.getCsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCsId());
        }
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // csId appears in both SET and WHERE with the same value, so an update cannot change a
        // unit's key, though it can change its eqAutoid.
        return "UPDATE OR ABORT `Unit` SET `csId` = ?,`csCoId` = ?,`csParentid` = ?,`csName` = ?,`csFullname` = ?,`csIslast` = ?,`csLastmodifytime` = ?,`csOrderindex` = ?,`csCreator` = ?,`eqAutoid` = ? WHERE `csId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        if (value.getCsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCsId());
        }
        if (value.getCsCoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCsCoId());
        }
        if (value.getCsParentid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCsParentid());
        }
        if (value.getCsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCsName());
        }
        if (value.getCsFullname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCsFullname());
        }
        if (value.getCsIslast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCsIslast());
        }
        if (value.getCsLastmodifytime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCsLastmodifytime());
        }
        if (value.getCsOrderindex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCsOrderindex());
        }
        if (value.getCsCreator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCsCreator());
        }
        if (value.getEqAutoid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEqAutoid());
        }
        // Parameter 11 feeds the WHERE clause from the same csId as parameter 1.
        if (value.getCsId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCsId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all units in a single statement.
        return "DELETE FROM unit";
      }
    };
  }

  @Override
  public void insert(final Unit... taskEntities) {
    // Throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each Unit in argument order; with no arguments the transaction commits having done
      // nothing.
      __insertionAdapterOfUnit.insert(taskEntities);
      // Success is marked only after every row went in, so an exception from any row leaves it
      // unmarked and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Unit... taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per Unit, all inside this call's transaction.
      __deletionAdapterOfUnit.handleMultiple(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Unit... taskEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per Unit; a Unit with no row for its csId is passed over.
      __updateAdapterOfUnit.handleMultiple(taskEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if it is already in use, before opening
    // the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, whether or not the delete succeeded, so the cached
      // statement can be reused.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Unit get(final String autoId) {
    // Looks up by eqAutoid, not by the csId the writes key on; if two units share eqAutoid E1,
    // both match and only the first is returned.
    final String _sql = "SELECT * FROM unit WHERE eqAutoid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null autoId binds NULL, and eqAutoid = NULL matches no row, so get(null) returns null.
    if (autoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autoId);
    }
    __db.assertNotSuspendingTransaction();
    // Plain query on the current connection, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before reading, and a missing column throws even when
      // the result is empty.
      final int _cursorIndexOfCsId = CursorUtil.getColumnIndexOrThrow(_cursor, "csId");
      final int _cursorIndexOfCsCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "csCoId");
      final int _cursorIndexOfCsParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "csParentid");
      final int _cursorIndexOfCsName = CursorUtil.getColumnIndexOrThrow(_cursor, "csName");
      final int _cursorIndexOfCsFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "csFullname");
      final int _cursorIndexOfCsIslast = CursorUtil.getColumnIndexOrThrow(_cursor, "csIslast");
      final int _cursorIndexOfCsLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "csLastmodifytime");
      final int _cursorIndexOfCsOrderindex = CursorUtil.getColumnIndexOrThrow(_cursor, "csOrderindex");
      final int _cursorIndexOfCsCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "csCreator");
      final int _cursorIndexOfEqAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqAutoid");
      final Unit _result;
      // Reads only the first row; NULL columns come back as null strings through Cursor.getString.
      if(_cursor.moveToFirst()) {
        _result = new Unit();
        _result.setCsId(_cursor.getString(_cursorIndexOfCsId));
        _result.setCsCoId(_cursor.getString(_cursorIndexOfCsCoId));
        _result.setCsParentid(_cursor.getString(_cursorIndexOfCsParentid));
        _result.setCsName(_cursor.getString(_cursorIndexOfCsName));
        _result.setCsFullname(_cursor.getString(_cursorIndexOfCsFullname));
        _result.setCsIslast(_cursor.getString(_cursorIndexOfCsIslast));
        _result.setCsLastmodifytime(_cursor.getString(_cursorIndexOfCsLastmodifytime));
        _result.setCsOrderindex(_cursor.getString(_cursorIndexOfCsOrderindex));
        _result.setCsCreator(_cursor.getString(_cursorIndexOfCsCreator));
        _result.setEqAutoid(_cursor.getString(_cursorIndexOfEqAutoid));
      } else {
        // No match yields null rather than a blank Unit.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released back for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
