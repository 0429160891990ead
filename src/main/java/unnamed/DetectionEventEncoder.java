/*
 * Supplies the field layout a Firebase ObjectEncoder uses for a detection event: four named
 * descriptors, errorCode, isColdCall, imageInfo and detectorOptions, tagged through zzas with the
 * numbers 1 to 4 in that order. They are built once in the static initializer and exposed as
 * public static fields beside one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionEventEncoder implements ObjectEncoder<zzbq> {
    /**
     * Created before the static block assigns the descriptors below; the empty constructor reads
     * none of them, so this order causes no problem.
     */
    public static final DetectionEventEncoder instance = new DetectionEventEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    @Override
    public final void encode(zzbq detectionEvent, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }

    public DetectionEventEncoder() {
    }

    static {
        // Each descriptor is made the same way: start a builder with the field name, give a fresh
        // zzas the field's number, attach what its zzb() returns as a property, then build.
        // Numbers rise with declaration order.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        final zzas protobuf = new zzas();
        protobuf.zza(1);
        errorCodeDescriptor = builder.withProperty(protobuf.zzb()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        final zzas protobuf2 = new zzas();
        protobuf2.zza(2);
        isColdCallDescriptor = builder2.withProperty(protobuf2.zzb()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        final zzas protobuf3 = new zzas();
        protobuf3.zza(3);
        imageInfoDescriptor = builder3.withProperty(protobuf3.zzb()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectorOptions");
        final zzas protobuf4 = new zzas();
        protobuf4.zza(4);
        detectorOptionsDescriptor = builder4.withProperty(protobuf4.zzb()).build();
    }
}
