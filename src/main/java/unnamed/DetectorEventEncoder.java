/*
 * Supplies one shared ObjectEncoder for zzis objects and builds three FieldDescriptors once, at
 * class load: detectorOptions, eventType and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzis;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorEventEncoder implements ObjectEncoder<zzis> {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor is built the same way: a builder from the field name, then a new zzcw
        // given that descriptor's number through zza (1, 2 and 3 in declaration order), then that
        // zzcw's zzb result set as the builder's property.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        zzcw detectorOptionsTag = new zzcw();
        detectorOptionsTag.zza(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.zzb()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        zzcw eventTypeTag = new zzcw();
        eventTypeTag.zza(2);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzcw errorCodeTag = new zzcw();
        errorCodeTag.zza(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.zzb()).build();
    }

    @Override
    public final void encode(zzis obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
