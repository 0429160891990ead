/*
 * Declares the field descriptors for encoding zzbd objects through the Firebase ObjectEncoder
 * interface: six named fields, each carrying a numbered property, built once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzbd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MlEventEncoder implements ObjectEncoder<zzbd> {
    /**
     * Created before the static block runs, since static initializers execute in source order; the
     * constructor reads no descriptors, so the order does not matter here.
     */
    public static final MlEventEncoder INSTANCE = new MlEventEncoder();

    /**
     * Public final descriptors, each assigned exactly once in the static block below.
     */
    public static final FieldDescriptor durationMsDescriptor;
    public static final FieldDescriptor handledErrorsDescriptor;
    public static final FieldDescriptor partiallyHandledErrorsDescriptor;
    public static final FieldDescriptor unhandledErrorsDescriptor;
    public static final FieldDescriptor modelNamespaceDescriptor;
    public static final FieldDescriptor delegateFilterDescriptor;


    @Override
    public final void encode(zzbd object, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // Each descriptor follows one pattern: a builder with the field name, a new zzas given a
        // number through zza, and zzb's result attached with withProperty. Numbers run 1 to 6 in
        // declaration order, from durationMs through delegateFilter, and no two descriptors share
        // one.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        zzas durationMsTag = new zzas();
        durationMsTag.zza(1);
        durationMsDescriptor = durationMsBuilder.withProperty(durationMsTag.zzb()).build();
        FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
        zzas handledErrorsTag = new zzas();
        handledErrorsTag.zza(2);
        handledErrorsDescriptor = handledErrorsBuilder.withProperty(handledErrorsTag.zzb()).build();
        FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
        zzas partiallyHandledErrorsTag = new zzas();
        partiallyHandledErrorsTag.zza(3);
        partiallyHandledErrorsDescriptor = partiallyHandledErrorsBuilder.withProperty(partiallyHandledErrorsTag.zzb()).build();
        FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
        zzas unhandledErrorsTag = new zzas();
        unhandledErrorsTag.zza(4);
        unhandledErrorsDescriptor = unhandledErrorsBuilder.withProperty(unhandledErrorsTag.zzb()).build();
        FieldDescriptor.Builder modelNameSpaceBuilder = FieldDescriptor.builder("modelNamespace");
        zzas modelNamespaceTag = new zzas();
        modelNamespaceTag.zza(5);
        modelNamespaceDescriptor = modelNameSpaceBuilder.withProperty(modelNamespaceTag.zzb()).build();
        FieldDescriptor.Builder delegateFilterBuilder = FieldDescriptor.builder("delegateFilter");
        zzas delegateFilterTag = new zzas();
        delegateFilterTag.zza(6);
        delegateFilterDescriptor = delegateFilterBuilder.withProperty(delegateFilterTag.zzb()).build();
    }


}
