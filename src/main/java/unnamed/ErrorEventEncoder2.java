/*
 * Declares a Firebase ObjectEncoder for zzhn values and two public field descriptors, eventType
 * and errorCode. The static initializer builds each descriptor once by giving
 * FieldDescriptor.builder the field name and attaching a property taken from a new zzas. That zzas
 * first receives the field's number through zza. INSTANCE is the single shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzhn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorEventEncoder2 implements ObjectEncoder<zzhn> {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each field gets its own zzas, so the two properties stay separate: eventType is numbered
        // 1 and errorCode 2.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        zzas eventTypeProperty = new zzas();
        eventTypeProperty.zza(1);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzas errorCodeProperty = new zzas();
        errorCodeProperty.zza(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(zzhn obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
