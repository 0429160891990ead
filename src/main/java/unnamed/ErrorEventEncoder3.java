/*
 * Declares a Firebase ObjectEncoder for zzdi values with a shared INSTANCE and four
 * FieldDescriptors named errorCode, isColdCall, imageInfo and options, all built once in the
 * static initializer.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorEventEncoder3 implements ObjectEncoder<zzdi> {
  /**
   * Static initializers run in textual order, so INSTANCE is constructed while the descriptor
   * fields are still null; the constructor does not touch them.
   */
  public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
  public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
  public static final FieldDescriptor OPTIONS_DESCRIPTOR;

  @Override
  public final void encode(zzdi input, ObjectEncoderContext context) throws IOException {
    // No fields are written; encoding always fails.
    throw null;
  }

  static {
    // Each descriptor gets the property returned by a fresh zzcw after zza receives that field's
    // number, 1 through 4 in declaration order, so the descriptors differ only in name and that
    // number.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    zzcw errorCodeAnnotation = new zzcw();
    errorCodeAnnotation.zza(1);
    ERROR_CODE_DESCRIPTOR = builder.withProperty(errorCodeAnnotation.zzb()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    zzcw isColdCallAnnotation = new zzcw();
    isColdCallAnnotation.zza(2);
    IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(isColdCallAnnotation.zzb()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    zzcw imageInfoAnnotation = new zzcw();
    imageInfoAnnotation.zza(3);
    IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoAnnotation.zzb()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    zzcw optionsAnnotation = new zzcw();
    optionsAnnotation.zza(4);
    OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsAnnotation.zzb()).build();
  }
}
