/*
 * Implements WordDao on top of a Room database. The constructor builds four reusable write
 * statements: insert, delete by id, update by id, and delete all. Each write method runs its
 * statement inside a transaction that commits only if no exception escapes. getAllWord runs a
 * fresh SELECT and maps each row's id, English_name and Chinese_name columns onto a new Word.
 * Every public method first asserts that the shared __db is not inside a suspending transaction,
 * then does its work on that one instance.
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

import com.brirolor.meiguanggong.database.entity.Word;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WordDao_Impl implements WordDao {
    /**
     * Owns the connection and transactions; the adapters and shared statement below are all bound
     * to this same instance.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Word> __insertionAdapterOfWord;
    private final EntityDeletionOrUpdateAdapter<Word> __deletionAdapterOfWord;
    private final EntityDeletionOrUpdateAdapter<Word> __updateAdapterOfWord;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllword;

    public WordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Prepared once and reused for every insert call; bind fills the three placeholders in
        // column order id, English_name, Chinese_name.
        this.__insertionAdapterOfWord = new EntityInsertionAdapter<Word>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, while any other id is inserted as given:
                // id 0 becomes NULL and id 7 stays 7. OR ABORT makes a constraint conflict, such
                // as an existing id, throw instead of replacing the row.
                return "INSERT OR ABORT INTO `Word` (`id`,`English_name`,`Chinese_name`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Word value) {
                stmt.bindLong(1, value.getId());
                // bindString cannot take null, so a missing word is sent as SQL NULL instead;
                // getMeaning is handled the same way just below.
                if (value.getWord() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord());
                }
                if (value.getMeaning() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMeaning());
                }
            }
        };
        this.__deletionAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(__db) {
            @Override
            public String createQuery() {
                // Matches rows by id alone, so only getId matters for deletion. A Word whose id is
                // in no row deletes nothing and raises no error.
                return "DELETE FROM `Word` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Word value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, and the row is found by its current id.
                return "UPDATE OR ABORT `Word` SET `id` = ?,`English_name` = ?,`Chinese_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Word value) {
                stmt.bindLong(1, value.getId());
                if (value.getWord() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord());
                }
                if (value.getMeaning() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMeaning());
                }
                // The fourth placeholder repeats the same id as the first, so the WHERE clause
                // finds the row and its id column is set back to its own value. This adapter
                // therefore never changes an id. For example, a Word with id 3 produces SET id = 3
                // ... WHERE id = 3.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllword = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so WORD here names the same table as `Word` in
                // the other statements.
                final String _query = "DELETE FROM WORD";
                return _query;
            }
        };
    }

    @Override
    public void insertWord(Word... word) {
        __db.assertNotSuspendingTransaction();
        // A conflict on any element throws out of the try before setTransactionSuccessful.
        // endTransaction then rolls back, so the whole batch is kept or none of it is. An empty
        // varargs array commits with no change.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWord.insert(word);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Works like insertWord but takes a List; the whole list is one transaction, so one aborted
     * row also undoes the rows inserted before it.
     */
    @Override
    public void insert(List<Word> words) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWord.insert(words);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteWord(Word... word) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the DELETE once per element, summed over the batch; unmatched ids are skipped
            // silently, and the transaction still commits.
            __deletionAdapterOfWord.handleMultiple(word);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * List form of deleteWord, with the same all-or-nothing transaction.
     */
    @Override
    public void deleteMulti(List<Word> words) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfWord.handleMultiple(words);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateWord(Word... word) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates each element by its id; an element whose id has no row changes nothing.
            __updateAdapterOfWord.handleMultiple(word);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllword() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction begins, and the finally block hands
        // it back even if the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllword.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is not given back while the
            // transaction is still open.
            __preparedStmtOfDeleteAllword.release(_stmt);
        }
    }

    @Override
    public List<Word> getAllWord() {
        // Highest id first, so the rows with the largest ids come back at the front of the list.
        final String _sql = "SELECT * FROM WORD ORDER BY ID DESC";
        // The query has no placeholders, hence 0 bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here rather than failing on each row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "English_name");
            final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "Chinese_name");
            // Sized to the row count; an empty table gives an empty list, never null.
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Word _item;
                final String _tmpWord;
                _tmpWord = _cursor.getString(_cursorIndexOfWord);
                final String _tmpMeaning;
                _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
                // The constructor takes only the two text values, so the id is applied afterwards
                // with setId. A NULL column comes back as a null String.
                _item = new Word(_tmpWord,_tmpMeaning);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception, so the cursor is always closed and the
            // query object returned for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
