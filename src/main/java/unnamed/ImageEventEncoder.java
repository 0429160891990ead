/*
 * Firebase ObjectEncoder for zzgk values that builds seven named FieldDescriptors once, in a
 * static initializer, so every encode call reuses them. Each descriptor takes its field name plus
 * a fresh zzas given a distinct number from 1 to 7. That zzas's zzb() result is attached as the
 * descriptor's property. All descriptors and the shared INSTANCE are static and final, and the
 * encoder holds no per-call state.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzgk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageEventEncoder implements ObjectEncoder<zzgk> {
    /**
     * The single shared encoder has no instance fields, so this one object can serve every encode
     * call.
     */
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();
    public static final FieldDescriptor durationMsDescriptor;
    public static final FieldDescriptor imageSourceDescriptor;
    public static final FieldDescriptor imageFormatDescriptor;
    public static final FieldDescriptor imageByteSizeDescriptor;
    public static final FieldDescriptor imageWidthDescriptor;
    public static final FieldDescriptor imageHeightDescriptor;
    public static final FieldDescriptor rotationDegreesDescriptor;

    @Override
    public final void encode(zzgk value, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        // Each field repeats the same steps: a builder from the name, a new zzas, zza with the
        // next number in the sequence, then build. A field added here needs a number not already
        // used; reusing one would give two descriptors identical properties.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        zzas protobuf = new zzas();
        protobuf.zza(1);
        durationMsDescriptor = builder.withProperty(protobuf.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageSource");
        zzas protobuf2 = new zzas();
        protobuf2.zza(2);
        imageSourceDescriptor = builder2.withProperty(protobuf2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageFormat");
        zzas protobuf3 = new zzas();
        protobuf3.zza(3);
        imageFormatDescriptor = builder3.withProperty(protobuf3.zzb()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageByteSize");
        zzas protobuf4 = new zzas();
        protobuf4.zza(4);
        imageByteSizeDescriptor = builder4.withProperty(protobuf4.zzb()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageWidth");
        zzas protobuf5 = new zzas();
        protobuf5.zza(5);
        imageWidthDescriptor = builder5.withProperty(protobuf5.zzb()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("imageHeight");
        zzas protobuf6 = new zzas();
        protobuf6.zza(6);
        imageHeightDescriptor = builder6.withProperty(protobuf6.zzb()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("rotationDegrees");
        zzas protobuf7 = new zzas();
        protobuf7.zza(7);
        rotationDegreesDescriptor = builder7.withProperty(protobuf7.zzb()).build();
    }
}
