/*
 * Provides a shared encoder instance for zzit objects and two Firebase field descriptors,
 * sourceLanguage and targetLanguage, built once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzit;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LanguagePairEncoder implements ObjectEncoder<zzit> {
    public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();
    public static final FieldDescriptor sourceLanguageDescriptor;
    public static final FieldDescriptor targetLanguageDescriptor;

    @Override
    public final void encode(zzit obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }

    static {
        // Each descriptor gets a fresh zzas given its own number, 1 then 2, and the property
        // returned by zzb is attached before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("sourceLanguage");
        zzas protobuf = new zzas();
        protobuf.zza(1);
        sourceLanguageDescriptor = builder.withProperty(protobuf.zzb()).build();
        builder = FieldDescriptor.builder("targetLanguage");
        protobuf = new zzas();
        protobuf.zza(2);
        targetLanguageDescriptor = builder.withProperty(protobuf.zzb()).build();
    }
}
