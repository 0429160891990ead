/*
 * Stores and reads smart-device rows in the SQLite table UNAccessSmartDevice through Room, mapping
 * nine string columns to the entity's getters and setters. The constructor builds the statement
 * adapters and shared statements once, and the methods below reuse them. Each write method runs
 * its statement inside a database transaction that commits only if the statement finishes without
 * throwing, so a failure partway through a list leaves the table unchanged. Both read methods take
 * a pooled query, turn every cursor row into a new entity, and close the cursor and return the
 * query to the pool. Deletes and updates find their row by the sdAutoId column.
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

import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UNAccessSmartDeviceDao_Impl implements UNAccessSmartDeviceDao {
  // Database shared by every adapter and statement below; every transaction in this class begins
  // and ends on it.
  public final RoomDatabase __db;

  // Used only by insert(List): INSERT OR REPLACE first removes any existing row that breaks a
  // uniqueness constraint with the new one, so a list insert overwrites such a row instead of
  // failing.
  public final EntityInsertionAdapter<UNAccessSmartDevice> __insertionAdapterOfUNAccessSmartDevice;

  // Used only by the single-entity insert: INSERT OR ABORT throws on a constraint clash, and the
  // surrounding transaction rolls back instead of overwriting.
  public final EntityInsertionAdapter<UNAccessSmartDevice> __insertionAdapterOfUNAccessSmartDevice_1;

  // Matches rows on sdAutoId alone; the entity's other fields are ignored when deleting.
  public final EntityDeletionOrUpdateAdapter<UNAccessSmartDevice> __deletionAdapterOfUNAccessSmartDevice;

  // Rewrites all nine columns of the row whose sdAutoId equals the entity's.
  public final EntityDeletionOrUpdateAdapter<UNAccessSmartDevice> __updateAdapterOfUNAccessSmartDevice;

  // Each shared statement keeps one compiled statement that acquire hands out and release takes
  // back, so repeated calls do not recompile the SQL.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPrimaryKey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSmartDevice;

  public UNAccessSmartDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUNAccessSmartDevice = new EntityInsertionAdapter<UNAccessSmartDevice>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow this column order, and bind below must fill positions 1 to 9 in
        // the same order, so a new column means changing both.
        return "INSERT OR REPLACE INTO `UNAccessSmartDevice` (`sdAutoId`,`sdId`,`sdManufacturer`,`sdModel`,`sdMac`,`sdName`,`communityID`,`unitID`,`roomID`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessSmartDevice value) {
        // A null getter result is stored as SQL NULL rather than as a string; the same pattern
        // repeats for every column.
        if (value.getSdAutoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSdAutoId());
        }
        if (value.getSdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSdId());
        }
        if (value.getSdManufacturer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSdManufacturer());
        }
        if (value.getSdModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSdModel());
        }
        if (value.getSdMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSdMac());
        }
        if (value.getSdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSdName());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommunityID());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoomID());
        }
      }
    };
    this.__insertionAdapterOfUNAccessSmartDevice_1 = new EntityInsertionAdapter<UNAccessSmartDevice>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly like the REPLACE adapter above; only the conflict clause differs.
        return "INSERT OR ABORT INTO `UNAccessSmartDevice` (`sdAutoId`,`sdId`,`sdManufacturer`,`sdModel`,`sdMac`,`sdName`,`communityID`,`unitID`,`roomID`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessSmartDevice value) {
        if (value.getSdAutoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSdAutoId());
        }
        if (value.getSdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSdId());
        }
        if (value.getSdManufacturer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSdManufacturer());
        }
        if (value.getSdModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSdModel());
        }
        if (value.getSdMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSdMac());
        }
        if (value.getSdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSdName());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommunityID());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoomID());
        }
      }
    };
    this.__deletionAdapterOfUNAccessSmartDevice = new EntityDeletionOrUpdateAdapter<UNAccessSmartDevice>(__db) {
      @Override
      public String createQuery() {
        // If getSdAutoId is null, the clause becomes sdAutoId = NULL, which SQL never treats as
        // true, so nothing is deleted.
        return "DELETE FROM `UNAccessSmartDevice` WHERE `sdAutoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessSmartDevice value) {
        if (value.getSdAutoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSdAutoId());
        }
      }
    };
    this.__updateAdapterOfUNAccessSmartDevice = new EntityDeletionOrUpdateAdapter<UNAccessSmartDevice>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 9 carry the new values and position 10 carries the WHERE key. Both come
        // from getSdAutoId, so an update never moves a row to another key and only touches the row
        // that already holds that id.
        return "UPDATE OR ABORT `UNAccessSmartDevice` SET `sdAutoId` = ?,`sdId` = ?,`sdManufacturer` = ?,`sdModel` = ?,`sdMac` = ?,`sdName` = ?,`communityID` = ?,`unitID` = ?,`roomID` = ? WHERE `sdAutoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessSmartDevice value) {
        if (value.getSdAutoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSdAutoId());
        }
        if (value.getSdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSdId());
        }
        if (value.getSdManufacturer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSdManufacturer());
        }
        if (value.getSdModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSdModel());
        }
        if (value.getSdMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSdMac());
        }
        if (value.getSdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSdName());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommunityID());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoomID());
        }
        // Second binding of the same key for the WHERE clause; a null sdAutoId updates nothing,
        // because NULL never equals NULL in SQL.
        if (value.getSdAutoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSdAutoId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM UNAccessSmartDevice WHERE sdAutoId=?";
        return _query;
      }
    };
    // Has no WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDeleteAllSmartDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM UNAccessSmartDevice";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UNAccessSmartDevice s) {
    // Room check that fails fast when the call is made in the wrong thread context during a
    // suspending transaction; every method here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a constraint clash this throws before setTransactionSuccessful runs, so the transaction
      // is rolled back.
      __insertionAdapterOfUNAccessSmartDevice_1.insert(s);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // it rolls back, and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UNAccessSmartDevice> s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the statement once per element inside this single transaction; an empty
      // list runs nothing and commits an empty transaction.
      __insertionAdapterOfUNAccessSmartDevice.insert(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UNAccessSmartDevice s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reports how many rows were deleted, and this method discards that count.
      __deletionAdapterOfUNAccessSmartDevice.handle(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UNAccessSmartDevice> s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per element inside the same transaction, so either all of them apply or, on an
      // exception, none do.
      __deletionAdapterOfUNAccessSmartDevice.handleMultiple(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UNAccessSmartDevice> s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An element whose sdAutoId matches no row changes nothing and raises no error.
      __updateAdapterOfUNAccessSmartDevice.handleMultiple(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPrimaryKey(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrimaryKey.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and sdAutoId = NULL matches no row, so the call deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement goes back for reuse
      // even when execution throws.
      __preparedStmtOfDeleteByPrimaryKey.release(_stmt);
    }
  }

  @Override
  public void deleteAllSmartDevice() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSmartDevice.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that executeUpdateDelete returns is dropped; an empty table
      // still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSmartDevice.release(_stmt);
    }
  }

  @Override
  public List<UNAccessSmartDevice> list() {
    final String _sql = "SELECT * FROM UNAccessSmartDevice";
    // Takes a pooled query with zero bind arguments; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied into memory first, and null means
    // no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order that
      // SELECT * returns does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfSdAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdAutoId");
      final int _cursorIndexOfSdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdId");
      final int _cursorIndexOfSdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "sdManufacturer");
      final int _cursorIndexOfSdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "sdModel");
      final int _cursorIndexOfSdMac = CursorUtil.getColumnIndexOrThrow(_cursor, "sdMac");
      final int _cursorIndexOfSdName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdName");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      // Sized from getCount so the list never grows during the loop; an empty table yields an
      // empty list, never null.
      final List<UNAccessSmartDevice> _result = new ArrayList<UNAccessSmartDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNAccessSmartDevice _item;
        // Each row gets a fresh entity, filled only through setters.
        _item = new UNAccessSmartDevice();
        final String _tmpSdAutoId;
        _tmpSdAutoId = _cursor.getString(_cursorIndexOfSdAutoId);
        _item.setSdAutoId(_tmpSdAutoId);
        final String _tmpSdId;
        _tmpSdId = _cursor.getString(_cursorIndexOfSdId);
        _item.setSdId(_tmpSdId);
        final String _tmpSdManufacturer;
        _tmpSdManufacturer = _cursor.getString(_cursorIndexOfSdManufacturer);
        _item.setSdManufacturer(_tmpSdManufacturer);
        final String _tmpSdModel;
        _tmpSdModel = _cursor.getString(_cursorIndexOfSdModel);
        _item.setSdModel(_tmpSdModel);
        final String _tmpSdMac;
        _tmpSdMac = _cursor.getString(_cursorIndexOfSdMac);
        _item.setSdMac(_tmpSdMac);
        final String _tmpSdName;
        _tmpSdName = _cursor.getString(_cursorIndexOfSdName);
        _item.setSdName(_tmpSdName);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _item.setCommunityID(_tmpCommunityID);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.setRoomID(_tmpRoomID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before the query goes back to the pool, and does so even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UNAccessSmartDevice> getDeviceByRoomId(final String roomId) {
    final String _sql = "SELECT * FROM UNAccessSmartDevice where roomID=?";
    // One bind argument, for the roomID placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId binds NULL, and roomID = NULL is never true in SQL. So passing null returns an
    // empty list rather than the devices that have no room.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    // From here the cursor is mapped exactly as in list(), with the same by-name column lookup and
    // the same per-row entity.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSdAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdAutoId");
      final int _cursorIndexOfSdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdId");
      final int _cursorIndexOfSdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "sdManufacturer");
      final int _cursorIndexOfSdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "sdModel");
      final int _cursorIndexOfSdMac = CursorUtil.getColumnIndexOrThrow(_cursor, "sdMac");
      final int _cursorIndexOfSdName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdName");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final List<UNAccessSmartDevice> _result = new ArrayList<UNAccessSmartDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNAccessSmartDevice _item;
        _item = new UNAccessSmartDevice();
        final String _tmpSdAutoId;
        _tmpSdAutoId = _cursor.getString(_cursorIndexOfSdAutoId);
        _item.setSdAutoId(_tmpSdAutoId);
        final String _tmpSdId;
        _tmpSdId = _cursor.getString(_cursorIndexOfSdId);
        _item.setSdId(_tmpSdId);
        final String _tmpSdManufacturer;
        _tmpSdManufacturer = _cursor.getString(_cursorIndexOfSdManufacturer);
        _item.setSdManufacturer(_tmpSdManufacturer);
        final String _tmpSdModel;
        _tmpSdModel = _cursor.getString(_cursorIndexOfSdModel);
        _item.setSdModel(_tmpSdModel);
        final String _tmpSdMac;
        _tmpSdMac = _cursor.getString(_cursorIndexOfSdMac);
        _item.setSdMac(_tmpSdMac);
        final String _tmpSdName;
        _tmpSdName = _cursor.getString(_cursorIndexOfSdName);
        _item.setSdName(_tmpSdName);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _item.setCommunityID(_tmpCommunityID);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.setRoomID(_tmpRoomID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as list(): the cursor is closed first, then the query is released, both
      // in finally.
      _cursor.close();
      _statement.release();
    }
  }
}
