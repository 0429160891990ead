/*
 * Stores and reads UNAccessFamily rows in a SQLite table managed by Room. The constructor builds
 * five statement helpers on the one RoomDatabase: two insert adapters that differ only in conflict
 * policy, a delete adapter and an update adapter that match on familyAutoID, and a shared
 * statement that empties the table. Every write method checks that it is not inside a suspending
 * transaction, opens a transaction, runs one helper, marks success and ends the transaction in
 * finally, so an exception rolls back the whole call. The two read methods run SELECT * through a
 * pooled RoomSQLiteQuery, copy each cursor row into a new UNAccessFamily, and close the cursor and
 * release the query in finally.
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

import com.brirolor.meiguanggong.database.entity.UNAccessFamily;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UNAccessFamilyDao_Impl implements UNAccessFamilyDao {
  // The database every adapter and shared statement is bound to; each method also opens and ends
  // its transactions through it.
  public final RoomDatabase __db;

  // Insert helper with REPLACE conflict handling, used only by insert(List): a row that clashes
  // with an existing row's unique key overwrites that row instead of failing.
  public final EntityInsertionAdapter<UNAccessFamily> __insertionAdapterOfUNAccessFamily;

  // Insert helper with ABORT conflict handling, used only by insert(UNAccessFamily): a clash
  // raises an exception, and the caller's transaction is then rolled back rather than committed.
  public final EntityInsertionAdapter<UNAccessFamily> __insertionAdapterOfUNAccessFamily_1;

  // Delete helper that matches only on familyAutoID, so every other field of the object passed in
  // is ignored.
  public final EntityDeletionOrUpdateAdapter<UNAccessFamily> __deletionAdapterOfUNAccessFamily;

  // Update helper that rewrites all sixteen columns of the row whose familyAutoID matches the
  // object's own.
  public final EntityDeletionOrUpdateAdapter<UNAccessFamily> __updateAdapterOfUNAccessFamily;

  // Statement for deleteAllFamily; it is acquired and released around each call so the compiled
  // statement can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFamily;

  public UNAccessFamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUNAccessFamily = new EntityInsertionAdapter<UNAccessFamily>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 16 used below, so adding or moving a
        // column means changing this list and every bind call together, in both insert adapters
        // and the update adapter.
        return "INSERT OR REPLACE INTO `UNAccessFamily` (`familyAutoID`,`familyID`,`communityID`,`unitID`,`roomID`,`name`,`mobile`,`talkaccount`,`talkpassword`,`headImage`,`regmethod`,`isoldaccessdata`,`isdefaultSIP`,`ishouseHodler`,`hLogintype`,`houseType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessFamily value) {
        // Each string field is checked for null so that a missing value is stored as SQL NULL;
        // list() reads such a column back as a null string.
        if (value.getFamilyAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFamilyAutoID());
        }
        if (value.getFamilyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFamilyID());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityID());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomID());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getTalkaccount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTalkaccount());
        }
        if (value.getTalkpassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTalkpassword());
        }
        if (value.getHeadImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadImage());
        }
        if (value.getRegmethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegmethod());
        }
        if (value.getIsoldaccessdata() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsoldaccessdata());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read methods treat any
        // nonzero value as true, so isdefaultSIP true is written as 1 and read back as true.
        final int _tmp;
        _tmp = value.getIsdefaultSIP() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIshouseHodler() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHLogintype() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // houseType is a primitive int, so it needs no null check and is widened to long for
        // binding.
        stmt.bindLong(16, value.getHouseType());
      }
    };
    this.__insertionAdapterOfUNAccessFamily_1 = new EntityInsertionAdapter<UNAccessFamily>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs, so
        // both must change together when the schema does.
        return "INSERT OR ABORT INTO `UNAccessFamily` (`familyAutoID`,`familyID`,`communityID`,`unitID`,`roomID`,`name`,`mobile`,`talkaccount`,`talkpassword`,`headImage`,`regmethod`,`isoldaccessdata`,`isdefaultSIP`,`ishouseHodler`,`hLogintype`,`houseType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessFamily value) {
        if (value.getFamilyAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFamilyAutoID());
        }
        if (value.getFamilyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFamilyID());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityID());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomID());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getTalkaccount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTalkaccount());
        }
        if (value.getTalkpassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTalkpassword());
        }
        if (value.getHeadImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadImage());
        }
        if (value.getRegmethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegmethod());
        }
        if (value.getIsoldaccessdata() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsoldaccessdata());
        }
        final int _tmp;
        _tmp = value.getIsdefaultSIP() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIshouseHodler() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHLogintype() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        stmt.bindLong(16, value.getHouseType());
      }
    };
    this.__deletionAdapterOfUNAccessFamily = new EntityDeletionOrUpdateAdapter<UNAccessFamily>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on familyAutoID alone; if the entity's familyAutoID is null, NULL is
        // bound, and `= NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `UNAccessFamily` WHERE `familyAutoID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessFamily value) {
        if (value.getFamilyAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFamilyAutoID());
        }
      }
    };
    this.__updateAdapterOfUNAccessFamily = new EntityDeletionOrUpdateAdapter<UNAccessFamily>(__db) {
      @Override
      public String createQuery() {
        // Seventeen parameters: sixteen SET values, then familyAutoID again for the WHERE clause.
        // Because the same value is both set and matched, this update cannot change a row's
        // familyAutoID; it can only rewrite the other columns.
        return "UPDATE OR ABORT `UNAccessFamily` SET `familyAutoID` = ?,`familyID` = ?,`communityID` = ?,`unitID` = ?,`roomID` = ?,`name` = ?,`mobile` = ?,`talkaccount` = ?,`talkpassword` = ?,`headImage` = ?,`regmethod` = ?,`isoldaccessdata` = ?,`isdefaultSIP` = ?,`ishouseHodler` = ?,`hLogintype` = ?,`houseType` = ? WHERE `familyAutoID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UNAccessFamily value) {
        if (value.getFamilyAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFamilyAutoID());
        }
        if (value.getFamilyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFamilyID());
        }
        if (value.getCommunityID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityID());
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomID());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getTalkaccount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTalkaccount());
        }
        if (value.getTalkpassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTalkpassword());
        }
        if (value.getHeadImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadImage());
        }
        if (value.getRegmethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegmethod());
        }
        if (value.getIsoldaccessdata() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsoldaccessdata());
        }
        // Same 1 and 0 encoding as the insert adapters, so a row written by update reads back the
        // same way as one written by insert.
        final int _tmp;
        _tmp = value.getIsdefaultSIP() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIshouseHodler() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHLogintype() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        stmt.bindLong(16, value.getHouseType());
        // Parameter 17 feeds the WHERE clause; a null familyAutoID binds NULL, which matches no
        // row, so such an update changes nothing.
        if (value.getFamilyAutoID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFamilyAutoID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFamily = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM UNAccessFamily";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<UNAccessFamily> entities) {
    // Room throws here if the thread is inside a suspending transaction, which this blocking call
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUNAccessFamily.insert(entities);
      // Success is marked only after every row is written; if insert throws, this line is skipped
      // and endTransaction rolls back all rows of the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UNAccessFamily entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUNAccessFamily_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UNAccessFamily> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were affected, but the count is discarded, so callers
      // cannot tell how many rows were actually removed.
      __deletionAdapterOfUNAccessFamily.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UNAccessFamily entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an entity that is not stored
      // finishes quietly without an error.
      __deletionAdapterOfUNAccessFamily.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UNAccessFamily> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ABORT conflict on any entity throws before success is marked, so every update in the
      // list is rolled back.
      __updateAdapterOfUNAccessFamily.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UNAccessFamily entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUNAccessFamily.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFamily() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // finally, so it goes back to the shared pool even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFamily.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFamily.release(_stmt);
    }
  }

  @Override
  public List<UNAccessFamily> list() {
    final String _sql = "SELECT * FROM UNAccessFamily";
    // The second argument is the number of bind parameters, zero here because the query takes
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for a cursor that is not copied in memory first, and the null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; if a column is
      // missing, getColumnIndexOrThrow throws, so a schema mismatch fails before any object is
      // built.
      final int _cursorIndexOfFamilyAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "familyAutoID");
      final int _cursorIndexOfFamilyID = CursorUtil.getColumnIndexOrThrow(_cursor, "familyID");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfTalkaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "talkaccount");
      final int _cursorIndexOfTalkpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "talkpassword");
      final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headImage");
      final int _cursorIndexOfRegmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "regmethod");
      final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
      final int _cursorIndexOfIsdefaultSIP = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefaultSIP");
      final int _cursorIndexOfIshouseHodler = CursorUtil.getColumnIndexOrThrow(_cursor, "ishouseHodler");
      final int _cursorIndexOfHLogintype = CursorUtil.getColumnIndexOrThrow(_cursor, "hLogintype");
      final int _cursorIndexOfHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "houseType");
      // The list is sized from the cursor's row count so it does not need to grow while rows are
      // added.
      final List<UNAccessFamily> _result = new ArrayList<UNAccessFamily>(_cursor.getCount());
      // Each pass builds a new UNAccessFamily and fills it through setters, so the entity must
      // keep a no-argument constructor and a setter for every column.
      while(_cursor.moveToNext()) {
        final UNAccessFamily _item;
        _item = new UNAccessFamily();
        final String _tmpFamilyAutoID;
        // getString gives null for a NULL column, which restores the nulls the bind code wrote for
        // missing fields.
        _tmpFamilyAutoID = _cursor.getString(_cursorIndexOfFamilyAutoID);
        _item.setFamilyAutoID(_tmpFamilyAutoID);
        final String _tmpFamilyID;
        _tmpFamilyID = _cursor.getString(_cursorIndexOfFamilyID);
        _item.setFamilyID(_tmpFamilyID);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _item.setCommunityID(_tmpCommunityID);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.setRoomID(_tmpRoomID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpTalkaccount;
        _tmpTalkaccount = _cursor.getString(_cursorIndexOfTalkaccount);
        _item.setTalkaccount(_tmpTalkaccount);
        final String _tmpTalkpassword;
        _tmpTalkpassword = _cursor.getString(_cursorIndexOfTalkpassword);
        _item.setTalkpassword(_tmpTalkpassword);
        final String _tmpHeadImage;
        _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
        _item.setHeadImage(_tmpHeadImage);
        final String _tmpRegmethod;
        _tmpRegmethod = _cursor.getString(_cursorIndexOfRegmethod);
        _item.setRegmethod(_tmpRegmethod);
        final String _tmpIsoldaccessdata;
        _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
        _item.setIsoldaccessdata(_tmpIsoldaccessdata);
        final boolean _tmpIsdefaultSIP;
        final int _tmp;
        // The stored integer becomes a boolean by comparing it with 0; a stored 1 gives true and 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsdefaultSIP);
        _tmpIsdefaultSIP = _tmp != 0;
        _item.setIsdefaultSIP(_tmpIsdefaultSIP);
        final boolean _tmpIshouseHodler;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIshouseHodler);
        _tmpIshouseHodler = _tmp_1 != 0;
        _item.setIshouseHodler(_tmpIshouseHodler);
        final boolean _tmpHLogintype;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHLogintype);
        _tmpHLogintype = _tmp_2 != 0;
        _item.setHLogintype(_tmpHLogintype);
        final int _tmpHouseType;
        // houseType is read back as a plain int, matching the long it was bound as.
        _tmpHouseType = _cursor.getInt(_cursorIndexOfHouseType);
        _item.setHouseType(_tmpHouseType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so an error
      // while mapping rows does not leave them open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UNAccessFamily> listFamilySingleRoom(final String roomID) {
    final String _sql = "SELECT * FROM UNAccessFamily where roomID=?";
    // One bind parameter is requested, matching the single `?` in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL bind indexes start at 1, so the only placeholder is index 1.
    int _argIndex = 1;
    if (roomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same index lookup as in list(); a column added to the table must be read in both methods,
      // or it stays unset here.
      final int _cursorIndexOfFamilyAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "familyAutoID");
      final int _cursorIndexOfFamilyID = CursorUtil.getColumnIndexOrThrow(_cursor, "familyID");
      final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfTalkaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "talkaccount");
      final int _cursorIndexOfTalkpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "talkpassword");
      final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headImage");
      final int _cursorIndexOfRegmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "regmethod");
      final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
      final int _cursorIndexOfIsdefaultSIP = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefaultSIP");
      final int _cursorIndexOfIshouseHodler = CursorUtil.getColumnIndexOrThrow(_cursor, "ishouseHodler");
      final int _cursorIndexOfHLogintype = CursorUtil.getColumnIndexOrThrow(_cursor, "hLogintype");
      final int _cursorIndexOfHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "houseType");
      // Presized from the number of matching rows; if no row has this roomID, the list stays
      // empty.
      final List<UNAccessFamily> _result = new ArrayList<UNAccessFamily>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UNAccessFamily _item;
        _item = new UNAccessFamily();
        final String _tmpFamilyAutoID;
        _tmpFamilyAutoID = _cursor.getString(_cursorIndexOfFamilyAutoID);
        _item.setFamilyAutoID(_tmpFamilyAutoID);
        final String _tmpFamilyID;
        _tmpFamilyID = _cursor.getString(_cursorIndexOfFamilyID);
        _item.setFamilyID(_tmpFamilyID);
        final String _tmpCommunityID;
        _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
        _item.setCommunityID(_tmpCommunityID);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.setRoomID(_tmpRoomID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpTalkaccount;
        _tmpTalkaccount = _cursor.getString(_cursorIndexOfTalkaccount);
        _item.setTalkaccount(_tmpTalkaccount);
        final String _tmpTalkpassword;
        _tmpTalkpassword = _cursor.getString(_cursorIndexOfTalkpassword);
        _item.setTalkpassword(_tmpTalkpassword);
        final String _tmpHeadImage;
        _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
        _item.setHeadImage(_tmpHeadImage);
        final String _tmpRegmethod;
        _tmpRegmethod = _cursor.getString(_cursorIndexOfRegmethod);
        _item.setRegmethod(_tmpRegmethod);
        final String _tmpIsoldaccessdata;
        _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
        _item.setIsoldaccessdata(_tmpIsoldaccessdata);
        final boolean _tmpIsdefaultSIP;
        final int _tmp;
        // Same 0 or nonzero decoding as in list(), so the two methods turn a stored row into
        // identical objects.
        _tmp = _cursor.getInt(_cursorIndexOfIsdefaultSIP);
        _tmpIsdefaultSIP = _tmp != 0;
        _item.setIsdefaultSIP(_tmpIsdefaultSIP);
        final boolean _tmpIshouseHodler;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIshouseHodler);
        _tmpIshouseHodler = _tmp_1 != 0;
        _item.setIshouseHodler(_tmpIshouseHodler);
        final boolean _tmpHLogintype;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHLogintype);
        _tmpHLogintype = _tmp_2 != 0;
        _item.setHLogintype(_tmpHLogintype);
        final int _tmpHouseType;
        _tmpHouseType = _cursor.getInt(_cursorIndexOfHouseType);
        _item.setHouseType(_tmpHouseType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's pool, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
