/*
 * Singleton SQLiteEventStore.Function that casts its input to a Cursor and returns what
 * SQLiteEventStore.OooOo0o gives for that cursor. Inputs that are not a Cursor throw
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class CursorToEventFunction implements SQLiteEventStore.Function {
  public static final CursorToEventFunction INSTANCE = new CursorToEventFunction();

  @Override
  public Object apply(Object objInput) {
    Cursor cursor = (Cursor) objInput;
    return SQLiteEventStore.OooOo0o(cursor);
  }

  public static SQLiteEventStore.Function getInstance() {
    return INSTANCE;
  }
}
