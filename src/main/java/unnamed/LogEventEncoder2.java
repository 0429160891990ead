/*
 * Provides a shared encoder instance for zzdl objects and three Firebase field descriptors,
 * logEventKey, eventCount and inferenceDurationStats, all built once in the static initializer
 * when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder2 implements ObjectEncoder<zzdl> {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(zzdl obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }

    static {
        // Each field gets its own zzcw set by zza to 1, 2 and 3 in declaration order, and the
        // property returned by zzb is attached to the builder before build; the builder variable
        // is reassigned before each field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        zzcw protobuf = new zzcw();
        protobuf.zza(1);
        logEventKeyDescriptor = builder.withProperty(protobuf.zzb()).build();
        builder = FieldDescriptor.builder("eventCount");
        protobuf = new zzcw();
        protobuf.zza(2);
        eventCountDescriptor = builder.withProperty(protobuf.zzb()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        protobuf = new zzcw();
        protobuf.zza(3);
        inferenceDurationStatsDescriptor = builder.withProperty(protobuf.zzb()).build();
    }
}
