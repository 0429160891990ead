/*
 * EncoderAdapter for zzbt messages: accepts admits only zzbt instances, and fieldOf and visitField
 * both cast their argument to zzbt and read its zzb field record.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbt;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcz;

public final class BundledFieldAccessor extends EncoderAdapter {
    public BundledFieldAccessor() {
    }

    @Override
    public final FieldRecord fieldOf(Object message) {
        // The cast throws ClassCastException for any message that accepts would reject.
        FieldRecord fields = ((zzbt) message).zzb;
        throw null;
    }

    @Override
    public final void visitField(Object message) {
        FieldRecord fields = ((zzbt) message).zzb;
        throw null;
    }

    @Override
    public final boolean accepts(zzcz message) {
        return message instanceof zzbt;
    }
}
