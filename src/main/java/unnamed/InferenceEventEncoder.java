/*
 * Supplies the field layout a Firebase ObjectEncoder uses for an inference event. It has five
 * named descriptors, inferenceCommonLogEvent, options, imageInfo, labelCount and
 * highestConfidence, tagged through zzas with the numbers 1 through 5 in that order. They are
 * built once in the static initializer and kept as public static fields beside one shared
 * instance, so every encoder use sees the same descriptor objects.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzhu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder implements ObjectEncoder<zzhu> {
    /**
     * Initialized before the static block assigns the descriptors; the empty constructor touches
     * none of them, so creating it first is harmless.
     */
    public static final InferenceEventEncoder instance = new InferenceEventEncoder();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor labelCountDescriptor;
    public static final FieldDescriptor highestConfidenceDescriptor;

    @Override
    public final void encode(zzhu inferenceEvent, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }

    public InferenceEventEncoder() {
    }

    static {
        // Every descriptor follows the same steps: start a builder with the field name, give a
        // fresh zzas the field's number, attach what its zzb() returns as a property, and build.
        // Numbers follow declaration order, so labelCount carries 4.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final zzas protobuf = new zzas();
        protobuf.zza(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(protobuf.zzb()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        final zzas protobuf2 = new zzas();
        protobuf2.zza(2);
        optionsDescriptor = builder2.withProperty(protobuf2.zzb()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        final zzas protobuf3 = new zzas();
        protobuf3.zza(3);
        imageInfoDescriptor = builder3.withProperty(protobuf3.zzb()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("labelCount");
        final zzas protobuf4 = new zzas();
        protobuf4.zza(4);
        labelCountDescriptor = builder4.withProperty(protobuf4.zzb()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("highestConfidence");
        final zzas protobuf5 = new zzas();
        protobuf5.zza(5);
        highestConfidenceDescriptor = builder5.withProperty(protobuf5.zzb()).build();
    }
}
