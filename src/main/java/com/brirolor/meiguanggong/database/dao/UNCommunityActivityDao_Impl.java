/*
 * Maps UNCommunityActivity objects to and from the UNCommunityActivity table through a
 * RoomDatabase. The constructor builds four statement holders once, and each write method later
 * uses one of them inside a transaction. A write commits only if setTransactionSuccessful runs
 * before endTransaction in the finally block, so any exception rolls it back. Insert, update and
 * delete bind the object's fields by position, and queryAll reads every row back through a cursor
 * into new objects. deleteEvery and deleteAllCommunityActivity share one reusable DELETE statement
 * and do the same thing.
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

import com.brirolor.meiguanggong.database.entity.UNCommunityActivity;

import java.util.ArrayList;
import java.util.List;

public final class UNCommunityActivityDao_Impl implements UNCommunityActivityDao {
    /**
     * Database that every statement runs against; its beginTransaction and endTransaction calls
     * bracket each write below.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UNCommunityActivity> __insertionAdapterOfUNCommunityActivity;

    public final EntityDeletionOrUpdateAdapter<UNCommunityActivity> __deletionAdapterOfUNCommunityActivity;

    public final EntityDeletionOrUpdateAdapter<UNCommunityActivity> __updateAdapterOfUNCommunityActivity;

    /**
     * Shared DELETE statement compiled on first use and kept for reuse; each use must pair acquire
     * with release, as deleteEvery and deleteAllCommunityActivity do.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllCommunityActivity;

    public UNCommunityActivityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUNCommunityActivity = new EntityInsertionAdapter<UNCommunityActivity>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint makes the statement throw
                // instead of replacing or skipping, so the caller's transaction rolls back.
                return "INSERT OR ABORT INTO `UNCommunityActivity` (`activityId`,`activityTitle`,`activityImage`,`activityUrl`,`startTime`,`endTime`,`coIds`,`isall`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UNCommunityActivity value) {
                // Placeholders are 1-based and follow the column list in the INSERT, from
                // activityId at 1 to status at 9, so reordering either side misaligns the stored
                // values. Nullable strings go in as SQL NULL rather than as a string.
                if (value.getActivityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActivityId());
                }
                if (value.getActivityTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getActivityTitle());
                }
                if (value.getActivityImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getActivityImage());
                }
                if (value.getActivityUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActivityUrl());
                }
                // The two times go straight through bindLong with no null branch.
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getEndTime());
                if (value.getCoIds() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCoIds());
                }
                // isall and status are stored as integers, also with no null branch.
                stmt.bindLong(8, value.getIsall());
                stmt.bindLong(9, value.getStatus());
            }
        };
        this.__deletionAdapterOfUNCommunityActivity = new EntityDeletionOrUpdateAdapter<UNCommunityActivity>(__db) {
            @Override
            public String createQuery() {
                // Rows match on activityId alone. A null id binds NULL, and because `= NULL` is
                // never true in SQL, it deletes nothing.
                return "DELETE FROM `UNCommunityActivity` WHERE `activityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UNCommunityActivity value) {
                if (value.getActivityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActivityId());
                }
            }
        };
        this.__updateAdapterOfUNCommunityActivity = new EntityDeletionOrUpdateAdapter<UNCommunityActivity>(__db) {
            @Override
            public String createQuery() {
                // activityId is bound twice, at 1 for SET and at 10 for WHERE. Both values come
                // from the same object, so the row is found by its current id and the id stays the
                // same; a null id matches no row.
                return "UPDATE OR ABORT `UNCommunityActivity` SET `activityId` = ?,`activityTitle` = ?,`activityImage` = ?,`activityUrl` = ?,`startTime` = ?,`endTime` = ?,`coIds` = ?,`isall` = ?,`status` = ? WHERE `activityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UNCommunityActivity value) {
                if (value.getActivityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActivityId());
                }
                if (value.getActivityTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getActivityTitle());
                }
                if (value.getActivityImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getActivityImage());
                }
                if (value.getActivityUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActivityUrl());
                }
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getEndTime());
                if (value.getCoIds() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCoIds());
                }
                stmt.bindLong(8, value.getIsall());
                stmt.bindLong(9, value.getStatus());
                // Parameter 10 feeds the WHERE clause and must carry the same id as parameter 1.
                // With a different value, the row holding that other id would be overwritten and
                // given this id.
                if (value.getActivityId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getActivityId());
                }
            }
        };
        this.__preparedStmtOfDeleteAllCommunityActivity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row with no condition.
                final String _query = "DELETE FROM UNCommunityActivity";
                return _query;
            }
        };
    }

    @Override
    public void insertOneItem(final UNCommunityActivity info) {
        // Room check that the call is not inside a suspending transaction; it runs before
        // beginTransaction, so a misuse fails without opening one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is
            // skipped and endTransaction rolls the insert back.
            __insertionAdapterOfUNCommunityActivity.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<UNCommunityActivity> articles) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a conflict on the third element also
            // undoes the first two. An empty list commits without writing anything.
            __insertionAdapterOfUNCommunityActivity.insert(articles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOneItem(final UNCommunityActivity info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this object's id; finding no matching row is not an
            // error.
            __deletionAdapterOfUNCommunityActivity.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateOneItem(final UNCommunityActivity info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing row or a null id updates nothing and raises no error.
            __updateAdapterOfUNCommunityActivity.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEvery() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only in finally,
        // after endTransaction, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCommunityActivity.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCommunityActivity.release(_stmt);
        }
    }

    @Override
    public List<UNCommunityActivity> queryAll() {
        final String _sql = "SELECT * FROM UNCommunityActivity";
        // The query has no arguments, hence 0 bind slots; the acquired RoomSQLiteQuery has to be
        // released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, so the order of SELECT
            // * columns does not matter; a missing column throws here before any row is read.
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOfActivityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTitle");
            final int _cursorIndexOfActivityImage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityImage");
            final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityUrl");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfCoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "coIds");
            final int _cursorIndexOfIsall = CursorUtil.getColumnIndexOrThrow(_cursor, "isall");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Sized to the row count up front. With no rows the loop never runs and an empty list,
            // not null, is returned.
            final List<UNCommunityActivity> _result = new ArrayList<UNCommunityActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UNCommunityActivity _item;
                _item = new UNCommunityActivity();
                final String _tmpActivityId;
                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                _item.setActivityId(_tmpActivityId);
                final String _tmpActivityTitle;
                _tmpActivityTitle = _cursor.getString(_cursorIndexOfActivityTitle);
                _item.setActivityTitle(_tmpActivityTitle);
                final String _tmpActivityImage;
                _tmpActivityImage = _cursor.getString(_cursorIndexOfActivityImage);
                _item.setActivityImage(_tmpActivityImage);
                final String _tmpActivityUrl;
                _tmpActivityUrl = _cursor.getString(_cursorIndexOfActivityUrl);
                _item.setActivityUrl(_tmpActivityUrl);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.setEndTime(_tmpEndTime);
                final String _tmpCoIds;
                _tmpCoIds = _cursor.getString(_cursorIndexOfCoIds);
                _item.setCoIds(_tmpCoIds);
                final int _tmpIsall;
                _tmpIsall = _cursor.getInt(_cursorIndexOfIsall);
                _item.setIsall(_tmpIsall);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if a setter throws partway through
            // the rows.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllCommunityActivity() {
        // Same steps and same shared statement as deleteEvery; either method clears the whole
        // table.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCommunityActivity.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCommunityActivity.release(_stmt);
        }
    }
}
