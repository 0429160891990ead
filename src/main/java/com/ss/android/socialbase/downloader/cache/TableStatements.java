package com.ss.android.socialbase.downloader.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ss.android.socialbase.downloader.sample.SqlUtils;

/**
 * Caches compiled statements.
 */
public class TableStatements {

    public final SQLiteDatabase database;
    public final String tableName;
    public final String[] columns;
    public final String[] whereColumns;

    /**
     * Each statement is compiled on first use and then shared by all callers. They must not be
     * closed, and they stay open for the life of this object.
     */
    public SQLiteStatement insertCached;
    public SQLiteStatement deleteCached;
    public SQLiteStatement updateCached;
    public SQLiteStatement replaceCached;

    public TableStatements(SQLiteDatabase database, String tableName, String[] columns,
            String[] whereColumns) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
        this.whereColumns = whereColumns;
    }

    /**
     * Returns a reusable statement for inserting a row with all columns.
     * Do not close the returned statement!
     */
    public SQLiteStatement getInsertStatement() {
        // Compilation happens outside the lock so the lock is held only for the assignment. Two
        // threads may both compile a statement here.
        if (insertCached == null) {
            SQLiteStatement statement = database.compileStatement(SqlUtils.createSqlInsert("INSERT INTO ", tableName, columns));
            // The first thread to store its statement wins, and later threads keep that one.
            synchronized (this) {
                if (insertCached == null) {
                    insertCached = statement;
                }
            }
            // A thread that lost the race closes its own copy, so only one statement of each kind
            // stays open.
            if (insertCached != statement) {
                statement.close();
            }
        }
        return insertCached;
    }

    /**
     * Returns a reusable statement for deleting rows matching the where columns.
     * Do not close the returned statement!
     */
    public SQLiteStatement getDeleteStatement() {
        if (deleteCached == null) {
            SQLiteStatement statement = database.compileStatement(SqlUtils.createSqlDelete(tableName, whereColumns));
            synchronized (this) {
                if (deleteCached == null) {
                    deleteCached = statement;
                }
            }
            if (deleteCached != statement) {
                statement.close();
            }
        }
        return deleteCached;
    }

    /**
     * Returns a reusable statement for updating rows.  Do not
     * close the returned statement!
     */
    public SQLiteStatement getUpdateStatement() {
        if (updateCached == null) {
            SQLiteStatement statement = database.compileStatement(SqlUtils.createSqlUpdate(tableName, columns, whereColumns));
            synchronized (this) {
                if (updateCached == null) {
                    updateCached = statement;
                }
            }
            if (updateCached != statement) {
                statement.close();
            }
        }
        return updateCached;
    }

    /**
     * Returns a reusable statement for replacing rows.
     * Do not close the returned statement!
     */
    public SQLiteStatement getReplaceStatement() {
        if (replaceCached == null) {
            SQLiteStatement statement = database.compileStatement(SqlUtils.createSqlReplace(tableName, columns, whereColumns));
            synchronized (this) {
                if (replaceCached == null) {
                    replaceCached = statement;
                }
            }
            if (replaceCached != statement) {
                statement.close();
            }
        }
        return replaceCached;
    }
}
