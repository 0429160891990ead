/*
 * Stores call records in a local SQLite database through ORMLite and reads them back, highest id
 * first. Each instance gets its Dao from one shared DBHelper, which is created lazily on first use
 * and creates the table when the database file is first made. SQLExceptions are printed and
 * swallowed: add then stores nothing and getCallRecords returns an empty list.
 */
package com.brirolor.meiguanggong.dbdao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brirolor.meiguanggong.bean.CallRecords;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 通话记录: the intercom calls kept on the phone (ORMLite table tb_callrecords), newest first.
 */
public class CallRecordsDao {
	private Dao<CallRecords, Integer> dao;

	public CallRecordsDao(Context context) {
		try {
			dao = DBHelper.get(context).getDao(CallRecords.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void add(CallRecords records) {
		try {
			dao.create(records);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public ArrayList<CallRecords> getCallRecords() {
		try {
			// orderBy("id", false) sorts the id column descending; the result is copied into a new
			// ArrayList the caller may change.
			return new ArrayList<CallRecords>(dao.queryBuilder().orderBy("id", false).query());
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<CallRecords>();
		}
	}

	private static class DBHelper extends OrmLiteSqliteOpenHelper {
		private static DBHelper helper;

		private DBHelper(Context context) {
			// Database version 1; onUpgrade is empty, so raising this number runs no migration.
			super(context, "callrecords.db", null, 1);
		}

		/**
		 * synchronized so that concurrent first calls build only one helper; the application
		 * context is kept, so no activity passed in is held by the static field.
		 */
		static synchronized DBHelper get(Context context) {
			if (helper == null) {
				helper = new DBHelper(context.getApplicationContext());
			}
			return helper;
		}

		@Override
		public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
			try {
				TableUtils.createTable(connectionSource, CallRecords.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		}
	}
}
