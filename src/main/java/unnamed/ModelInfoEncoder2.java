/*
 * Builds the Firebase encoders field descriptors for a zzix: modelType, isDownloaded and
 * modelName. In the static initializer, each descriptor gets a builder with its field name and a
 * property from its own new zzcw, which is given 1, 2 or 3 in declaration order before zzb() is
 * read. All three are built once when the class initializes, so they are in place before the
 * shared INSTANCE is used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzix;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelInfoEncoder2 implements ObjectEncoder<zzix> {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();
    public static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;
    public static final FieldDescriptor IS_DOWNLOADED_DESCRIPTOR;
    public static final FieldDescriptor MODEL_NAME_DESCRIPTOR;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzix value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder builderOf = FieldDescriptor.builder("modelType");
        zzcw atProtobuf = new zzcw();
        // modelType takes 1. The numbers follow the field order and are never shared between
        // descriptors.
        atProtobuf.zza(1);
        MODEL_TYPE_DESCRIPTOR = builderOf.withProperty(atProtobuf.zzb()).build();
        FieldDescriptor.Builder builderOf2 = FieldDescriptor.builder("isDownloaded");
        zzcw atProtobuf2 = new zzcw();
        // isDownloaded takes 2 from a separate zzcw, so renumbering it leaves the other
        // descriptors alone.
        atProtobuf2.zza(2);
        IS_DOWNLOADED_DESCRIPTOR = builderOf2.withProperty(atProtobuf2.zzb()).build();
        FieldDescriptor.Builder builderOf3 = FieldDescriptor.builder("modelName");
        zzcw atProtobuf3 = new zzcw();
        // modelName takes 3; a new field would need its own builder, a new zzcw and the number 4.
        atProtobuf3.zza(3);
        MODEL_NAME_DESCRIPTOR = builderOf3.withProperty(atProtobuf3.zzb()).build();
    }
}
