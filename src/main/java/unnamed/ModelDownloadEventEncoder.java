/*
 * Holds a shared encoder and seven field descriptors for zzfw model-download events, each pairing
 * a field name with a zzt property numbered 1 to 7.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzfw;
import com.google.android.gms.internal.mlkit_vision_common.zzt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelDownloadEventEncoder implements ObjectEncoder<zzfw> {
    /**
     * Built before the static descriptors that follow are set; the constructor uses none of them,
     * so this order is harmless.
     */
    public final static ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    @Override
    public final void encode(zzfw event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    /**
     * Numbers run 1 to 7 in declaration order and each is used once; a new field should take an
     * unused number such as 8.
     */
    public static final FieldDescriptor options = FieldDescriptor.builder("options").withProperty(new zzt().zza(1).zzb()).build();
    /**
     * The rough duration (2) and the exact duration (4) are separate fields, both in milliseconds.
     */
    public static final FieldDescriptor roughDownloadDurationMs = FieldDescriptor.builder("roughDownloadDurationMs").withProperty(new zzt().zza(2).zzb()).build();
    public static final FieldDescriptor errorCode = FieldDescriptor.builder("errorCode").withProperty(new zzt().zza(3).zzb()).build();
    public static final FieldDescriptor exactDownloadDurationMs = FieldDescriptor.builder("exactDownloadDurationMs").withProperty(new zzt().zza(4).zzb()).build();
    public static final FieldDescriptor downloadStatus = FieldDescriptor.builder("downloadStatus").withProperty(new zzt().zza(5).zzb()).build();
    /**
     * downloadFailureStatus (6) sits beside downloadStatus (5), and mddDownloadErrorCodes (7)
     * beside errorCode (3).
     */
    public static final FieldDescriptor downloadFailureStatus = FieldDescriptor.builder("downloadFailureStatus").withProperty(new zzt().zza(6).zzb()).build();
    public static final FieldDescriptor mddDownloadErrorCodes = FieldDescriptor.builder("mddDownloadErrorCodes").withProperty(new zzt().zza(7).zzb()).build();
}
