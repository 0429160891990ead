/*
 * Stores and reads UNAccessRoom records in a SQLite table through Room, and implements
 * UNAccessRoomDao. The constructor builds four reusable statement helpers: insert-or-replace,
 * delete by roomID, update by roomID, and an unconditional delete-all. Each write method wraps its
 * helper in one database transaction. The read methods run SELECT * and copy every column, looked
 * up by name, into a new UNAccessRoom. list and listFlow return all rows, while get and
 * getSingleRoomInfo return the first row whose roomID matches, or null. Every blocking method
 * first asserts that the calling thread is not inside a suspending transaction, and listFlow
 * instead re-runs its query whenever Room reports a change to the UNAccessRoom table.
 */
package com.brirolor.meiguanggong.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirolor.meiguanggong.database.entity.UNAccessRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The insert and update adapters write each entity by binding getters to numbered placeholders in
 * one fixed column order. The column lists in the SQL strings and the index numbers in the bind
 * methods must always change together. A swapped or shifted index does not fail; it silently
 * writes a value into the wrong column. The read methods map by column name instead, so only the
 * write side depends on position.
 */
public final class UNAccessRoomDao_Impl implements UNAccessRoomDao {
  /**
   * Database handle shared by every adapter and statement below. It also supplies the transaction
   * calls and query execution that each DAO method uses, so all reads and writes here go through
   * one connection manager.
   */
  public final RoomDatabase __db;

  /**
   * Inserts use INSERT OR REPLACE. An incoming row that collides with an existing row on a unique
   * key deletes and replaces that row instead of raising a constraint error. Inserting the same
   * roomID twice therefore leaves one row holding the second entity's values.
   */
  public final EntityInsertionAdapter<UNAccessRoom> __insertionAdapterOfUNAccessRoom;

  /**
   * Delete helper that matches rows only by roomID. Every other field of the entity passed in is
   * ignored, so a stale copy of a room still deletes the stored row.
   */
  public final EntityDeletionOrUpdateAdapter<UNAccessRoom> __deletionAdapterOfUNAccessRoom;

  /**
   * Update helper that rewrites all thirty-five columns of the row whose roomID equals the
   * entity's roomID. Because of OR ABORT, a constraint violation aborts that statement with an
   * error rather than replacing or skipping rows.
   */
  public final EntityDeletionOrUpdateAdapter<UNAccessRoom> __updateAdapterOfUNAccessRoom;

