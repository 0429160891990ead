/*
 * Describes the two fields of a language-confidence record for a Firebase ObjectEncoder. The
 * static block gives confidence number 1 and languageCode number 2, each attached to its
 * FieldDescriptor as a zzt-built property.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzgl;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LanguageConfidenceEncoder implements ObjectEncoder<zzgl> {
    public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    public static final FieldDescriptor confidenceDescriptor;
    public static final FieldDescriptor languageCodeDescriptor;

    @Override
    public final void encode(zzgl value, ObjectEncoderContext encoderContext) throws IOException {
        // Encoding is not supported; always throws NullPointerException.
        throw null;
    }

    static {
        // Same pattern as the other encoders: zza sets the field number on a fresh zzt, and zzb's
        // result becomes the descriptor's property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        zzt confidenceProperty = new zzt();
        confidenceProperty.zza(1);
        confidenceDescriptor = builder.withProperty(confidenceProperty.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("languageCode");
        zzt languageCodeProperty = new zzt();
        languageCodeProperty.zza(2);
        languageCodeDescriptor = builder2.withProperty(languageCodeProperty.zzb()).build();
    }
}
