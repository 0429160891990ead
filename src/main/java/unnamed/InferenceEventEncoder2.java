/*
 * Firebase ObjectEncoder for zzjy inference log events. It publishes five static FieldDescriptors,
 * inferenceCommonLogEvent, options, imageInfo, labelCount and highestConfidence, plus one shared
 * INSTANCE. The static initializer builds each descriptor from its name and a fresh zzcw
 * configured with zza(1) through zza(5), following the order in which the fields are declared, and
 * attaches zzb()'s result with withProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder2 implements ObjectEncoder<zzjy> {
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    public static final FieldDescriptor OPTIONS;
    public static final FieldDescriptor IMAGE_INFO;
    public static final FieldDescriptor LABEL_COUNT;
    public static final FieldDescriptor HIGHEST_CONFIDENCE;
    /**
     * Created before the static block fills in the descriptors, because static initializers run in
     * source order; the implicit constructor reads none of them.
     */
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // The property builder is replaced for every field, so each descriptor gets its own
        // property object with only its own number set.
        zzcw property = new zzcw();
        property.zza(1);
        INFERENCE_COMMON_LOG_EVENT = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("options");
        property = new zzcw();
        property.zza(2);
        OPTIONS = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("imageInfo");
        property = new zzcw();
        property.zza(3);
        IMAGE_INFO = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("labelCount");
        property = new zzcw();
        property.zza(4);
        LABEL_COUNT = builder.withProperty(property.zzb()).build();
        builder = FieldDescriptor.builder("highestConfidence");
        property = new zzcw();
        property.zza(5);
        HIGHEST_CONFIDENCE = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(zzjy value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
