/*
 * Provides a singleton Firebase ObjectEncoder for zzkk and, when the class initializes, builds
 * three field descriptors: "detectorMode", "personDetectionMode" and "landmarkDetectionMode". Each
 * gets a named builder and a new zzcw whose zza value follows declaration order, 1 to 3, and whose
 * zzb() result becomes the builder's property.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorOptionsEncoder3 implements ObjectEncoder<zzkk> {
    public static final FieldDescriptor detectorModeField;
    public static final FieldDescriptor personDetectionModeField;
    public static final FieldDescriptor landmarkDetectionModeField;
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        // First descriptor, "detectorMode", whose zzcw is given zza(1) before zzb() is attached.
        FieldDescriptor.Builder detectorModeBuilder = FieldDescriptor.builder("detectorMode");
        zzcw detectorModeProperty = new zzcw();
        detectorModeProperty.zza(1);
        detectorModeField = detectorModeBuilder.withProperty(detectorModeProperty.zzb()).build();
        // Second descriptor, "personDetectionMode", built from its own zzcw given zza(2).
        FieldDescriptor.Builder personDetectionModeBuilder = FieldDescriptor.builder("personDetectionMode");
        zzcw personDetectionModeProperty = new zzcw();
        personDetectionModeProperty.zza(2);
        personDetectionModeField = personDetectionModeBuilder.withProperty(personDetectionModeProperty.zzb()).build();
        // Third descriptor, "landmarkDetectionMode", built from its own zzcw given zza(3).
        FieldDescriptor.Builder landmarkDetectionModeBuilder = FieldDescriptor.builder("landmarkDetectionMode");
        zzcw landmarkDetectionModeProperty = new zzcw();
        landmarkDetectionModeProperty.zza(3);
        landmarkDetectionModeField = landmarkDetectionModeBuilder.withProperty(landmarkDetectionModeProperty.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzkk obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
