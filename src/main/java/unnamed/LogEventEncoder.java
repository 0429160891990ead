/*
 * Firebase ObjectEncoder for zzdy values, with three static FieldDescriptors, logEventKey,
 * eventCount and inferenceDurationStats, and one shared INSTANCE. Each descriptor is built in the
 * static initializer from its name and a new zzcw configured through zza with 1, 2 and 3,
 * following the order in which the fields are declared. Its zzb() result is then attached via
 * withProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder<zzdy> {
    public static final FieldDescriptor LOG_EVENT_KEY;
    public static final FieldDescriptor EVENT_COUNT;
    public static final FieldDescriptor INFERENCE_DURATION_STATS;
    /**
     * Constructed before the static block assigns the descriptors, which the implicit constructor
     * never reads.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        // Each field gets its own zzcw instance, so settings never leak between descriptors.
        zzcw property = new zzcw();
        property.zza(1);
        LOG_EVENT_KEY = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("eventCount");
        property = new zzcw();
        property.zza(2);
        EVENT_COUNT = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        property = new zzcw();
        property.zza(3);
        INFERENCE_DURATION_STATS = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(zzdy value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
