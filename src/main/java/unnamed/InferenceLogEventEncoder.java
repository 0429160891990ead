/*
 * Builds five Firebase FieldDescriptor constants for zzfz values: inferenceCommonLogEvent,
 * options, inputsFormats, outputFormats and modelInitializationMs, numbered 1 through 5 in
 * declaration order. All are created in the static block during class loading, right after
 * INSTANCE, so they exist before encode can run. encode writes none of them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzfz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEventEncoder implements ObjectEncoder<zzfz> {
  /**
   * Single shared encoder; it holds no instance fields, so reusing it across callers needs no
   * coordination.
   */
  public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
  public static final FieldDescriptor OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor INPUTS_FORMATS_DESCRIPTOR;
  public static final FieldDescriptor OUTPUT_FORMATS_DESCRIPTOR;
  public static final FieldDescriptor MODEL_INITIALIZATION_MS_DESCRIPTOR;

  static {
    // Each field uses its own zzas: zza receives the number, and zzb's result is attached with
    // withProperty before build.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    zzas inferenceCommonLogEventTag = new zzas();
    inferenceCommonLogEventTag.zza(1);
    INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.zzb()).build();

    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    zzas optionsTag = new zzas();
    optionsTag.zza(2);
    OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.zzb()).build();

    FieldDescriptor.Builder inputsFormatsBuilder = FieldDescriptor.builder("inputsFormats");
    zzas inputsFormatsTag = new zzas();
    inputsFormatsTag.zza(3);
    INPUTS_FORMATS_DESCRIPTOR = inputsFormatsBuilder.withProperty(inputsFormatsTag.zzb()).build();

    FieldDescriptor.Builder outputFormatsBuilder = FieldDescriptor.builder("outputFormats");
    zzas outputFormatsTag = new zzas();
    outputFormatsTag.zza(4);
    OUTPUT_FORMATS_DESCRIPTOR = outputFormatsBuilder.withProperty(outputFormatsTag.zzb()).build();

    // Number 5 is the highest used, so a new field would take 6.
    FieldDescriptor.Builder modelInitializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
    zzas modelInitializationMsTag = new zzas();
    modelInitializationMsTag.zza(5);
    MODEL_INITIALIZATION_MS_DESCRIPTOR = modelInitializationMsBuilder.withProperty(modelInitializationMsTag.zzb()).build();
  }

  // Encoding is not supported here; always throws a NullPointerException.
  @Override
  public final void encode(zzfz value, ObjectEncoderContext contextObject) throws IOException {
    throw null;
  }
}
