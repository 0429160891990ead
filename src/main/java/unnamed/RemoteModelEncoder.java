/*
 * Encodes a zzhl for the Firebase encoders library under four named fields. Only modelInfo carries
 * data, taken from zza(). initialDownloadConditions, updateDownloadConditions and
 * isModelUpdateEnabled are always written as null. The static initializer builds all four
 * descriptors once, each with a property from its own zzas that is given 1 to 4 in declaration
 * order, so they exist before any encode call.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzhl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RemoteModelEncoder implements ObjectEncoder<zzhl> {
    public static final RemoteModelEncoder INSTANCE = new RemoteModelEncoder();
    public static final FieldDescriptor MODEL_INFO_DESCRIPTOR;
    public static final FieldDescriptor INITIAL_DOWNLOAD_CONDITIONS_DESCRIPTOR;
    public static final FieldDescriptor UPDATE_DOWNLOAD_CONDITIONS_DESCRIPTOR;
    public static final FieldDescriptor IS_MODEL_UPDATE_ENABLED_DESCRIPTOR;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzhl value, ObjectEncoderContext context) throws IOException {
        // modelInfo is the only field whose value depends on the input object.
        context.add(MODEL_INFO_DESCRIPTOR, value.zza());
        // These three fields get null for any input, whatever the zzhl holds.
        context.add(INITIAL_DOWNLOAD_CONDITIONS_DESCRIPTOR, null);
        context.add(UPDATE_DOWNLOAD_CONDITIONS_DESCRIPTOR, null);
        context.add(IS_MODEL_UPDATE_ENABLED_DESCRIPTOR, null);
    }

    static {
        FieldDescriptor.Builder builderOf = FieldDescriptor.builder("modelInfo");
        zzas atProtobuf = new zzas();
        // modelInfo takes 1; the other descriptors continue with 2, 3 and 4, each from a new zzas.
        atProtobuf.zza(1);
        MODEL_INFO_DESCRIPTOR = builderOf.withProperty(atProtobuf.zzb()).build();
        FieldDescriptor.Builder builderOf2 = FieldDescriptor.builder("initialDownloadConditions");
        zzas atProtobuf2 = new zzas();
        atProtobuf2.zza(2);
        INITIAL_DOWNLOAD_CONDITIONS_DESCRIPTOR = builderOf2.withProperty(atProtobuf2.zzb()).build();
        FieldDescriptor.Builder builderOf3 = FieldDescriptor.builder("updateDownloadConditions");
        zzas atProtobuf3 = new zzas();
        atProtobuf3.zza(3);
        UPDATE_DOWNLOAD_CONDITIONS_DESCRIPTOR = builderOf3.withProperty(atProtobuf3.zzb()).build();
        FieldDescriptor.Builder builderOf4 = FieldDescriptor.builder("isModelUpdateEnabled");
        zzas atProtobuf4 = new zzas();
        // isModelUpdateEnabled takes 4, the last number; a new field would need 5 and its own
        // builder.
        atProtobuf4.zza(4);
        IS_MODEL_UPDATE_ENABLED_DESCRIPTOR = builderOf4.withProperty(atProtobuf4.zzb()).build();
    }
}
