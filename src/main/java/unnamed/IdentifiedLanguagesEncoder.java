/*
 * Firebase ObjectEncoder for zzgn values that declares one field, identifiedLanguages. Its
 * descriptor is built once in the static initializer and shared as a public constant, alongside
 * the singleton INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzgn;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder<zzgn> {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    public static final FieldDescriptor identifiedLanguagesDescriptor;

    static {
        // The descriptor gets the property produced by a fresh zzt that is given the number 1
        // through zza and finished with zzb.
        FieldDescriptor.Builder builderIdentifiedLanguages = FieldDescriptor.builder("identifiedLanguages");
        zzt any = new zzt();
        any.zza(1);
        identifiedLanguagesDescriptor = builderIdentifiedLanguages.withProperty(any.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzgn zzgnVar, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
