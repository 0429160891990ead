/*
 * Holds a shared encoder and three field descriptors for zzgv events, each pairing a field name
 * with a zzt property numbered 1, 2 or 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzgv;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder4 implements ObjectEncoder<zzgv> {
    /**
     * Created before the descriptors below are initialised, which works only because the
     * constructor reads none of them.
     */
    public final static InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();

    @Override
    public final void encode(zzgv event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    /**
     * The number passed to zza, not the order of declaration, is what each descriptor carries;
     * here 1 to 3.
     */
    public static final FieldDescriptor inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new zzt().zza(1).zzb()).build();
    public static final FieldDescriptor imageInfo = FieldDescriptor.builder("imageInfo").withProperty(new zzt().zza(2).zzb()).build();
    public static final FieldDescriptor detectorOptions = FieldDescriptor.builder("detectorOptions").withProperty(new zzt().zza(3).zzb()).build();
}
