/*
 * Declares three firebase-encoders field descriptors for zzgp values, plus one shared encoder
 * instance. Each descriptor is built from a name string and from the result of zzb on a fresh zzas
 * that was first given 1, 2 or 3, in the order the descriptors are built below.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzgp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LanguageIdOptionsEncoder implements ObjectEncoder<zzgp> {
    public static final FieldDescriptor confidenceThresholdDescriptor;
    public static final FieldDescriptor identifyAllLanguagesThresholdDescriptor;
    public static final FieldDescriptor identifyLanguageThresholdDescriptor;
    public static final LanguageIdOptionsEncoder instance = new LanguageIdOptionsEncoder();

    static {
        // The descriptor carries the string given here, not its Java field's name:
        // identifyLanguageThresholdDescriptor holds identifyLanguageConfidenceThreshold, and the
        // next one holds identifyAllLanguagesConfidenceThreshold.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        zzas property = new zzas();
        property.zza(1);
        identifyLanguageThresholdDescriptor = builder.withProperty(property.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        zzas property2 = new zzas();
        property2.zza(2);
        identifyAllLanguagesThresholdDescriptor = builder2.withProperty(property2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("confidenceThreshold");
        zzas property3 = new zzas();
        property3.zza(3);
        confidenceThresholdDescriptor = builder3.withProperty(property3.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzgp value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
