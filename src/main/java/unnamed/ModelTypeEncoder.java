/*
 * Firebase ObjectEncoder for zzii values describing a model, with descriptors for modelType,
 * isSuccessful and modelName and one shared INSTANCE. The static initializer pairs each name with
 * a fresh zzcw set through zza to 1, 2 or 3 in declaration order, and attaches zzb()'s result via
 * withProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzii;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelTypeEncoder implements ObjectEncoder<zzii> {
    public static final FieldDescriptor MODEL_TYPE;
    public static final FieldDescriptor IS_SUCCESSFUL;
    public static final FieldDescriptor MODEL_NAME;
    /**
     * Built before the static block runs, since static fields initialize in source order; the
     * implicit constructor uses no descriptor.
     */
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
        zzcw property = new zzcw();
        property.zza(1);
        MODEL_TYPE = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("isSuccessful");
        property = new zzcw();
        property.zza(2);
        IS_SUCCESSFUL = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("modelName");
        property = new zzcw();
        property.zza(3);
        MODEL_NAME = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(zzii value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
