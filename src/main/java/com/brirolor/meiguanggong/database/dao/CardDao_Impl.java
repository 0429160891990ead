/*
 * Stores and loads Card records in the `Card` table of a Room database, as the implementation of
 * CardDao. The constructor builds three reusable statement adapters (insert, delete by cdAutoid,
 * full-row update by cdAutoid) and one shared "delete everything" statement; the write methods run
 * them inside a single transaction per call. The read methods each borrow a pooled
 * RoomSQLiteQuery, open a cursor, copy all sixteen string columns into new Card objects, and close
 * the cursor and return the query to the pool in a finally block. All sixteen columns are handled
 * as text, and a SQL NULL becomes a null field in both directions.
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

import com.brirolor.meiguanggong.database.entity.Card;

import java.util.ArrayList;
import java.util.List;

public final class CardDao_Impl implements CardDao {
  /**
   * The Room database every method goes through; it owns the transactions and the SQLite
   * connection that the adapters and shared statement compile against.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once per use and binds one Card per execution; used by both insert
   * overloads.
   */
  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  /**
   * Binds only the cdAutoid of each Card, so deletion matches rows by that column alone and
   * ignores every other field of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<Card> __deletionAdapterOfCard;

  /**
   * Rewrites every column of the row whose cdAutoid equals the Card's cdAutoid; used by both
   * update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Card> __updateAdapterOfCard;

  /**
   * SharedSQLiteStatement reuses one compiled statement when it is free, so repeated deleteAll
   * calls avoid recompiling; it must be released after every acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; no SQL runs here, and each adapter compiles its query lazily when
   * first acquired on this database.
   */
  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict (for example a second row with an existing key)
        // fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `Card` (`cdAutoid`,`cdName`,`cdNum`,`cdCardtype`,`cdType`,`cdHouseid`,`cdAddtime`,`cdYxsdStart`,`cdYxsdEnd`,`cdYxqStart`,`cdYxqEnd`,`cdOwnertype`,`cdOwnername`,`cdCardlevel`,`creater`,`cdLastmodifytime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        // Placeholder positions 1 to 16 follow the column order in the INSERT text exactly;
        // reordering either side would store values in the wrong columns. Each null getter value
        // is bound as SQL NULL because bindString does not take null.
        if (value.getCdAutoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdAutoid());
        }
        if (value.getCdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdName());
        }
        if (value.getCdNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCdNum());
        }
        if (value.getCdCardtype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCdCardtype());
        }
        if (value.getCdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCdType());
        }
        if (value.getCdHouseid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCdHouseid());
        }
        if (value.getCdAddtime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCdAddtime());
        }
        if (value.getCdYxsdStart() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCdYxsdStart());
        }
        if (value.getCdYxsdEnd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdYxsdEnd());
        }
        if (value.getCdYxqStart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCdYxqStart());
        }
        if (value.getCdYxqEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCdYxqEnd());
        }
        if (value.getCdOwnertype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCdOwnertype());
        }
        if (value.getCdOwnername() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCdOwnername());
        }
        if (value.getCdCardlevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCdCardlevel());
        }
        if (value.getCreater() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreater());
        }
        if (value.getCdLastmodifytime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCdLastmodifytime());
        }
      }
    };
    this.__deletionAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the only value bound, so two Cards with the same cdAutoid but
        // different other fields delete the same row.
        return "DELETE FROM `Card` WHERE `cdAutoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        // A null cdAutoid binds NULL, and `cdAutoid = NULL` is never true in SQL, so such a Card
        // deletes nothing.
        if (value.getCdAutoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdAutoid());
        }
      }
    };
    this.__updateAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: sixteen for SET in column order and a seventeenth for the WHERE
        // key, which is why cdAutoid is bound twice below.
        return "UPDATE OR ABORT `Card` SET `cdAutoid` = ?,`cdName` = ?,`cdNum` = ?,`cdCardtype` = ?,`cdType` = ?,`cdHouseid` = ?,`cdAddtime` = ?,`cdYxsdStart` = ?,`cdYxsdEnd` = ?,`cdYxqStart` = ?,`cdYxqEnd` = ?,`cdOwnertype` = ?,`cdOwnername` = ?,`cdCardlevel` = ?,`creater` = ?,`cdLastmodifytime` = ? WHERE `cdAutoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        if (value.getCdAutoid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdAutoid());
        }
        if (value.getCdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdName());
        }
        if (value.getCdNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCdNum());
        }
        if (value.getCdCardtype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCdCardtype());
        }
        if (value.getCdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCdType());
        }
        if (value.getCdHouseid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCdHouseid());
        }
        if (value.getCdAddtime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCdAddtime());
        }
        if (value.getCdYxsdStart() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCdYxsdStart());
        }
        if (value.getCdYxsdEnd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdYxsdEnd());
        }
        if (value.getCdYxqStart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCdYxqStart());
        }
        if (value.getCdYxqEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCdYxqEnd());
        }
        if (value.getCdOwnertype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCdOwnertype());
        }
        if (value.getCdOwnername() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCdOwnername());
        }
        if (value.getCdCardlevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCdCardlevel());
        }
        if (value.getCreater() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreater());
        }
        if (value.getCdLastmodifytime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCdLastmodifytime());
        }
        // The WHERE key comes from the same getter as position 1, so the row is located by the
        // Card's current cdAutoid and that column is written back unchanged; a Card whose cdAutoid
        // matches no row updates nothing.
        if (value.getCdAutoid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCdAutoid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters, so the statement needs no binding and removes every
        // row in the table.
        final String _query = "DELETE FROM card";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Card> card) {
    // The whole list is written in one transaction: if any insert throws (for example an OR ABORT
    // conflict on the third of five cards), setTransactionSuccessful is skipped, endTransaction
    // rolls back, and none of the cards remain stored. An empty list commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once, binds and executes it for each element in
      // iteration order, then releases it; the returned row ids are not kept.
      __insertionAdapterOfCard.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Card... card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCard.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Card... card) {
    // The assertion runs before any transaction starts so that misuse fails without leaving a
    // transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE once per Card and returns the summed affected-row
      // count, which is dropped here, so callers cannot tell whether any row matched; Cards
      // without a matching row are silently skipped.
      __deletionAdapterOfCard.handleMultiple(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Card> card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-element delete as the array overload; a failure partway through rolls back the
      // deletions already made in this call.
      __deletionAdapterOfCard.handleMultiple(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Card... card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Card is updated by its own execution of the shared UPDATE; the affected-row count is
      // discarded, so a Card with no stored row leaves the table unchanged without any error.
      __updateAdapterOfCard.handleMultiple(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Card> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates in the list commit together or, if one throws, roll back together.
      __updateAdapterOfCard.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and is returned to the shared holder in
    // the finally block, after endTransaction, so it is released whether or not the delete
    // succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used; an already
      // empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Card getCardById(String id) {
    // The whole row is selected with `*`, and the column indexes are looked up by name below, so
    // the method does not depend on the table's column order.
    final String _sql = "SELECT * FROM card WHERE cdAutoid=?";
    // Borrows a pooled query object sized for one argument; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which makes `cdAutoid=?` false for every row, so a null id always
    // yields a null result rather than an exception.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal,
    // so the cursor reads the database lazily until closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved before any row is read; if the table lacks one of these columns
      // the call throws here, even when no row would match.
      final int _cursorIndexOfCdAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAutoid");
      final int _cursorIndexOfCdName = CursorUtil.getColumnIndexOrThrow(_cursor, "cdName");
      final int _cursorIndexOfCdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cdNum");
      final int _cursorIndexOfCdCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardtype");
      final int _cursorIndexOfCdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cdType");
      final int _cursorIndexOfCdHouseid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdHouseid");
      final int _cursorIndexOfCdAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAddtime");
      final int _cursorIndexOfCdYxsdStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdStart");
      final int _cursorIndexOfCdYxsdEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdEnd");
      final int _cursorIndexOfCdYxqStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqStart");
      final int _cursorIndexOfCdYxqEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqEnd");
      final int _cursorIndexOfCdOwnertype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnertype");
      final int _cursorIndexOfCdOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnername");
      final int _cursorIndexOfCdCardlevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardlevel");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfCdLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdLastmodifytime");
      final Card _result;
      // Only the first row is mapped; if several rows share this id the rest are ignored, and with
      // no ORDER BY which row comes first is left to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new Card();
        final String _tmpCdAutoid;
        // getString returns null for a SQL NULL column, so stored NULLs come back as null fields
        // rather than empty strings.
        _tmpCdAutoid = _cursor.getString(_cursorIndexOfCdAutoid);
        _result.setCdAutoid(_tmpCdAutoid);
        final String _tmpCdName;
        _tmpCdName = _cursor.getString(_cursorIndexOfCdName);
        _result.setCdName(_tmpCdName);
        final String _tmpCdNum;
        _tmpCdNum = _cursor.getString(_cursorIndexOfCdNum);
        _result.setCdNum(_tmpCdNum);
        final String _tmpCdCardtype;
        _tmpCdCardtype = _cursor.getString(_cursorIndexOfCdCardtype);
        _result.setCdCardtype(_tmpCdCardtype);
        final String _tmpCdType;
        _tmpCdType = _cursor.getString(_cursorIndexOfCdType);
        _result.setCdType(_tmpCdType);
        final String _tmpCdHouseid;
        _tmpCdHouseid = _cursor.getString(_cursorIndexOfCdHouseid);
        _result.setCdHouseid(_tmpCdHouseid);
        final String _tmpCdAddtime;
        _tmpCdAddtime = _cursor.getString(_cursorIndexOfCdAddtime);
        _result.setCdAddtime(_tmpCdAddtime);
        final String _tmpCdYxsdStart;
        _tmpCdYxsdStart = _cursor.getString(_cursorIndexOfCdYxsdStart);
        _result.setCdYxsdStart(_tmpCdYxsdStart);
        final String _tmpCdYxsdEnd;
        _tmpCdYxsdEnd = _cursor.getString(_cursorIndexOfCdYxsdEnd);
        _result.setCdYxsdEnd(_tmpCdYxsdEnd);
        final String _tmpCdYxqStart;
        _tmpCdYxqStart = _cursor.getString(_cursorIndexOfCdYxqStart);
        _result.setCdYxqStart(_tmpCdYxqStart);
        final String _tmpCdYxqEnd;
        _tmpCdYxqEnd = _cursor.getString(_cursorIndexOfCdYxqEnd);
        _result.setCdYxqEnd(_tmpCdYxqEnd);
        final String _tmpCdOwnertype;
        _tmpCdOwnertype = _cursor.getString(_cursorIndexOfCdOwnertype);
        _result.setCdOwnertype(_tmpCdOwnertype);
        final String _tmpCdOwnername;
        _tmpCdOwnername = _cursor.getString(_cursorIndexOfCdOwnername);
        _result.setCdOwnername(_tmpCdOwnername);
        final String _tmpCdCardlevel;
        _tmpCdCardlevel = _cursor.getString(_cursorIndexOfCdCardlevel);
        _result.setCdCardlevel(_tmpCdCardlevel);
        final String _tmpCreater;
        _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        _result.setCreater(_tmpCreater);
        final String _tmpCdLastmodifytime;
        _tmpCdLastmodifytime = _cursor.getString(_cursorIndexOfCdLastmodifytime);
        _result.setCdLastmodifytime(_tmpCdLastmodifytime);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement matches the acquire order; both run even
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Card> list() {
    // No WHERE or ORDER BY, so every row is returned in whatever order SQLite scans the table;
    // callers needing a fixed order must sort the result.
    final String _sql = "SELECT * FROM card ";
    // Zero arguments are bound, but the query object still comes from the shared pool and is
    // returned to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAutoid");
      final int _cursorIndexOfCdName = CursorUtil.getColumnIndexOrThrow(_cursor, "cdName");
      final int _cursorIndexOfCdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cdNum");
      final int _cursorIndexOfCdCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardtype");
      final int _cursorIndexOfCdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cdType");
      final int _cursorIndexOfCdHouseid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdHouseid");
      final int _cursorIndexOfCdAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAddtime");
      final int _cursorIndexOfCdYxsdStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdStart");
      final int _cursorIndexOfCdYxsdEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdEnd");
      final int _cursorIndexOfCdYxqStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqStart");
      final int _cursorIndexOfCdYxqEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqEnd");
      final int _cursorIndexOfCdOwnertype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnertype");
      final int _cursorIndexOfCdOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnername");
      final int _cursorIndexOfCdCardlevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardlevel");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfCdLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdLastmodifytime");
      // getCount gives the number of rows, so the list is allocated at its final size; for an
      // empty table the result is an empty list, never null.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances to the first row and
      // ends the loop after the last one.
      while(_cursor.moveToNext()) {
        final Card _item;
        _item = new Card();
        final String _tmpCdAutoid;
        _tmpCdAutoid = _cursor.getString(_cursorIndexOfCdAutoid);
        _item.setCdAutoid(_tmpCdAutoid);
        final String _tmpCdName;
        _tmpCdName = _cursor.getString(_cursorIndexOfCdName);
        _item.setCdName(_tmpCdName);
        final String _tmpCdNum;
        _tmpCdNum = _cursor.getString(_cursorIndexOfCdNum);
        _item.setCdNum(_tmpCdNum);
        final String _tmpCdCardtype;
        _tmpCdCardtype = _cursor.getString(_cursorIndexOfCdCardtype);
        _item.setCdCardtype(_tmpCdCardtype);
        final String _tmpCdType;
        _tmpCdType = _cursor.getString(_cursorIndexOfCdType);
        _item.setCdType(_tmpCdType);
        final String _tmpCdHouseid;
        _tmpCdHouseid = _cursor.getString(_cursorIndexOfCdHouseid);
        _item.setCdHouseid(_tmpCdHouseid);
        final String _tmpCdAddtime;
        _tmpCdAddtime = _cursor.getString(_cursorIndexOfCdAddtime);
        _item.setCdAddtime(_tmpCdAddtime);
        final String _tmpCdYxsdStart;
        _tmpCdYxsdStart = _cursor.getString(_cursorIndexOfCdYxsdStart);
        _item.setCdYxsdStart(_tmpCdYxsdStart);
        final String _tmpCdYxsdEnd;
        _tmpCdYxsdEnd = _cursor.getString(_cursorIndexOfCdYxsdEnd);
        _item.setCdYxsdEnd(_tmpCdYxsdEnd);
        final String _tmpCdYxqStart;
        _tmpCdYxqStart = _cursor.getString(_cursorIndexOfCdYxqStart);
        _item.setCdYxqStart(_tmpCdYxqStart);
        final String _tmpCdYxqEnd;
        _tmpCdYxqEnd = _cursor.getString(_cursorIndexOfCdYxqEnd);
        _item.setCdYxqEnd(_tmpCdYxqEnd);
        final String _tmpCdOwnertype;
        _tmpCdOwnertype = _cursor.getString(_cursorIndexOfCdOwnertype);
        _item.setCdOwnertype(_tmpCdOwnertype);
        final String _tmpCdOwnername;
        _tmpCdOwnername = _cursor.getString(_cursorIndexOfCdOwnername);
        _item.setCdOwnername(_tmpCdOwnername);
        final String _tmpCdCardlevel;
        _tmpCdCardlevel = _cursor.getString(_cursorIndexOfCdCardlevel);
        _item.setCdCardlevel(_tmpCdCardlevel);
        final String _tmpCreater;
        _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        _item.setCreater(_tmpCreater);
        final String _tmpCdLastmodifytime;
        _tmpCdLastmodifytime = _cursor.getString(_cursorIndexOfCdLastmodifytime);
        _item.setCdLastmodifytime(_tmpCdLastmodifytime);
        // Each row becomes a separate new Card, so changing one returned object does not affect
        // the others or the stored rows until it is written back through update.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Card getCardByUserId(String id) {
    // The parameter is compared with the cdHouseid column, not cdAutoid, and the comparison is
    // exact equality.
    final String _sql = "SELECT * FROM card WHERE cdHouseid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getCardById, a null argument binds NULL and can never match, so the method returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAutoid");
      final int _cursorIndexOfCdName = CursorUtil.getColumnIndexOrThrow(_cursor, "cdName");
      final int _cursorIndexOfCdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cdNum");
      final int _cursorIndexOfCdCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardtype");
      final int _cursorIndexOfCdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cdType");
      final int _cursorIndexOfCdHouseid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdHouseid");
      final int _cursorIndexOfCdAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAddtime");
      final int _cursorIndexOfCdYxsdStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdStart");
      final int _cursorIndexOfCdYxsdEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdEnd");
      final int _cursorIndexOfCdYxqStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqStart");
      final int _cursorIndexOfCdYxqEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqEnd");
      final int _cursorIndexOfCdOwnertype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnertype");
      final int _cursorIndexOfCdOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnername");
      final int _cursorIndexOfCdCardlevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardlevel");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfCdLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdLastmodifytime");
      final Card _result;
      // Only the first matching row is returned; if several cards share the same cdHouseid, which
      // one comes back is not fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new Card();
        final String _tmpCdAutoid;
        _tmpCdAutoid = _cursor.getString(_cursorIndexOfCdAutoid);
        _result.setCdAutoid(_tmpCdAutoid);
        final String _tmpCdName;
        _tmpCdName = _cursor.getString(_cursorIndexOfCdName);
        _result.setCdName(_tmpCdName);
        final String _tmpCdNum;
        _tmpCdNum = _cursor.getString(_cursorIndexOfCdNum);
        _result.setCdNum(_tmpCdNum);
        final String _tmpCdCardtype;
        _tmpCdCardtype = _cursor.getString(_cursorIndexOfCdCardtype);
        _result.setCdCardtype(_tmpCdCardtype);
        final String _tmpCdType;
        _tmpCdType = _cursor.getString(_cursorIndexOfCdType);
        _result.setCdType(_tmpCdType);
        final String _tmpCdHouseid;
        _tmpCdHouseid = _cursor.getString(_cursorIndexOfCdHouseid);
        _result.setCdHouseid(_tmpCdHouseid);
        final String _tmpCdAddtime;
        _tmpCdAddtime = _cursor.getString(_cursorIndexOfCdAddtime);
        _result.setCdAddtime(_tmpCdAddtime);
        final String _tmpCdYxsdStart;
        _tmpCdYxsdStart = _cursor.getString(_cursorIndexOfCdYxsdStart);
        _result.setCdYxsdStart(_tmpCdYxsdStart);
        final String _tmpCdYxsdEnd;
        _tmpCdYxsdEnd = _cursor.getString(_cursorIndexOfCdYxsdEnd);
        _result.setCdYxsdEnd(_tmpCdYxsdEnd);
        final String _tmpCdYxqStart;
        _tmpCdYxqStart = _cursor.getString(_cursorIndexOfCdYxqStart);
        _result.setCdYxqStart(_tmpCdYxqStart);
        final String _tmpCdYxqEnd;
        _tmpCdYxqEnd = _cursor.getString(_cursorIndexOfCdYxqEnd);
        _result.setCdYxqEnd(_tmpCdYxqEnd);
        final String _tmpCdOwnertype;
        _tmpCdOwnertype = _cursor.getString(_cursorIndexOfCdOwnertype);
        _result.setCdOwnertype(_tmpCdOwnertype);
        final String _tmpCdOwnername;
        _tmpCdOwnername = _cursor.getString(_cursorIndexOfCdOwnername);
        _result.setCdOwnername(_tmpCdOwnername);
        final String _tmpCdCardlevel;
        _tmpCdCardlevel = _cursor.getString(_cursorIndexOfCdCardlevel);
        _result.setCdCardlevel(_tmpCdCardlevel);
        final String _tmpCreater;
        _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        _result.setCreater(_tmpCreater);
        final String _tmpCdLastmodifytime;
        _tmpCdLastmodifytime = _cursor.getString(_cursorIndexOfCdLastmodifytime);
        _result.setCdLastmodifytime(_tmpCdLastmodifytime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Card getCardByUserName(String name) {
    // LIKE compares the column against the bound text as a pattern, which in SQLite ignores case
    // for ASCII letters by default, so "ABC" and "abc" match the same rows.
    final String _sql = "SELECT * FROM card WHERE cdOwnername LIKE?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The name is bound exactly as given, with no wildcards added: passing "Li" only matches a
      // whole value of "Li" (or "li"), while "%Li%" matches any owner name containing it. Any % or
      // _ already in the name also act as wildcards.
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAutoid");
      final int _cursorIndexOfCdName = CursorUtil.getColumnIndexOrThrow(_cursor, "cdName");
      final int _cursorIndexOfCdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cdNum");
      final int _cursorIndexOfCdCardtype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardtype");
      final int _cursorIndexOfCdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cdType");
      final int _cursorIndexOfCdHouseid = CursorUtil.getColumnIndexOrThrow(_cursor, "cdHouseid");
      final int _cursorIndexOfCdAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdAddtime");
      final int _cursorIndexOfCdYxsdStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdStart");
      final int _cursorIndexOfCdYxsdEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxsdEnd");
      final int _cursorIndexOfCdYxqStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqStart");
      final int _cursorIndexOfCdYxqEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cdYxqEnd");
      final int _cursorIndexOfCdOwnertype = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnertype");
      final int _cursorIndexOfCdOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOwnername");
      final int _cursorIndexOfCdCardlevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCardlevel");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfCdLastmodifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "cdLastmodifytime");
      final Card _result;
      // Of possibly many pattern matches only the first row is mapped; the rest are dropped
      // without notice, and a null name or no match gives null.
      if (_cursor.moveToFirst()) {
        _result = new Card();
        final String _tmpCdAutoid;
        _tmpCdAutoid = _cursor.getString(_cursorIndexOfCdAutoid);
        _result.setCdAutoid(_tmpCdAutoid);
        final String _tmpCdName;
        _tmpCdName = _cursor.getString(_cursorIndexOfCdName);
        _result.setCdName(_tmpCdName);
        final String _tmpCdNum;
        _tmpCdNum = _cursor.getString(_cursorIndexOfCdNum);
        _result.setCdNum(_tmpCdNum);
        final String _tmpCdCardtype;
        _tmpCdCardtype = _cursor.getString(_cursorIndexOfCdCardtype);
        _result.setCdCardtype(_tmpCdCardtype);
        final String _tmpCdType;
        _tmpCdType = _cursor.getString(_cursorIndexOfCdType);
        _result.setCdType(_tmpCdType);
        final String _tmpCdHouseid;
        _tmpCdHouseid = _cursor.getString(_cursorIndexOfCdHouseid);
        _result.setCdHouseid(_tmpCdHouseid);
        final String _tmpCdAddtime;
        _tmpCdAddtime = _cursor.getString(_cursorIndexOfCdAddtime);
        _result.setCdAddtime(_tmpCdAddtime);
        final String _tmpCdYxsdStart;
        _tmpCdYxsdStart = _cursor.getString(_cursorIndexOfCdYxsdStart);
        _result.setCdYxsdStart(_tmpCdYxsdStart);
        final String _tmpCdYxsdEnd;
        _tmpCdYxsdEnd = _cursor.getString(_cursorIndexOfCdYxsdEnd);
        _result.setCdYxsdEnd(_tmpCdYxsdEnd);
        final String _tmpCdYxqStart;
        _tmpCdYxqStart = _cursor.getString(_cursorIndexOfCdYxqStart);
        _result.setCdYxqStart(_tmpCdYxqStart);
        final String _tmpCdYxqEnd;
        _tmpCdYxqEnd = _cursor.getString(_cursorIndexOfCdYxqEnd);
        _result.setCdYxqEnd(_tmpCdYxqEnd);
        final String _tmpCdOwnertype;
        _tmpCdOwnertype = _cursor.getString(_cursorIndexOfCdOwnertype);
        _result.setCdOwnertype(_tmpCdOwnertype);
        final String _tmpCdOwnername;
        _tmpCdOwnername = _cursor.getString(_cursorIndexOfCdOwnername);
        _result.setCdOwnername(_tmpCdOwnername);
        final String _tmpCdCardlevel;
        _tmpCdCardlevel = _cursor.getString(_cursorIndexOfCdCardlevel);
        _result.setCdCardlevel(_tmpCdCardlevel);
        final String _tmpCreater;
        _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        _result.setCreater(_tmpCreater);
        final String _tmpCdLastmodifytime;
        _tmpCdLastmodifytime = _cursor.getString(_cursorIndexOfCdLastmodifytime);
        _result.setCdLastmodifytime(_tmpCdLastmodifytime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
