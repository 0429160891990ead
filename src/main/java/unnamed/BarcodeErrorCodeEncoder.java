/*
 * Supplies one shared ObjectEncoder for zzed objects. Once, at class load, it builds a single
 * FieldDescriptor named errorCode, whose property comes from a zzcw instance that is given 1
 * through zza and read back through zzb.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzed;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeErrorCodeEncoder implements ObjectEncoder<zzed> {
    public static final BarcodeErrorCodeEncoder INSTANCE = new BarcodeErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzcw errorCodeTag = new zzcw();
        errorCodeTag.zza(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.zzb()).build();
    }

    @Override
    public final void encode(zzed obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
