/*
 * Builds the app's Room database file un_access_database from the application context. Main-thread
 * queries are allowed, schema mismatches wipe the data, and each invoke builds a new instance.
 */
package com.brirolor.meiguanggong.database.database

import androidx.room.Room
import com.brirolor.meiguanggong.UnApplication

object AppDatabaseProvider : Function0<AppDatabase> {

    override fun invoke(): AppDatabase {
       return Room.databaseBuilder(UnApplication.context, AppDatabase::class.java, "un_access_database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }
}
