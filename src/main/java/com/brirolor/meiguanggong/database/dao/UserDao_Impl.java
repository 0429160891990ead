/*
 * Reads and writes rows of the `User` table through Room and maps each row to a `User` object and
 * back. All operations share one database handle `__db`. Insert, update and delete use adapters
 * built once in the constructor; they bind a `User`'s fields to numbered SQL parameters and run
 * inside a transaction, so a batch either fully applies or rolls back. The queries bind their
 * argument, run a cursor, copy each of the twelve string columns into a new `User` by column name,
 * and then close the cursor and return the query object to its pool.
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

import com.brirolor.meiguanggong.database.entity.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every adapter and query in this class runs against; it also supplies the
  // transactions that wrap each write.
  private final RoomDatabase __db;

  // Prepared INSERT for whole rows; OR ABORT makes a constraint conflict, such as a repeated key,
  // throw instead of replacing the existing row.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions: `hId` is 1 and `hRkeFaceimg` is 12,
        // and `bind` below must follow the same order.
        return "INSERT OR ABORT INTO `User` (`hId`,`hName`,`hMobile`,`hAddress`,`hTalkaccount`,`hTalkpassword`,`hUhomepassword`,`hIsaudited`,`hRkeCallphone`,`hRkeMaxcardcount`,`hDefaultroomid`,`hRkeFaceimg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Null fields are written as SQL NULL through `bindNull`, because Android's `bindString`
        // rejects a null value; every one of the twelve fields follows this pattern.
        if (value.getHId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHId());
        }
        if (value.getHName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHName());
        }
        if (value.getHMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHMobile());
        }
        if (value.getHAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHAddress());
        }
        if (value.getHTalkaccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHTalkaccount());
        }
        if (value.getHTalkpassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHTalkpassword());
        }
        if (value.getHUhomepassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHUhomepassword());
        }
        if (value.getHIsaudited() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHIsaudited());
        }
        if (value.getHRkeCallphone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHRkeCallphone());
        }
        if (value.getHRkeMaxcardcount() == null) {
          // This value is stored as text like all the other columns, so any numeric meaning is up
          // to the caller.
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHRkeMaxcardcount());
        }
        if (value.getHDefaultroomid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHDefaultroomid());
        }
        if (value.getHRkeFaceimg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHRkeFaceimg());
        }
      }
    };
    // Deletes by key alone: only `hId` is bound and the other fields of the passed `User` are
    // ignored. A `User` with a null `hId` binds `hId = NULL`, which is never true in SQL, so it
    // deletes nothing.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `hId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getHId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHId());
        }
      }
    };
    // Rewrites all twelve columns of the row whose key matches. The same `hId` fills both
    // parameter 1 and parameter 13, so a `User` with hId "a" binds "a" twice and the key stays
    // unchanged.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `User` SET `hId` = ?,`hName` = ?,`hMobile` = ?,`hAddress` = ?,`hTalkaccount` = ?,`hTalkpassword` = ?,`hUhomepassword` = ?,`hIsaudited` = ?,`hRkeCallphone` = ?,`hRkeMaxcardcount` = ?,`hDefaultroomid` = ?,`hRkeFaceimg` = ? WHERE `hId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getHId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHId());
        }
        if (value.getHName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHName());
        }
        if (value.getHMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHMobile());
        }
        if (value.getHAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHAddress());
        }
        if (value.getHTalkaccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHTalkaccount());
        }
        if (value.getHTalkpassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHTalkpassword());
        }
        if (value.getHUhomepassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHUhomepassword());
        }
        if (value.getHIsaudited() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHIsaudited());
        }
        if (value.getHRkeCallphone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHRkeCallphone());
        }
        if (value.getHRkeMaxcardcount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHRkeMaxcardcount());
        }
        if (value.getHDefaultroomid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHDefaultroomid());
        }
        if (value.getHRkeFaceimg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHRkeFaceimg());
        }
        // Parameter 13 is the WHERE key. If it matches no row, the update affects nothing and
        // raises no error.
        if (value.getHId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHId());
        }
      }
    };
    // Single compiled statement with no parameters, reused through `acquire` and `release` on each
    // `deleteAll` call rather than being built again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unquoted lowercase name still refers to the `User` table, because SQLite compares
        // table names without regard to case.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Adds all users in one transaction; if any row fails, for example on a duplicate key, the whole
  // batch is rolled back.
  @Override
  public void insert(User... users) {
    // Throws if this blocking call is made on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, `setTransactionSuccessful` is skipped, and `endTransaction` in the finally
      // block then rolls back every row inserted so far.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, but takes a list; an empty list commits an empty transaction.
  @Override
  public void insert(List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each user by its `hId` in a single transaction. `handleMultiple` returns the number of
  // rows it removed, and that count is discarded here.
  @Override
  public void delete(User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the delete above, with the same match on `hId` only.
  @Override
  public void delete(List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites each matching row in one transaction. Users whose `hId` has no row are skipped
  // without error, and the count of changed rows is not returned.
  @Override
  public void update(User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above.
  @Override
  public void update(List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and is handed
    // back only after `endTransaction`, so it returns even when the delete throws.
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

  // Returns the row whose `hId` equals `id`, or null if none exists. A null `id` binds `hId =
  // NULL`, which matches no row, so the result is also null.
  @Override
  public User getUserById(String id) {
    final String _sql = "SELECT * FROM user WHERE hId=?";
    // Takes a pooled query object sized for one argument; it must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before any row is read; if a column is
      // missing, an exception is thrown instead of wrong data being read.
      final int _cursorIndexOfHId = CursorUtil.getColumnIndexOrThrow(_cursor, "hId");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfHMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "hMobile");
      final int _cursorIndexOfHAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hAddress");
      final int _cursorIndexOfHTalkaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkaccount");
      final int _cursorIndexOfHTalkpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkpassword");
      final int _cursorIndexOfHUhomepassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hUhomepassword");
      final int _cursorIndexOfHIsaudited = CursorUtil.getColumnIndexOrThrow(_cursor, "hIsaudited");
      final int _cursorIndexOfHRkeCallphone = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeCallphone");
      final int _cursorIndexOfHRkeMaxcardcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeMaxcardcount");
      final int _cursorIndexOfHDefaultroomid = CursorUtil.getColumnIndexOrThrow(_cursor, "hDefaultroomid");
      final int _cursorIndexOfHRkeFaceimg = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeFaceimg");
      final User _result;
      // Only the first row is read; an empty cursor yields null instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpHId;
        // `getString` returns null for a NULL column, so fields stored as null by `bind` come back
        // as null.
        _tmpHId = _cursor.getString(_cursorIndexOfHId);
        _result.setHId(_tmpHId);
        final String _tmpHName;
        _tmpHName = _cursor.getString(_cursorIndexOfHName);
        _result.setHName(_tmpHName);
        final String _tmpHMobile;
        _tmpHMobile = _cursor.getString(_cursorIndexOfHMobile);
        _result.setHMobile(_tmpHMobile);
        final String _tmpHAddress;
        _tmpHAddress = _cursor.getString(_cursorIndexOfHAddress);
        _result.setHAddress(_tmpHAddress);
        final String _tmpHTalkaccount;
        _tmpHTalkaccount = _cursor.getString(_cursorIndexOfHTalkaccount);
        _result.setHTalkaccount(_tmpHTalkaccount);
        final String _tmpHTalkpassword;
        _tmpHTalkpassword = _cursor.getString(_cursorIndexOfHTalkpassword);
        _result.setHTalkpassword(_tmpHTalkpassword);
        final String _tmpHUhomepassword;
        _tmpHUhomepassword = _cursor.getString(_cursorIndexOfHUhomepassword);
        _result.setHUhomepassword(_tmpHUhomepassword);
        final String _tmpHIsaudited;
        _tmpHIsaudited = _cursor.getString(_cursorIndexOfHIsaudited);
        _result.setHIsaudited(_tmpHIsaudited);
        final String _tmpHRkeCallphone;
        _tmpHRkeCallphone = _cursor.getString(_cursorIndexOfHRkeCallphone);
        _result.setHRkeCallphone(_tmpHRkeCallphone);
        final String _tmpHRkeMaxcardcount;
        _tmpHRkeMaxcardcount = _cursor.getString(_cursorIndexOfHRkeMaxcardcount);
        _result.setHRkeMaxcardcount(_tmpHRkeMaxcardcount);
        final String _tmpHDefaultroomid;
        _tmpHDefaultroomid = _cursor.getString(_cursorIndexOfHDefaultroomid);
        _result.setHDefaultroomid(_tmpHDefaultroomid);
        final String _tmpHRkeFaceimg;
        _tmpHRkeFaceimg = _cursor.getString(_cursorIndexOfHRkeFaceimg);
        _result.setHRkeFaceimg(_tmpHRkeFaceimg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when reading a
      // column throws; `_statement` must not be used after `release`.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches `hName` with SQL LIKE, binding `name` as the pattern unchanged, so `%` and `_` inside
  // it act as wildcards and ASCII letters match without regard to case. If several rows match,
  // only the first row the cursor returns is used, and the query sets no order.
  @Override
  public User getUserByName(String name) {
    // Without wildcards in `name`, this behaves like an equality test that ignores ASCII case.
    final String _sql = "SELECT * FROM user WHERE hName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHId = CursorUtil.getColumnIndexOrThrow(_cursor, "hId");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfHMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "hMobile");
      final int _cursorIndexOfHAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hAddress");
      final int _cursorIndexOfHTalkaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkaccount");
      final int _cursorIndexOfHTalkpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkpassword");
      final int _cursorIndexOfHUhomepassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hUhomepassword");
      final int _cursorIndexOfHIsaudited = CursorUtil.getColumnIndexOrThrow(_cursor, "hIsaudited");
      final int _cursorIndexOfHRkeCallphone = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeCallphone");
      final int _cursorIndexOfHRkeMaxcardcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeMaxcardcount");
      final int _cursorIndexOfHDefaultroomid = CursorUtil.getColumnIndexOrThrow(_cursor, "hDefaultroomid");
      final int _cursorIndexOfHRkeFaceimg = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeFaceimg");
      final User _result;
      // Same mapping as in `getUserById`: either the first matching row or null.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpHId;
        _tmpHId = _cursor.getString(_cursorIndexOfHId);
        _result.setHId(_tmpHId);
        final String _tmpHName;
        _tmpHName = _cursor.getString(_cursorIndexOfHName);
        _result.setHName(_tmpHName);
        final String _tmpHMobile;
        _tmpHMobile = _cursor.getString(_cursorIndexOfHMobile);
        _result.setHMobile(_tmpHMobile);
        final String _tmpHAddress;
        _tmpHAddress = _cursor.getString(_cursorIndexOfHAddress);
        _result.setHAddress(_tmpHAddress);
        final String _tmpHTalkaccount;
        _tmpHTalkaccount = _cursor.getString(_cursorIndexOfHTalkaccount);
        _result.setHTalkaccount(_tmpHTalkaccount);
        final String _tmpHTalkpassword;
        _tmpHTalkpassword = _cursor.getString(_cursorIndexOfHTalkpassword);
        _result.setHTalkpassword(_tmpHTalkpassword);
        final String _tmpHUhomepassword;
        _tmpHUhomepassword = _cursor.getString(_cursorIndexOfHUhomepassword);
        _result.setHUhomepassword(_tmpHUhomepassword);
        final String _tmpHIsaudited;
        _tmpHIsaudited = _cursor.getString(_cursorIndexOfHIsaudited);
        _result.setHIsaudited(_tmpHIsaudited);
        final String _tmpHRkeCallphone;
        _tmpHRkeCallphone = _cursor.getString(_cursorIndexOfHRkeCallphone);
        _result.setHRkeCallphone(_tmpHRkeCallphone);
        final String _tmpHRkeMaxcardcount;
        _tmpHRkeMaxcardcount = _cursor.getString(_cursorIndexOfHRkeMaxcardcount);
        _result.setHRkeMaxcardcount(_tmpHRkeMaxcardcount);
        final String _tmpHDefaultroomid;
        _tmpHDefaultroomid = _cursor.getString(_cursorIndexOfHDefaultroomid);
        _result.setHDefaultroomid(_tmpHDefaultroomid);
        final String _tmpHRkeFaceimg;
        _tmpHRkeFaceimg = _cursor.getString(_cursorIndexOfHRkeFaceimg);
        _result.setHRkeFaceimg(_tmpHRkeFaceimg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every user as a new list; an empty table gives an empty list, not null.
  @Override
  public List<User> list() {
    final String _sql = "SELECT * FROM user ";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHId = CursorUtil.getColumnIndexOrThrow(_cursor, "hId");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfHMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "hMobile");
      final int _cursorIndexOfHAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hAddress");
      final int _cursorIndexOfHTalkaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkaccount");
      final int _cursorIndexOfHTalkpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkpassword");
      final int _cursorIndexOfHUhomepassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hUhomepassword");
      final int _cursorIndexOfHIsaudited = CursorUtil.getColumnIndexOrThrow(_cursor, "hIsaudited");
      final int _cursorIndexOfHRkeCallphone = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeCallphone");
      final int _cursorIndexOfHRkeMaxcardcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeMaxcardcount");
      final int _cursorIndexOfHDefaultroomid = CursorUtil.getColumnIndexOrThrow(_cursor, "hDefaultroomid");
      final int _cursorIndexOfHRkeFaceimg = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeFaceimg");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits each row once and stops
      // after the last.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final String _tmpHId;
        _tmpHId = _cursor.getString(_cursorIndexOfHId);
        _item.setHId(_tmpHId);
        final String _tmpHName;
        _tmpHName = _cursor.getString(_cursorIndexOfHName);
        _item.setHName(_tmpHName);
        final String _tmpHMobile;
        _tmpHMobile = _cursor.getString(_cursorIndexOfHMobile);
        _item.setHMobile(_tmpHMobile);
        final String _tmpHAddress;
        _tmpHAddress = _cursor.getString(_cursorIndexOfHAddress);
        _item.setHAddress(_tmpHAddress);
        final String _tmpHTalkaccount;
        _tmpHTalkaccount = _cursor.getString(_cursorIndexOfHTalkaccount);
        _item.setHTalkaccount(_tmpHTalkaccount);
        final String _tmpHTalkpassword;
        _tmpHTalkpassword = _cursor.getString(_cursorIndexOfHTalkpassword);
        _item.setHTalkpassword(_tmpHTalkpassword);
        final String _tmpHUhomepassword;
        _tmpHUhomepassword = _cursor.getString(_cursorIndexOfHUhomepassword);
        _item.setHUhomepassword(_tmpHUhomepassword);
        final String _tmpHIsaudited;
        _tmpHIsaudited = _cursor.getString(_cursorIndexOfHIsaudited);
        _item.setHIsaudited(_tmpHIsaudited);
        final String _tmpHRkeCallphone;
        _tmpHRkeCallphone = _cursor.getString(_cursorIndexOfHRkeCallphone);
        _item.setHRkeCallphone(_tmpHRkeCallphone);
        final String _tmpHRkeMaxcardcount;
        _tmpHRkeMaxcardcount = _cursor.getString(_cursorIndexOfHRkeMaxcardcount);
        _item.setHRkeMaxcardcount(_tmpHRkeMaxcardcount);
        final String _tmpHDefaultroomid;
        _tmpHDefaultroomid = _cursor.getString(_cursorIndexOfHDefaultroomid);
        _item.setHDefaultroomid(_tmpHDefaultroomid);
        final String _tmpHRkeFaceimg;
        _tmpHRkeFaceimg = _cursor.getString(_cursorIndexOfHRkeFaceimg);
        _item.setHRkeFaceimg(_tmpHRkeFaceimg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all users whose `hDefaultroomid` equals `id`. A null `id` never matches, even rows
  // whose room is NULL, so the result is then an empty list.
  @Override
  public List<User> listByRoomId(String id) {
    final String _sql = "SELECT * FROM user WHERE hDefaultroomid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHId = CursorUtil.getColumnIndexOrThrow(_cursor, "hId");
      final int _cursorIndexOfHName = CursorUtil.getColumnIndexOrThrow(_cursor, "hName");
      final int _cursorIndexOfHMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "hMobile");
      final int _cursorIndexOfHAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hAddress");
      final int _cursorIndexOfHTalkaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkaccount");
      final int _cursorIndexOfHTalkpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hTalkpassword");
      final int _cursorIndexOfHUhomepassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hUhomepassword");
      final int _cursorIndexOfHIsaudited = CursorUtil.getColumnIndexOrThrow(_cursor, "hIsaudited");
      final int _cursorIndexOfHRkeCallphone = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeCallphone");
      final int _cursorIndexOfHRkeMaxcardcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeMaxcardcount");
      final int _cursorIndexOfHDefaultroomid = CursorUtil.getColumnIndexOrThrow(_cursor, "hDefaultroomid");
      final int _cursorIndexOfHRkeFaceimg = CursorUtil.getColumnIndexOrThrow(_cursor, "hRkeFaceimg");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // Each row becomes a new `User` filled the same way as in `list()`.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final String _tmpHId;
        _tmpHId = _cursor.getString(_cursorIndexOfHId);
        _item.setHId(_tmpHId);
        final String _tmpHName;
        _tmpHName = _cursor.getString(_cursorIndexOfHName);
        _item.setHName(_tmpHName);
        final String _tmpHMobile;
        _tmpHMobile = _cursor.getString(_cursorIndexOfHMobile);
        _item.setHMobile(_tmpHMobile);
        final String _tmpHAddress;
        _tmpHAddress = _cursor.getString(_cursorIndexOfHAddress);
        _item.setHAddress(_tmpHAddress);
        final String _tmpHTalkaccount;
        _tmpHTalkaccount = _cursor.getString(_cursorIndexOfHTalkaccount);
        _item.setHTalkaccount(_tmpHTalkaccount);
        final String _tmpHTalkpassword;
        _tmpHTalkpassword = _cursor.getString(_cursorIndexOfHTalkpassword);
        _item.setHTalkpassword(_tmpHTalkpassword);
        final String _tmpHUhomepassword;
        _tmpHUhomepassword = _cursor.getString(_cursorIndexOfHUhomepassword);
        _item.setHUhomepassword(_tmpHUhomepassword);
        final String _tmpHIsaudited;
        _tmpHIsaudited = _cursor.getString(_cursorIndexOfHIsaudited);
        _item.setHIsaudited(_tmpHIsaudited);
        final String _tmpHRkeCallphone;
        _tmpHRkeCallphone = _cursor.getString(_cursorIndexOfHRkeCallphone);
        _item.setHRkeCallphone(_tmpHRkeCallphone);
        final String _tmpHRkeMaxcardcount;
        _tmpHRkeMaxcardcount = _cursor.getString(_cursorIndexOfHRkeMaxcardcount);
        _item.setHRkeMaxcardcount(_tmpHRkeMaxcardcount);
        final String _tmpHDefaultroomid;
        _tmpHDefaultroomid = _cursor.getString(_cursorIndexOfHDefaultroomid);
        _item.setHDefaultroomid(_tmpHDefaultroomid);
        final String _tmpHRkeFaceimg;
        _tmpHRkeFaceimg = _cursor.getString(_cursorIndexOfHRkeFaceimg);
        _item.setHRkeFaceimg(_tmpHRkeFaceimg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
