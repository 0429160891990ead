/*
 * Encodes a zzlb for the Firebase encoders library by writing the value of zza() under one field
 * named "format". The descriptor is built once in the static initializer, so it exists before any
 * encode call can run, and INSTANCE is the one shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeFormatEncoder implements ObjectEncoder<zzlb> {
    public static final BarcodeFormatEncoder INSTANCE = new BarcodeFormatEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    @Override
    public final void encode(zzlb value, ObjectEncoderContext context) throws IOException {
        context.add(FORMAT_DESCRIPTOR, value.zza());
    }

    static {
        FieldDescriptor.Builder builderOf = FieldDescriptor.builder("format");
        zzcw atProtobuf = new zzcw();
        // zza is given 1, and then zzb() produces the property that is attached to the descriptor.
        atProtobuf.zza(1);
        FORMAT_DESCRIPTOR = builderOf.withProperty(atProtobuf.zzb()).build();
    }
}
