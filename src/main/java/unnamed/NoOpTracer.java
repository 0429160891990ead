/*
 * A tracer that does nothing: close, zzc and zzd discard their calls, and zzb returns this same
 * object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhm;

public final class NoOpTracer extends zzhm {
    public static final NoOpTracer INSTANCE = new NoOpTracer("unusedTag");

    // The given tag is ignored; the base class always receives "unusedTag".
    public NoOpTracer(String str) {
        super("unusedTag", null);
    }

    public static NoOpTracer getInstance() {
        return INSTANCE;
    }

    public final void close() {
    }

    /**
     * Returning this keeps chained calls on the no-op tracer.
     */
    public final zzhm zzb() {
        return this;
    }

    public final void zzc(long j) {
    }

    public final void zzd(long j) {
    }
}
