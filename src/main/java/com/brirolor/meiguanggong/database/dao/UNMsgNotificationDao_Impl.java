/*
 * Stores, removes and reads UNMsgNotification rows in one Room-backed SQLite table, mapping each
 * object to and from sixteen columns. Writes bind an object's getters to positional SQL parameters
 * through three adapters built once in the constructor, plus one shared DELETE-all statement; each
 * write runs inside its own transaction on the shared RoomDatabase. Reads run a SELECT, find each
 * column by name, and turn every cursor row into a new UNMsgNotification through its setters.
 * Booleans are stored as 1 or 0 and read back as non-zero, and the parameter positions in each
 * bind method must stay in step with the column list in that adapter's SQL text.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirolor.meiguanggong.database.entity.UNMsgNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UNMsgNotificationDao synchronously: every method runs its SQL on the calling thread
 * and returns only after the work is done or has thrown.
 */
public final class UNMsgNotificationDao_Impl implements UNMsgNotificationDao {
  /**
   * Database handle shared by every adapter, shared statement and query below; transactions are
   * begun and ended on it, so all writes here go through the same connection rules.
   */
  public final RoomDatabase __db;

  /**
   * Adapter that turns one UNMsgNotification, or each element of a list, into an INSERT using the
   * statement text and bind method defined in the constructor.
   */
  public final EntityInsertionAdapter<UNMsgNotification> __insertionAdapterOfUNMsgNotification;

  /**
   * Adapter that deletes one row chosen by the msgId of the object passed in.
   */
  public final EntityDeletionOrUpdateAdapter<UNMsgNotification> __deletionAdapterOfUNMsgNotification;

  /**
   * Adapter that rewrites all sixteen columns of the row whose msgId equals the object's msgId.
   */
  public final EntityDeletionOrUpdateAdapter<UNMsgNotification> __updateAdapterOfUNMsgNotification;

