/*
 * Declares the SQLite schema for ten tables through Room and gives out one DAO object for each
 * table. createOpenHelper wraps a RoomOpenHelper delegate whose methods create, drop and check the
 * tables and pass lifecycle events on to the registered callbacks, then asks the configured
 * factory for the actual open helper. createInvalidationTracker lists the same ten table names so
 * change observers can watch them, and clearAllTables empties them inside one transaction. Each
 * DAO getter builds its implementation on first use, passing this database, and caches it in a
 * volatile field under a lock on this object. Table names, columns, SQL types and nullability must
 * agree across createAllTables, onValidateSchema, dropAllTables, clearAllTables and the tracker
 * list, because they are spelled out separately in each.
 */
package com.brirolor.meiguanggong.database.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brirolor.meiguanggong.database.dao.UNAccessEquipmentDao;
import com.brirolor.meiguanggong.database.dao.UNAccessEquipmentDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNAccessFamilyDao;
import com.brirolor.meiguanggong.database.dao.UNAccessFamilyDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNAccessPwdDao;
import com.brirolor.meiguanggong.database.dao.UNAccessPwdDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNAccessRoomDao;
import com.brirolor.meiguanggong.database.dao.UNAccessRoomDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNAccessSipDao;
import com.brirolor.meiguanggong.database.dao.UNAccessSipDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNAccessSmartDeviceDao;
import com.brirolor.meiguanggong.database.dao.UNAccessSmartDeviceDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNAccessVerifyInfoDao;
import com.brirolor.meiguanggong.database.dao.UNAccessVerifyInfoDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNCommunityActivityDao;
import com.brirolor.meiguanggong.database.dao.UNCommunityActivityDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNIconsDao;
import com.brirolor.meiguanggong.database.dao.UNIconsDao_Impl;
import com.brirolor.meiguanggong.database.dao.UNMsgNotificationDao;
import com.brirolor.meiguanggong.database.dao.UNMsgNotificationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind AppDatabase: it supplies the open helper, the invalidation tracker, the
 * table wipe and the ten DAO accessors that the abstract parent declares, and keeps no state of
 * its own apart from the cached DAO fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO for the UNAccessFamily table; it stays null until getAccessFamilyDao first runs.
  // Being volatile, a thread that reads a non-null value without the lock also sees a fully built
  // object. The nine fields below follow the same pattern, each serving its own getter, and in
  // this file each one is written only inside that getter.
  public volatile UNAccessFamilyDao _uNAccessFamilyDao;

  public volatile UNAccessEquipmentDao _uNAccessEquipmentDao;

  public volatile UNAccessRoomDao _uNAccessRoomDao;

  public volatile UNCommunityActivityDao _uNCommunityActivityDao;

  public volatile UNMsgNotificationDao _uNMsgNotificationDao;

  public volatile UNAccessSmartDeviceDao _uNAccessSmartDeviceDao;

  public volatile UNAccessVerifyInfoDao _uNAccessVerifyInfoDao;

  public volatile UNIconsDao _uNIconsDao;

  public volatile UNAccessSipDao _uNAccessSipDao;

  public volatile UNAccessPwdDao _uNAccessPwdDao;

  // Called by the Room base class with the builder's configuration, and returns the helper that
  // every later read and write goes through. No database is opened here; the delegate methods
  // below run only once the helper first opens the file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 22 passed to Delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the file to decide whether to create, migrate or just open. The first
    // string after the delegate is the identity hash that createAllTables writes into
    // room_master_table, and RoomOpenHelper checks the stored value against it on open. The two
    // strings must stay exactly as they are here, or an existing file no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only when the file has no schema yet, or after a destructive migration has dropped
      // the tables, and builds all ten tables plus Room's bookkeeping table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run over a partly built file without failing. Every Java
        // primitive column (the INTEGER ones) is declared NOT NULL, while String columns other
        // than the key may hold null. onValidateSchema mirrors exactly these declarations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessFamily` (`familyAutoID` TEXT NOT NULL, `familyID` TEXT, `communityID` TEXT, `unitID` TEXT, `roomID` TEXT, `name` TEXT, `mobile` TEXT, `talkaccount` TEXT, `talkpassword` TEXT, `headImage` TEXT, `regmethod` TEXT, `isoldaccessdata` TEXT, `isdefaultSIP` INTEGER NOT NULL, `ishouseHodler` INTEGER NOT NULL, `hLogintype` INTEGER NOT NULL, `houseType` INTEGER NOT NULL, PRIMARY KEY(`familyAutoID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessEquipment` (`equipmentID` TEXT NOT NULL, `equipmentName` TEXT, `equipmentNum` TEXT, `communityID` TEXT, `communityName` TEXT, `unitID` TEXT, `unitName` TEXT, `userName` TEXT, `userPwd` TEXT, `talkName` TEXT, `talkPwd` TEXT, `ststemPwd` TEXT, `sharePwd` TEXT, `volume` TEXT, `isoldaccessdata` TEXT, `isnewVideo` INTEGER NOT NULL, `equipOnLine` INTEGER NOT NULL, `repairStaus` INTEGER NOT NULL, `equipGeneration` TEXT, `pwdLength` INTEGER NOT NULL, PRIMARY KEY(`equipmentID`))");
        // Here startTime and endTime are TEXT, but UNCommunityActivity and UNMsgNotification
        // declare their columns of the same name as INTEGER. Each table is checked on its own, so
        // a type must be changed in both this statement and the matching validation entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessRoom` (`roomID` TEXT NOT NULL, `roomName` TEXT, `roomIshousehodler` TEXT, `isoldaccessdata` TEXT, `communityID` TEXT, `communityName` TEXT, `communityAddress` TEXT, `communityStdaddress` TEXT, `communityPhone` TEXT, `communityLatitude` TEXT, `communityLongitude` TEXT, `unitID` TEXT, `unitParentid` TEXT, `unitName` TEXT, `unitFullname` TEXT, `unitIslast` TEXT, `unitOrderindex` TEXT, `rhIsvideocall` TEXT, `rhPhonetalkable` TEXT, `creator` TEXT, `endTime` TEXT, `startTime` TEXT, `roomType` INTEGER NOT NULL, `openFace` INTEGER NOT NULL, `privatePwdStatus` INTEGER NOT NULL, `houseMaxCount` INTEGER NOT NULL, `cityName` TEXT, `areaName` TEXT, `appVisitorStatus` INTEGER NOT NULL, `healthCodeSwitch` INTEGER NOT NULL, `startHour` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `endHour` INTEGER NOT NULL, `endMinute` INTEGER NOT NULL, `isWiseCol` INTEGER NOT NULL, PRIMARY KEY(`roomID`))");
        // Unlike most tables, nearly every column here is NOT NULL, including the TEXT ones, so
        // inserting a row with a null title, image, URL or coIds is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNCommunityActivity` (`activityId` TEXT NOT NULL, `activityTitle` TEXT NOT NULL, `activityImage` TEXT NOT NULL, `activityUrl` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `coIds` TEXT NOT NULL, `isall` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`activityId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNMsgNotification` (`msgId` TEXT NOT NULL, `msgTitle` TEXT NOT NULL, `msgContent` TEXT NOT NULL, `thumbUrl` TEXT, `coId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sender` TEXT, `sawStatus` INTEGER NOT NULL, `notifyStatus` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `isnewNotification` INTEGER NOT NULL, `isdeleted` INTEGER NOT NULL, `isrealSaw` INTEGER NOT NULL, `isshouldShow` INTEGER NOT NULL, `openDoorMsgType` TEXT, PRIMARY KEY(`msgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessSmartDevice` (`sdAutoId` TEXT NOT NULL, `sdId` TEXT, `sdManufacturer` TEXT, `sdModel` TEXT, `sdMac` TEXT, `sdName` TEXT, `communityID` TEXT, `unitID` TEXT, `roomID` TEXT, PRIMARY KEY(`sdAutoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessVerifyInfo` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `hId` TEXT, `areaId` TEXT, `areaName` TEXT, `coId` TEXT, `coName` TEXT, `buildId` TEXT, `buildName` TEXT, `unitId` TEXT, `unitName` TEXT, `roomId` TEXT, `roomName` TEXT, `hGender` INTEGER NOT NULL, `hName` TEXT, `status` INTEGER NOT NULL, `verifier` TEXT, `remark` TEXT, `cityName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The only table with an integer key that SQLite assigns itself. AUTOINCREMENT keeps the
        // next id above the largest one ever used, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNIcons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activeIcon` TEXT, `inactiveIcon` TEXT, `iconText` TEXT, `iconUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessSip` (`rhId` TEXT NOT NULL, `rhRId` TEXT, `rhHId` TEXT, `hName` TEXT, `hMobile` TEXT, `hGender` INTEGER NOT NULL, `hHeadImage` TEXT, `roomName` TEXT, `rhIsHouseHolder` INTEGER NOT NULL, PRIMARY KEY(`rhId`))");
        // Keyed by roomID alone, so the table holds at most one row per room, and an insert that
        // replaces on conflict overwrites that room's previous row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNAccessPwd` (`roomID` TEXT NOT NULL, `exclusivePwd` TEXT, `exclusivePwdStarttime` INTEGER NOT NULL, `exclusivePwdEndtime` INTEGER NOT NULL, PRIMARY KEY(`roomID`))");
        // Room's own bookkeeping table, outside the ten entity tables, which holds the schema
        // identity hash checked on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row key is fixed at 42, so INSERT OR REPLACE overwrites the single row instead of
        // adding another whenever the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ff17b44568153eb004781f8a7297bbe')");
      }

      // Used by RoomOpenHelper for destructive migration, which drops every entity table and then
      // calls createAllTables. room_master_table is not dropped here; createAllTables rewrites its
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessFamily`");
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessEquipment`");
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `UNCommunityActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `UNMsgNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessSmartDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessVerifyInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UNIcons`");
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessSip`");
        _db.execSQL("DROP TABLE IF EXISTS `UNAccessPwd`");
        // mCallbacks comes from the Room base class and may be null when the builder registered
        // none, hence the guard. The index loop visits each callback in registration order, after
        // all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Reached after the tables exist in a freshly created file. It only forwards the event to
      // the registered callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class field before anything else, so the tracker
        // setup and the callbacks that follow find the database already set.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before the user callbacks run, so
        // changes those callbacks make can reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any FTS content-sync triggers that Room created, so
      // migration steps can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each of the ten tables in turn by building the expected TableInfo and comparing it
      // with the one TableInfo.read builds from the live file. It returns at the first mismatch,
      // so later tables are not checked in that call. RoomOpenHelper treats a false result as a
      // failed create or migration and raises an error that carries the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The constructor argument is the initial capacity, set to the column count (16 here). It
        // does not limit the map, and a wrong count only affects resizing.
        final HashMap<String, TableInfo.Column> _columnsUNAccessFamily = new HashMap<String, TableInfo.Column>(16);
        // The Column arguments are name, SQL type, notNull, primary key position and default
        // value. Position 1 marks the first column of the key and 0 marks a column outside it, so
        // this entry matches "familyAutoID TEXT NOT NULL" with PRIMARY KEY(familyAutoID).
        _columnsUNAccessFamily.put("familyAutoID", new TableInfo.Column("familyAutoID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("familyID", new TableInfo.Column("familyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("communityID", new TableInfo.Column("communityID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("unitID", new TableInfo.Column("unitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("roomID", new TableInfo.Column("roomID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("talkaccount", new TableInfo.Column("talkaccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("talkpassword", new TableInfo.Column("talkpassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("headImage", new TableInfo.Column("headImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("regmethod", new TableInfo.Column("regmethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("isoldaccessdata", new TableInfo.Column("isoldaccessdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER with notNull true corresponds to "isdefaultSIP INTEGER NOT NULL" in the CREATE
        // statement. If the two disagree, validation fails when the database opens.
        _columnsUNAccessFamily.put("isdefaultSIP", new TableInfo.Column("isdefaultSIP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("ishouseHodler", new TableInfo.Column("ishouseHodler", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("hLogintype", new TableInfo.Column("hLogintype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessFamily.put("houseType", new TableInfo.Column("houseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so both expected sets are empty. A real
        // index on the live table would therefore show up as a difference.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessFamily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessFamily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessFamily = new TableInfo("UNAccessFamily", _columnsUNAccessFamily, _foreignKeysUNAccessFamily, _indicesUNAccessFamily);
        // Reads the live table's columns, foreign keys and indices from SQLite metadata for the
        // named table.
        final TableInfo _existingUNAccessFamily = TableInfo.read(_db, "UNAccessFamily");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. Any drift
        // in type, nullability or key position fails this table.
        if (!_infoUNAccessFamily.equals(_existingUNAccessFamily)) {
          // The message names the table and its entity class, then prints the expected and the
          // found structure one after the other, so a mismatch can be compared column by column.
          return new RoomOpenHelper.ValidationResult(false, "UNAccessFamily(com.brirolor.meiguanggong.database.entity.UNAccessFamily).\n"
                  + " Expected:\n" + _infoUNAccessFamily + "\n"
                  + " Found:\n" + _existingUNAccessFamily);
        }
        // UNAccessEquipment expects 20 columns with equipmentID as the only key column. The
        // integer flags isnewVideo, equipOnLine, repairStaus and pwdLength are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUNAccessEquipment = new HashMap<String, TableInfo.Column>(20);
        _columnsUNAccessEquipment.put("equipmentID", new TableInfo.Column("equipmentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("equipmentName", new TableInfo.Column("equipmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("equipmentNum", new TableInfo.Column("equipmentNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("communityID", new TableInfo.Column("communityID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("unitID", new TableInfo.Column("unitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("userPwd", new TableInfo.Column("userPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("talkName", new TableInfo.Column("talkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("talkPwd", new TableInfo.Column("talkPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("ststemPwd", new TableInfo.Column("ststemPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("sharePwd", new TableInfo.Column("sharePwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("isoldaccessdata", new TableInfo.Column("isoldaccessdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("isnewVideo", new TableInfo.Column("isnewVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("equipOnLine", new TableInfo.Column("equipOnLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("repairStaus", new TableInfo.Column("repairStaus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("equipGeneration", new TableInfo.Column("equipGeneration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessEquipment.put("pwdLength", new TableInfo.Column("pwdLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessEquipment = new TableInfo("UNAccessEquipment", _columnsUNAccessEquipment, _foreignKeysUNAccessEquipment, _indicesUNAccessEquipment);
        final TableInfo _existingUNAccessEquipment = TableInfo.read(_db, "UNAccessEquipment");
        if (!_infoUNAccessEquipment.equals(_existingUNAccessEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "UNAccessEquipment(com.brirolor.meiguanggong.database.entity.UNAccessEquipment).\n"
                  + " Expected:\n" + _infoUNAccessEquipment + "\n"
                  + " Found:\n" + _existingUNAccessEquipment);
        }
        // UNAccessRoom is the widest table at 35 entries, which matches the 35 columns of its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUNAccessRoom = new HashMap<String, TableInfo.Column>(35);
        _columnsUNAccessRoom.put("roomID", new TableInfo.Column("roomID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("roomIshousehodler", new TableInfo.Column("roomIshousehodler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("isoldaccessdata", new TableInfo.Column("isoldaccessdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityID", new TableInfo.Column("communityID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityAddress", new TableInfo.Column("communityAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityStdaddress", new TableInfo.Column("communityStdaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityPhone", new TableInfo.Column("communityPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityLatitude", new TableInfo.Column("communityLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("communityLongitude", new TableInfo.Column("communityLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("unitID", new TableInfo.Column("unitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("unitParentid", new TableInfo.Column("unitParentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("unitFullname", new TableInfo.Column("unitFullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("unitIslast", new TableInfo.Column("unitIslast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("unitOrderindex", new TableInfo.Column("unitOrderindex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("rhIsvideocall", new TableInfo.Column("rhIsvideocall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("rhPhonetalkable", new TableInfo.Column("rhPhonetalkable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT here matches the TEXT startTime and endTime in this table's CREATE statement, even
        // though other tables use INTEGER for columns with the same name.
        _columnsUNAccessRoom.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("roomType", new TableInfo.Column("roomType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("openFace", new TableInfo.Column("openFace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("privatePwdStatus", new TableInfo.Column("privatePwdStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("houseMaxCount", new TableInfo.Column("houseMaxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("appVisitorStatus", new TableInfo.Column("appVisitorStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("healthCodeSwitch", new TableInfo.Column("healthCodeSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("startHour", new TableInfo.Column("startHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("endHour", new TableInfo.Column("endHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessRoom.put("isWiseCol", new TableInfo.Column("isWiseCol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessRoom = new TableInfo("UNAccessRoom", _columnsUNAccessRoom, _foreignKeysUNAccessRoom, _indicesUNAccessRoom);
        final TableInfo _existingUNAccessRoom = TableInfo.read(_db, "UNAccessRoom");
        if (!_infoUNAccessRoom.equals(_existingUNAccessRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "UNAccessRoom(com.brirolor.meiguanggong.database.entity.UNAccessRoom).\n"
                  + " Expected:\n" + _infoUNAccessRoom + "\n"
                  + " Found:\n" + _existingUNAccessRoom);
        }
        // All nine UNCommunityActivity columns carry notNull true, matching the NOT NULL on every
        // column in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUNCommunityActivity = new HashMap<String, TableInfo.Column>(9);
        _columnsUNCommunityActivity.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A TEXT column with notNull true: it differs from the nullable TEXT columns of the other
        // tables and must stay true, or the comparison with the live NOT NULL column fails.
        _columnsUNCommunityActivity.put("activityTitle", new TableInfo.Column("activityTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("activityImage", new TableInfo.Column("activityImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("activityUrl", new TableInfo.Column("activityUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("coIds", new TableInfo.Column("coIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("isall", new TableInfo.Column("isall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNCommunityActivity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNCommunityActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNCommunityActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNCommunityActivity = new TableInfo("UNCommunityActivity", _columnsUNCommunityActivity, _foreignKeysUNCommunityActivity, _indicesUNCommunityActivity);
        final TableInfo _existingUNCommunityActivity = TableInfo.read(_db, "UNCommunityActivity");
        if (!_infoUNCommunityActivity.equals(_existingUNCommunityActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "UNCommunityActivity(com.brirolor.meiguanggong.database.entity.UNCommunityActivity).\n"
                  + " Expected:\n" + _infoUNCommunityActivity + "\n"
                  + " Found:\n" + _existingUNCommunityActivity);
        }
        // UNMsgNotification mixes required and optional text. thumbUrl, sender and openDoorMsgType
        // may be null, while msgTitle, msgContent and coId may not.
        final HashMap<String, TableInfo.Column> _columnsUNMsgNotification = new HashMap<String, TableInfo.Column>(16);
        _columnsUNMsgNotification.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("msgContent", new TableInfo.Column("msgContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches "thumbUrl TEXT" declared without NOT NULL.
        _columnsUNMsgNotification.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("coId", new TableInfo.Column("coId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("sawStatus", new TableInfo.Column("sawStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("notifyStatus", new TableInfo.Column("notifyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("isnewNotification", new TableInfo.Column("isnewNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("isdeleted", new TableInfo.Column("isdeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("isrealSaw", new TableInfo.Column("isrealSaw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("isshouldShow", new TableInfo.Column("isshouldShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNMsgNotification.put("openDoorMsgType", new TableInfo.Column("openDoorMsgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNMsgNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNMsgNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNMsgNotification = new TableInfo("UNMsgNotification", _columnsUNMsgNotification, _foreignKeysUNMsgNotification, _indicesUNMsgNotification);
        final TableInfo _existingUNMsgNotification = TableInfo.read(_db, "UNMsgNotification");
        if (!_infoUNMsgNotification.equals(_existingUNMsgNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "UNMsgNotification(com.brirolor.meiguanggong.database.entity.UNMsgNotification).\n"
                  + " Expected:\n" + _infoUNMsgNotification + "\n"
                  + " Found:\n" + _existingUNMsgNotification);
        }
        // UNAccessSmartDevice has nine columns, all TEXT. Only the key sdAutoId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUNAccessSmartDevice = new HashMap<String, TableInfo.Column>(9);
        _columnsUNAccessSmartDevice.put("sdAutoId", new TableInfo.Column("sdAutoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("sdId", new TableInfo.Column("sdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("sdManufacturer", new TableInfo.Column("sdManufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("sdModel", new TableInfo.Column("sdModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("sdMac", new TableInfo.Column("sdMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("sdName", new TableInfo.Column("sdName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("communityID", new TableInfo.Column("communityID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("unitID", new TableInfo.Column("unitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSmartDevice.put("roomID", new TableInfo.Column("roomID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessSmartDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessSmartDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessSmartDevice = new TableInfo("UNAccessSmartDevice", _columnsUNAccessSmartDevice, _foreignKeysUNAccessSmartDevice, _indicesUNAccessSmartDevice);
        final TableInfo _existingUNAccessSmartDevice = TableInfo.read(_db, "UNAccessSmartDevice");
        if (!_infoUNAccessSmartDevice.equals(_existingUNAccessSmartDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "UNAccessSmartDevice(com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice).\n"
                  + " Expected:\n" + _infoUNAccessSmartDevice + "\n"
                  + " Found:\n" + _existingUNAccessSmartDevice);
        }
        // UNAccessVerifyInfo has 19 columns keyed by the TEXT column id. Besides the key, cityName
        // is the one TEXT column declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUNAccessVerifyInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsUNAccessVerifyInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("hId", new TableInfo.Column("hId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("coName", new TableInfo.Column("coName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("buildId", new TableInfo.Column("buildId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("buildName", new TableInfo.Column("buildName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("hGender", new TableInfo.Column("hGender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("hName", new TableInfo.Column("hName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("verifier", new TableInfo.Column("verifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessVerifyInfo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cityName is declared last, and its notNull true matches "cityName TEXT NOT NULL" at the
        // end of the CREATE statement. The order in the map does not matter; only the set of
        // entries does.
        _columnsUNAccessVerifyInfo.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessVerifyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessVerifyInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessVerifyInfo = new TableInfo("UNAccessVerifyInfo", _columnsUNAccessVerifyInfo, _foreignKeysUNAccessVerifyInfo, _indicesUNAccessVerifyInfo);
        final TableInfo _existingUNAccessVerifyInfo = TableInfo.read(_db, "UNAccessVerifyInfo");
        if (!_infoUNAccessVerifyInfo.equals(_existingUNAccessVerifyInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UNAccessVerifyInfo(com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo).\n"
                  + " Expected:\n" + _infoUNAccessVerifyInfo + "\n"
                  + " Found:\n" + _existingUNAccessVerifyInfo);
        }
        // UNIcons is checked like the rest, with a five-entry map.
        final HashMap<String, TableInfo.Column> _columnsUNIcons = new HashMap<String, TableInfo.Column>(5);
        // The auto-assigned integer key appears here as INTEGER, notNull true, key position 1.
        // AUTOINCREMENT is not one of the Column arguments.
        _columnsUNIcons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNIcons.put("activeIcon", new TableInfo.Column("activeIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNIcons.put("inactiveIcon", new TableInfo.Column("inactiveIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNIcons.put("iconText", new TableInfo.Column("iconText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNIcons.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNIcons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNIcons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNIcons = new TableInfo("UNIcons", _columnsUNIcons, _foreignKeysUNIcons, _indicesUNIcons);
        final TableInfo _existingUNIcons = TableInfo.read(_db, "UNIcons");
        if (!_infoUNIcons.equals(_existingUNIcons)) {
          return new RoomOpenHelper.ValidationResult(false, "UNIcons(com.brirolor.meiguanggong.database.entity.UNIcons).\n"
                  + " Expected:\n" + _infoUNIcons + "\n"
                  + " Found:\n" + _existingUNIcons);
        }
        // UNAccessSip is keyed by rhId. Its two integer fields, hGender and rhIsHouseHolder, are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUNAccessSip = new HashMap<String, TableInfo.Column>(9);
        _columnsUNAccessSip.put("rhId", new TableInfo.Column("rhId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("rhRId", new TableInfo.Column("rhRId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("rhHId", new TableInfo.Column("rhHId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("hName", new TableInfo.Column("hName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("hMobile", new TableInfo.Column("hMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("hGender", new TableInfo.Column("hGender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("hHeadImage", new TableInfo.Column("hHeadImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessSip.put("rhIsHouseHolder", new TableInfo.Column("rhIsHouseHolder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessSip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessSip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessSip = new TableInfo("UNAccessSip", _columnsUNAccessSip, _foreignKeysUNAccessSip, _indicesUNAccessSip);
        final TableInfo _existingUNAccessSip = TableInfo.read(_db, "UNAccessSip");
        if (!_infoUNAccessSip.equals(_existingUNAccessSip)) {
          return new RoomOpenHelper.ValidationResult(false, "UNAccessSip(com.brirolor.meiguanggong.database.entity.UNAccessSip).\n"
                  + " Expected:\n" + _infoUNAccessSip + "\n"
                  + " Found:\n" + _existingUNAccessSip);
        }
        // UNAccessPwd has four entries: the roomID key, a nullable password text and two NOT NULL
        // integer times.
        final HashMap<String, TableInfo.Column> _columnsUNAccessPwd = new HashMap<String, TableInfo.Column>(4);
        _columnsUNAccessPwd.put("roomID", new TableInfo.Column("roomID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessPwd.put("exclusivePwd", new TableInfo.Column("exclusivePwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessPwd.put("exclusivePwdStarttime", new TableInfo.Column("exclusivePwdStarttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNAccessPwd.put("exclusivePwdEndtime", new TableInfo.Column("exclusivePwdEndtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNAccessPwd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNAccessPwd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUNAccessPwd = new TableInfo("UNAccessPwd", _columnsUNAccessPwd, _foreignKeysUNAccessPwd, _indicesUNAccessPwd);
        final TableInfo _existingUNAccessPwd = TableInfo.read(_db, "UNAccessPwd");
        if (!_infoUNAccessPwd.equals(_existingUNAccessPwd)) {
          return new RoomOpenHelper.ValidationResult(false, "UNAccessPwd(com.brirolor.meiguanggong.database.entity.UNAccessPwd).\n"
                  + " Expected:\n" + _infoUNAccessPwd + "\n"
                  + " Found:\n" + _existingUNAccessPwd);
        }
        // Reached only when all ten comparisons matched. A null message is enough because nothing
        // is reported on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0ff17b44568153eb004781f8a7297bbe", "135066da3ad911910b41703e62a45d94");
    // Builds the platform helper configuration from the Room configuration's context and file
    // name, with the RoomOpenHelper above as its callback, so every create, upgrade and open event
    // reaches the delegate. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SupportSQLiteOpenHelper implementation is
    // used. This method passes its result on unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that Room uses to notify observers when the listed tables change.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema has no FTS shadow tables and no views. With no
    // views, the tracker watches only the ten tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never report changes, so observers of queries on it
    // would not refresh. The ten names match the tables created above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UNAccessFamily","UNAccessEquipment","UNAccessRoom","UNCommunityActivity","UNMsgNotification","UNAccessSmartDevice","UNAccessVerifyInfo","UNIcons","UNAccessSip","UNAccessPwd");
  }

  // Deletes every row from all ten tables but keeps the tables and room_master_table in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    // Gets the writable connection outside the try, so if opening it fails, the finally block
    // never runs against a missing handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction: if any DELETE throws, the transaction is never marked
      // successful, and endTransaction rolls back all of them, so no table is left half cleared.
      super.beginTransaction();
      // DELETE without a WHERE removes every row. No table declares foreign keys, so the order of
      // these statements does not matter.
      _db.execSQL("DELETE FROM `UNAccessFamily`");
      _db.execSQL("DELETE FROM `UNAccessEquipment`");
      _db.execSQL("DELETE FROM `UNAccessRoom`");
      _db.execSQL("DELETE FROM `UNCommunityActivity`");
      _db.execSQL("DELETE FROM `UNMsgNotification`");
      _db.execSQL("DELETE FROM `UNAccessSmartDevice`");
      _db.execSQL("DELETE FROM `UNAccessVerifyInfo`");
      // Deleting rows does not reset AUTOINCREMENT, so if UNIcons last used id 7, the next
      // inserted row gets 8 rather than 1.
      _db.execSQL("DELETE FROM `UNIcons`");
      _db.execSQL("DELETE FROM `UNAccessSip`");
      _db.execSQL("DELETE FROM `UNAccessPwd`");
      // Marks the transaction for commit only after all ten deletes have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful was reached, and runs
      // even when a DELETE throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had already
      // opened an outer one on this connection. In that case the space freed by the deletes stays
      // inside the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the UNAccessFamily DAO, creating it on first call. Every later call returns that same
  // instance.
  @Override
  public UNAccessFamilyDao getAccessFamilyDao() {
    // Fast path without locking: once the volatile field is set, callers read it directly.
    if (_uNAccessFamilyDao != null) {
      return _uNAccessFamilyDao;
    } else {
      // The lock is this database object, which all ten getters share, so two threads creating
      // different DAOs at the same moment wait for each other briefly.
      synchronized(this) {
        // A second null check under the lock stops two threads that both saw null above from each
        // building an instance; the second one to get the lock returns the object the first one
        // stored.
        if(_uNAccessFamilyDao == null) {
          _uNAccessFamilyDao = new UNAccessFamilyDao_Impl(this);
        }
        // Returning from inside the block hands back the instance stored either by this thread or
        // by the one that held the lock before it.
        return _uNAccessFamilyDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the UNAccessEquipment DAO, whose instance is built from
  // this database.
  @Override
  public UNAccessEquipmentDao getAccessEquipmentDao() {
    if (_uNAccessEquipmentDao != null) {
      return _uNAccessEquipmentDao;
    } else {
      synchronized(this) {
        if(_uNAccessEquipmentDao == null) {
          _uNAccessEquipmentDao = new UNAccessEquipmentDao_Impl(this);
        }
        return _uNAccessEquipmentDao;
      }
    }
  }

  // Lazily builds and caches the UNAccessRoom DAO, checking the field once without the lock and
  // once more inside it.
  @Override
  public UNAccessRoomDao getAccessRoomDao() {
    if (_uNAccessRoomDao != null) {
      return _uNAccessRoomDao;
    } else {
      synchronized(this) {
        if(_uNAccessRoomDao == null) {
          _uNAccessRoomDao = new UNAccessRoomDao_Impl(this);
        }
        return _uNAccessRoomDao;
      }
    }
  }

  // Creates the UNCommunityActivity DAO on first request. Later calls return the instance cached
  // in _uNCommunityActivityDao.
  @Override
  public UNCommunityActivityDao getUNCommunityActivityDao() {
    if (_uNCommunityActivityDao != null) {
      return _uNCommunityActivityDao;
    } else {
      synchronized(this) {
        if(_uNCommunityActivityDao == null) {
          _uNCommunityActivityDao = new UNCommunityActivityDao_Impl(this);
        }
        return _uNCommunityActivityDao;
      }
    }
  }

  // Returns the single cached UNMsgNotification DAO, built under the shared lock on the first call
  // that finds the field null.
  @Override
  public UNMsgNotificationDao getUNMsgNotificationDao() {
    if (_uNMsgNotificationDao != null) {
      return _uNMsgNotificationDao;
    } else {
      synchronized(this) {
        if(_uNMsgNotificationDao == null) {
          _uNMsgNotificationDao = new UNMsgNotificationDao_Impl(this);
        }
        return _uNMsgNotificationDao;
      }
    }
  }

  // Lazy accessor for the UNAccessSmartDevice DAO that follows the same check, lock and recheck
  // steps as the getters above.
  @Override
  public UNAccessSmartDeviceDao getUNAccessSmartDeviceDao() {
    if (_uNAccessSmartDeviceDao != null) {
      return _uNAccessSmartDeviceDao;
    } else {
      synchronized(this) {
        if(_uNAccessSmartDeviceDao == null) {
          _uNAccessSmartDeviceDao = new UNAccessSmartDeviceDao_Impl(this);
        }
        return _uNAccessSmartDeviceDao;
      }
    }
  }

  // Builds the UNAccessVerifyInfo DAO once, passing this database, and returns the cached instance
  // from then on.
  @Override
  public UNAccessVerifyInfoDao getUNAccessVerifyInfoDao() {
    if (_uNAccessVerifyInfoDao != null) {
      return _uNAccessVerifyInfoDao;
    } else {
      synchronized(this) {
        if(_uNAccessVerifyInfoDao == null) {
          _uNAccessVerifyInfoDao = new UNAccessVerifyInfoDao_Impl(this);
        }
        return _uNAccessVerifyInfoDao;
      }
    }
  }

  // Returns the UNIcons DAO, creating it under the lock when the cached field is still null.
  @Override
  public UNIconsDao getUNIconsDao() {
    if (_uNIconsDao != null) {
      return _uNIconsDao;
    } else {
      synchronized(this) {
        if(_uNIconsDao == null) {
          _uNIconsDao = new UNIconsDao_Impl(this);
        }
        return _uNIconsDao;
      }
    }
  }

  // Lazily creates the UNAccessSip DAO. Concurrent first calls end up with one shared instance
  // because of the recheck inside the lock.
  @Override
  public UNAccessSipDao getUNAccessSipDao() {
    if (_uNAccessSipDao != null) {
      return _uNAccessSipDao;
    } else {
      synchronized(this) {
        if(_uNAccessSipDao == null) {
          _uNAccessSipDao = new UNAccessSipDao_Impl(this);
        }
        return _uNAccessSipDao;
      }
    }
  }

  // Returns the UNAccessPwd DAO, building it on first use and caching it in _uNAccessPwdDao for
  // later calls.
  @Override
  public UNAccessPwdDao getUNAccessPwdDao() {
    if (_uNAccessPwdDao != null) {
      return _uNAccessPwdDao;
    } else {
      synchronized(this) {
        if(_uNAccessPwdDao == null) {
          _uNAccessPwdDao = new UNAccessPwdDao_Impl(this);
        }
        return _uNAccessPwdDao;
      }
    }
  }
}
