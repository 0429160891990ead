/*
 * Firebase ObjectEncoder for zzic values that builds six named FieldDescriptors once, in a static
 * initializer, so every encode call can reuse them. Each descriptor is built from its field name
 * and a fresh zzas given a distinct number from 1 to 6. The zzb() result of that zzas is attached
 * as the descriptor's property. The descriptors and the shared INSTANCE are static and final, and
 * the encoder keeps no per-call state.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzic;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorOptionsEncoder implements ObjectEncoder<zzic> {
    /**
     * The single shared encoder has no instance fields, so this one object can be used for every
     * encode call.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
    public static final FieldDescriptor detectorModeDescriptor;
    public static final FieldDescriptor multipleObjectsDescriptor;
    public static final FieldDescriptor classificationEnabledDescriptor;
    public static final FieldDescriptor maxPerObjectLabelCountDescriptor;
    public static final FieldDescriptor classificationConfidenceThresholdDescriptor;
    public static final FieldDescriptor customLocalModelOptionsDescriptor;

    @Override
    public final void encode(zzic value, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        // The same steps repeat for each field: a builder from the name, a new zzas, zza with the
        // next number in the sequence, then build. A new field needs a number not already used
        // here; reusing one would give two descriptors identical properties.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorMode");
        zzas protobuf = new zzas();
        protobuf.zza(1);
        detectorModeDescriptor = builder.withProperty(protobuf.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("multipleObjectsEnabled");
        zzas protobuf2 = new zzas();
        protobuf2.zza(2);
        multipleObjectsDescriptor = builder2.withProperty(protobuf2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("classificationEnabled");
        zzas protobuf3 = new zzas();
        protobuf3.zza(3);
        classificationEnabledDescriptor = builder3.withProperty(protobuf3.zzb()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("maxPerObjectLabelCount");
        zzas protobuf4 = new zzas();
        protobuf4.zza(4);
        maxPerObjectLabelCountDescriptor = builder4.withProperty(protobuf4.zzb()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("classificationConfidenceThreshold");
        zzas protobuf5 = new zzas();
        protobuf5.zza(5);
        classificationConfidenceThresholdDescriptor = builder5.withProperty(protobuf5.zzb()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("customLocalModelOptions");
        zzas protobuf6 = new zzas();
        protobuf6.zza(6);
        customLocalModelOptionsDescriptor = builder6.withProperty(protobuf6.zzb()).build();
    }
}