  /**
   * One compiled DELETE statement reused across calls; callers must acquire it before use and
   * release it afterwards so it can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UNMsgNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so the insert statement text and binding logic are fixed for the
    // object's lifetime.
    this.__insertionAdapterOfUNMsgNotification = new EntityInsertionAdapter<UNMsgNotification>(__db) {
      @Override
      public String createQuery() {
        // Parameter i (1 to 16) fills the i-th column in this list, so bind below must use exactly
        // this order. OR ABORT makes a constraint violation throw and undo this statement; inside
        // insertList that exception also skips setTransactionSuccessful, so the whole batch is
        // rolled back.
        return "INSERT OR ABORT INTO `UNMsgNotification` (`msgId`,`msgTitle`,`msgContent`,`thumbUrl`,`coId`,`startTime`,`endTime`,`sender`,`sawStatus`,`notifyStatus`,`msgType`,`isnewNotification`,`isdeleted`,`isrealSaw`,`isshouldShow`,`openDoorMsgType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNMsgNotification value) {
        // Each nullable String field is checked first, because SupportSQLiteStatement binds a null
        // value with bindNull rather than bindString.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getMsgTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgTitle());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgContent());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbUrl());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoId());
        }
        // Start and end times are primitive longs, so they are bound directly with no null check.
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getEndTime());
        if (value.getSender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSender());
        }
        // sawStatus, notifyStatus and msgType are ints widened to long for binding; they can never
        // be NULL in the table when written through this adapter.
        stmt.bindLong(9, value.getSawStatus());
        stmt.bindLong(10, value.getNotifyStatus());
        stmt.bindLong(11, value.getMsgType());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, the same encoding
        // that queryAllNewNotification binds and that the readers decode with != 0.
        _tmp = value.getIsnewNotification() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsdeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsrealSaw() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsshouldShow() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        // openDoorMsgType is the last column, so it binds to position 16, the final placeholder in
        // the INSERT.
        if (value.getOpenDoorMsgType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenDoorMsgType());
        }
      }
    };
    // Delete adapter: the statement has a single parameter, the key value to match.
    this.__deletionAdapterOfUNMsgNotification = new EntityDeletionOrUpdateAdapter<UNMsgNotification>(__db) {
      @Override
      public String createQuery() {
        // Deletes by msgId alone; other fields of the object passed in have no effect on which row
        // goes.
        return "DELETE FROM `UNMsgNotification` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNMsgNotification value) {
        // With a null msgId this binds NULL, and since msgId = NULL is never true in SQL, no row
        // is deleted and no error is raised.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
    // Update adapter: binds seventeen parameters, sixteen new column values followed by the msgId
    // used to find the row.
    this.__updateAdapterOfUNMsgNotification = new EntityDeletionOrUpdateAdapter<UNMsgNotification>(__db) {
      @Override
      public String createQuery() {
        // msgId appears both in SET and in WHERE and both take the same object's msgId, so this
        // can overwrite the other fields but never changes a row's msgId. If no row has that
        // msgId, nothing is written and no error is raised.
        return "UPDATE OR ABORT `UNMsgNotification` SET `msgId` = ?,`msgTitle` = ?,`msgContent` = ?,`thumbUrl` = ?,`coId` = ?,`startTime` = ?,`endTime` = ?,`sender` = ?,`sawStatus` = ?,`notifyStatus` = ?,`msgType` = ?,`isnewNotification` = ?,`isdeleted` = ?,`isrealSaw` = ?,`isshouldShow` = ?,`openDoorMsgType` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNMsgNotification value) {
        // Positions 1 to 16 follow the same column order and null handling as the insert binding.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getMsgTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgTitle());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgContent());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbUrl());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoId());
        }
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getEndTime());
        if (value.getSender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSender());
        }
        stmt.bindLong(9, value.getSawStatus());
        stmt.bindLong(10, value.getNotifyStatus());
        stmt.bindLong(11, value.getMsgType());
        // Same 1/0 boolean encoding as the insert, so rows written by either path read back
        // identically.
        final int _tmp;
        _tmp = value.getIsnewNotification() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsdeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsrealSaw() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsshouldShow() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getOpenDoorMsgType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenDoorMsgType());
        }
        // Position 17 is the WHERE parameter; it must be bound last because it is the last
        // placeholder in the UPDATE text.
        if (value.getMsgId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMsgId());
        }
      }
    };
    // Shared statement holding the delete-all SQL, used by both deleteAllMsgNotification and
    // deleteEvery.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table is removed.
        final String _query = "DELETE FROM UNMsgNotification";
        return _query;
      }
    };
  }

  /**
   * Inserts all elements of the list in one transaction, so either every row is written or, if any
   * insert throws, none are; an empty list commits with no rows written.
   */
  @Override
  public void insertList(List<UNMsgNotification> list) {
    // Checks the call is not made inside a suspending (coroutine) Room transaction, where this
    // blocking call is not allowed; the same check opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once per element, in list order.
      __insertionAdapterOfUNMsgNotification.insert(list);
      // Marking success only after all inserts have returned means endTransaction commits; if an
      // insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction never stays open after this
      // method returns or throws.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose msgId equals data's msgId, inside its own transaction.
   */
  @Override
  public void deleteOneItem(final UNMsgNotification data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle reports is not returned to the caller.
      __deletionAdapterOfUNMsgNotification.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that shares data's msgId with all of data's current field values.
   */
  @Override
  public void updateOneItem(final UNMsgNotification data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE in a transaction; zero matched rows still commits successfully.
      __updateAdapterOfUNMsgNotification.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction using the shared compiled statement.
   */
  @Override
  public void deleteAllMsgNotification() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and, in the finally block, released
    // after it ends, so it is held for the full span of the delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the number of removed rows it reports is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is returned for reuse only once
      // this call no longer needs it, even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs the very same shared DELETE statement as deleteAllMsgNotification, with the same steps,
   * so calling either one removes every row.
   */
  @Override
  public void deleteEvery() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row of the table as new UNMsgNotification objects, in whatever order SQLite
   * returns them; an empty table gives an empty list.
   */
  @Override
  public List<UNMsgNotification> queryAll() {
    final String _sql = "SELECT * FROM UNMsgNotification";
    // Takes a query object from Room's pool with zero bound arguments; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so the mapping does not depend on the column
      // order of SELECT *; a missing column makes this throw before any row is read.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      // The list is sized to the cursor's row count up front so adding rows does not need to grow
      // it.
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so every row is
      // visited once and an empty result skips the loop.
      while (_cursor.moveToNext()) {
        final UNMsgNotification _item;
        // A fresh object is made per row, so no two list elements share state.
        _item = new UNMsgNotification();
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item.setCoId(_cursor.getString(_cursorIndexOfCoId));
        // Times are read back as longs, matching the bindLong calls used when writing.
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSender(_cursor.getString(_cursorIndexOfSender));
        // Status and type columns are read as ints, matching the int-typed setters.
        _item.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false; a row
        // holding 2 would also read as true.
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item.setIsshouldShow(_tmpIsshouldShow);
        // A NULL in this column comes back from getString as null and is stored unchanged on the
        // object.
        _item.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, so the pooled object
      // is no longer in use when it is handed out again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose msgType equals the argument, unordered; no match gives an empty list.
   */
  @Override
  public List<UNMsgNotification> queryAllByMsgType(final int msgType) {
    final String _sql = "SELECT * FROM UNMsgNotification WHERE msgType=?";
    // The pooled query is acquired with room for exactly one argument, matching the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, so the type filter binds at position 1.
    _statement.bindLong(_argIndex, msgType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      // Row mapping from here on follows queryAll exactly: column lookup by name, 1/0 booleans
      // decoded with != 0, one new object per row.
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNMsgNotification _item;
        _item = new UNMsgNotification();
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item.setCoId(_cursor.getString(_cursorIndexOfCoId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSender(_cursor.getString(_cursorIndexOfSender));
        _item.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item.setIsshouldShow(_tmpIsshouldShow);
        _item.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose msgType differs from the argument, unordered.
   */
  @Override
  public List<UNMsgNotification> queryAllByExcludeMsgType(final int msgType) {
    // The != filter keeps rows with any other type; for example an argument of 3 keeps rows of
    // types 1, 2 and 4 and drops type 3.
    final String _sql = "SELECT * FROM UNMsgNotification WHERE msgType!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The excluded type binds to the one placeholder at position 1.
    _statement.bindLong(_argIndex, msgType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNMsgNotification _item;
        _item = new UNMsgNotification();
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item.setCoId(_cursor.getString(_cursorIndexOfCoId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSender(_cursor.getString(_cursorIndexOfSender));
        _item.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item.setIsshouldShow(_tmpIsshouldShow);
        _item.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose isnewNotification flag matches the argument: true selects rows stored as 1,
   * false selects rows stored as 0.
   */
  @Override
  public List<UNMsgNotification> queryAllNewNotification(final boolean isnewNotification) {
    final String _sql = "SELECT * FROM UNMsgNotification WHERE isnewNotification=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is converted to the same 1/0 integer the write adapters store, so the equality
    // test matches rows written by this DAO.
    final int _tmp = isnewNotification ? 1 : 0;
    // Binding the converted integer rather than the Java boolean keeps the comparison on the
    // integer column stored by the adapters.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNMsgNotification _item;
        _item = new UNMsgNotification();
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item.setCoId(_cursor.getString(_cursorIndexOfCoId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSender(_cursor.getString(_cursorIndexOfSender));
        _item.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item.setIsshouldShow(_tmpIsshouldShow);
        _item.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of rows of the given msgType, newest startTime first.
   */
  @Override
  public List<UNMsgNotification> queryByPageByMsgType(final int msgType, final int limit,
      final int offset) {
    // Rows are sorted by startTime descending before paging, so for example limit 20 and offset 40
    // skips the 40 newest matching rows and returns the next 20, the 41st to 60th. A negative
    // LIMIT means no upper bound in SQLite, so every remaining row is returned.
    final String _sql = "SELECT * FROM UNMsgNotification WHERE msgType=? ORDER BY startTime DESC LIMIT ? OFFSET ?";
    // Three placeholders, so the pooled query is acquired with three argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in the order their placeholders appear: msgType, then LIMIT, then
    // OFFSET.
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    // Offset is the number of sorted rows skipped before the page starts; an offset past the last
    // match yields an empty list.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      // Row-to-object mapping is identical to the other readers, so a page element is
      // indistinguishable from one returned by queryAll.
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNMsgNotification _item;
        _item = new UNMsgNotification();
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item.setCoId(_cursor.getString(_cursorIndexOfCoId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSender(_cursor.getString(_cursorIndexOfSender));
        _item.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item.setIsshouldShow(_tmpIsshouldShow);
        _item.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of rows whose msgType differs from the argument.
   */
  @Override
  public List<UNMsgNotification> queryByPageExcludeMsgType(final int msgType, final int limit,
      final int offset) {
    // Unlike the msgType-equal page, this query has no ORDER BY, so which rows fall into each page
    // follows whatever order SQLite returns them in. For example limit 10 and offset 10 skips ten
    // such rows and returns up to ten more.
    final String _sql = "SELECT * FROM UNMsgNotification WHERE msgType!=? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order matches placeholder order: excluded type at 1, limit at 2, offset at 3.
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      // Results are mapped into fresh objects the same way as in every other reader here.
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UNMsgNotification _item;
        _item = new UNMsgNotification();
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item.setCoId(_cursor.getString(_cursorIndexOfCoId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSender(_cursor.getString(_cursorIndexOfSender));
        _item.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item.setIsshouldShow(_tmpIsshouldShow);
        _item.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose msgId is in the given list and whose msgType differs from the argument; the
   * SQL text is built per call because the number of ids varies.
   */
  @Override
  public List<UNMsgNotification> queryByMsgIdsExcludeMsgType(final int msgType,
      final List<String> msgIds) {
    // The statement is assembled piece by piece so the IN list can hold one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM UNMsgNotification WHERE msgType!=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msgId IN (");
    // The list's size fixes how many placeholders are written; a null list makes this line throw a
    // NullPointerException before any query runs.
    final int _inputSize = msgIds.size();
    // Appends one ? per id separated by commas, so three ids give "msgId IN (?,?,?)". With zero
    // ids the clause is "msgId IN ()", which SQLite evaluates as false, giving an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for the msgType filter plus one per id; for example three ids need four bound
    // arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The type filter comes first in the SQL text, so it takes position 1 and the ids start at 2.
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 2;
    // Ids bind at positions 2, 3, 4 and so on, in list order; the index advances for every
    // element, null ones included, so later ids stay aligned with their placeholders.
    for (String _item : msgIds) {
      // A null id binds NULL, and since msgId IN (NULL) never matches, it adds no rows to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // After the loop the index equals _argCount plus one, confirming every slot acquired above
      // was filled.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sawStatus");
      final int _cursorIndexOfNotifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfIsnewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewNotification");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfIsrealSaw = CursorUtil.getColumnIndexOrThrow(_cursor, "isrealSaw");
      final int _cursorIndexOfIsshouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshouldShow");
      final int _cursorIndexOfOpenDoorMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "openDoorMsgType");
      // Each matching row appears once in the result even if its msgId occurs several times in the
      // input list, because IN tests membership rather than joining once per id.
      final List<UNMsgNotification> _result = new ArrayList<UNMsgNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The loop variable is named _item_1 because _item is already used by the id loop above.
        final UNMsgNotification _item_1;
        _item_1 = new UNMsgNotification();
        _item_1.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item_1.setMsgTitle(_cursor.getString(_cursorIndexOfMsgTitle));
        _item_1.setMsgContent(_cursor.getString(_cursorIndexOfMsgContent));
        _item_1.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
        _item_1.setCoId(_cursor.getString(_cursorIndexOfCoId));
        _item_1.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item_1.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item_1.setSender(_cursor.getString(_cursorIndexOfSender));
        _item_1.setSawStatus(_cursor.getInt(_cursorIndexOfSawStatus));
        _item_1.setNotifyStatus(_cursor.getInt(_cursorIndexOfNotifyStatus));
        _item_1.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        final boolean _tmpIsnewNotification;
        _tmpIsnewNotification = _cursor.getInt(_cursorIndexOfIsnewNotification) != 0;
        _item_1.setIsnewNotification(_tmpIsnewNotification);
        final boolean _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted) != 0;
        _item_1.setIsdeleted(_tmpIsdeleted);
        final boolean _tmpIsrealSaw;
        _tmpIsrealSaw = _cursor.getInt(_cursorIndexOfIsrealSaw) != 0;
        _item_1.setIsrealSaw(_tmpIsrealSaw);
        final boolean _tmpIsshouldShow;
        _tmpIsshouldShow = _cursor.getInt(_cursorIndexOfIsshouldShow) != 0;
        _item_1.setIsshouldShow(_tmpIsshouldShow);
        _item_1.setOpenDoorMsgType(_cursor.getString(_cursorIndexOfOpenDoorMsgType));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // As in the other readers, the cursor is closed before the pooled query is released, whether
      // mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
