/*
 * Provides a shared encoder instance for zzhr objects together with six Firebase field
 * descriptors: inferenceCommonLogEvent, options, imageInfo, detectorOptions, contourDetectedFaces
 * and nonContourDetectedFaces. All six are built once in the static initializer when the class
 * loads, each carrying the property object produced by its own zzas instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzhr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder10 implements ObjectEncoder<zzhr> {
    public static final InferenceEventEncoder10 INSTANCE = new InferenceEventEncoder10();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor contourDetectedFacesDescriptor;
    public static final FieldDescriptor nonContourDetectedFacesDescriptor;

    @Override
    public final void encode(zzhr obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }

    static {
        // Each field gets a fresh zzas set by zza to its own number, 1 through 6 in declaration
        // order, and the result of zzb is attached before build; both Builder variables are
        // reassigned before every use, so no builder carries over between fields.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas protobuf = new zzas();
        protobuf.zza(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(protobuf.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        protobuf = new zzas();
        protobuf.zza(2);
        optionsDescriptor = builder2.withProperty(protobuf.zzb()).build();
        builder2 = FieldDescriptor.builder("imageInfo");
        protobuf = new zzas();
        protobuf.zza(3);
        imageInfoDescriptor = builder2.withProperty(protobuf.zzb()).build();
        builder2 = FieldDescriptor.builder("detectorOptions");
        protobuf = new zzas();
        protobuf.zza(4);
        detectorOptionsDescriptor = builder2.withProperty(protobuf.zzb()).build();
        builder2 = FieldDescriptor.builder("contourDetectedFaces");
        protobuf = new zzas();
        protobuf.zza(5);
        contourDetectedFacesDescriptor = builder2.withProperty(protobuf.zzb()).build();
        builder = FieldDescriptor.builder("nonContourDetectedFaces");
        protobuf = new zzas();
        protobuf.zza(6);
        nonContourDetectedFacesDescriptor = builder.withProperty(protobuf.zzb()).build();
    }
}
