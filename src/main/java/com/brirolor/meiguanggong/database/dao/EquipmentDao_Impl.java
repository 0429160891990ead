/*
 * Stores and loads Equipment entities in a SQLite table through Room. Each write method wraps its
 * statement in a database transaction, and the single read maps one row back into a new Equipment.
 * The constructor builds five statement holders over the shared RoomDatabase: an insertion adapter
 * and an update adapter that bind all 41 columns, a deletion adapter keyed on eqAutoid, and two
 * reusable statements, one that changes eqCsId and one that clears the table. Every column is
 * bound and read as text, with Java null mapped to SQL NULL in both directions. In each adapter,
 * the bind order must follow the column order written in its SQL string.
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

import com.brirolor.meiguanggong.database.entity.Equipment;

/**
 * Instances hold no row data of their own. Their only state is the database and the compiled
 * statement holders, so one instance can serve any number of calls and reuse each holder's
 * statement between them.
 */
public final class EquipmentDao_Impl implements EquipmentDao {
    /**
     * Every adapter and statement below is built against this database, and its beginTransaction
     * and endTransaction calls make each write method all-or-nothing.
     */
    private final RoomDatabase __db;

    /**
     * Writes complete rows and is reused for each element of the array passed to insert.
     */
    private final EntityInsertionAdapter<Equipment> __insertionAdapterOfEquipment;

    /**
     * Finds the row to remove by eqAutoid alone, so no other field of the Equipment passed in
     * affects which row is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<Equipment> __deletionAdapterOfEquipment;

    /**
     * Rewrites all 41 columns of the row whose eqAutoid equals the entity's eqAutoid.
     */
    private final EntityDeletionOrUpdateAdapter<Equipment> __updateAdapterOfEquipment;

