/*
 * Builds the Firebase encoders field descriptors for a zzbg: errorCode, isColdCall, inputsFormats,
 * outputFormats and options. The static initializer makes all five with the same steps: a builder
 * named after the field, a new zzas given the numbers 1 to 5 in declaration order, and the
 * property from zzb() attached before build(). This runs once when the class loads, so every
 * descriptor exists before the shared INSTANCE is used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InterpreterEventEncoder implements ObjectEncoder<zzbg> {
    public static final InterpreterEventEncoder INSTANCE = new InterpreterEventEncoder();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    public static final FieldDescriptor INPUTS_FORMATS_DESCRIPTOR;
    public static final FieldDescriptor OUTPUT_FORMATS_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzbg value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder builderOf = FieldDescriptor.builder("errorCode");
        zzas atProtobuf = new zzas();
        // errorCode takes 1. Each field gets its own zzas, so changing one number affects only
        // that descriptor.
        atProtobuf.zza(1);
        ERROR_CODE_DESCRIPTOR = builderOf.withProperty(atProtobuf.zzb()).build();
        FieldDescriptor.Builder builderOf2 = FieldDescriptor.builder("isColdCall");
        zzas atProtobuf2 = new zzas();
        // isColdCall takes 2, following the field order.
        atProtobuf2.zza(2);
        IS_COLD_CALL_DESCRIPTOR = builderOf2.withProperty(atProtobuf2.zzb()).build();
        FieldDescriptor.Builder builderOf3 = FieldDescriptor.builder("inputsFormats");
        zzas atProtobuf3 = new zzas();
        // inputsFormats takes 3 and outputFormats takes 4; keep this pair in step if either one is
        // renumbered.
        atProtobuf3.zza(3);
        INPUTS_FORMATS_DESCRIPTOR = builderOf3.withProperty(atProtobuf3.zzb()).build();
        FieldDescriptor.Builder builderOf4 = FieldDescriptor.builder("outputFormats");
        zzas atProtobuf4 = new zzas();
        atProtobuf4.zza(4);
        OUTPUT_FORMATS_DESCRIPTOR = builderOf4.withProperty(atProtobuf4.zzb()).build();
        FieldDescriptor.Builder builderOf5 = FieldDescriptor.builder("options");
        zzas atProtobuf5 = new zzas();
        // options closes the sequence with 5; a new field would take 6 and need its own builder
        // and zzas.
        atProtobuf5.zza(5);
        OPTIONS_DESCRIPTOR = builderOf5.withProperty(atProtobuf5.zzb()).build();
    }
}
