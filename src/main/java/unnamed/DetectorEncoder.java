/*
 * Declares an ObjectEncoder for zzht with a shared INSTANCE and two field descriptors,
 * detectorOptions and errorCode. Both descriptors are built once in the static initializer, each
 * with a property from a zzas given 1 and 2 respectively.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzht;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorEncoder implements ObjectEncoder<zzht> {

    public static final DetectorEncoder INSTANCE = new DetectorEncoder();
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor follows the same steps: start a builder with the field name, call zza
        // with the field's number on a new zzas, then attach the result of zzb() through
        // withProperty before build().
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        zzas detectorOptionsProperty = new zzas();
        detectorOptionsProperty.zza(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzas errorCodeProperty = new zzas();
        errorCodeProperty.zza(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(zzht value, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
