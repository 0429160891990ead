/*
 * Declares two firebase-encoders field descriptors for zzfn values, named maxResults and
 * modelType, plus one shared encoder instance. Each descriptor is built from its name string and
 * from the result of zzb on a fresh zzas that was first given 1 or 2, in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzfn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelOptionsEncoder2 implements ObjectEncoder<zzfn> {
    public static final FieldDescriptor maxResultsDescriptor;
    public static final FieldDescriptor modelTypeDescriptor;
    public static final ModelOptionsEncoder2 instance = new ModelOptionsEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        zzas property = new zzas();
        property.zza(1);
        maxResultsDescriptor = builder.withProperty(property.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        zzas property2 = new zzas();
        property2.zza(2);
        modelTypeDescriptor = builder2.withProperty(property2.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzfn value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
