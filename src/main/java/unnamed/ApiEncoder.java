/*
 * Provides a singleton Firebase ObjectEncoder for zzja and builds its single field descriptor,
 * "api", when the class initializes. The descriptor is a named builder that carries the zzb()
 * result of a zzcw given zza(1).
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzja;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ApiEncoder implements ObjectEncoder<zzja> {
    public static final FieldDescriptor apiField;
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        // Runs once in the static initializer, so every reader of the public field shares this one
        // descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        zzcw apiProperty = new zzcw();
        apiProperty.zza(1);
        apiField = builder.withProperty(apiProperty.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzja obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
