/*
 * Declares a Firebase ObjectEncoder for zzhx values with a shared INSTANCE and three
 * FieldDescriptors, inferenceCommonLogEvent, options and imageInfo, built once in the static
 * initializer.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder9 implements ObjectEncoder<zzhx> {
  /**
   * Created before the static block runs, so the descriptor fields are still null during
   * construction.
   */
  public static final InferenceEventEncoder9 INSTANCE = new InferenceEventEncoder9();
  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
  public static final FieldDescriptor OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

  @Override
  public final void encode(zzhx input, ObjectEncoderContext context) throws IOException {
    // No fields are written; encoding always fails.
    throw null;
  }

  static {
    // The builder and annotation variables are reassigned to new objects before each field, so
    // every descriptor gets its own zzcw, given 1, 2 and 3 in order.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    zzcw annotation = new zzcw();
    annotation.zza(1);
    INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(annotation.zzb()).build();
    builder = FieldDescriptor.builder("options");
    annotation = new zzcw();
    annotation.zza(2);
    OPTIONS_DESCRIPTOR = builder.withProperty(annotation.zzb()).build();
    builder = FieldDescriptor.builder("imageInfo");
    annotation = new zzcw();
    annotation.zza(3);
    IMAGE_INFO_DESCRIPTOR = builder.withProperty(annotation.zzb()).build();
  }
}