  /**
   * Delete-all statement that callers borrow with acquire and return with release. Returning it
   * lets the compiled statement be reused on later calls instead of being built again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRoom;

  /**
   * Only wires each helper to the given database; no SQL runs here. The SQL text of each helper is
   * compiled when that helper is first used.
   */
  public UNAccessRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUNAccessRoom = new EntityInsertionAdapter<UNAccessRoom>(__db) {
      @Override
      public String createQuery() {
        // Thirty-five placeholders, one per listed column. Placeholder n is filled by the bind
        // call with index n below, so the column order here defines the index of every field; for
        // example, roomType is the 23rd column and is bound at index 23.
        return "INSERT OR REPLACE INTO `UNAccessRoom` (`roomID`,`roomName`,`roomIshousehodler`,`isoldaccessdata`,`communityID`,`communityName`,`communityAddress`,`communityStdaddress`,`communityPhone`,`communityLatitude`,`communityLongitude`,`unitID`,`unitParentid`,`unitName`,`unitFullname`,`unitIslast`,`unitOrderindex`,`rhIsvideocall`,`rhPhonetalkable`,`creator`,`endTime`,`startTime`,`roomType`,`openFace`,`privatePwdStatus`,`houseMaxCount`,`cityName`,`areaName`,`appVisitorStatus`,`healthCodeSwitch`,`startHour`,`startMinute`,`endHour`,`endMinute`,`isWiseCol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessRoom value) {
        // Each nullable String field is checked before binding. When the field is null it is bound
        // as SQL NULL rather than passed to bindString, so a missing value is stored as NULL, not
        // as a string.
        if (value.getRoomID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomID());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomName());
        }
        if (value.getRoomIshousehodler() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomIshousehodler());
        }
        if (value.getIsoldaccessdata() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsoldaccessdata());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommunityID());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunityName());
        }
        if (value.getCommunityAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommunityAddress());
        }
        if (value.getCommunityStdaddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCommunityStdaddress());
        }
        if (value.getCommunityPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCommunityPhone());
        }
        if (value.getCommunityLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCommunityLatitude());
        }
        if (value.getCommunityLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCommunityLongitude());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnitID());
        }
        if (value.getUnitParentid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnitParentid());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnitName());
        }
        if (value.getUnitFullname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnitFullname());
        }
        if (value.getUnitIslast() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnitIslast());
        }
        if (value.getUnitOrderindex() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUnitOrderindex());
        }
        if (value.getRhIsvideocall() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRhIsvideocall());
        }
        if (value.getRhPhonetalkable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRhPhonetalkable());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreator());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEndTime());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStartTime());
        }
        // Indexes 23 to 26 come from primitive int getters, which cannot be null, so they are
        // bound directly as 64-bit integers with no null branch. A roomType of 2 is stored as the
        // integer 2.
        stmt.bindLong(23, value.getRoomType());
        stmt.bindLong(24, value.getOpenFace());
        stmt.bindLong(25, value.getPrivatePwdStatus());
        stmt.bindLong(26, value.getHouseMaxCount());
        // cityName and areaName sit between two runs of int columns, so the null-check pattern
        // resumes here at indexes 27 and 28 before integer binding continues.
        if (value.getCityName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCityName());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAreaName());
        }
        // Indexes 29 to 34 are more primitive ints, bound without null checks. startHour,
        // startMinute, endHour and endMinute are stored exactly as held in the entity; nothing
        // here checks their range.
        stmt.bindLong(29, value.getAppVisitorStatus());
        stmt.bindLong(30, value.getHealthCodeSwitch());
        stmt.bindLong(31, value.getStartHour());
        stmt.bindLong(32, value.getStartMinute());
        stmt.bindLong(33, value.getEndHour());
        stmt.bindLong(34, value.getEndMinute());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read methods turn any non-zero value back into true.
        _tmp = value.isWiseCol() ? 1 : 0;
        stmt.bindLong(35, _tmp);
      }
    };
    // Delete helper whose bind fills only the WHERE placeholder from the entity's roomID.
    this.__deletionAdapterOfUNAccessRoom = new EntityDeletionOrUpdateAdapter<UNAccessRoom>(__db) {
      @Override
      public String createQuery() {
        // roomID is the only column it matches on. Deleting an entity whose roomID has no stored
        // row affects zero rows and raises no error.
        return "DELETE FROM `UNAccessRoom` WHERE `roomID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessRoom value) {
        // A null roomID is bound as NULL. In SQL, roomID = NULL is never true, so such an entity
        // deletes nothing.
        if (value.getRoomID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomID());
        }
      }
    };
    // Update helper that binds the same thirty-five columns as the insert, plus the roomID again
    // for the WHERE clause.
    this.__updateAdapterOfUNAccessRoom = new EntityDeletionOrUpdateAdapter<UNAccessRoom>(__db) {
      @Override
      public String createQuery() {
        // Thirty-six placeholders: thirty-five for SET and one for WHERE. roomID appears in both
        // parts with the same value, so an update never changes a row's key; it only rewrites the
        // other columns of the matching row.
        return "UPDATE OR ABORT `UNAccessRoom` SET `roomID` = ?,`roomName` = ?,`roomIshousehodler` = ?,`isoldaccessdata` = ?,`communityID` = ?,`communityName` = ?,`communityAddress` = ?,`communityStdaddress` = ?,`communityPhone` = ?,`communityLatitude` = ?,`communityLongitude` = ?,`unitID` = ?,`unitParentid` = ?,`unitName` = ?,`unitFullname` = ?,`unitIslast` = ?,`unitOrderindex` = ?,`rhIsvideocall` = ?,`rhPhonetalkable` = ?,`creator` = ?,`endTime` = ?,`startTime` = ?,`roomType` = ?,`openFace` = ?,`privatePwdStatus` = ?,`houseMaxCount` = ?,`cityName` = ?,`areaName` = ?,`appVisitorStatus` = ?,`healthCodeSwitch` = ?,`startHour` = ?,`startMinute` = ?,`endHour` = ?,`endMinute` = ?,`isWiseCol` = ? WHERE `roomID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessRoom value) {
        // Bindings 1 to 35 repeat the insert adapter index for index. A column added to one bind
        // method must be added to the other at the same position.
        if (value.getRoomID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomID());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomName());
        }
        if (value.getRoomIshousehodler() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomIshousehodler());
        }
        if (value.getIsoldaccessdata() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsoldaccessdata());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommunityID());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunityName());
        }
        if (value.getCommunityAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommunityAddress());
        }
        if (value.getCommunityStdaddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCommunityStdaddress());
        }
        if (value.getCommunityPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCommunityPhone());
        }
        if (value.getCommunityLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCommunityLatitude());
        }
        if (value.getCommunityLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCommunityLongitude());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnitID());
        }
        if (value.getUnitParentid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnitParentid());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnitName());
        }
        if (value.getUnitFullname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnitFullname());
        }
        if (value.getUnitIslast() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnitIslast());
        }
        if (value.getUnitOrderindex() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUnitOrderindex());
        }
        if (value.getRhIsvideocall() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRhIsvideocall());
        }
        if (value.getRhPhonetalkable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRhPhonetalkable());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreator());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEndTime());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStartTime());
        }
        stmt.bindLong(23, value.getRoomType());
        stmt.bindLong(24, value.getOpenFace());
        stmt.bindLong(25, value.getPrivatePwdStatus());
        stmt.bindLong(26, value.getHouseMaxCount());
        if (value.getCityName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCityName());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAreaName());
        }
        stmt.bindLong(29, value.getAppVisitorStatus());
        stmt.bindLong(30, value.getHealthCodeSwitch());
        stmt.bindLong(31, value.getStartHour());
        stmt.bindLong(32, value.getStartMinute());
        stmt.bindLong(33, value.getEndHour());
        stmt.bindLong(34, value.getEndMinute());
        final int _tmp;
        // Same boolean-to-integer conversion as on insert, 1 for true and 0 for false, so updated
        // and inserted rows store the flag the same way.
        _tmp = value.isWiseCol() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        // Index 36 is the WHERE roomID value. If the entity's roomID is null, nothing matches, and
        // the update changes no rows without raising an error.
        if (value.getRoomID() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRoomID());
        }
      }
    };
    // Statement with no parameters, so one compiled instance can be reused as is on every call to
    // deleteAllRoom.
    this.__preparedStmtOfDeleteAllRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed; nothing is filtered by community
        // or unit.
        final String _query = "DELETE FROM UNAccessRoom";
        return _query;
      }
    };
  }

  /**
   * All entities in the list are inserted inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped, endTransaction rolls back, and none of the list is kept.
   * An empty list commits a transaction that writes nothing.
   */
  @Override
  public void insert(List<UNAccessRoom> list) {
    // Throws if the current thread is inside a suspending (coroutine) transaction, where this
    // blocking call is not allowed. Every blocking method in this class makes the same check
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and run through the shared insert statement in turn, so a later
      // entity with the same key replaces an earlier one from the same list.
      __insertionAdapterOfUNAccessRoom.insert(list);
      // Marks the transaction for commit. It must come after the last write; if it is missing,
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed. The work commits only if the success
      // mark was reached, and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by roomID inside one transaction. Entities with no stored row are
   * skipped without error, and a failure partway rolls back the deletions already made in this
   * call.
   */
  @Override
  public void delete(List<UNAccessRoom> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and returns the number of rows affected,
      // which is discarded here.
      __deletionAdapterOfUNAccessRoom.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the single stored row that has this entity's roomID, inside its own transaction. If no
   * row matches, nothing changes and no error is raised.
   */
  @Override
  public void update(UNAccessRoom room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of updated rows (0 when roomID has no match). It is dropped, so
      // callers cannot tell a miss from a hit.
      __updateAdapterOfUNAccessRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form of update: every entity is applied inside one transaction. If any update aborts on
   * a constraint, all updates from this call are rolled back.
   */
  @Override
  public void update(List<UNAccessRoom> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUNAccessRoom.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table inside a transaction. Observers of the table, such as listFlow, see
   * the change after the commit.
   */
  @Override
  public void deleteAllRoom() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // closes. It therefore returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoom.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is ignored; an already empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction must be ended before the statement is released. Both happen in finally, so
      // a failed delete still rolls back and frees the statement.
      __db.endTransaction();
      __preparedStmtOfDeleteAllRoom.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list. The query has no ORDER BY, so the order of the list is
   * whatever order SQLite returns and should not be relied on.
   */
  @Override
  public List<UNAccessRoom> list() {
    final String _sql = "SELECT * FROM UNAccessRoom ";
    // Borrows a pooled query object with zero bind arguments; it is returned to the pool in
    // finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal, so
    // the rows are read directly from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. If any named column is missing
      // from the result, this throws before any rows are read. Because lookup is by name, column
      // order in the table does not matter here.
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomIshousehodler = CursorUtil.getColumnIndexOrThrow(_cursor, "roomIshousehodler");
      final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfCommunityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAddress");
      final int _cursorIndexOfCommunityStdaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityStdaddress");
      final int _cursorIndexOfCommunityPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "communityPhone");
      final int _cursorIndexOfCommunityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLatitude");
      final int _cursorIndexOfCommunityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLongitude");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfUnitParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "unitParentid");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFullname");
      final int _cursorIndexOfUnitIslast = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIslast");
      final int _cursorIndexOfUnitOrderindex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrderindex");
      final int _cursorIndexOfRhIsvideocall = CursorUtil.getColumnIndexOrThrow(_cursor, "rhIsvideocall");
      final int _cursorIndexOfRhPhonetalkable = CursorUtil.getColumnIndexOrThrow(_cursor, "rhPhonetalkable");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOpenFace = CursorUtil.getColumnIndexOrThrow(_cursor, "openFace");
      final int _cursorIndexOfPrivatePwdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePwdStatus");
      final int _cursorIndexOfHouseMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "houseMaxCount");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfAppVisitorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVisitorStatus");
      final int _cursorIndexOfHealthCodeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCodeSwitch");
      final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
      final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
      final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
      final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
      final int _cursorIndexOfIsWiseCol = CursorUtil.getColumnIndexOrThrow(_cursor, "isWiseCol");
      // Pre-sized to the row count. An empty table yields an empty list, never null.
      final List<UNAccessRoom> _result = new ArrayList<UNAccessRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A fresh entity is built for each row and filled through setters, so no object is shared
        // between rows.
        final UNAccessRoom _item;
        _item = new UNAccessRoom();
        final String _tmpRoomID;
        // getString returns null for a NULL column, so a field stored as NULL reads back as null.
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.setRoomID(_tmpRoomID);
        final String _tmpRoomName;
        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.setRoomName(_tmpRoomName);
        final String _tmpRoomIshousehodler;
        _tmpRoomIshousehodler = _cursor.getString(_cursorIndexOfRoomIshousehodler);
        _item.setRoomIshousehodler(_tmpRoomIshousehodler);
        final String _tmpIsoldaccessdata;
        _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
        _item.setIsoldaccessdata(_tmpIsoldaccessdata);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _item.setCommunityID(_tmpCommunityID);
        final String _tmpCommunityName;
        _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        _item.setCommunityName(_tmpCommunityName);
        final String _tmpCommunityAddress;
        _tmpCommunityAddress = _cursor.getString(_cursorIndexOfCommunityAddress);
        _item.setCommunityAddress(_tmpCommunityAddress);
        final String _tmpCommunityStdaddress;
        _tmpCommunityStdaddress = _cursor.getString(_cursorIndexOfCommunityStdaddress);
        _item.setCommunityStdaddress(_tmpCommunityStdaddress);
        final String _tmpCommunityPhone;
        _tmpCommunityPhone = _cursor.getString(_cursorIndexOfCommunityPhone);
        _item.setCommunityPhone(_tmpCommunityPhone);
        final String _tmpCommunityLatitude;
        _tmpCommunityLatitude = _cursor.getString(_cursorIndexOfCommunityLatitude);
        _item.setCommunityLatitude(_tmpCommunityLatitude);
        final String _tmpCommunityLongitude;
        _tmpCommunityLongitude = _cursor.getString(_cursorIndexOfCommunityLongitude);
        _item.setCommunityLongitude(_tmpCommunityLongitude);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpUnitParentid;
        _tmpUnitParentid = _cursor.getString(_cursorIndexOfUnitParentid);
        _item.setUnitParentid(_tmpUnitParentid);
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitFullname;
        _tmpUnitFullname = _cursor.getString(_cursorIndexOfUnitFullname);
        _item.setUnitFullname(_tmpUnitFullname);
        final String _tmpUnitIslast;
        _tmpUnitIslast = _cursor.getString(_cursorIndexOfUnitIslast);
        _item.setUnitIslast(_tmpUnitIslast);
        final String _tmpUnitOrderindex;
        _tmpUnitOrderindex = _cursor.getString(_cursorIndexOfUnitOrderindex);
        _item.setUnitOrderindex(_tmpUnitOrderindex);
        final String _tmpRhIsvideocall;
        _tmpRhIsvideocall = _cursor.getString(_cursorIndexOfRhIsvideocall);
        _item.setRhIsvideocall(_tmpRhIsvideocall);
        final String _tmpRhPhonetalkable;
        _tmpRhPhonetalkable = _cursor.getString(_cursorIndexOfRhPhonetalkable);
        _item.setRhPhonetalkable(_tmpRhPhonetalkable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final int _tmpRoomType;
        // Integer columns are read with getInt into the entity's primitive int fields, matching
        // how they were bound on insert.
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final int _tmpOpenFace;
        _tmpOpenFace = _cursor.getInt(_cursorIndexOfOpenFace);
        _item.setOpenFace(_tmpOpenFace);
        final int _tmpPrivatePwdStatus;
        _tmpPrivatePwdStatus = _cursor.getInt(_cursorIndexOfPrivatePwdStatus);
        _item.setPrivatePwdStatus(_tmpPrivatePwdStatus);
        final int _tmpHouseMaxCount;
        _tmpHouseMaxCount = _cursor.getInt(_cursorIndexOfHouseMaxCount);
        _item.setHouseMaxCount(_tmpHouseMaxCount);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _item.setCityName(_tmpCityName);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _item.setAreaName(_tmpAreaName);
        final int _tmpAppVisitorStatus;
        _tmpAppVisitorStatus = _cursor.getInt(_cursorIndexOfAppVisitorStatus);
        _item.setAppVisitorStatus(_tmpAppVisitorStatus);
        final int _tmpHealthCodeSwitch;
        _tmpHealthCodeSwitch = _cursor.getInt(_cursorIndexOfHealthCodeSwitch);
        _item.setHealthCodeSwitch(_tmpHealthCodeSwitch);
        final int _tmpStartHour;
        _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
        _item.setStartHour(_tmpStartHour);
        final int _tmpStartMinute;
        _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
        _item.setStartMinute(_tmpStartMinute);
        final int _tmpEndHour;
        _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
        _item.setEndHour(_tmpEndHour);
        final int _tmpEndMinute;
        _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
        _item.setEndMinute(_tmpEndMinute);
        final boolean _tmpIsWiseCol;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWiseCol);
        // Any non-zero stored value becomes true. For example, 1 gives true and 0 gives false,
        // mirroring the 1/0 written on insert and update.
        _tmpIsWiseCol = _tmp != 0;
        _item.setWiseCol(_tmpIsWiseCol);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are freed even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored room with this roomID, or null if there is none.
   */
  @Override
  public UNAccessRoom get(String roomId) {
    final String _sql = "SELECT * FROM UNAccessRoom WHERE UNAccessRoom.roomID=?";
    // One bind argument for the roomID placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId is bound as NULL. Since roomID=NULL is never true in SQL, the query finds no
    // rows and the method returns null.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name exactly as in list(); a missing column throws before the row
      // is read.
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomIshousehodler = CursorUtil.getColumnIndexOrThrow(_cursor, "roomIshousehodler");
      final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfCommunityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAddress");
      final int _cursorIndexOfCommunityStdaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityStdaddress");
      final int _cursorIndexOfCommunityPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "communityPhone");
      final int _cursorIndexOfCommunityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLatitude");
      final int _cursorIndexOfCommunityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLongitude");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfUnitParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "unitParentid");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFullname");
      final int _cursorIndexOfUnitIslast = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIslast");
      final int _cursorIndexOfUnitOrderindex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrderindex");
      final int _cursorIndexOfRhIsvideocall = CursorUtil.getColumnIndexOrThrow(_cursor, "rhIsvideocall");
      final int _cursorIndexOfRhPhonetalkable = CursorUtil.getColumnIndexOrThrow(_cursor, "rhPhonetalkable");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOpenFace = CursorUtil.getColumnIndexOrThrow(_cursor, "openFace");
      final int _cursorIndexOfPrivatePwdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePwdStatus");
      final int _cursorIndexOfHouseMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "houseMaxCount");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfAppVisitorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVisitorStatus");
      final int _cursorIndexOfHealthCodeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCodeSwitch");
      final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
      final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
      final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
      final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
      final int _cursorIndexOfIsWiseCol = CursorUtil.getColumnIndexOrThrow(_cursor, "isWiseCol");
      final UNAccessRoom _result;
      // Only the first row is read. An empty result takes the else branch and returns null instead
      // of throwing, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new UNAccessRoom();
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _result.setRoomID(_tmpRoomID);
        final String _tmpRoomName;
        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        _result.setRoomName(_tmpRoomName);
        final String _tmpRoomIshousehodler;
        _tmpRoomIshousehodler = _cursor.getString(_cursorIndexOfRoomIshousehodler);
        _result.setRoomIshousehodler(_tmpRoomIshousehodler);
        final String _tmpIsoldaccessdata;
        _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
        _result.setIsoldaccessdata(_tmpIsoldaccessdata);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _result.setCommunityID(_tmpCommunityID);
        final String _tmpCommunityName;
        _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        _result.setCommunityName(_tmpCommunityName);
        final String _tmpCommunityAddress;
        _tmpCommunityAddress = _cursor.getString(_cursorIndexOfCommunityAddress);
        _result.setCommunityAddress(_tmpCommunityAddress);
        final String _tmpCommunityStdaddress;
        _tmpCommunityStdaddress = _cursor.getString(_cursorIndexOfCommunityStdaddress);
        _result.setCommunityStdaddress(_tmpCommunityStdaddress);
        final String _tmpCommunityPhone;
        _tmpCommunityPhone = _cursor.getString(_cursorIndexOfCommunityPhone);
        _result.setCommunityPhone(_tmpCommunityPhone);
        final String _tmpCommunityLatitude;
        _tmpCommunityLatitude = _cursor.getString(_cursorIndexOfCommunityLatitude);
        _result.setCommunityLatitude(_tmpCommunityLatitude);
        final String _tmpCommunityLongitude;
        _tmpCommunityLongitude = _cursor.getString(_cursorIndexOfCommunityLongitude);
        _result.setCommunityLongitude(_tmpCommunityLongitude);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _result.setUnitID(_tmpUnitID);
        final String _tmpUnitParentid;
        _tmpUnitParentid = _cursor.getString(_cursorIndexOfUnitParentid);
        _result.setUnitParentid(_tmpUnitParentid);
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _result.setUnitName(_tmpUnitName);
        final String _tmpUnitFullname;
        _tmpUnitFullname = _cursor.getString(_cursorIndexOfUnitFullname);
        _result.setUnitFullname(_tmpUnitFullname);
        final String _tmpUnitIslast;
        _tmpUnitIslast = _cursor.getString(_cursorIndexOfUnitIslast);
        _result.setUnitIslast(_tmpUnitIslast);
        final String _tmpUnitOrderindex;
        _tmpUnitOrderindex = _cursor.getString(_cursorIndexOfUnitOrderindex);
        _result.setUnitOrderindex(_tmpUnitOrderindex);
        final String _tmpRhIsvideocall;
        _tmpRhIsvideocall = _cursor.getString(_cursorIndexOfRhIsvideocall);
        _result.setRhIsvideocall(_tmpRhIsvideocall);
        final String _tmpRhPhonetalkable;
        _tmpRhPhonetalkable = _cursor.getString(_cursorIndexOfRhPhonetalkable);
        _result.setRhPhonetalkable(_tmpRhPhonetalkable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final int _tmpOpenFace;
        _tmpOpenFace = _cursor.getInt(_cursorIndexOfOpenFace);
        _result.setOpenFace(_tmpOpenFace);
        final int _tmpPrivatePwdStatus;
        _tmpPrivatePwdStatus = _cursor.getInt(_cursorIndexOfPrivatePwdStatus);
        _result.setPrivatePwdStatus(_tmpPrivatePwdStatus);
        final int _tmpHouseMaxCount;
        _tmpHouseMaxCount = _cursor.getInt(_cursorIndexOfHouseMaxCount);
        _result.setHouseMaxCount(_tmpHouseMaxCount);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _result.setCityName(_tmpCityName);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _result.setAreaName(_tmpAreaName);
        final int _tmpAppVisitorStatus;
        _tmpAppVisitorStatus = _cursor.getInt(_cursorIndexOfAppVisitorStatus);
        _result.setAppVisitorStatus(_tmpAppVisitorStatus);
        final int _tmpHealthCodeSwitch;
        _tmpHealthCodeSwitch = _cursor.getInt(_cursorIndexOfHealthCodeSwitch);
        _result.setHealthCodeSwitch(_tmpHealthCodeSwitch);
        final int _tmpStartHour;
        _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
        _result.setStartHour(_tmpStartHour);
        final int _tmpStartMinute;
        _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
        _result.setStartMinute(_tmpStartMinute);
        final int _tmpEndHour;
        _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
        _result.setEndHour(_tmpEndHour);
        final int _tmpEndMinute;
        _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
        _result.setEndMinute(_tmpEndMinute);
        final boolean _tmpIsWiseCol;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWiseCol);
        _tmpIsWiseCol = _tmp != 0;
        _result.setWiseCol(_tmpIsWiseCol);
      } else {
        // No matching row: null is returned rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query object are freed on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that emits the full table once when collected and again each time Room's
   * invalidation tracker reports a write to UNAccessRoom. Every write method in this class targets
   * that table, so each committed insert, update, delete or deleteAllRoom triggers a fresh
   * emission.
   */
  @Override
  public Flow<List<UNAccessRoom>> listFlow() {
    final String _sql = "SELECT * FROM UNAccessRoom ";
    // The query object is acquired once here and reused for every re-run of the callable, which is
    // why it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable does not run inside a transaction. The array names the only table
    // whose changes cause a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UNAccessRoom"}, new Callable<List<UNAccessRoom>>() {
      @Override
      public List<UNAccessRoom> call() throws Exception {
        // Runs on every emission, re-reading the whole table. Later emissions therefore reflect
        // all committed changes, not just the row that changed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on every run, since each run gets a new cursor.
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomIshousehodler = CursorUtil.getColumnIndexOrThrow(_cursor, "roomIshousehodler");
          final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
          final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
          final int _cursorIndexOfCommunityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAddress");
          final int _cursorIndexOfCommunityStdaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityStdaddress");
          final int _cursorIndexOfCommunityPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "communityPhone");
          final int _cursorIndexOfCommunityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLatitude");
          final int _cursorIndexOfCommunityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLongitude");
          final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
          final int _cursorIndexOfUnitParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "unitParentid");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFullname");
          final int _cursorIndexOfUnitIslast = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIslast");
          final int _cursorIndexOfUnitOrderindex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrderindex");
          final int _cursorIndexOfRhIsvideocall = CursorUtil.getColumnIndexOrThrow(_cursor, "rhIsvideocall");
          final int _cursorIndexOfRhPhonetalkable = CursorUtil.getColumnIndexOrThrow(_cursor, "rhPhonetalkable");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfOpenFace = CursorUtil.getColumnIndexOrThrow(_cursor, "openFace");
          final int _cursorIndexOfPrivatePwdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePwdStatus");
          final int _cursorIndexOfHouseMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "houseMaxCount");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAppVisitorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVisitorStatus");
          final int _cursorIndexOfHealthCodeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCodeSwitch");
          final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
          final int _cursorIndexOfIsWiseCol = CursorUtil.getColumnIndexOrThrow(_cursor, "isWiseCol");
          // Same per-row mapping as list(): pre-sized by row count, empty table gives an empty
          // list, and flags become true for any non-zero value.
          final List<UNAccessRoom> _result = new ArrayList<UNAccessRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UNAccessRoom _item;
            _item = new UNAccessRoom();
            final String _tmpRoomID;
            _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
            _item.setRoomID(_tmpRoomID);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            _item.setRoomName(_tmpRoomName);
            final String _tmpRoomIshousehodler;
            _tmpRoomIshousehodler = _cursor.getString(_cursorIndexOfRoomIshousehodler);
            _item.setRoomIshousehodler(_tmpRoomIshousehodler);
            final String _tmpIsoldaccessdata;
            _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
            _item.setIsoldaccessdata(_tmpIsoldaccessdata);
            final String _tmpCommunityID;
            _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
            _item.setCommunityID(_tmpCommunityID);
            final String _tmpCommunityName;
            _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            _item.setCommunityName(_tmpCommunityName);
            final String _tmpCommunityAddress;
            _tmpCommunityAddress = _cursor.getString(_cursorIndexOfCommunityAddress);
            _item.setCommunityAddress(_tmpCommunityAddress);
            final String _tmpCommunityStdaddress;
            _tmpCommunityStdaddress = _cursor.getString(_cursorIndexOfCommunityStdaddress);
            _item.setCommunityStdaddress(_tmpCommunityStdaddress);
            final String _tmpCommunityPhone;
            _tmpCommunityPhone = _cursor.getString(_cursorIndexOfCommunityPhone);
            _item.setCommunityPhone(_tmpCommunityPhone);
            final String _tmpCommunityLatitude;
            _tmpCommunityLatitude = _cursor.getString(_cursorIndexOfCommunityLatitude);
            _item.setCommunityLatitude(_tmpCommunityLatitude);
            final String _tmpCommunityLongitude;
            _tmpCommunityLongitude = _cursor.getString(_cursorIndexOfCommunityLongitude);
            _item.setCommunityLongitude(_tmpCommunityLongitude);
            final String _tmpUnitID;
            _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
            _item.setUnitID(_tmpUnitID);
            final String _tmpUnitParentid;
            _tmpUnitParentid = _cursor.getString(_cursorIndexOfUnitParentid);
            _item.setUnitParentid(_tmpUnitParentid);
            final String _tmpUnitName;
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            _item.setUnitName(_tmpUnitName);
            final String _tmpUnitFullname;
            _tmpUnitFullname = _cursor.getString(_cursorIndexOfUnitFullname);
            _item.setUnitFullname(_tmpUnitFullname);
            final String _tmpUnitIslast;
            _tmpUnitIslast = _cursor.getString(_cursorIndexOfUnitIslast);
            _item.setUnitIslast(_tmpUnitIslast);
            final String _tmpUnitOrderindex;
            _tmpUnitOrderindex = _cursor.getString(_cursorIndexOfUnitOrderindex);
            _item.setUnitOrderindex(_tmpUnitOrderindex);
            final String _tmpRhIsvideocall;
            _tmpRhIsvideocall = _cursor.getString(_cursorIndexOfRhIsvideocall);
            _item.setRhIsvideocall(_tmpRhIsvideocall);
            final String _tmpRhPhonetalkable;
            _tmpRhPhonetalkable = _cursor.getString(_cursorIndexOfRhPhonetalkable);
            _item.setRhPhonetalkable(_tmpRhPhonetalkable);
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            _item.setCreator(_tmpCreator);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpRoomType;
            _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
            _item.setRoomType(_tmpRoomType);
            final int _tmpOpenFace;
            _tmpOpenFace = _cursor.getInt(_cursorIndexOfOpenFace);
            _item.setOpenFace(_tmpOpenFace);
            final int _tmpPrivatePwdStatus;
            _tmpPrivatePwdStatus = _cursor.getInt(_cursorIndexOfPrivatePwdStatus);
            _item.setPrivatePwdStatus(_tmpPrivatePwdStatus);
            final int _tmpHouseMaxCount;
            _tmpHouseMaxCount = _cursor.getInt(_cursorIndexOfHouseMaxCount);
            _item.setHouseMaxCount(_tmpHouseMaxCount);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            final String _tmpAreaName;
            _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            _item.setAreaName(_tmpAreaName);
            final int _tmpAppVisitorStatus;
            _tmpAppVisitorStatus = _cursor.getInt(_cursorIndexOfAppVisitorStatus);
            _item.setAppVisitorStatus(_tmpAppVisitorStatus);
            final int _tmpHealthCodeSwitch;
            _tmpHealthCodeSwitch = _cursor.getInt(_cursorIndexOfHealthCodeSwitch);
            _item.setHealthCodeSwitch(_tmpHealthCodeSwitch);
            final int _tmpStartHour;
            _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
            _item.setStartHour(_tmpStartHour);
            final int _tmpStartMinute;
            _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final int _tmpEndHour;
            _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
            _item.setEndHour(_tmpEndHour);
            final int _tmpEndMinute;
            _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
            _item.setEndMinute(_tmpEndMinute);
            final boolean _tmpIsWiseCol;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWiseCol);
            _tmpIsWiseCol = _tmp != 0;
            _item.setWiseCol(_tmpIsWiseCol);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the shared query object must stay valid for the next
          // re-query.
          _cursor.close();
        }
      }

      // Releases the shared query object only when the callable is garbage collected, after the
      // flow no longer uses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one room by roomID with the same row mapping and null-on-miss rule as get(). The two
   * differ only in the SQL text, so both return the same result for the same roomID.
   */
  @Override
  public UNAccessRoom getSingleRoomInfo(String roomID) {
    // Unqualified roomID in the WHERE clause. It matches the same rows as the table-qualified form
    // used in get().
    final String _sql = "SELECT * FROM UNAccessRoom where roomID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomID binds NULL, which matches no row, so the method returns null.
    if (roomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomID);
    }
    __db.assertNotSuspendingTransaction();
    // Query runs directly on the open cursor, without copying the rows and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomIshousehodler = CursorUtil.getColumnIndexOrThrow(_cursor, "roomIshousehodler");
      final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfCommunityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAddress");
      final int _cursorIndexOfCommunityStdaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "communityStdaddress");
      final int _cursorIndexOfCommunityPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "communityPhone");
      final int _cursorIndexOfCommunityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLatitude");
      final int _cursorIndexOfCommunityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "communityLongitude");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfUnitParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "unitParentid");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFullname");
      final int _cursorIndexOfUnitIslast = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIslast");
      final int _cursorIndexOfUnitOrderindex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrderindex");
      final int _cursorIndexOfRhIsvideocall = CursorUtil.getColumnIndexOrThrow(_cursor, "rhIsvideocall");
      final int _cursorIndexOfRhPhonetalkable = CursorUtil.getColumnIndexOrThrow(_cursor, "rhPhonetalkable");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOpenFace = CursorUtil.getColumnIndexOrThrow(_cursor, "openFace");
      final int _cursorIndexOfPrivatePwdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePwdStatus");
      final int _cursorIndexOfHouseMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "houseMaxCount");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfAppVisitorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVisitorStatus");
      final int _cursorIndexOfHealthCodeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCodeSwitch");
      final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
      final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
      final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
      final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
      final int _cursorIndexOfIsWiseCol = CursorUtil.getColumnIndexOrThrow(_cursor, "isWiseCol");
      final UNAccessRoom _result;
      // Only the first matching row is mapped. An empty result leaves _result null, and callers
      // must check for that before using the room.
      if(_cursor.moveToFirst()) {
        _result = new UNAccessRoom();
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _result.setRoomID(_tmpRoomID);
        final String _tmpRoomName;
        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        _result.setRoomName(_tmpRoomName);
        final String _tmpRoomIshousehodler;
        _tmpRoomIshousehodler = _cursor.getString(_cursorIndexOfRoomIshousehodler);
        _result.setRoomIshousehodler(_tmpRoomIshousehodler);
        final String _tmpIsoldaccessdata;
        _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
        _result.setIsoldaccessdata(_tmpIsoldaccessdata);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _result.setCommunityID(_tmpCommunityID);
        final String _tmpCommunityName;
        _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        _result.setCommunityName(_tmpCommunityName);
        final String _tmpCommunityAddress;
        _tmpCommunityAddress = _cursor.getString(_cursorIndexOfCommunityAddress);
        _result.setCommunityAddress(_tmpCommunityAddress);
        final String _tmpCommunityStdaddress;
        _tmpCommunityStdaddress = _cursor.getString(_cursorIndexOfCommunityStdaddress);
        _result.setCommunityStdaddress(_tmpCommunityStdaddress);
        final String _tmpCommunityPhone;
        _tmpCommunityPhone = _cursor.getString(_cursorIndexOfCommunityPhone);
        _result.setCommunityPhone(_tmpCommunityPhone);
        final String _tmpCommunityLatitude;
        _tmpCommunityLatitude = _cursor.getString(_cursorIndexOfCommunityLatitude);
        _result.setCommunityLatitude(_tmpCommunityLatitude);
        final String _tmpCommunityLongitude;
        _tmpCommunityLongitude = _cursor.getString(_cursorIndexOfCommunityLongitude);
        _result.setCommunityLongitude(_tmpCommunityLongitude);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _result.setUnitID(_tmpUnitID);
        final String _tmpUnitParentid;
        _tmpUnitParentid = _cursor.getString(_cursorIndexOfUnitParentid);
        _result.setUnitParentid(_tmpUnitParentid);
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _result.setUnitName(_tmpUnitName);
        final String _tmpUnitFullname;
        _tmpUnitFullname = _cursor.getString(_cursorIndexOfUnitFullname);
        _result.setUnitFullname(_tmpUnitFullname);
        final String _tmpUnitIslast;
        _tmpUnitIslast = _cursor.getString(_cursorIndexOfUnitIslast);
        _result.setUnitIslast(_tmpUnitIslast);
        final String _tmpUnitOrderindex;
        _tmpUnitOrderindex = _cursor.getString(_cursorIndexOfUnitOrderindex);
        _result.setUnitOrderindex(_tmpUnitOrderindex);
        final String _tmpRhIsvideocall;
        _tmpRhIsvideocall = _cursor.getString(_cursorIndexOfRhIsvideocall);
        _result.setRhIsvideocall(_tmpRhIsvideocall);
        final String _tmpRhPhonetalkable;
        _tmpRhPhonetalkable = _cursor.getString(_cursorIndexOfRhPhonetalkable);
        _result.setRhPhonetalkable(_tmpRhPhonetalkable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final int _tmpOpenFace;
        _tmpOpenFace = _cursor.getInt(_cursorIndexOfOpenFace);
        _result.setOpenFace(_tmpOpenFace);
        final int _tmpPrivatePwdStatus;
        _tmpPrivatePwdStatus = _cursor.getInt(_cursorIndexOfPrivatePwdStatus);
        _result.setPrivatePwdStatus(_tmpPrivatePwdStatus);
        final int _tmpHouseMaxCount;
        _tmpHouseMaxCount = _cursor.getInt(_cursorIndexOfHouseMaxCount);
        _result.setHouseMaxCount(_tmpHouseMaxCount);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _result.setCityName(_tmpCityName);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _result.setAreaName(_tmpAreaName);
        final int _tmpAppVisitorStatus;
        _tmpAppVisitorStatus = _cursor.getInt(_cursorIndexOfAppVisitorStatus);
        _result.setAppVisitorStatus(_tmpAppVisitorStatus);
        final int _tmpHealthCodeSwitch;
        _tmpHealthCodeSwitch = _cursor.getInt(_cursorIndexOfHealthCodeSwitch);
        _result.setHealthCodeSwitch(_tmpHealthCodeSwitch);
        final int _tmpStartHour;
        _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
        _result.setStartHour(_tmpStartHour);
        final int _tmpStartMinute;
        _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
        _result.setStartMinute(_tmpStartMinute);
        final int _tmpEndHour;
        _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
        _result.setEndHour(_tmpEndHour);
        final int _tmpEndMinute;
        _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
        _result.setEndMinute(_tmpEndMinute);
        final boolean _tmpIsWiseCol;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWiseCol);
        _tmpIsWiseCol = _tmp != 0;
        // Stored 1/0 flag converted back so that any non-zero value becomes true, as in the other
        // read methods.
        _result.setWiseCol(_tmpIsWiseCol);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query object are released in finally, so both are freed even when the
      // row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
