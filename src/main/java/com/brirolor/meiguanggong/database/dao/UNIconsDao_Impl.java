/*
 * Stores and reads UNIcons rows through a RoomDatabase. The constructor prepares an insertion
 * adapter that replaces clashing rows and a reusable DELETE-all statement. insert writes a whole
 * list in one transaction, list reads every row back into new objects, and deleteAllIcons clears
 * the table. Each write commits only when setTransactionSuccessful is reached before
 * endTransaction in the finally block.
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

import com.brirolor.meiguanggong.database.entity.UNIcons;

import java.util.ArrayList;
import java.util.List;

public final class UNIconsDao_Impl implements UNIconsDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UNIcons> __insertionAdapterOfUNIcons;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllIcons;

    public UNIconsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUNIcons = new EntityInsertionAdapter<UNIcons>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key clashes with an existing row replaces that row
                // instead of failing. nullif(?, 0) turns a bound id of 0 into NULL, so an icon
                // with id 0 is written with a NULL id, while id 7 is written as 7 and replaces any
                // existing row 7.
                return "INSERT OR REPLACE INTO `UNIcons` (`id`,`activeIcon`,`inactiveIcon`,`iconText`,`iconUrl`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UNIcons value) {
                // id is bound with no null check; the 0 case is handled by nullif in the SQL, not
                // here.
                stmt.bindLong(1, value.getId());
                if (value.getActiveIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getActiveIcon());
                }
                if (value.getInactiveIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInactiveIcon());
                }
                if (value.getIconText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIconText());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIconUrl());
                }
            }
        };
        this.__preparedStmtOfDeleteAllIcons = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UNIcons";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<UNIcons> infos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All icons go in one transaction, so a failure partway through rolls back the whole
            // list; an empty list writes nothing.
            __insertionAdapterOfUNIcons.insert(infos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<UNIcons> list() {
        final String _sql = "SELECT * FROM UNIcons ";
        // The query has no arguments, hence 0 bind slots; the query is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved once by name, so column order does not matter; a missing column
            // throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfActiveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIcon");
            final int _cursorIndexOfInactiveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveIcon");
            final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "iconText");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            // Sized to the row count up front; an empty table yields an empty list, not null.
            final List<UNIcons> _result = new ArrayList<UNIcons>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UNIcons _item;
                _item = new UNIcons();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpActiveIcon;
                _tmpActiveIcon = _cursor.getString(_cursorIndexOfActiveIcon);
                _item.setActiveIcon(_tmpActiveIcon);
                final String _tmpInactiveIcon;
                _tmpInactiveIcon = _cursor.getString(_cursorIndexOfInactiveIcon);
                _item.setInactiveIcon(_tmpInactiveIcon);
                final String _tmpIconText;
                _tmpIconText = _cursor.getString(_cursorIndexOfIconText);
                _item.setIconText(_tmpIconText);
                final String _tmpIconUrl;
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                _item.setIconUrl(_tmpIconUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor closed and query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllIcons() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back to the shared holder even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIcons.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllIcons.release(_stmt);
        }
    }
}
