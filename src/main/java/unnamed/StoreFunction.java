/*
 * Binds a fixed backend name into a SQLiteEventStore.OooO0O0 callback, which delegates to
 * SQLiteEventStore.OooOo with that name and the given database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class StoreFunction implements SQLiteEventStore.OooO0O0 {
  public final String backendName;

  public StoreFunction(String backendName) {
    this.backendName = backendName;
  }

  public static SQLiteEventStore.OooO0O0 create(String backendName) {
    return new StoreFunction(backendName);
  }

  @Override
  public Object apply(Object db) {
    // The argument is cast unchecked, so anything other than a SQLiteDatabase fails with
    // ClassCastException.
    return SQLiteEventStore.OooOo(backendName, (SQLiteDatabase) db);
  }
}
