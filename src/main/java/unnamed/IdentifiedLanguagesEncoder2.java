/*
 * Supplies one shared ObjectEncoder for zzkd objects. Once, at class load, it builds a single
 * FieldDescriptor named identifiedLanguages, whose property is taken from zzb on a zzcw instance
 * that was first given 1 through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifiedLanguagesEncoder2 implements ObjectEncoder<zzkd> {
    public static final IdentifiedLanguagesEncoder2 INSTANCE = new IdentifiedLanguagesEncoder2();
    public static final FieldDescriptor identifiedLanguagesDescriptor;

    static {
        FieldDescriptor.Builder identifiedLanguagesBuilder = FieldDescriptor.builder("identifiedLanguages");
        zzcw identifiedLanguagesTag = new zzcw();
        identifiedLanguagesTag.zza(1);
        identifiedLanguagesDescriptor = identifiedLanguagesBuilder.withProperty(identifiedLanguagesTag.zzb()).build();
    }

    @Override
    public final void encode(zzkd obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
