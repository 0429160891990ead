/*
 * Declares a Firebase ObjectEncoder for zzbl values together with three public field descriptors:
 * logEventKey, eventCount and inferenceDurationStats. The static initializer builds each
 * descriptor once, in that order, by passing the field name to FieldDescriptor.builder. It then
 * attaches a property from a new zzas that has first received the field's number through zza. The
 * numbers run 1, 2 and 3 in declaration order. INSTANCE is the one shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder4 implements ObjectEncoder<zzbl> {
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzas logEventKeyProperty = new zzas();
        logEventKeyProperty.zza(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzas eventCountProperty = new zzas();
        eventCountProperty.zza(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.zzb()).build();
        // Like the two fields before it, inferenceDurationStats uses its own zzas and gets the
        // next number, 3.
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzas inferenceDurationStatsProperty = new zzas();
        inferenceDurationStatsProperty.zza(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.zzb()).build();
    }

    @Override
    public final void encode(zzbl obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
