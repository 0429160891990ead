/*
 * Firebase ObjectEncoder for zziu values with a single descriptor, "format", built once in the
 * static initializer. It comes from a zzas given the number 1, whose zzb() result is attached as
 * the descriptor's property; the shared INSTANCE holds no per-call state.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zziu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LoggingOptionsEncoder implements ObjectEncoder<zziu> {
    public static final LoggingOptionsEncoder INSTANCE = new LoggingOptionsEncoder();
    public static final FieldDescriptor formatDescriptor;

    @Override
    public final void encode(zziu value, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        zzas protobuf = new zzas();
        protobuf.zza(1);
        formatDescriptor = builder.withProperty(protobuf.zzb()).build();
    }
}
