/*
 * Declares the Room database with ten entity tables and one abstract DAO getter per table. Room
 * generates the concrete subclass that implements the getters and creates the tables. Code that
 * needs a table asks a built AppDatabase instance for the matching DAO and runs its queries
 * through it.
 */
package com.brirolor.meiguanggong.database.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brirolor.meiguanggong.database.dao.UNAccessEquipmentDao;
import com.brirolor.meiguanggong.database.dao.UNAccessFamilyDao;
import com.brirolor.meiguanggong.database.dao.UNAccessPwdDao;
import com.brirolor.meiguanggong.database.dao.UNAccessRoomDao;
import com.brirolor.meiguanggong.database.dao.UNAccessSipDao;
import com.brirolor.meiguanggong.database.dao.UNAccessSmartDeviceDao;
import com.brirolor.meiguanggong.database.dao.UNAccessVerifyInfoDao;
import com.brirolor.meiguanggong.database.dao.UNCommunityActivityDao;
import com.brirolor.meiguanggong.database.dao.UNIconsDao;
import com.brirolor.meiguanggong.database.dao.UNMsgNotificationDao;
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment;
import com.brirolor.meiguanggong.database.entity.UNAccessFamily;
import com.brirolor.meiguanggong.database.entity.UNAccessPwd;
import com.brirolor.meiguanggong.database.entity.UNAccessRoom;
import com.brirolor.meiguanggong.database.entity.UNAccessSip;
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice;
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo;
import com.brirolor.meiguanggong.database.entity.UNCommunityActivity;
import com.brirolor.meiguanggong.database.entity.UNIcons;
import com.brirolor.meiguanggong.database.entity.UNMsgNotification;

/**
 * Room compares version 22 with the stored schema version when the database opens. Changing a
 * listed entity's fields without raising this number makes Room fail at open, and raising it needs
 * a migration or a destructive fallback on the builder. exportSchema false stops Room from writing
 * schema JSON files at build time.
 */
@Database(entities = {
        UNAccessFamily.class,
        UNAccessEquipment.class,
        UNAccessRoom.class,
        UNCommunityActivity.class,
        UNMsgNotification.class,
        UNAccessSmartDevice.class,
        UNAccessVerifyInfo.class,
        UNIcons.class,
        UNAccessSip.class,
        UNAccessPwd.class},
        version = 22,
        exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each getter returns the DAO for one listed entity, and Room supplies the body.
    public abstract UNAccessFamilyDao getAccessFamilyDao();

    public abstract UNAccessSipDao getUNAccessSipDao();

    public abstract UNAccessPwdDao getUNAccessPwdDao();

    public abstract UNAccessEquipmentDao getAccessEquipmentDao();

    public abstract UNAccessRoomDao getAccessRoomDao();

    public abstract UNCommunityActivityDao getUNCommunityActivityDao();

    public abstract UNMsgNotificationDao getUNMsgNotificationDao();

    public abstract UNAccessSmartDeviceDao getUNAccessSmartDeviceDao();

    public abstract UNAccessVerifyInfoDao getUNAccessVerifyInfoDao();

    public abstract UNIconsDao getUNIconsDao();

}
