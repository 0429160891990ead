/*
 * Declares an ObjectEncoder for zzbr with a shared INSTANCE and three public field descriptors:
 * logEventKey, eventCount and inferenceDurationStats. All three are created once when the class
 * initializes, and other code reads them directly.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder implements ObjectEncoder<zzbr> {

    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor pairs a field name with a property from a new zzas. The zza numbers
        // follow declaration order: logEventKey 1, eventCount 2, inferenceDurationStats 3.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzas logEventKeyProperty = new zzas();
        logEventKeyProperty.zza(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzas eventCountProperty = new zzas();
        eventCountProperty.zza(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.zzb()).build();
        // The third descriptor repeats the pattern. Adding a field means a new builder, a new zzas
        // given its number, and a new static final field assigned here.
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzas inferenceDurationStatsProperty = new zzas();
        inferenceDurationStatsProperty.zza(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.zzb()).build();
    }

    @Override
    public final void encode(zzbr value, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
