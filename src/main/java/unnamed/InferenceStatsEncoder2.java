/*
 * An ObjectEncoder for zzbf values that names three fields: logEventKey, eventCount and
 * inferenceDurationStats. Each field has a FieldDescriptor built once in the static initializer.
 * Each descriptor carries a property made by a fresh zzas that is given 1, 2 or 3 in that order,
 * so every field gets its own number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder2 implements ObjectEncoder<zzbf> {

    /**
     * The class keeps no per-instance state, so this shared encoder serves every caller.
     */
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    public static final FieldDescriptor logEventKeyDescriptor;

    public static final FieldDescriptor eventCountDescriptor;

    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(zzbf obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }

    static {
        // All three descriptors follow the same steps: start a builder by field name, give a new
        // zzas its number, then attach zzb's result as the property before building.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        zzas protobuf = new zzas();
        protobuf.zza(1);
        logEventKeyDescriptor = builder.withProperty(protobuf.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        zzas protobuf2 = new zzas();
        protobuf2.zza(2);
        eventCountDescriptor = builder2.withProperty(protobuf2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        zzas protobuf3 = new zzas();
        protobuf3.zza(3);
        inferenceDurationStatsDescriptor = builder3.withProperty(protobuf3.zzb()).build();
    }
}
