/*
 * Shared ObjectEncoder for zzdz values that declares four named field descriptors: errorCode,
 * isColdCall, imageInfo and detectorOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeDetectionEncoder implements ObjectEncoder<zzdz> {
    /**
     * Single instance; the class holds no per-call state.
     */
    public static final BarcodeDetectionEncoder INSTANCE = new BarcodeDetectionEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // Each descriptor gets its own new zzcw, passed a distinct number 1 to 4 through zza in
        // declaration order, and zzb's result is attached as the descriptor's property. Adding a
        // field means a fresh zzcw with the next unused number.
        zzcw errorCodeTag = new zzcw();
        errorCodeTag.zza(1);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.zzb()).build();
        zzcw isColdCallTag = new zzcw();
        isColdCallTag.zza(2);
        isColdCallDescriptor = FieldDescriptor.builder("isColdCall").withProperty(isColdCallTag.zzb()).build();
        zzcw imageInfoTag = new zzcw();
        imageInfoTag.zza(3);
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.zzb()).build();
        zzcw detectorOptionsTag = new zzcw();
        detectorOptionsTag.zza(4);
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.zzb()).build();
    }

    @Override
    public final void encode(zzdz event, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
