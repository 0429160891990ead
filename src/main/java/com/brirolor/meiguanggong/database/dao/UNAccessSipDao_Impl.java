/*
 * Writes, clears and reads rows of the UNAccessSip table through Room. The constructor prepares
 * two statement helpers on the shared RoomDatabase: an INSERT OR REPLACE adapter covering all nine
 * columns, and a DELETE of the whole table. Writes accept only a list and run inside one
 * transaction. Reads either filter on rhHId or return every row, and they map each cursor row to a
 * new UNAccessSip using column positions looked up once per query. Cursors and pooled queries are
 * closed and released in finally blocks.
 */
package com.brirolor.meiguanggong.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirolor.meiguanggong.database.entity.UNAccessSip;

import java.util.ArrayList;
import java.util.List;

public final class UNAccessSipDao_Impl implements UNAccessSipDao {
  public final RoomDatabase __db;

  /**
   * Used only by insert. A row that conflicts on a unique or primary key is replaced rather than
   * raising an error.
   */
  public final EntityInsertionAdapter<UNAccessSip> __insertionAdapterOfUNAccessSip;

  /**
   * One compiled DELETE shared across calls to deleteAllSips, which borrows it with acquire and
   * must hand it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSips;

  public UNAccessSipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUNAccessSip = new EntityInsertionAdapter<UNAccessSip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UNAccessSip` (`rhId`,`rhRId`,`rhHId`,`hName`,`hMobile`,`hGender`,`hHeadImage`,`roomName`,`rhIsHouseHolder`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessSip value) {
        // Parameter positions 1 to 9 follow the column list in the INSERT text, so reordering that
        // list means renumbering every bind. Null strings become SQL NULL.
        if (value.getRhId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRhId());
        }
        if (value.getRhRId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRhRId());
        }
        if (value.getRhHId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRhHId());
        }
        if (value.getHName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHName());
        }
        if (value.getHMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHMobile());
        }
        // hGender and rhIsHouseHolder are bound with bindLong and have no null branch, unlike the
        // string columns.
        stmt.bindLong(6, value.getHGender());
        if (value.getHHeadImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHHeadImage());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoomName());
        }
        stmt.bindLong(9, value.getRhIsHouseHolder());
      }
    };
    this.__preparedStmtOfDeleteAllSips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UNAccessSip";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<UNAccessSip> UNAccessSip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written under the single transaction, so if one fails the whole list is
      // rolled back. An empty list commits with nothing written.
      __insertionAdapterOfUNAccessSip.insert(UNAccessSip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSips() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released only after endTransaction in
    // the finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls back, so the table stays intact if
      // executeUpdateDelete fails.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSips.release(_stmt);
    }
  }

  @Override
  public List<UNAccessSip> getSips(String rhHId) {
    final String _sql = "SELECT * FROM UNAccessSip WHERE UNAccessSip.rhHId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rhHId binds SQL NULL. Since NULL = NULL is not true, the query then returns an empty
    // list, not the rows whose rhHId is null.
    if (rhHId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rhHId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks one of these columns, so the names here must match the table's columns.
      final int _cursorIndexOfRhId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhId");
      final int _cursorIndexOfRhRId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhRId");
      final int _cursorIndexOfRhHId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhHId");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfHMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "hMobile");
      final int _cursorIndexOfHGender = CursorUtil.getColumnIndexOrThrow(_cursor, "hGender");
      final int _cursorIndexOfHHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hHeadImage");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRhIsHouseHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "rhIsHouseHolder");
      // Capacity comes from the cursor's row count. No match gives an empty list, never null.
      final List<UNAccessSip> _result = new ArrayList<UNAccessSip>(_cursor.getCount());
      // Each row becomes a fresh object, so no instance is shared between rows or between calls.
      while(_cursor.moveToNext()) {
        final UNAccessSip _item;
        _item = new UNAccessSip();
        _item.setRhId(_cursor.getString(_cursorIndexOfRhId));
        _item.setRhRId(_cursor.getString(_cursorIndexOfRhRId));
        _item.setRhHId(_cursor.getString(_cursorIndexOfRhHId));
        _item.setHName(_cursor.getString(_cursorIndexOfHName));
        _item.setHMobile(_cursor.getString(_cursorIndexOfHMobile));
        _item.setHGender(_cursor.getInt(_cursorIndexOfHGender));
        _item.setHHeadImage(_cursor.getString(_cursorIndexOfHHeadImage));
        _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
        _item.setRhIsHouseHolder(_cursor.getInt(_cursorIndexOfRhIsHouseHolder));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UNAccessSip> list() {
    // There is no filter and no ORDER BY, so the list holds every stored row in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM UNAccessSip ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRhId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhId");
      final int _cursorIndexOfRhRId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhRId");
      final int _cursorIndexOfRhHId = CursorUtil.getColumnIndexOrThrow(_cursor, "rhHId");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfHMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "hMobile");
      final int _cursorIndexOfHGender = CursorUtil.getColumnIndexOrThrow(_cursor, "hGender");
      final int _cursorIndexOfHHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hHeadImage");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRhIsHouseHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "rhIsHouseHolder");
      // Same mapping as getSips, column for column. A change to one loop must be mirrored in the
      // other.
      final List<UNAccessSip> _result = new ArrayList<UNAccessSip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UNAccessSip _item;
        _item = new UNAccessSip();
        _item.setRhId(_cursor.getString(_cursorIndexOfRhId));
        _item.setRhRId(_cursor.getString(_cursorIndexOfRhRId));
        _item.setRhHId(_cursor.getString(_cursorIndexOfRhHId));
        _item.setHName(_cursor.getString(_cursorIndexOfHName));
        _item.setHMobile(_cursor.getString(_cursorIndexOfHMobile));
        _item.setHGender(_cursor.getInt(_cursorIndexOfHGender));
        _item.setHHeadImage(_cursor.getString(_cursorIndexOfHHeadImage));
        _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
        _item.setRhIsHouseHolder(_cursor.getInt(_cursorIndexOfRhIsHouseHolder));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor and the pooled query are freed even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
