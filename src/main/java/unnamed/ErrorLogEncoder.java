package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzgo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for zzgo events, exposed as INSTANCE. It declares descriptors for options, eventType and
 * errorCode.
 */
public final class ErrorLogEncoder implements ObjectEncoder<zzgo> {
    public static final ErrorLogEncoder INSTANCE = new ErrorLogEncoder();
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // The numbers 1 to 3 go to zza in declaration order. Keep each distinct and unchanged.
        zzas optionsTag = new zzas();
        optionsTag.zza(1);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.zzb()).build();
        zzas eventTypeTag = new zzas();
        eventTypeTag.zza(2);
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(eventTypeTag.zzb()).build();
        zzas errorCodeTag = new zzas();
        errorCodeTag.zza(3);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.zzb()).build();
    }

    @Override
    public final void encode(zzgo event, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
