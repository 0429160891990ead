/*
 * Stores and reads `UNAccessEquipment` rows in a Room database through one insert statement, one
 * delete statement and three SELECT queries. The constructor builds the two write statements once,
 * and every later call reuses them on the same database. Writes run inside a transaction begun and
 * ended on that database, so a failing step leaves the table as it was. Reads run one query, find
 * each of the twenty column indexes by name, copy each row into a new entity through its setters,
 * then close the cursor and release the query in a `finally` block. Each method first asserts it
 * is not inside a suspending transaction.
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

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements each `UNAccessEquipmentDao` method against the one `RoomDatabase` given to the
 * constructor. Its only state is that database and the two statements built from it, all final.
 * One instance can therefore serve any number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation", "FieldCanBeLocal"})
public final class UNAccessEquipmentDao_Impl implements UNAccessEquipmentDao {
    // Database that every method queries. It also owns the transactions that `insert` and
    // `deleteAllEquipment` begin, mark successful and end.
    public final RoomDatabase __db;
    // Adapter that turns each entity into one execution of the `INSERT OR REPLACE` below. With
    // that conflict clause, a row that clashes with an existing row on a unique or primary key
    // replaces it instead of failing the insert.
    public final EntityInsertionAdapter<UNAccessEquipment> __insertionAdapterOfUNAccessEquipment;
    // Shared statement for clearing the table. `acquire` hands out a compiled statement and
    // `release` gives it back, so repeated deletes need not recompile the SQL.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllEquipment;
    
    public UNAccessEquipmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter is bound to this database, so its inserts take part in whatever transaction
        // is open on it.
        this.__insertionAdapterOfUNAccessEquipment = new EntityInsertionAdapter<UNAccessEquipment>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in `bind`. Position 1
                // is `equipmentID` and position 20 is `pwdLength`. Adding, removing or reordering
                // a column means changing this list and every index in `bind` together, or values
                // will land in the wrong columns.
                return "INSERT OR REPLACE INTO `UNAccessEquipment` (`equipmentID`,`equipmentName`,`equipmentNum`,`communityID`,`communityName`,`unitID`,`unitName`,`userName`,`userPwd`,`talkName`,`talkPwd`,`ststemPwd`,`sharePwd`,`volume`,`isoldaccessdata`,`isnewVideo`,`equipOnLine`,`repairStaus`,`equipGeneration`,`pwdLength`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            // Copies one entity's twenty fields into the statement by position. Each string field
            // gets a null check because Android's `bindString` rejects a null value; a null field
            // is written as SQL NULL instead. For example, an entity whose `equipmentName` is null
            // and whose `equipmentID` is "A" binds "A" at 1 and NULL at 2.
            @Override
            public void bind(SupportSQLiteStatement stmt, UNAccessEquipment value) {
                if (value.getEquipmentID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEquipmentID());
                }
                if (value.getEquipmentName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEquipmentName());
                }
                if (value.getEquipmentNum() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEquipmentNum());
                }
                if (value.getCommunityID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCommunityID());
                }
                if (value.getCommunityName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCommunityName());
                }
                if (value.getUnitID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUnitID());
                }
                if (value.getUnitName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnitName());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserName());
                }
                if (value.getUserPwd() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserPwd());
                }
                if (value.getTalkName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTalkName());
                }
                if (value.getTalkPwd() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTalkPwd());
                }
                // Position 12 is the `ststemPwd` column, spelled as in the column list above; the
                // getter and the column name must keep the same spelling for the row to line up.
                if (value.getStstemPwd() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getStstemPwd());
                }
                if (value.getSharePwd() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSharePwd());
                }
                if (value.getVolume() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getVolume());
                }
                if (value.getIsoldaccessdata() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsoldaccessdata());
                }
                // Positions 16 to 18 are written with `bindLong` and no null branch, so these
                // getters are read as numbers. The read methods below restore them with `getInt`.
                stmt.bindLong(16, value.getIsnewVideo());
                stmt.bindLong(17, value.getEquipOnLine());
                stmt.bindLong(18, value.getRepairStaus());
                // Back to a nullable string at position 19, between the numeric fields at 16 to 18
                // and 20.
                if (value.getEquipGeneration() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEquipGeneration());
                }
                // Last placeholder. Its index must stay equal to the count of `?` marks in the
                // query, which is twenty.
                stmt.bindLong(20, value.getPwdLength());
            }
        };
        // Statement that backs `deleteAllEquipment`; it is built here once and compiled on first
        // `acquire`.
        this.__preparedStmtOfDeleteAllEquipment = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no `WHERE` clause, so every row in the table is removed, whatever its
                // unit or community.
                String _query = "DELETE FROM UNAccessEquipment";
                return _query;
            }
        };
    }
    
    // Writes the whole list in one transaction. The adapter runs the insert once per element. If
    // any element throws, `setTransactionSuccessful` is never reached and `endTransaction` rolls
    // back the rows already written in this call. An empty list opens and commits a transaction
    // that changes nothing.
    @Override
    public void insert(List<UNAccessEquipment> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUNAccessEquipment.insert(list);
            // Marks the work as complete; it must come after the last insert, since anything that
            // throws after this point would still be committed.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when an insert throws, so the transaction is always closed. It commits
            // only if the line above ran, otherwise it rolls back.
            __db.endTransaction();
        }
    }
    
    // Empties the table in a transaction. The number of deleted rows that `executeUpdateDelete`
    // returns is dropped, so callers cannot tell an empty table from a full one.
    @Override
    public void deleteAllEquipment() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts and handed back only after it ends.
        // That order keeps it reserved for the whole delete and returns it even when the delete
        // fails.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEquipment.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release must follow `endTransaction`; giving the statement back earlier would let
            // another caller reuse it while this transaction is still open.
            __preparedStmtOfDeleteAllEquipment.release(_stmt);
        }
    }
    
    // Returns every row as a new list. The SQL has no `ORDER BY`, so the order is whatever SQLite
    // yields. An empty table gives an empty list, never null.
    @Override
    public List<UNAccessEquipment> list() {
        final String _sql = "SELECT * FROM UNAccessEquipment ";
        // Takes a pooled query object sized for zero arguments. It goes back to the pool in the
        // `finally` block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The third argument `false` asks for the cursor as returned, without copying it, and
        // `null` means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if its column is absent from the result. A table missing any of
            // the twenty columns therefore fails here, before any row is read.
            final int _cursorIndexOfEquipmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentID");
            final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
            final int _cursorIndexOfEquipmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNum");
            final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
            final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
            final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "userPwd");
            final int _cursorIndexOfTalkName = CursorUtil.getColumnIndexOrThrow(_cursor, "talkName");
            final int _cursorIndexOfTalkPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "talkPwd");
            final int _cursorIndexOfStstemPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "ststemPwd");
            final int _cursorIndexOfSharePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePwd");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
            final int _cursorIndexOfIsnewVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewVideo");
            final int _cursorIndexOfEquipOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "equipOnLine");
            final int _cursorIndexOfRepairStaus = CursorUtil.getColumnIndexOrThrow(_cursor, "repairStaus");
            final int _cursorIndexOfEquipGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "equipGeneration");
            final int _cursorIndexOfPwdLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pwdLength");
            // The list is sized from the row count, so adding the rows never has to grow it.
            final List<UNAccessEquipment> _result = new ArrayList<UNAccessEquipment>(_cursor.getCount());
            // Each pass builds a fresh entity from the current row. After the last row
            // `moveToNext` returns false and the loop ends.
            while(_cursor.moveToNext()) {
                final UNAccessEquipment _item;
                _item = new UNAccessEquipment();
                final String _tmpEquipmentID;
                // `getString` gives null for a SQL NULL, so a field that was stored as null comes
                // back null.
                _tmpEquipmentID = _cursor.getString(_cursorIndexOfEquipmentID);
                _item.setEquipmentID(_tmpEquipmentID);
                final String _tmpEquipmentName;
                _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
                _item.setEquipmentName(_tmpEquipmentName);
                final String _tmpEquipmentNum;
                _tmpEquipmentNum = _cursor.getString(_cursorIndexOfEquipmentNum);
                _item.setEquipmentNum(_tmpEquipmentNum);
                final String _tmpCommunityID;
                _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
                _item.setCommunityID(_tmpCommunityID);
                final String _tmpCommunityName;
                _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
                _item.setCommunityName(_tmpCommunityName);
                final String _tmpUnitID;
                _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
                _item.setUnitID(_tmpUnitID);
                final String _tmpUnitName;
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                _item.setUnitName(_tmpUnitName);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setUserName(_tmpUserName);
                final String _tmpUserPwd;
                _tmpUserPwd = _cursor.getString(_cursorIndexOfUserPwd);
                _item.setUserPwd(_tmpUserPwd);
                final String _tmpTalkName;
                _tmpTalkName = _cursor.getString(_cursorIndexOfTalkName);
                _item.setTalkName(_tmpTalkName);
                final String _tmpTalkPwd;
                _tmpTalkPwd = _cursor.getString(_cursorIndexOfTalkPwd);
                _item.setTalkPwd(_tmpTalkPwd);
                final String _tmpStstemPwd;
                _tmpStstemPwd = _cursor.getString(_cursorIndexOfStstemPwd);
                _item.setStstemPwd(_tmpStstemPwd);
                final String _tmpSharePwd;
                _tmpSharePwd = _cursor.getString(_cursorIndexOfSharePwd);
                _item.setSharePwd(_tmpSharePwd);
                final String _tmpVolume;
                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                _item.setVolume(_tmpVolume);
                final String _tmpIsoldaccessdata;
                _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
                _item.setIsoldaccessdata(_tmpIsoldaccessdata);
                final int _tmpIsnewVideo;
                // These columns are read with `getInt` into primitive ints, matching the
                // `bindLong` calls in `bind`. A NULL here cannot come back as null.
                _tmpIsnewVideo = _cursor.getInt(_cursorIndexOfIsnewVideo);
                _item.setIsnewVideo(_tmpIsnewVideo);
                final int _tmpEquipOnLine;
                _tmpEquipOnLine = _cursor.getInt(_cursorIndexOfEquipOnLine);
                _item.setEquipOnLine(_tmpEquipOnLine);
                final int _tmpRepairStaus;
                _tmpRepairStaus = _cursor.getInt(_cursorIndexOfRepairStaus);
                _item.setRepairStaus(_tmpRepairStaus);
                final String _tmpEquipGeneration;
                _tmpEquipGeneration = _cursor.getString(_cursorIndexOfEquipGeneration);
                _item.setEquipGeneration(_tmpEquipGeneration);
                final int _tmpPwdLength;
                _tmpPwdLength = _cursor.getInt(_cursorIndexOfPwdLength);
                _item.setPwdLength(_tmpPwdLength);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen whether mapping succeeds or
            // throws. This frees the database resources and returns the query object to its pool.
            _cursor.close();
            _statement.release();
        }
    }
    
    // Returns every row whose `unitID` equals the argument, as a new list, possibly empty. A null
    // argument is bound as SQL NULL. Because `unitID = NULL` is never true in SQL, that call
    // returns an empty list rather than the rows whose `unitID` is NULL.
    @Override
    public List<UNAccessEquipment> queryEquipmentsByUnitId(String unitId) {
        final String _sql = "SELECT * FROM UNAccessEquipment WHERE UNAccessEquipment.unitID=?";
        // The pooled query is sized for one argument, matching the single `?` in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (unitId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, unitId);
        }
        // The assertion runs after binding but before the query touches the database, the same
        // order as in `list`.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEquipmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentID");
            final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
            final int _cursorIndexOfEquipmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNum");
            final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
            final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
            final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "userPwd");
            final int _cursorIndexOfTalkName = CursorUtil.getColumnIndexOrThrow(_cursor, "talkName");
            final int _cursorIndexOfTalkPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "talkPwd");
            final int _cursorIndexOfStstemPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "ststemPwd");
            final int _cursorIndexOfSharePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePwd");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
            final int _cursorIndexOfIsnewVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewVideo");
            final int _cursorIndexOfEquipOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "equipOnLine");
            final int _cursorIndexOfRepairStaus = CursorUtil.getColumnIndexOrThrow(_cursor, "repairStaus");
            final int _cursorIndexOfEquipGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "equipGeneration");
            final int _cursorIndexOfPwdLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pwdLength");
            // The mapping from here to the end of the loop is the same as in `list`. A column
            // change must be repeated in all three read methods and in `bind`.
            final List<UNAccessEquipment> _result = new ArrayList<UNAccessEquipment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UNAccessEquipment _item;
                _item = new UNAccessEquipment();
                final String _tmpEquipmentID;
                _tmpEquipmentID = _cursor.getString(_cursorIndexOfEquipmentID);
                _item.setEquipmentID(_tmpEquipmentID);
                final String _tmpEquipmentName;
                _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
                _item.setEquipmentName(_tmpEquipmentName);
                final String _tmpEquipmentNum;
                _tmpEquipmentNum = _cursor.getString(_cursorIndexOfEquipmentNum);
                _item.setEquipmentNum(_tmpEquipmentNum);
                final String _tmpCommunityID;
                _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
                _item.setCommunityID(_tmpCommunityID);
                final String _tmpCommunityName;
                _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
                _item.setCommunityName(_tmpCommunityName);
                final String _tmpUnitID;
                // The returned rows all have this field equal to the argument, since the `WHERE`
                // clause matched on it.
                _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
                _item.setUnitID(_tmpUnitID);
                final String _tmpUnitName;
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                _item.setUnitName(_tmpUnitName);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setUserName(_tmpUserName);
                final String _tmpUserPwd;
                _tmpUserPwd = _cursor.getString(_cursorIndexOfUserPwd);
                _item.setUserPwd(_tmpUserPwd);
                final String _tmpTalkName;
                _tmpTalkName = _cursor.getString(_cursorIndexOfTalkName);
                _item.setTalkName(_tmpTalkName);
                final String _tmpTalkPwd;
                _tmpTalkPwd = _cursor.getString(_cursorIndexOfTalkPwd);
                _item.setTalkPwd(_tmpTalkPwd);
                final String _tmpStstemPwd;
                _tmpStstemPwd = _cursor.getString(_cursorIndexOfStstemPwd);
                _item.setStstemPwd(_tmpStstemPwd);
                final String _tmpSharePwd;
                _tmpSharePwd = _cursor.getString(_cursorIndexOfSharePwd);
                _item.setSharePwd(_tmpSharePwd);
                final String _tmpVolume;
                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                _item.setVolume(_tmpVolume);
                final String _tmpIsoldaccessdata;
                _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
                _item.setIsoldaccessdata(_tmpIsoldaccessdata);
                final int _tmpIsnewVideo;
                _tmpIsnewVideo = _cursor.getInt(_cursorIndexOfIsnewVideo);
                _item.setIsnewVideo(_tmpIsnewVideo);
                final int _tmpEquipOnLine;
                _tmpEquipOnLine = _cursor.getInt(_cursorIndexOfEquipOnLine);
                _item.setEquipOnLine(_tmpEquipOnLine);
                final int _tmpRepairStaus;
                _tmpRepairStaus = _cursor.getInt(_cursorIndexOfRepairStaus);
                _item.setRepairStaus(_tmpRepairStaus);
                final String _tmpEquipGeneration;
                _tmpEquipGeneration = _cursor.getString(_cursorIndexOfEquipGeneration);
                _item.setEquipGeneration(_tmpEquipGeneration);
                final int _tmpPwdLength;
                _tmpPwdLength = _cursor.getInt(_cursorIndexOfPwdLength);
                _item.setPwdLength(_tmpPwdLength);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    // Returns the row whose `equipmentID` equals the argument, or null when none matches. If
    // several rows match, only the first one the cursor yields is mapped and the rest are ignored.
    // A null argument binds SQL NULL, which matches nothing, so the result is null.
    @Override
    public UNAccessEquipment queryEquipmentById(String equipId) {
        final String _sql = "SELECT * FROM UNAccessEquipment WHERE UNAccessEquipment.equipmentID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (equipId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, equipId);
        }
        __db.assertNotSuspendingTransaction();
        // Same query path as the other reads; only the single-row handling below differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEquipmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentID");
            final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
            final int _cursorIndexOfEquipmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNum");
            final int _cursorIndexOfCommunityID = CursorUtil.getColumnIndexOrThrow(_cursor, "communityID");
            final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
            final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "userPwd");
            final int _cursorIndexOfTalkName = CursorUtil.getColumnIndexOrThrow(_cursor, "talkName");
            final int _cursorIndexOfTalkPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "talkPwd");
            final int _cursorIndexOfStstemPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "ststemPwd");
            final int _cursorIndexOfSharePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePwd");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfIsoldaccessdata = CursorUtil.getColumnIndexOrThrow(_cursor, "isoldaccessdata");
            final int _cursorIndexOfIsnewVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewVideo");
            final int _cursorIndexOfEquipOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "equipOnLine");
            final int _cursorIndexOfRepairStaus = CursorUtil.getColumnIndexOrThrow(_cursor, "repairStaus");
            final int _cursorIndexOfEquipGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "equipGeneration");
            final int _cursorIndexOfPwdLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pwdLength");
            final UNAccessEquipment _result;
            // `moveToFirst` returns false on an empty result, which sends control to the null
            // branch. For example, an unknown id gives zero rows, so the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new UNAccessEquipment();
                final String _tmpEquipmentID;
                _tmpEquipmentID = _cursor.getString(_cursorIndexOfEquipmentID);
                _result.setEquipmentID(_tmpEquipmentID);
                final String _tmpEquipmentName;
                _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
                _result.setEquipmentName(_tmpEquipmentName);
                final String _tmpEquipmentNum;
                _tmpEquipmentNum = _cursor.getString(_cursorIndexOfEquipmentNum);
                _result.setEquipmentNum(_tmpEquipmentNum);
                final String _tmpCommunityID;
                _tmpCommunityID = _cursor.getString(_cursorIndexOfCommunityID);
                _result.setCommunityID(_tmpCommunityID);
                final String _tmpCommunityName;
                _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
                _result.setCommunityName(_tmpCommunityName);
                final String _tmpUnitID;
                _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
                _result.setUnitID(_tmpUnitID);
                final String _tmpUnitName;
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                _result.setUnitName(_tmpUnitName);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _result.setUserName(_tmpUserName);
                final String _tmpUserPwd;
                _tmpUserPwd = _cursor.getString(_cursorIndexOfUserPwd);
                _result.setUserPwd(_tmpUserPwd);
                final String _tmpTalkName;
                _tmpTalkName = _cursor.getString(_cursorIndexOfTalkName);
                _result.setTalkName(_tmpTalkName);
                final String _tmpTalkPwd;
                _tmpTalkPwd = _cursor.getString(_cursorIndexOfTalkPwd);
                _result.setTalkPwd(_tmpTalkPwd);
                final String _tmpStstemPwd;
                _tmpStstemPwd = _cursor.getString(_cursorIndexOfStstemPwd);
                _result.setStstemPwd(_tmpStstemPwd);
                final String _tmpSharePwd;
                _tmpSharePwd = _cursor.getString(_cursorIndexOfSharePwd);
                _result.setSharePwd(_tmpSharePwd);
                final String _tmpVolume;
                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                _result.setVolume(_tmpVolume);
                final String _tmpIsoldaccessdata;
                _tmpIsoldaccessdata = _cursor.getString(_cursorIndexOfIsoldaccessdata);
                _result.setIsoldaccessdata(_tmpIsoldaccessdata);
                final int _tmpIsnewVideo;
                _tmpIsnewVideo = _cursor.getInt(_cursorIndexOfIsnewVideo);
                _result.setIsnewVideo(_tmpIsnewVideo);
                final int _tmpEquipOnLine;
                _tmpEquipOnLine = _cursor.getInt(_cursorIndexOfEquipOnLine);
                _result.setEquipOnLine(_tmpEquipOnLine);
                final int _tmpRepairStaus;
                _tmpRepairStaus = _cursor.getInt(_cursorIndexOfRepairStaus);
                _result.setRepairStaus(_tmpRepairStaus);
                final String _tmpEquipGeneration;
                _tmpEquipGeneration = _cursor.getString(_cursorIndexOfEquipGeneration);
                _result.setEquipGeneration(_tmpEquipGeneration);
                final int _tmpPwdLength;
                _tmpPwdLength = _cursor.getInt(_cursorIndexOfPwdLength);
                _result.setPwdLength(_tmpPwdLength);
            } else {
                // Callers must check for null here, since a missing row is not reported by an
                // exception.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs on both the found and the not-found path, and also if a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
