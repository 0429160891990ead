/*
 * Declares a Firebase ObjectEncoder for zzgj values, along with one shared instance and five named
 * field descriptors that are built once at class load. Each descriptor pairs a field name with a
 * property. That property comes from a new zzt, given a number through zza and finished by zzb.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzgj;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorStatsEncoder implements ObjectEncoder<zzgj> {
    /**
     * This is the one instance created in the static block, so callers can share it instead of
     * constructing their own.
     */
    public static final DetectorStatsEncoder INSTANCE;
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor errorCodesDescriptor;
    public static final FieldDescriptor totalInitializationMsDescriptor;
    public static final FieldDescriptor loggingInitializationMsDescriptor;
    public static final FieldDescriptor otherErrorsDescriptor;

    @Override
    public final void encode(zzgj value, ObjectEncoderContext contextObject) throws IOException {
        throw null;
    }

    static {
        DetectorStatsEncoder encoder = new DetectorStatsEncoder();
        INSTANCE = encoder;
        // Each field follows the same steps: start a builder with the field name, give a new zzt
        // its number, and attach the result of zzb as the descriptor's property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        zzt property = new zzt();
        // The numbers run from 1 to 5 in the order the fields are declared, and every descriptor
        // gets a different one.
        property.zza(1);
        detectorOptionsDescriptor = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("errorCodes");
        property = new zzt();
        property.zza(2);
        errorCodesDescriptor = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("totalInitializationMs");
        property = new zzt();
        property.zza(3);
        totalInitializationMsDescriptor = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("loggingInitializationMs");
        property = new zzt();
        property.zza(4);
        loggingInitializationMsDescriptor = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("otherErrors");
        property = new zzt();
        property.zza(5);
        otherErrorsDescriptor = builder.withProperty(property.zzb()).build();
    }


}
