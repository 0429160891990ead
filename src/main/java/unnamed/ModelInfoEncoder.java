/*
 * Encodes a model-info object for the Firebase encoders library as three descriptor-tagged fields:
 * modelType, isSuccessful and modelName, numbered 1 to 3 through zzas properties. The descriptors
 * are built once in the static initializer and shared by the single public instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzgd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelInfoEncoder implements ObjectEncoder<zzgd> {
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();
    public static final FieldDescriptor modelTypeDescriptor;
    public static final FieldDescriptor isSuccessfulDescriptor;
    public static final FieldDescriptor modelNameDescriptor;

    @Override
    public final void encode(zzgd modelInfo, ObjectEncoderContext encoderContext) throws IOException {
        // Values come from the object's zza() and zzb(). modelName is always passed null, whatever
        // the object holds. All three calls rely on the static block having set the descriptors.
        encoderContext.add(ModelInfoEncoder.modelTypeDescriptor, modelInfo.zza());
        encoderContext.add(ModelInfoEncoder.isSuccessfulDescriptor, modelInfo.zzb());
        encoderContext.add(ModelInfoEncoder.modelNameDescriptor, null);
    }

    public ModelInfoEncoder() {
    }

    static {
        // The steps repeat for each field: name the builder, number a fresh zzas, attach its zzb()
        // result, build.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
        final zzas protobuf = new zzas();
        protobuf.zza(1);
        modelTypeDescriptor = builder.withProperty(protobuf.zzb()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isSuccessful");
        final zzas protobuf2 = new zzas();
        protobuf2.zza(2);
        isSuccessfulDescriptor = builder2.withProperty(protobuf2.zzb()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelName");
        final zzas protobuf3 = new zzas();
        protobuf3.zza(3);
        modelNameDescriptor = builder3.withProperty(protobuf3.zzb()).build();
    }
}
