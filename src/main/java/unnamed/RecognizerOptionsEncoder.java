/*
 * Firebase ObjectEncoder for zzim values with two field descriptors, recognizerMode and
 * languageOptions, each carrying a property built from a zzas. INSTANCE is the shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzim;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RecognizerOptionsEncoder implements ObjectEncoder<zzim> {
    public static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();

    public static final FieldDescriptor recognizerModeDescriptor;
    public static final FieldDescriptor languageOptionsDescriptor;

    static {
        // Descriptors are built once at class load; zza gets 1 for recognizerMode and 2 for
        // languageOptions, so each descriptor carries its own property value taken from zzb.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("recognizerMode");
        zzas recognizerModeProperty = new zzas();
        recognizerModeProperty.zza(1);
        recognizerModeDescriptor = builder.withProperty(recognizerModeProperty.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("languageOptions");
        zzas languageOptionsProperty = new zzas();
        languageOptionsProperty.zza(2);
        languageOptionsDescriptor = builder2.withProperty(languageOptionsProperty.zzb()).build();
    }

    @Override
    public final void encode(final zzim obj, final ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
