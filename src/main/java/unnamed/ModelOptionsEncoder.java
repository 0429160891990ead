/*
 * Declares an ObjectEncoder for zzga with a shared INSTANCE and five public field descriptors:
 * remoteModelOptions, localModelOptions, errorCodes, modelInitializationMs and isNnApiEnabled. All
 * five are created once in the static initializer and read directly by other code, not rebuilt.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzga;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelOptionsEncoder implements ObjectEncoder<zzga> {

    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
    public static final FieldDescriptor remoteModelOptionsDescriptor;
    public static final FieldDescriptor localModelOptionsDescriptor;
    public static final FieldDescriptor errorCodesDescriptor;
    public static final FieldDescriptor modelInitializationMsDescriptor;
    public static final FieldDescriptor isNnApiEnabledDescriptor;

    static {
        // Every descriptor is made the same way: a builder named after the field, a new zzas given
        // the field's number through zza, and the result of zzb() attached with withProperty
        // before build().
        FieldDescriptor.Builder remoteModelOptionsBuilder = FieldDescriptor.builder("remoteModelOptions");
        zzas remoteModelOptionsProperty = new zzas();
        // The numbers run from 1 to 5 in declaration order, so remoteModelOptions gets 1,
        // errorCodes 3 and isNnApiEnabled 5.
        remoteModelOptionsProperty.zza(1);
        remoteModelOptionsDescriptor = remoteModelOptionsBuilder.withProperty(remoteModelOptionsProperty.zzb()).build();
        FieldDescriptor.Builder localModelOptionsBuilder = FieldDescriptor.builder("localModelOptions");
        zzas localModelOptionsProperty = new zzas();
        localModelOptionsProperty.zza(2);
        localModelOptionsDescriptor = localModelOptionsBuilder.withProperty(localModelOptionsProperty.zzb()).build();
        FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("errorCodes");
        zzas errorCodesProperty = new zzas();
        errorCodesProperty.zza(3);
        errorCodesDescriptor = errorCodesBuilder.withProperty(errorCodesProperty.zzb()).build();
        FieldDescriptor.Builder modelInitializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
        zzas modelInitializationMsProperty = new zzas();
        modelInitializationMsProperty.zza(4);
        modelInitializationMsDescriptor = modelInitializationMsBuilder.withProperty(modelInitializationMsProperty.zzb()).build();
        // The last descriptor takes 5. Each descriptor is assigned exactly once here, as the
        // static final fields require.
        FieldDescriptor.Builder isNnApiEnabledBuilder = FieldDescriptor.builder("isNnApiEnabled");
        zzas isNnApiEnabledProperty = new zzas();
        isNnApiEnabledProperty.zza(5);
        isNnApiEnabledDescriptor = isNnApiEnabledBuilder.withProperty(isNnApiEnabledProperty.zzb()).build();
    }

    @Override
    public final void encode(zzga value, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
