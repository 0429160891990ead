/*
 * Provides a singleton Firebase ObjectEncoder for zzhu, with two field descriptors, "maxResults"
 * and "modelType", built once when the class initializes. Each descriptor gets a named builder
 * that carries the zzb() result of a new zzcw, given zza(1) and zza(2) respectively.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeOptionsEncoder implements ObjectEncoder<zzhu> {
    public static final FieldDescriptor maxResultsField;
    public static final FieldDescriptor modelTypeField;
    public static final BarcodeOptionsEncoder INSTANCE = new BarcodeOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        zzcw maxResultsProperty = new zzcw();
        maxResultsProperty.zza(1);
        maxResultsField = builder.withProperty(maxResultsProperty.zzb()).build();
        // A separate zzcw instance is used here, so this descriptor carries its own property with
        // the value 2 rather than sharing the first one.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        zzcw modelTypeProperty = new zzcw();
        modelTypeProperty.zza(2);
        modelTypeField = builder2.withProperty(modelTypeProperty.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzhu obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
