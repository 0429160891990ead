/*
 * Firebase ObjectEncoder for zzft values with three field descriptors, inferenceCommonLogEvent,
 * options and imageInfo, each carrying a property built from a zzas. INSTANCE is the shared
 * encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzft;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEncoder4 implements ObjectEncoder<zzft> {
    public static final InferenceLogEncoder4 INSTANCE = new InferenceLogEncoder4();

    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // Descriptors are built once at class load; zza gets 1, 2 and 3 in declaration order, so
        // each descriptor carries its own property value taken from zzb.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas eventProperty = new zzas();
        eventProperty.zza(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(eventProperty.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        zzas optionsProperty = new zzas();
        optionsProperty.zza(2);
        optionsDescriptor = builder2.withProperty(optionsProperty.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        zzas imageInfoProperty = new zzas();
        imageInfoProperty.zza(3);
        imageInfoDescriptor = builder3.withProperty(imageInfoProperty.zzb()).build();
    }

    @Override
    public final void encode(final zzft obj, final ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
