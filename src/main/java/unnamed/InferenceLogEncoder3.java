/*
 * Supplies one shared ObjectEncoder for zzih objects and builds three FieldDescriptors once, at
 * class load: inferenceCommonLogEvent, imageInfo and detectorOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzih;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEncoder3 implements ObjectEncoder<zzih> {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // Each descriptor is built the same way: a builder from the field name, then a new zzas
        // given its number through zza (1 to 3 in declaration order), then that zzas's zzb result
        // set as the property. Unlike the barcode encoders, the tags here come from zzas rather
        // than zzcw.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas inferenceCommonLogEventTag = new zzas();
        inferenceCommonLogEventTag.zza(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzas imageInfoTag = new zzas();
        imageInfoTag.zza(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.zzb()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        zzas detectorOptionsTag = new zzas();
        detectorOptionsTag.zza(3);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.zzb()).build();
    }

    @Override
    public final void encode(zzih obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
