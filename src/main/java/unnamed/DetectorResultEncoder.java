/*
 * Builds five Firebase FieldDescriptor constants for zzbo values, named errorCode, hasResult,
 * isColdCall, imageInfo and detectorOptions and numbered 1 through 5 in declaration order. Class
 * loading first creates INSTANCE and then runs the static block, so all descriptors exist before
 * any caller can reach encode. Each number is passed to a fresh zzas through zza, and the zzb
 * result becomes the descriptor's property. encode writes none of these fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorResultEncoder implements ObjectEncoder<zzbo> {
  /**
   * Shared singleton; the class keeps no per-instance state, so one object can serve every caller.
   */
  public static final DetectorResultEncoder INSTANCE = new DetectorResultEncoder();
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
  public static final FieldDescriptor HAS_RESULT_DESCRIPTOR;
  public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
  public static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

  static {
    // Every descriptor below repeats the same steps in the same order: builder with the field
    // name, new zzas given its number, then withProperty and build.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    zzas errorCodeTag = new zzas();
    errorCodeTag.zza(1);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.zzb()).build();

    FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
    zzas hasResultTag = new zzas();
    hasResultTag.zza(2);
    HAS_RESULT_DESCRIPTOR = hasResultBuilder.withProperty(hasResultTag.zzb()).build();

    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    zzas isColdCallTag = new zzas();
    isColdCallTag.zza(3);
    IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(isColdCallTag.zzb()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    zzas imageInfoTag = new zzas();
    imageInfoTag.zza(4);
    IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.zzb()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    zzas detectorOptionsTag = new zzas();
    detectorOptionsTag.zza(5);
    // Numbering ends at 5, so adding a field means giving it the next unused number, 6.
    DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.zzb()).build();
  }

  // Encoding is not supported here; always throws a NullPointerException.
  @Override
  public final void encode(zzbo value, ObjectEncoderContext contextObject) throws IOException {
    throw null;
  }
}
