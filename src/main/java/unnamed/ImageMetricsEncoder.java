/*
 * Describes the four fields of an image-metrics record for a Firebase ObjectEncoder. The static
 * block builds one FieldDescriptor for each field name and tags it with a property that carries
 * that field's number, 1 through 4, in declaration order. The descriptors are public static
 * constants, so other code can read them without an encoder instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzfh;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageMetricsEncoder implements ObjectEncoder<zzfh> {
    /**
     * Shared singleton; the class has no instance state, so one object can serve every caller.
     */
    public static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();
    public static final FieldDescriptor imageFormatDescriptor;
    public static final FieldDescriptor originalImageSizeDescriptor;
    public static final FieldDescriptor compressedImageSizeDescriptor;
    public static final FieldDescriptor isOdmlImageDescriptor;

    @Override
    public final void encode(zzfh value, ObjectEncoderContext encoderContext) throws IOException {
        // Encoding is not supported; always throws NullPointerException.
        throw null;
    }

    static {
        // Every descriptor is built the same way: a builder for the field name, then a zzt given
        // the field number through zza, then zzb's result attached with withProperty before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("imageFormat");
        zzt imageFormatProperty = new zzt();
        imageFormatProperty.zza(1);
        imageFormatDescriptor = builder.withProperty(imageFormatProperty.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("originalImageSize");
        zzt originalImageSizeProperty = new zzt();
        originalImageSizeProperty.zza(2);
        originalImageSizeDescriptor = builder2.withProperty(originalImageSizeProperty.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("compressedImageSize");
        zzt compressedImageSizeProperty = new zzt();
        compressedImageSizeProperty.zza(3);
        compressedImageSizeDescriptor = builder3.withProperty(compressedImageSizeProperty.zzb()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("isOdmlImage");
        zzt isOdmlImageProperty = new zzt();
        isOdmlImageProperty.zza(4);
        // isOdmlImage takes number 4, after imageFormat (1), originalImageSize (2) and
        // compressedImageSize (3); the number is set separately from the name, so renaming a field
        // leaves its number unchanged.
        isOdmlImageDescriptor = builder4.withProperty(isOdmlImageProperty.zzb()).build();
    }
}
