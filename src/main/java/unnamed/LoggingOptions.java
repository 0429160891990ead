/*
 * Value object holding a library name, an enable flag and an event type, returned by the zzb, zzc
 * and zza accessors it overrides from zzje.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzje;

public final class LoggingOptions extends zzje {

    public final int firelogEventType;
    public final boolean enableFirelog;
    public final String libraryName;

    public LoggingOptions(String str, boolean z, int i, LoggingOptionsFlags loggingOptionsFlags) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any zzje and compares through its accessors, so another implementation holding
        // the same three values counts as equal. libraryName must be non-null here.
        if (obj instanceof zzje) {
            zzje other = (zzje) obj;
            return this.libraryName.equals(other.zzb()) && this.enableFirelog == other.zzc() && this.firelogEventType == other.zza();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237, the values Boolean.hashCode gives for true and false, folded in with
        // the multiplier 1000003. The result is ((flag ^ (name ^ 1000003) * 1000003) * 1000003) ^
        // eventType.
        return ((true != this.enableFirelog ? 1237 : 1231) ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        // String.valueOf keeps a null name from throwing here. The 84 extra characters cover the
        // 68 fixed characters of text plus the longest boolean (5) and the longest int (11).
        int length = String.valueOf(str).length();
        return new StringBuilder(length + 84).append("MLKitLoggingOptions{libraryName=").append(str).append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType=").append(this.firelogEventType).append("}").toString();
    }

    @Override
    public final int zza() {
        return this.firelogEventType;
    }

    @Override
    public final String zzb() {
        return this.libraryName;
    }

    @Override
    public final boolean zzc() {
        return this.enableFirelog;
    }

}
