package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzie;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for zzie events, exposed as INSTANCE. Its five descriptors cover detector options, error
 * code, two millisecond timings and other errors.
 */
public final class InitializationLogEncoder implements ObjectEncoder<zzie> {
    public static final InitializationLogEncoder INSTANCE = new InitializationLogEncoder();
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor totalInitializationMsDescriptor;
    public static final FieldDescriptor loggingInitializationMsDescriptor;
    public static final FieldDescriptor otherErrorsDescriptor;

    static {
        // Each descriptor carries what zzb returns after zza gets its number. The numbers run 1 to
        // 5 in declaration order and must stay distinct; changing one alters that descriptor's
        // property.
        zzas detectorOptionsTag = new zzas();
        detectorOptionsTag.zza(1);
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.zzb()).build();
        zzas errorCodeTag = new zzas();
        errorCodeTag.zza(2);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.zzb()).build();
        zzas totalInitializationMsTag = new zzas();
        totalInitializationMsTag.zza(3);
        totalInitializationMsDescriptor = FieldDescriptor.builder("totalInitializationMs").withProperty(totalInitializationMsTag.zzb()).build();
        zzas loggingInitializationMsTag = new zzas();
        loggingInitializationMsTag.zza(4);
        loggingInitializationMsDescriptor = FieldDescriptor.builder("loggingInitializationMs").withProperty(loggingInitializationMsTag.zzb()).build();
        zzas otherErrorsTag = new zzas();
        otherErrorsTag.zza(5);
        otherErrorsDescriptor = FieldDescriptor.builder("otherErrors").withProperty(otherErrorsTag.zzb()).build();
    }

    @Override
    public final void encode(zzie event, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
