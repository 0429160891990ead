/*
 * Shared stateless function for SQLiteEventStore that casts its argument to SQLiteDatabase and
 * returns SQLiteEventStore.OooOO0 applied to it; other argument types fail with
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class DatabaseFunction implements SQLiteEventStore.OooO0O0 {
    public static final DatabaseFunction INSTANCE = new DatabaseFunction();

    public static SQLiteEventStore.OooO0O0 getInstance() { return INSTANCE; }

    @Override
    public Object apply(Object obj) { return SQLiteEventStore.OooOO0((SQLiteDatabase)obj); }
}
