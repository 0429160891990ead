/*
 * Declares one Firebase FieldDescriptor for zzhs values, errorCode with number 1, built once in
 * the static initializer when the class loads; encode writes no field.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzhs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder<zzhs> {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    // The same name and number as the errorCode descriptor in DetectorResultEncoder, built by the
    // same builder, zza and zzb steps.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    zzas errorCodeTag = new zzas();
    errorCodeTag.zza(1);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.zzb()).build();
  }

  // Encoding is not supported here; always throws a NullPointerException.
  @Override
  public final void encode(zzhs value, ObjectEncoderContext contextObject) throws IOException {
    throw null;
  }
}
