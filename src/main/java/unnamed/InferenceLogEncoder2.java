package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzfm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for zzfm events, shared through INSTANCE. It declares three named field descriptors:
 * inferenceCommonLogEvent, options and imageInfo.
 */
public final class InferenceLogEncoder2 implements ObjectEncoder<zzfm> {
    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // Each descriptor carries what zzb returns after zza receives 1, 2 or 3, in declaration
        // order. Keep these numbers distinct and unchanged.
        zzas inferenceCommonLogEventTag = new zzas();
        inferenceCommonLogEventTag.zza(1);
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceCommonLogEventTag.zzb()).build();
        zzas optionsTag = new zzas();
        optionsTag.zza(2);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.zzb()).build();
        zzas imageInfoTag = new zzas();
        imageInfoTag.zza(3);
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.zzb()).build();
    }

    @Override
    public final void encode(zzfm event, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
