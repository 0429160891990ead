/*
 * Firebase ObjectEncoder for zzhm values with two field descriptors, eventType and errorCode, each
 * carrying a property built from a zzas. INSTANCE is the shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzhm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorEventEncoder implements ObjectEncoder<zzhm> {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Descriptors are built once at class load; zza gets 1 for eventType and 2 for errorCode,
        // so each descriptor carries its own property value taken from zzb.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("eventType");
        zzas eventTypeProperty = new zzas();
        eventTypeProperty.zza(1);
        eventTypeDescriptor = builder.withProperty(eventTypeProperty.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        zzas errorCodeProperty = new zzas();
        errorCodeProperty.zza(2);
        errorCodeDescriptor = builder2.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(final zzhm obj, final ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
