/*
 * Serializes a zzdq object through a Firebase ObjectEncoderContext as three named fields. Each
 * field descriptor is built once in the static initializer with a zzcw property set to 1, 2 or 3.
 * The stateless INSTANCE reuses these descriptors for every encode call.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEncoder implements ObjectEncoder<zzdq> {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor is built the same way: a named builder, then a fresh zzcw given the
        // field's number by zza, then that object's zzb result attached as the property.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzcw logEventKeyProto = new zzcw();
        logEventKeyProto.zza(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProto.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzcw eventCountProto = new zzcw();
        eventCountProto.zza(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProto.zzb()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzcw inferenceDurationStatsProto = new zzcw();
        inferenceDurationStatsProto.zza(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProto.zzb()).build();
    }

    @Override
    public final void encode(zzdq event, ObjectEncoderContext context) throws IOException {
        // The accessors do not follow field order, since eventCount reads zzc and
        // inferenceDurationStats reads zzb. Any IOException from add reaches the caller.
        context.add(logEventKeyDescriptor, event.zza());
        context.add(eventCountDescriptor, event.zzc());
        context.add(inferenceDurationStatsDescriptor, event.zzb());
    }
}