    /**
     * Holds the two-parameter eqCsId update, and the acquire and release calls around each use let
     * its compiled statement be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCsId;

    /**
     * Holds the parameterless statement that empties the table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only the holders are built here; each one's SQL is compiled when it is first acquired, so
     * constructing this object runs no query.
     */
    public EquipmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEquipment = new EntityInsertionAdapter<Equipment>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT means that when a new row breaks a table constraint, SQLite
                // aborts the statement and an exception reaches insert, which lets it propagate so
                // the whole batch rolls back. The 41 column names pair with 41 placeholders by
                // position, so adding a column means adding both a name and a ? at the same place.
                return "INSERT OR ABORT INTO `Equipment` (`eqAutoid`,`eqName`,`eqCommunityid`,`eqNum`,`eqUsername`,`eqUserpwd`,`eqType`,`eqCsId`,`eqTalkname`,`eqTalkpwd`,`eqBell`,`eqMediaday`,`eqMedianight`,`eqNightstarthour`,`eqNightstartminute`,`eqNightendhour`,`eqNightendminute`,`eqIsplayimage`,`eqIsplayvideo`,`eqImageinterval`,`eqCallpriority`,`eqStarttime`,`eqAlarmtimedelay`,`eqSystempwd`,`eqSharepwd`,`eqVolume`,`eqModelnumber`,`eqKernelversion`,`eqSoftwareversion`,`eqIsclosed`,`eqIsonline`,`eqIsenable`,`eqIsneedpwd`,`eqCalibratetime`,`eqPolicerecordid`,`eqLastopentime`,`eqOpenbyidcard`,`eqOpenbybluetooth`,`eqIsdoorstatecheck`,`eqMac`,`creater`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Equipment value) {
                // Index 1 is eqAutoid, the same column the delete and update statements use to
                // find a row.
                if (value.getEqAutoid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEqAutoid());
                }
                if (value.getEqName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEqName());
                }
                // Index 3 is eqCommunityid, and like every field here an empty string is stored as
                // text, which is distinct from NULL.
                if (value.getEqCommunityid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEqCommunityid());
                }
                if (value.getEqNum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEqNum());
                }
                if (value.getEqUsername() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEqUsername());
                }
                if (value.getEqUserpwd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEqUserpwd());
                }
                if (value.getEqType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEqType());
                }
                // Index 8 is eqCsId, the one column that updateCsId can also change on its own.
                if (value.getEqCsId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEqCsId());
                }
                if (value.getEqTalkname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEqTalkname());
                }
                if (value.getEqTalkpwd() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEqTalkpwd());
                }
                if (value.getEqBell() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEqBell());
                }
                if (value.getEqMediaday() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEqMediaday());
                }
                if (value.getEqMedianight() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEqMedianight());
                }
                // The night start and end hours and minutes (indexes 14 to 17) go in as text like
                // every other field, and no numeric range is enforced here.
                if (value.getEqNightstarthour() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEqNightstarthour());
                }
                if (value.getEqNightstartminute() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEqNightstartminute());
                }
                if (value.getEqNightendhour() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEqNightendhour());
                }
                if (value.getEqNightendminute() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getEqNightendminute());
                }
                if (value.getEqIsplayimage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getEqIsplayimage());
                }
                if (value.getEqIsplayvideo() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEqIsplayvideo());
                }
                if (value.getEqImageinterval() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEqImageinterval());
                }
                if (value.getEqCallpriority() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getEqCallpriority());
                }
                if (value.getEqStarttime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getEqStarttime());
                }
                if (value.getEqAlarmtimedelay() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getEqAlarmtimedelay());
                }
                // Index 24 (eqSystempwd) and index 25 (eqSharepwd) are written exactly as the
                // getters return them, since this binder transforms no value before binding it.
                if (value.getEqSystempwd() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getEqSystempwd());
                }
                if (value.getEqSharepwd() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getEqSharepwd());
                }
                if (value.getEqVolume() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getEqVolume());
                }
                if (value.getEqModelnumber() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getEqModelnumber());
                }
                if (value.getEqKernelversion() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getEqKernelversion());
                }
                if (value.getEqSoftwareversion() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEqSoftwareversion());
                }
                // Indexes 30 to 33 are bound as strings like the rest, and this class places no
                // limit on which values they may hold.
                if (value.getEqIsclosed() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEqIsclosed());
                }
                if (value.getEqIsonline() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getEqIsonline());
                }
                if (value.getEqIsenable() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getEqIsenable());
                }
                if (value.getEqIsneedpwd() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getEqIsneedpwd());
                }
                if (value.getEqCalibratetime() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getEqCalibratetime());
                }
                if (value.getEqPolicerecordid() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getEqPolicerecordid());
                }
                if (value.getEqLastopentime() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getEqLastopentime());
                }
                if (value.getEqOpenbyidcard() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getEqOpenbyidcard());
                }
                if (value.getEqOpenbybluetooth() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getEqOpenbybluetooth());
                }
                if (value.getEqIsdoorstatecheck() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getEqIsdoorstatecheck());
                }
                // Index 40 (eqMac) is stored in whatever text form the entity holds.
                if (value.getEqMac() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getEqMac());
                }
                // creater is the last column, at index 41, and it must stay in step with the final
                // name in the INSERT column list.
                if (value.getCreater() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getCreater());
                }
            }
        };
        // Only the key is needed to delete, so this adapter binds a single value per entity.
        this.__deletionAdapterOfEquipment = new EntityDeletionOrUpdateAdapter<Equipment>(__db) {
            @Override
            public String createQuery() {
                // Matching uses SQL equality, so an Equipment whose eqAutoid is null matches no
                // row and is skipped without error.
                return "DELETE FROM `Equipment` WHERE `eqAutoid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Equipment value) {
                // Placeholder 1 is the only one here, and the row key is the sole value bound.
                if (value.getEqAutoid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEqAutoid());
                }
            }
        };
        // Shares the delete adapter's class because both run a statement per entity and count
        // affected rows.
        this.__updateAdapterOfEquipment = new EntityDeletionOrUpdateAdapter<Equipment>(__db) {
            @Override
            public String createQuery() {
                // There are 42 placeholders, 41 in SET and one in WHERE. UPDATE OR ABORT turns a
                // constraint breach into an exception rather than ignoring it. A call whose key
                // matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `Equipment` SET `eqAutoid` = ?,`eqName` = ?,`eqCommunityid` = ?,`eqNum` = ?,`eqUsername` = ?,`eqUserpwd` = ?,`eqType` = ?,`eqCsId` = ?,`eqTalkname` = ?,`eqTalkpwd` = ?,`eqBell` = ?,`eqMediaday` = ?,`eqMedianight` = ?,`eqNightstarthour` = ?,`eqNightstartminute` = ?,`eqNightendhour` = ?,`eqNightendminute` = ?,`eqIsplayimage` = ?,`eqIsplayvideo` = ?,`eqImageinterval` = ?,`eqCallpriority` = ?,`eqStarttime` = ?,`eqAlarmtimedelay` = ?,`eqSystempwd` = ?,`eqSharepwd` = ?,`eqVolume` = ?,`eqModelnumber` = ?,`eqKernelversion` = ?,`eqSoftwareversion` = ?,`eqIsclosed` = ?,`eqIsonline` = ?,`eqIsenable` = ?,`eqIsneedpwd` = ?,`eqCalibratetime` = ?,`eqPolicerecordid` = ?,`eqLastopentime` = ?,`eqOpenbyidcard` = ?,`eqOpenbybluetooth` = ?,`eqIsdoorstatecheck` = ?,`eqMac` = ?,`creater` = ? WHERE `eqAutoid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Equipment value) {
                // Indexes 1 to 41 follow the SET list exactly as the insert binder does, so both
                // binders must change together whenever a column is added.
                if (value.getEqAutoid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEqAutoid());
                }
                if (value.getEqName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEqName());
                }
                if (value.getEqCommunityid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEqCommunityid());
                }
                if (value.getEqNum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEqNum());
                }
                if (value.getEqUsername() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEqUsername());
                }
                if (value.getEqUserpwd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEqUserpwd());
                }
                if (value.getEqType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEqType());
                }
                if (value.getEqCsId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEqCsId());
                }
                if (value.getEqTalkname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEqTalkname());
                }
                if (value.getEqTalkpwd() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEqTalkpwd());
                }
                if (value.getEqBell() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEqBell());
                }
                if (value.getEqMediaday() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEqMediaday());
                }
                if (value.getEqMedianight() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEqMedianight());
                }
                if (value.getEqNightstarthour() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEqNightstarthour());
                }
                if (value.getEqNightstartminute() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEqNightstartminute());
                }
                if (value.getEqNightendhour() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEqNightendhour());
                }
                if (value.getEqNightendminute() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getEqNightendminute());
                }
                if (value.getEqIsplayimage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getEqIsplayimage());
                }
                if (value.getEqIsplayvideo() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEqIsplayvideo());
                }
                if (value.getEqImageinterval() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEqImageinterval());
                }
                if (value.getEqCallpriority() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getEqCallpriority());
                }
                if (value.getEqStarttime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getEqStarttime());
                }
                if (value.getEqAlarmtimedelay() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getEqAlarmtimedelay());
                }
                if (value.getEqSystempwd() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getEqSystempwd());
                }
                if (value.getEqSharepwd() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getEqSharepwd());
                }
                if (value.getEqVolume() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getEqVolume());
                }
                if (value.getEqModelnumber() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getEqModelnumber());
                }
                if (value.getEqKernelversion() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getEqKernelversion());
                }
                if (value.getEqSoftwareversion() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEqSoftwareversion());
                }
                if (value.getEqIsclosed() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEqIsclosed());
                }
                if (value.getEqIsonline() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getEqIsonline());
                }
                if (value.getEqIsenable() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getEqIsenable());
                }
                if (value.getEqIsneedpwd() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getEqIsneedpwd());
                }
                if (value.getEqCalibratetime() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getEqCalibratetime());
                }
                if (value.getEqPolicerecordid() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getEqPolicerecordid());
                }
                if (value.getEqLastopentime() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getEqLastopentime());
                }
                if (value.getEqOpenbyidcard() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getEqOpenbyidcard());
                }
                if (value.getEqOpenbybluetooth() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getEqOpenbybluetooth());
                }
                if (value.getEqIsdoorstatecheck() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getEqIsdoorstatecheck());
                }
                if (value.getEqMac() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getEqMac());
                }
                if (value.getCreater() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getCreater());
                }
                // Index 42 binds eqAutoid a second time for the WHERE clause. Both copies come
                // from the same object, so the update finds the row by the object's current key
                // and writes that same key back, which means it cannot change a row's eqAutoid.
                // For example, an object whose eqAutoid is "A1" touches only the row already keyed
                // "A1".
                if (value.getEqAutoid() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getEqAutoid());
                }
            }
        };
        // This SQL names the table in lower case while the adapters quote `Equipment`, but SQLite
        // table names are case-insensitive, so both refer to the same table.
        this.__preparedStmtOfUpdateCsId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the new eqCsId and placeholder 2 takes the row key, and
                // updateCsId binds them in that order.
                String _query = "UPDATE equipment SET eqCsId=? WHERE eqAutoid=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause every row is removed, but the table itself stays.
                final String _query = "DELETE FROM equipment";
                return _query;
            }
        };
    }

    /**
     * Inserts all given entities in one transaction, so if any one fails, none of them remain. An
     * empty array still opens and commits an empty transaction.
     */
    @Override
    public void insert(Equipment... equipments) {
        // Room's check that stops this blocking call from running while a suspending (coroutine)
        // transaction is in progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs its INSERT once per element, reusing one compiled statement and
            // rebinding all 41 values each time.
            __insertionAdapterOfEquipment.insert(equipments);
            // Marks the work for commit, and is reached only if every insert returned without
            // throwing.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even after an exception, and without the success mark above it rolls back every
            // row inserted in this call.
            __db.endTransaction();
        }
    }

    /**
     * Deletes each given entity by its eqAutoid inside one transaction, and entities with no
     * matching row are passed over without error.
     */
    @Override
    public void delete(Equipment... equipments) {
        __db.assertNotSuspendingTransaction();
        // The transaction is opened before the loop, so a failing delete partway through also
        // undoes the earlier deletes from the same call.
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once per element and sums the affected row
            // counts, which this method discards.
            __deletionAdapterOfEquipment.handleMultiple(equipments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes every field of each entity over the row with the same eqAutoid, and all entities
     * commit together or not at all.
     */
    @Override
    public void update(Equipment... equipments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Follows the same per-element loop as delete but uses the 42-parameter UPDATE, and
            // the summed row count is not returned to the caller.
            __updateAdapterOfEquipment.handleMultiple(equipments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Changes only eqCsId on the row keyed by eqAutoId and leaves the other 40 columns as they
     * are. A null csId stores SQL NULL, while a null eqAutoId matches no row because NULL never
     * compares equal in SQL.
     */
    @Override
    public void updateCsId(String csId, String eqAutoId) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement if it is free, or a fresh one if another call holds
        // it, and the statement must be handed back through release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCsId.acquire();
        // Both parameters are rebound on every call because a reused statement keeps the values
        // bound in its previous run.
        int _argIndex = 1;
        if (csId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, csId);
        }
        _argIndex = 2;
        if (eqAutoId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eqAutoId);
        }
        // Binding happens before the transaction starts, so only the execution itself runs inside
        // it.
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, which is zero when the key matches nothing, and
            // this method does not use that count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement goes back for reuse on success
            // and on failure alike.
            __preparedStmtOfUpdateCsId.release(_stmt);
        }
    }

    /**
     * Removes every row in one statement, and calling it on an empty table succeeds and changes
     * nothing.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // With no parameters to bind, the statement runs exactly as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The release sits in finally, so a failed delete still returns the statement for the
            // next call.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Looks up one Equipment by eqAutoid and returns a new object with all 41 fields copied from
     * the row, or null when no row matches. A null argument binds SQL NULL, which the = comparison
     * never matches, so get(null) always returns null.
     */
    @Override
    public Equipment get(String eqAutoId) {
        // SELECT * returns columns in table order, and the code below finds each column by name
        // instead of relying on that order.
        final String _sql = "SELECT * FROM equipment WHERE eqAutoid=?";
        // Borrows a pooled query object sized for one argument, which the finally block returns to
        // the pool through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (eqAutoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eqAutoId);
        }
        // This check runs after binding but before any database access.
        __db.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor into memory first, and null means no
        // cancellation signal; the finally block closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index lookup throws IllegalArgumentException if its column is missing from the
            // result, so a table lacking any of these 41 columns fails here before any row is
            // read.
            final int _cursorIndexOfEqAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqAutoid");
            final int _cursorIndexOfEqName = CursorUtil.getColumnIndexOrThrow(_cursor, "eqName");
            final int _cursorIndexOfEqCommunityid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqCommunityid");
            final int _cursorIndexOfEqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "eqNum");
            final int _cursorIndexOfEqUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "eqUsername");
            final int _cursorIndexOfEqUserpwd = CursorUtil.getColumnIndexOrThrow(_cursor, "eqUserpwd");
            final int _cursorIndexOfEqType = CursorUtil.getColumnIndexOrThrow(_cursor, "eqType");
            final int _cursorIndexOfEqCsId = CursorUtil.getColumnIndexOrThrow(_cursor, "eqCsId");
            final int _cursorIndexOfEqTalkname = CursorUtil.getColumnIndexOrThrow(_cursor, "eqTalkname");
            final int _cursorIndexOfEqTalkpwd = CursorUtil.getColumnIndexOrThrow(_cursor, "eqTalkpwd");
            final int _cursorIndexOfEqBell = CursorUtil.getColumnIndexOrThrow(_cursor, "eqBell");
            final int _cursorIndexOfEqMediaday = CursorUtil.getColumnIndexOrThrow(_cursor, "eqMediaday");
            final int _cursorIndexOfEqMedianight = CursorUtil.getColumnIndexOrThrow(_cursor, "eqMedianight");
            final int _cursorIndexOfEqNightstarthour = CursorUtil.getColumnIndexOrThrow(_cursor, "eqNightstarthour");
            final int _cursorIndexOfEqNightstartminute = CursorUtil.getColumnIndexOrThrow(_cursor, "eqNightstartminute");
            final int _cursorIndexOfEqNightendhour = CursorUtil.getColumnIndexOrThrow(_cursor, "eqNightendhour");
            final int _cursorIndexOfEqNightendminute = CursorUtil.getColumnIndexOrThrow(_cursor, "eqNightendminute");
            final int _cursorIndexOfEqIsplayimage = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsplayimage");
            final int _cursorIndexOfEqIsplayvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsplayvideo");
            final int _cursorIndexOfEqImageinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "eqImageinterval");
            final int _cursorIndexOfEqCallpriority = CursorUtil.getColumnIndexOrThrow(_cursor, "eqCallpriority");
            final int _cursorIndexOfEqStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "eqStarttime");
            final int _cursorIndexOfEqAlarmtimedelay = CursorUtil.getColumnIndexOrThrow(_cursor, "eqAlarmtimedelay");
            final int _cursorIndexOfEqSystempwd = CursorUtil.getColumnIndexOrThrow(_cursor, "eqSystempwd");
            final int _cursorIndexOfEqSharepwd = CursorUtil.getColumnIndexOrThrow(_cursor, "eqSharepwd");
            final int _cursorIndexOfEqVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "eqVolume");
            final int _cursorIndexOfEqModelnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "eqModelnumber");
            final int _cursorIndexOfEqKernelversion = CursorUtil.getColumnIndexOrThrow(_cursor, "eqKernelversion");
            final int _cursorIndexOfEqSoftwareversion = CursorUtil.getColumnIndexOrThrow(_cursor, "eqSoftwareversion");
            final int _cursorIndexOfEqIsclosed = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsclosed");
            final int _cursorIndexOfEqIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsonline");
            final int _cursorIndexOfEqIsenable = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsenable");
            final int _cursorIndexOfEqIsneedpwd = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsneedpwd");
            final int _cursorIndexOfEqCalibratetime = CursorUtil.getColumnIndexOrThrow(_cursor, "eqCalibratetime");
            final int _cursorIndexOfEqPolicerecordid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqPolicerecordid");
            final int _cursorIndexOfEqLastopentime = CursorUtil.getColumnIndexOrThrow(_cursor, "eqLastopentime");
            final int _cursorIndexOfEqOpenbyidcard = CursorUtil.getColumnIndexOrThrow(_cursor, "eqOpenbyidcard");
            final int _cursorIndexOfEqOpenbybluetooth = CursorUtil.getColumnIndexOrThrow(_cursor, "eqOpenbybluetooth");
            final int _cursorIndexOfEqIsdoorstatecheck = CursorUtil.getColumnIndexOrThrow(_cursor, "eqIsdoorstatecheck");
            final int _cursorIndexOfEqMac = CursorUtil.getColumnIndexOrThrow(_cursor, "eqMac");
            final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
            // The variable is final and is assigned on both branches, so the compiler guarantees
            // every path sets it before the return.
            final Equipment _result;
            // Only the first row is read, and an empty result makes moveToFirst return false,
            // which leads to the null return.
            if(_cursor.moveToFirst()) {
                // The object is filled through setters, so Equipment needs a no-argument
                // constructor and a setter for each column.
                _result = new Equipment();
                final String _tmpEqAutoid;
                // getString returns null for a SQL NULL value, so the nulls the binders wrote come
                // back as nulls here.
                _tmpEqAutoid = _cursor.getString(_cursorIndexOfEqAutoid);
                _result.setEqAutoid(_tmpEqAutoid);
                final String _tmpEqName;
                _tmpEqName = _cursor.getString(_cursorIndexOfEqName);
                _result.setEqName(_tmpEqName);
                final String _tmpEqCommunityid;
                _tmpEqCommunityid = _cursor.getString(_cursorIndexOfEqCommunityid);
                _result.setEqCommunityid(_tmpEqCommunityid);
                final String _tmpEqNum;
                _tmpEqNum = _cursor.getString(_cursorIndexOfEqNum);
                _result.setEqNum(_tmpEqNum);
                final String _tmpEqUsername;
                _tmpEqUsername = _cursor.getString(_cursorIndexOfEqUsername);
                _result.setEqUsername(_tmpEqUsername);
                final String _tmpEqUserpwd;
                _tmpEqUserpwd = _cursor.getString(_cursorIndexOfEqUserpwd);
                _result.setEqUserpwd(_tmpEqUserpwd);
                final String _tmpEqType;
                _tmpEqType = _cursor.getString(_cursorIndexOfEqType);
                _result.setEqType(_tmpEqType);
                final String _tmpEqCsId;
                _tmpEqCsId = _cursor.getString(_cursorIndexOfEqCsId);
                _result.setEqCsId(_tmpEqCsId);
                final String _tmpEqTalkname;
                _tmpEqTalkname = _cursor.getString(_cursorIndexOfEqTalkname);
                _result.setEqTalkname(_tmpEqTalkname);
                final String _tmpEqTalkpwd;
                _tmpEqTalkpwd = _cursor.getString(_cursorIndexOfEqTalkpwd);
                _result.setEqTalkpwd(_tmpEqTalkpwd);
                final String _tmpEqBell;
                _tmpEqBell = _cursor.getString(_cursorIndexOfEqBell);
                _result.setEqBell(_tmpEqBell);
                final String _tmpEqMediaday;
                _tmpEqMediaday = _cursor.getString(_cursorIndexOfEqMediaday);
                _result.setEqMediaday(_tmpEqMediaday);
                final String _tmpEqMedianight;
                _tmpEqMedianight = _cursor.getString(_cursorIndexOfEqMedianight);
                _result.setEqMedianight(_tmpEqMedianight);
                final String _tmpEqNightstarthour;
                _tmpEqNightstarthour = _cursor.getString(_cursorIndexOfEqNightstarthour);
                _result.setEqNightstarthour(_tmpEqNightstarthour);
                final String _tmpEqNightstartminute;
                _tmpEqNightstartminute = _cursor.getString(_cursorIndexOfEqNightstartminute);
                _result.setEqNightstartminute(_tmpEqNightstartminute);
                final String _tmpEqNightendhour;
                _tmpEqNightendhour = _cursor.getString(_cursorIndexOfEqNightendhour);
                _result.setEqNightendhour(_tmpEqNightendhour);
                final String _tmpEqNightendminute;
                _tmpEqNightendminute = _cursor.getString(_cursorIndexOfEqNightendminute);
                _result.setEqNightendminute(_tmpEqNightendminute);
                final String _tmpEqIsplayimage;
                _tmpEqIsplayimage = _cursor.getString(_cursorIndexOfEqIsplayimage);
                _result.setEqIsplayimage(_tmpEqIsplayimage);
                final String _tmpEqIsplayvideo;
                _tmpEqIsplayvideo = _cursor.getString(_cursorIndexOfEqIsplayvideo);
                _result.setEqIsplayvideo(_tmpEqIsplayvideo);
                final String _tmpEqImageinterval;
                _tmpEqImageinterval = _cursor.getString(_cursorIndexOfEqImageinterval);
                _result.setEqImageinterval(_tmpEqImageinterval);
                final String _tmpEqCallpriority;
                _tmpEqCallpriority = _cursor.getString(_cursorIndexOfEqCallpriority);
                _result.setEqCallpriority(_tmpEqCallpriority);
                final String _tmpEqStarttime;
                _tmpEqStarttime = _cursor.getString(_cursorIndexOfEqStarttime);
                _result.setEqStarttime(_tmpEqStarttime);
                final String _tmpEqAlarmtimedelay;
                _tmpEqAlarmtimedelay = _cursor.getString(_cursorIndexOfEqAlarmtimedelay);
                _result.setEqAlarmtimedelay(_tmpEqAlarmtimedelay);
                final String _tmpEqSystempwd;
                _tmpEqSystempwd = _cursor.getString(_cursorIndexOfEqSystempwd);
                _result.setEqSystempwd(_tmpEqSystempwd);
                final String _tmpEqSharepwd;
                _tmpEqSharepwd = _cursor.getString(_cursorIndexOfEqSharepwd);
                _result.setEqSharepwd(_tmpEqSharepwd);
                final String _tmpEqVolume;
                _tmpEqVolume = _cursor.getString(_cursorIndexOfEqVolume);
                _result.setEqVolume(_tmpEqVolume);
                final String _tmpEqModelnumber;
                _tmpEqModelnumber = _cursor.getString(_cursorIndexOfEqModelnumber);
                _result.setEqModelnumber(_tmpEqModelnumber);
                final String _tmpEqKernelversion;
                _tmpEqKernelversion = _cursor.getString(_cursorIndexOfEqKernelversion);
                _result.setEqKernelversion(_tmpEqKernelversion);
                final String _tmpEqSoftwareversion;
                _tmpEqSoftwareversion = _cursor.getString(_cursorIndexOfEqSoftwareversion);
                _result.setEqSoftwareversion(_tmpEqSoftwareversion);
                final String _tmpEqIsclosed;
                _tmpEqIsclosed = _cursor.getString(_cursorIndexOfEqIsclosed);
                _result.setEqIsclosed(_tmpEqIsclosed);
                final String _tmpEqIsonline;
                _tmpEqIsonline = _cursor.getString(_cursorIndexOfEqIsonline);
                _result.setEqIsonline(_tmpEqIsonline);
                final String _tmpEqIsenable;
                _tmpEqIsenable = _cursor.getString(_cursorIndexOfEqIsenable);
                _result.setEqIsenable(_tmpEqIsenable);
                final String _tmpEqIsneedpwd;
                _tmpEqIsneedpwd = _cursor.getString(_cursorIndexOfEqIsneedpwd);
                _result.setEqIsneedpwd(_tmpEqIsneedpwd);
                final String _tmpEqCalibratetime;
                _tmpEqCalibratetime = _cursor.getString(_cursorIndexOfEqCalibratetime);
                _result.setEqCalibratetime(_tmpEqCalibratetime);
                final String _tmpEqPolicerecordid;
                _tmpEqPolicerecordid = _cursor.getString(_cursorIndexOfEqPolicerecordid);
                _result.setEqPolicerecordid(_tmpEqPolicerecordid);
                final String _tmpEqLastopentime;
                _tmpEqLastopentime = _cursor.getString(_cursorIndexOfEqLastopentime);
                _result.setEqLastopentime(_tmpEqLastopentime);
                final String _tmpEqOpenbyidcard;
                _tmpEqOpenbyidcard = _cursor.getString(_cursorIndexOfEqOpenbyidcard);
                _result.setEqOpenbyidcard(_tmpEqOpenbyidcard);
                final String _tmpEqOpenbybluetooth;
                _tmpEqOpenbybluetooth = _cursor.getString(_cursorIndexOfEqOpenbybluetooth);
                _result.setEqOpenbybluetooth(_tmpEqOpenbybluetooth);
                final String _tmpEqIsdoorstatecheck;
                _tmpEqIsdoorstatecheck = _cursor.getString(_cursorIndexOfEqIsdoorstatecheck);
                _result.setEqIsdoorstatecheck(_tmpEqIsdoorstatecheck);
                final String _tmpEqMac;
                _tmpEqMac = _cursor.getString(_cursorIndexOfEqMac);
                _result.setEqMac(_tmpEqMac);
                final String _tmpCreater;
                _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
                // creater is the last field copied, and after it the object holds every column of
                // the row.
                _result.setCreater(_tmpCreater);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query then released on the found and not-found paths
            // alike, and also when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
