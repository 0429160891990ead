/*
 * Declares the Firebase encoders descriptor for a zzij: one field named "confidence", whose
 * property comes from a new zzas that is given 1 and then finished with zzb(). The descriptor and
 * the shared INSTANCE are created once, when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzij;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ConfidenceEncoder implements ObjectEncoder<zzij> {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    public static final FieldDescriptor CONFIDENCE_DESCRIPTOR;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzij value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // If you add a field, copy this pattern with its own builder, a new zzas and the next
        // number.
        FieldDescriptor.Builder builderOf = FieldDescriptor.builder("confidence");
        zzas atProtobuf = new zzas();
        atProtobuf.zza(1);
        CONFIDENCE_DESCRIPTOR = builderOf.withProperty(atProtobuf.zzb()).build();
    }
}
