/*
 * Firebase ObjectEncoder for zzfj model events that declares ten named fields, from durationMs to
 * isAccelerated. Each FieldDescriptor is built once in the static initializer and exposed as a
 * public constant next to the singleton INSTANCE, so every caller shares the same descriptor
 * objects.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzfj;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelEventEncoder implements ObjectEncoder<zzfj> {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();
    /**
     * The descriptors are declared in the same order as the numbers 1 to 10 they receive in the
     * static block below.
     */
    public static final FieldDescriptor durationMsDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor autoManageModelOnBackgroundDescriptor;
    public static final FieldDescriptor autoManageModelOnLowMemoryDescriptor;
    public static final FieldDescriptor isNnApiEnabledDescriptor;
    public static final FieldDescriptor eventsCountDescriptor;
    public static final FieldDescriptor otherErrorsDescriptor;
    public static final FieldDescriptor remoteConfigValueForAccelerationDescriptor;
    public static final FieldDescriptor isAcceleratedDescriptor;

    static {
        // Each descriptor follows the same three steps: start a builder with the field name, pass
        // the field's number to a new zzt through zza, then attach the result of zzb as the
        // property. For example, durationMs gets 1 and errorCode gets 2.
        FieldDescriptor.Builder builderDurationMs = FieldDescriptor.builder("durationMs");
        zzt any = new zzt();
        any.zza(1);
        durationMsDescriptor = builderDurationMs.withProperty(any.zzb()).build();
        FieldDescriptor.Builder builderErrorCode = FieldDescriptor.builder("errorCode");
        zzt any2 = new zzt();
        any2.zza(2);
        errorCodeDescriptor = builderErrorCode.withProperty(any2.zzb()).build();
        FieldDescriptor.Builder builderIsColdCall = FieldDescriptor.builder("isColdCall");
        zzt any3 = new zzt();
        any3.zza(3);
        isColdCallDescriptor = builderIsColdCall.withProperty(any3.zzb()).build();
        // The two autoManageModel fields take 4 and 5, between isColdCall at 3 and isNnApiEnabled
        // at 6.
        FieldDescriptor.Builder builderAutoManageModelOnBackground = FieldDescriptor.builder("autoManageModelOnBackground");
        zzt any4 = new zzt();
        any4.zza(4);
        autoManageModelOnBackgroundDescriptor = builderAutoManageModelOnBackground.withProperty(any4.zzb()).build();
        FieldDescriptor.Builder builderAutoManageModelOnLowMemory = FieldDescriptor.builder("autoManageModelOnLowMemory");
        zzt any5 = new zzt();
        any5.zza(5);
        autoManageModelOnLowMemoryDescriptor = builderAutoManageModelOnLowMemory.withProperty(any5.zzb()).build();
        FieldDescriptor.Builder builderIsNnApiEnabled = FieldDescriptor.builder("isNnApiEnabled");
        zzt any6 = new zzt();
        any6.zza(6);
        isNnApiEnabledDescriptor = builderIsNnApiEnabled.withProperty(any6.zzb()).build();
        // eventsCount and otherErrors continue the sequence with 7 and 8.
        FieldDescriptor.Builder builderEventsCount = FieldDescriptor.builder("eventsCount");
        zzt any7 = new zzt();
        any7.zza(7);
        eventsCountDescriptor = builderEventsCount.withProperty(any7.zzb()).build();
        FieldDescriptor.Builder builderOtherErrors = FieldDescriptor.builder("otherErrors");
        zzt any8 = new zzt();
        any8.zza(8);
        otherErrorsDescriptor = builderOtherErrors.withProperty(any8.zzb()).build();
        // The numbering has no gaps: remoteConfigValueForAcceleration is 9, and isAccelerated,
        // built last, is 10.
        FieldDescriptor.Builder builderRemoteConfigValueForAcceleration = FieldDescriptor.builder("remoteConfigValueForAcceleration");
        zzt any9 = new zzt();
        any9.zza(9);
        remoteConfigValueForAccelerationDescriptor = builderRemoteConfigValueForAcceleration.withProperty(any9.zzb()).build();
        FieldDescriptor.Builder builderIsAccelerated = FieldDescriptor.builder("isAccelerated");
        zzt any10 = new zzt();
        any10.zza(10);
        isAcceleratedDescriptor = builderIsAccelerated.withProperty(any10.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzfj zzfjVar, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
