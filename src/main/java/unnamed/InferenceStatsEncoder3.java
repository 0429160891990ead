/*
 * Firebase object encoder for zzbh that builds three named field descriptors at class load:
 * logEventKey, eventCount and inferenceDurationStats. Each descriptor carries a property produced
 * by its own zzas after zza is given 1, 2 or 3, in that order. The descriptors are static and
 * final, so they are built once and shared by every use of the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder3 implements ObjectEncoder<zzbh> {
    public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzas tag1 = new zzas();
        tag1.zza(1);
        // Adding a field repeats this pattern with its own name, its own zzas and its own number.
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(tag1.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzas tag2 = new zzas();
        tag2.zza(2);
        eventCountDescriptor = eventCountBuilder.withProperty(tag2.zzb()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzas tag3 = new zzas();
        tag3.zza(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(tag3.zzb()).build();
    }

    @Override
    public final void encode(zzbh obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
