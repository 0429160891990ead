/*
 * Declares three firebase-encoders field descriptors for zzec values, named logEventKey,
 * eventCount and inferenceDurationStats, plus one shared encoder instance. Each descriptor is
 * built from its name string and from the result of zzb on a fresh zzcw that was first given 1, 2
 * or 3, in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzec;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceDurationEncoder implements ObjectEncoder<zzec> {
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final InferenceDurationEncoder instance = new InferenceDurationEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        // Every descriptor gets its own zzcw, so no property object is shared between fields.
        zzcw property = new zzcw();
        property.zza(1);
        logEventKeyDescriptor = builder.withProperty(property.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        zzcw property2 = new zzcw();
        property2.zza(2);
        eventCountDescriptor = builder2.withProperty(property2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        zzcw property3 = new zzcw();
        property3.zza(3);
        inferenceDurationStatsDescriptor = builder3.withProperty(property3.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzec value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
