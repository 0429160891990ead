/*
 * Firebase ObjectEncoder for zzib values, with two static FieldDescriptors, detectorOptions and
 * errorCode, and one shared INSTANCE. The static initializer builds each descriptor from its name
 * and a fresh zzas configured through zza(1) or zza(2), attaching zzb()'s result with
 * withProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzib;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionErrorEncoder implements ObjectEncoder<zzib> {
    public static final FieldDescriptor DETECTOR_OPTIONS;
    public static final FieldDescriptor ERROR_CODE;
    /**
     * Static initialization follows source order, so INSTANCE exists before the block below
     * assigns the descriptors; its implicit constructor reads none of them.
     */
    public static final DetectionErrorEncoder INSTANCE = new DetectionErrorEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        zzas property = new zzas();
        property.zza(1);
        DETECTOR_OPTIONS = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("errorCode");
        // A new zzas is made for the second field, so no setting from the first descriptor's
        // property carries over.
        property = new zzas();
        property.zza(2);
        ERROR_CODE = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(zzib value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
