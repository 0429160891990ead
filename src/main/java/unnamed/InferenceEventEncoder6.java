/*
 * Builds the Firebase encoders field descriptors for a zzfr: inferenceCommonLogEvent, options and
 * imageInfo. The static initializer creates each one from FieldDescriptor.builder with its name
 * and a property taken from a new zzas, after zza is called on that zzas with 1, 2 or 3 in
 * declaration order. So all three descriptors are ready once the class has loaded.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzfr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder6 implements ObjectEncoder<zzfr> {
    public static final InferenceEventEncoder6 INSTANCE = new InferenceEventEncoder6();
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzfr value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder builderOf = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas atProtobuf = new zzas();
        // Each descriptor uses its own zzas. Changing the number here changes only the property
        // attached to this field's descriptor.
        atProtobuf.zza(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builderOf.withProperty(atProtobuf.zzb()).build();
        FieldDescriptor.Builder builderOf2 = FieldDescriptor.builder("options");
        zzas atProtobuf2 = new zzas();
        // options takes 2, next in the 1, 2, 3 sequence that follows the field order.
        atProtobuf2.zza(2);
        OPTIONS_DESCRIPTOR = builderOf2.withProperty(atProtobuf2.zzb()).build();
        FieldDescriptor.Builder builderOf3 = FieldDescriptor.builder("imageInfo");
        zzas atProtobuf3 = new zzas();
        // imageInfo takes 3, the last number in this sequence; a new field would continue the
        // pattern with 4.
        atProtobuf3.zza(3);
        IMAGE_INFO_DESCRIPTOR = builderOf3.withProperty(atProtobuf3.zzb()).build();
    }
}
