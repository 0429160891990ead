/*
 * Declares three firebase-encoders field descriptors for zzif values, named
 * inferenceCommonLogEvent, imageInfo and detectorOptions, plus one shared encoder instance. Each
 * descriptor is built from its name string and from the result of zzb on a fresh zzas that was
 * first given 1, 2 or 3, in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzif;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder3 implements ObjectEncoder<zzif> {
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final InferenceEventEncoder3 instance = new InferenceEventEncoder3();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // Every descriptor gets its own zzas, so no property object is shared between fields.
        zzas property = new zzas();
        property.zza(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(property.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        zzas property2 = new zzas();
        property2.zza(2);
        imageInfoDescriptor = builder2.withProperty(property2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        zzas property3 = new zzas();
        property3.zza(3);
        detectorOptionsDescriptor = builder3.withProperty(property3.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzif value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
