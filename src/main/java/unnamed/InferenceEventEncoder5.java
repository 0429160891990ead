/*
 * Encodes zzee inference events through the Firebase encoders ObjectEncoder interface, holding a
 * shared INSTANCE and five public FieldDescriptor constants: inferenceCommonLogEvent, options,
 * modelInitializationMs, confidenceThreshold and imageInfo. A static initializer builds every
 * descriptor the same way: FieldDescriptor.builder with the field name, then withProperty on the
 * zzb result of a new zzcw that zza has set to a number. The fields are static final, so they are
 * fixed when the class loads and shared by every caller.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzee;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder5 implements ObjectEncoder<zzee> {
    
    public static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();

    public static final FieldDescriptor inferenceCommonLogEventDescriptor;

    public static final FieldDescriptor optionsDescriptor;

    public static final FieldDescriptor modelInitializationMsDescriptor;

    public static final FieldDescriptor confidenceThresholdDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // The numbers passed to zza run from 1 to 5 in the order the fields are declared. Each one
        // is set on its own zzcw, so every descriptor carries a distinct number.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzcw inferenceCommonLogEventProperty = new zzcw();
        inferenceCommonLogEventProperty.zza(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.zzb()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzcw optionsProperty = new zzcw();
        optionsProperty.zza(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsProperty.zzb()).build();
        FieldDescriptor.Builder modelInitializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
        zzcw modelInitializationMsProperty = new zzcw();
        modelInitializationMsProperty.zza(3);
        modelInitializationMsDescriptor = modelInitializationMsBuilder.withProperty(modelInitializationMsProperty.zzb()).build();
        FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
        zzcw confidenceThresholdProperty = new zzcw();
        confidenceThresholdProperty.zza(4);
        confidenceThresholdDescriptor = confidenceThresholdBuilder.withProperty(confidenceThresholdProperty.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzcw imageInfoProperty = new zzcw();
        imageInfoProperty.zza(5);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.zzb()).build();
    }

    /**
     * Takes the event and an ObjectEncoderContext and declares IOException, as the ObjectEncoder
     * contract requires.
     */
    @Override
    public final void encode(zzee inferenceEvent, ObjectEncoderContext context) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
