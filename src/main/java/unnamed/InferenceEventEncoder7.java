/*
 * Declares a Firebase ObjectEncoder for zzfu values together with three public field descriptors:
 * inferenceCommonLogEvent, options and imageInfo. The static initializer builds each descriptor
 * once, in that order, by giving FieldDescriptor.builder the field name. It then attaches a
 * property from a new zzas that has been handed the field's number through zza. The numbers run 1,
 * 2 and 3 in declaration order. INSTANCE is the single shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzfu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder7 implements ObjectEncoder<zzfu> {
    public static final InferenceEventEncoder7 INSTANCE = new InferenceEventEncoder7();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas inferenceCommonLogEventProperty = new zzas();
        inferenceCommonLogEventProperty.zza(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.zzb()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzas optionsProperty = new zzas();
        optionsProperty.zza(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsProperty.zzb()).build();
        // A fresh zzas for each field keeps the properties separate; imageInfo is the third field
        // and is numbered 3.
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzas imageInfoProperty = new zzas();
        imageInfoProperty.zza(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.zzb()).build();
    }

    @Override
    public final void encode(zzfu obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
