/*
 * Encodes zzii detector options through the Firebase encoders ObjectEncoder interface, exposing
 * one shared INSTANCE and three public FieldDescriptor constants named detectorMode,
 * streamModeSmoothingRatio and rawSizeMaskEnabled. The static initializer builds each descriptor
 * once: FieldDescriptor.builder with the field name, then withProperty on the zzb result of a
 * fresh zzas configured through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzii;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorOptionsEncoder2 implements ObjectEncoder<zzii> {

  public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

  public static final FieldDescriptor detectorModeDescriptor;

  public static final FieldDescriptor streamModeSmoothingRatioDescriptor;

  public static final FieldDescriptor rawSizeMaskEnabledDescriptor;

  static {
    // Each descriptor uses its own zzas, set through zza to 1, 2 and 3 in declaration order.
    // Because the descriptors are static final, they are fixed once the class is initialized and
    // every user shares them.
    FieldDescriptor.Builder detectorModeBuilder = FieldDescriptor.builder("detectorMode");
    zzas detectorModeProperty = new zzas();
    detectorModeProperty.zza(1);
    detectorModeDescriptor = detectorModeBuilder.withProperty(detectorModeProperty.zzb()).build();
    FieldDescriptor.Builder streamModeSmoothingRatioBuilder =
        FieldDescriptor.builder("streamModeSmoothingRatio");
    zzas streamModeSmoothingRatioProperty = new zzas();
    streamModeSmoothingRatioProperty.zza(2);
    streamModeSmoothingRatioDescriptor =
        streamModeSmoothingRatioBuilder.withProperty(streamModeSmoothingRatioProperty.zzb()).build();
    FieldDescriptor.Builder rawSizeMaskEnabledBuilder =
        FieldDescriptor.builder("rawSizeMaskEnabled");
    zzas rawSizeMaskEnabledProperty = new zzas();
    rawSizeMaskEnabledProperty.zza(3);
    rawSizeMaskEnabledDescriptor =
        rawSizeMaskEnabledBuilder.withProperty(rawSizeMaskEnabledProperty.zzb()).build();
  }

  @Override
  public final void encode(zzii detectorOptions, ObjectEncoderContext context) throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
