/*
 * Provides a singleton Firebase ObjectEncoder for zzin and builds eight field descriptors once
 * when the class initializes. Every descriptor follows the same steps: a builder named after the
 * field, a new zzas from mlkit_common given a zza value, and that zzas's zzb() result attached as
 * the builder's property. The zza values run 1 through 8 in declaration order, from
 * inferenceCommonLogEvent to downloadHttpResponseCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzin;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder8 implements ObjectEncoder<zzin> {
    public static final FieldDescriptor inferenceCommonLogEventField;
    public static final FieldDescriptor optionsField;
    public static final FieldDescriptor inputLengthField;
    public static final FieldDescriptor outputLengthField;
    public static final FieldDescriptor loadDictionaryErrorCodeField;
    public static final FieldDescriptor translateResultStatusCodeField;
    public static final FieldDescriptor statusField;
    public static final FieldDescriptor downloadHttpResponseCodeField;
    public static final InferenceEventEncoder8 INSTANCE = new InferenceEventEncoder8();

    static {
        // "inferenceCommonLogEvent" descriptor, built from a zzas given zza(1).
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzas inferenceCommonLogEventProperty = new zzas();
        inferenceCommonLogEventProperty.zza(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.zzb()).build();
        // "options" descriptor, built from its own zzas given zza(2).
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzas optionsProperty = new zzas();
        optionsProperty.zza(2);
        optionsField = optionsBuilder.withProperty(optionsProperty.zzb()).build();
        // "inputLength" descriptor, built from its own zzas given zza(3).
        FieldDescriptor.Builder inputLengthBuilder = FieldDescriptor.builder("inputLength");
        zzas inputLengthProperty = new zzas();
        inputLengthProperty.zza(3);
        inputLengthField = inputLengthBuilder.withProperty(inputLengthProperty.zzb()).build();
        // "outputLength" descriptor, built from its own zzas given zza(4).
        FieldDescriptor.Builder outputLengthBuilder = FieldDescriptor.builder("outputLength");
        zzas outputLengthProperty = new zzas();
        outputLengthProperty.zza(4);
        outputLengthField = outputLengthBuilder.withProperty(outputLengthProperty.zzb()).build();
        // "loadDictionaryErrorCode" descriptor, built from its own zzas given zza(5).
        FieldDescriptor.Builder loadDictionaryErrorCodeBuilder = FieldDescriptor.builder("loadDictionaryErrorCode");
        zzas loadDictionaryErrorCodeProperty = new zzas();
        loadDictionaryErrorCodeProperty.zza(5);
        loadDictionaryErrorCodeField = loadDictionaryErrorCodeBuilder.withProperty(loadDictionaryErrorCodeProperty.zzb()).build();
        // "translateResultStatusCode" descriptor, built from its own zzas given zza(6).
        FieldDescriptor.Builder translateResultStatusCodeBuilder = FieldDescriptor.builder("translateResultStatusCode");
        zzas translateResultStatusCodeProperty = new zzas();
        translateResultStatusCodeProperty.zza(6);
        translateResultStatusCodeField = translateResultStatusCodeBuilder.withProperty(translateResultStatusCodeProperty.zzb()).build();
        // "status" descriptor, built from its own zzas given zza(7).
        FieldDescriptor.Builder statusBuilder = FieldDescriptor.builder("status");
        zzas statusProperty = new zzas();
        statusProperty.zza(7);
        statusField = statusBuilder.withProperty(statusProperty.zzb()).build();
        // "downloadHttpResponseCode" descriptor, the last one, built from its own zzas given
        // zza(8).
        FieldDescriptor.Builder downloadHttpResponseCodeBuilder = FieldDescriptor.builder("downloadHttpResponseCode");
        zzas downloadHttpResponseCodeProperty = new zzas();
        downloadHttpResponseCodeProperty.zza(8);
        downloadHttpResponseCodeField = downloadHttpResponseCodeBuilder.withProperty(downloadHttpResponseCodeProperty.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzin obj, ObjectEncoderContext obj2) throws IOException {
        throw null;
    }
}
