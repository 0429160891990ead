/*
 * Holds one event's type, fixed at construction, with a timestamp and flags that callers can still
 * change.
 */
package unnamed;

@Deprecated
public final class EventRecord {
    public final int type;
    public long timestamp;
    public int flags;

    public EventRecord(int type, long timestamp, int flags) {
        this.type = type;
        this.timestamp = timestamp;
        this.flags = flags;
    }

}
