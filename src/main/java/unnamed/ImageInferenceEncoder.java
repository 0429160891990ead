/*
 * Firebase object encoder for zzfq that builds three named field descriptors at class load:
 * inferenceCommonLogEvent, options and imageInfo. Each descriptor carries a property produced by
 * its own zzas after zza is given 1, 2 or 3, in that order. The descriptors are static and final,
 * so they are built once and shared by every use of the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzfq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageInferenceEncoder implements ObjectEncoder<zzfq> {
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas tag1 = new zzas();
        tag1.zza(1);
        // The property is attached before build, since the built descriptor is what the static
        // field keeps.
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(tag1.zzb()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzas tag2 = new zzas();
        tag2.zza(2);
        optionsDescriptor = optionsBuilder.withProperty(tag2.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzas tag3 = new zzas();
        tag3.zza(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(tag3.zzb()).build();
    }

    @Override
    public final void encode(zzfq obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
