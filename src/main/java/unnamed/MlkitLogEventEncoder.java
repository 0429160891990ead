/*
 * Encodes one zzgy log event for the Firebase encoders framework by writing it field by field into
 * an ObjectEncoderContext. A static initializer first builds one FieldDescriptor per field. Each
 * is built from a name string plus the property object that a fresh zzas returns from zzb() after
 * zza has been given that field's number. encode then hands every descriptor to the context in
 * declaration order. Only six fields take a value read from the event, through its zza to zzf
 * getters, and every other descriptor is passed a literal null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzas;
import com.google.android.gms.internal.mlkit_common.zzgy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Holds no per-instance state, since every descriptor is static, so one instance can serve any
 * number of encode calls; implementing ObjectEncoder<zzgy> means encode receives the event already
 * typed and needs no cast.
 */
public final class MlkitLogEventEncoder implements ObjectEncoder<zzgy> {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order; this works only because the implicit constructor reads none of the descriptors, so
     * any constructor added later must not touch them.
     */
    public static final MlkitLogEventEncoder INSTANCE = new MlkitLogEventEncoder();

    /**
     * Given 1 through zza in the static block, and the first field encode writes, filled from
     * logEvent.zzf().
     */
    public static final FieldDescriptor systemInfoDescriptor;
    /**
     * Given 2; encode fills it from logEvent.zzd(), the second value read from the event.
     */
    public static final FieldDescriptor eventNameDescriptor;
    /**
     * Given 37 although declared third, so numbers are set explicitly per entry and do not follow
     * declaration position; encode always passes null for it.
     */
    public static final FieldDescriptor isThickClientDescriptor;
    /**
     * Given 3; encode fills it from logEvent.zze(), the third and last event value before a long
     * run of nulls.
     */
    public static final FieldDescriptor modelDownloadLogEventDescriptor;
    /**
     * Given 20 while the next field gets 4, another case where order and number differ; encode
     * passes null.
     */
    public static final FieldDescriptor customModelLoadLogEventDescriptor;
    /**
     * Given 4; always null in encode.
     */
    public static final FieldDescriptor customModelInferenceLogEventDescriptor;
    /**
     * Given 29; always null in encode.
     */
    public static final FieldDescriptor customModelCreateLogEventDescriptor;
    /**
     * Given 5; always null in encode.
     */
    public static final FieldDescriptor onDeviceFaceDetectionLogEventDescriptor;
    /**
     * Given 59, one of the highest numbers, though declared near the top; always null in encode.
     */
    public static final FieldDescriptor onDeviceFaceLoadLogEventDescriptor;
    /**
     * Given 6; always null in encode.
     */
    public static final FieldDescriptor onDeviceTextDetectionLogEventDescriptor;
    /**
     * Given 7; always null in encode.
     */
    public static final FieldDescriptor onDeviceBarcodeDetectionLogEventDescriptor;
    /**
     * Given 58; always null in encode.
     */
    public static final FieldDescriptor onDeviceBarcodeLoadLogEventDescriptor;
    /**
     * Given 48; always null in encode.
     */
    public static final FieldDescriptor onDeviceImageLabelCreateLogEventDescriptor;
    /**
     * Given 49; always null in encode.
     */
    public static final FieldDescriptor onDeviceImageLabelLoadLogEventDescriptor;
    /**
     * Given 18; always null in encode.
     */
    public static final FieldDescriptor onDeviceImageLabelDetectionLogEventDescriptor;
    /**
     * Given 26, starting a run of 26, 27 and 28 across three consecutive fields; all null in
     * encode.
     */
    public static final FieldDescriptor onDeviceObjectCreateLogEventDescriptor;
    /**
     * Given 27; always null in encode.
     */
    public static final FieldDescriptor onDeviceObjectLoadLogEventDescriptor;
    /**
     * Given 28; always null in encode.
     */
    public static final FieldDescriptor onDeviceObjectInferenceLogEventDescriptor;
    /**
     * Given 44; always null in encode.
     */
    public static final FieldDescriptor onDevicePoseDetectionLogEventDescriptor;
    /**
     * Given 45; always null in encode.
     */
    public static final FieldDescriptor onDeviceSegmentationLogEventDescriptor;
    /**
     * Given 19; always null in encode.
     */
    public static final FieldDescriptor onDeviceSmartReplyLogEventDescriptor;
    /**
     * Given 21; always null in encode.
     */
    public static final FieldDescriptor onDeviceLanguageIdentificationLogEventDescriptor;
    /**
     * Given 22; always null in encode.
     */
    public static final FieldDescriptor onDeviceTranslationLogEventDescriptor;
    /**
     * This field and the nine cloud descriptors after it take the consecutive numbers 8 through 17
     * in declaration order; encode passes null for all ten.
     */
    public static final FieldDescriptor cloudFaceDetectionLogEventDescriptor;
    /**
     * Given 9; always null in encode.
     */
    public static final FieldDescriptor cloudCropHintDetectionLogEventDescriptor;
    /**
     * Given 10; always null in encode.
     */
    public static final FieldDescriptor cloudDocumentTextDetectionLogEventDescriptor;
    /**
     * Given 11; always null in encode.
     */
    public static final FieldDescriptor cloudImagePropertiesDetectionLogEventDescriptor;
    /**
     * Given 12; always null in encode.
     */
    public static final FieldDescriptor cloudImageLabelDetectionLogEventDescriptor;
    /**
     * Given 13; always null in encode.
     */
    public static final FieldDescriptor cloudLandmarkDetectionLogEventDescriptor;
    /**
     * Given 14; always null in encode.
     */
    public static final FieldDescriptor cloudLogoDetectionLogEventDescriptor;
    /**
     * Given 15; always null in encode.
     */
    public static final FieldDescriptor cloudSafeSearchDetectionLogEventDescriptor;
    /**
     * Given 16; always null in encode.
     */
    public static final FieldDescriptor cloudTextDetectionLogEventDescriptor;
    /**
     * Given 17, closing the consecutive cloud run; always null in encode.
     */
    public static final FieldDescriptor cloudWebSearchDetectionLogEventDescriptor;
    /**
     * Given 23, then 24 and 25 for the next two fields; all three are null in encode.
     */
    public static final FieldDescriptor automlImageLabelingCreateLogEventDescriptor;
    /**
     * Given 24; always null in encode.
     */
    public static final FieldDescriptor automlImageLabelingLoadLogEventDescriptor;
    /**
     * Given 25; always null in encode.
     */
    public static final FieldDescriptor automlImageLabelingInferenceLogEventDescriptor;
    /**
     * Given 39; encode fills it from logEvent.zzb().
     */
    public static final FieldDescriptor isModelDownloadedLogEventDescriptor;
    /**
     * Given 40; encode fills it from logEvent.zza().
     */
    public static final FieldDescriptor deleteModelLogEventDescriptor;
    /**
     * Given 30, opening a run of seven aggregated fields numbered 30 to 36 in order; the two after
     * them jump to 46 and 47, and all nine are null in encode.
     */
    public static final FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEventDescriptor;
    /**
     * Given 31; always null in encode.
     */
    public static final FieldDescriptor aggregatedCustomModelInferenceLogEventDescriptor;
    /**
     * Given 32; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEventDescriptor;
    /**
     * Given 33; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEventDescriptor;
    /**
     * Given 34; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEventDescriptor;
    /**
     * Given 35; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDeviceObjectInferenceLogEventDescriptor;
    /**
     * Given 36; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDeviceTextDetectionLogEventDescriptor;
    /**
     * Given 46; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDevicePoseDetectionLogEventDescriptor;
    /**
     * Given 47; always null in encode.
     */
    public static final FieldDescriptor aggregatedOnDeviceSegmentationLogEventDescriptor;
    /**
     * Given 42; always null in encode.
     */
    public static final FieldDescriptor remoteConfigLogEventDescriptor;
    /**
     * Given 50; always null in encode.
     */
    public static final FieldDescriptor inputImageConstructionLogEventDescriptor;
    /**
     * Given 51; encode fills it from logEvent.zzc(), the last of the six event-backed fields.
     */
    public static final FieldDescriptor leakedHandleEventDescriptor;
    /**
     * Given 52; always null in encode.
     */
    public static final FieldDescriptor cameraSourceLogEventDescriptor;
    /**
     * Given 53; always null in encode.
     */
    public static final FieldDescriptor imageLabelOptionalModuleLogEventDescriptor;
    /**
     * Given 54; always null in encode.
     */
    public static final FieldDescriptor languageIdentificationOptionalModuleLogEventDescriptor;
    /**
     * Given 60, the highest number, yet declared before the fields given 55 to 57; always null in
     * encode.
     */
    public static final FieldDescriptor faceDetectionOptionalModuleLogEventDescriptor;
    /**
     * Given 55; always null in encode.
     */
    public static final FieldDescriptor nlClassifierOptionalModuleLogEventDescriptor;
    /**
     * Given 56; always null in encode.
     */
    public static final FieldDescriptor nlClassifierClientLibraryLogEventDescriptor;
    /**
     * Given 57; the last field declared and the last one encode writes.
     */
    public static final FieldDescriptor accelerationAllowlistLogEventDescriptor;
    static {
        // Every entry repeats one pattern: start a builder with the field's name, create a fresh
        // zzas, pass the field's number to zza, then build the descriptor with zzb()'s result as
        // its property. Here that is the name systemInfo with 1. Across all 57 entries the numbers
        // are distinct and cover 1 to 60 except 38, 41 and 43, so a new entry should take a number
        // not already present.
        FieldDescriptor.Builder systemInfoBuilder = FieldDescriptor.builder("systemInfo");
        zzas systemInfoProto = new zzas();
        systemInfoProto.zza(1);
        systemInfoDescriptor = systemInfoBuilder.withProperty(systemInfoProto.zzb())
                .build();
        // Each name string equals its field's identifier without the Descriptor suffix, here
        // eventName for eventNameDescriptor; renaming a field does not change the string, and the
        // two are edited separately.
        FieldDescriptor.Builder eventNameBuilder = FieldDescriptor.builder("eventName");
        zzas eventNameProto = new zzas();
        eventNameProto.zza(2);
        eventNameDescriptor = eventNameBuilder.withProperty(eventNameProto.zzb())
                .build();
        // Declared third but given 37, so when inserting an entry copy the intended number rather
        // than inferring it from neighbours.
        FieldDescriptor.Builder isThickClientBuilder = FieldDescriptor.builder("isThickClient");
        zzas isThickClientProto = new zzas();
        isThickClientProto.zza(37);
        isThickClientDescriptor = isThickClientBuilder.withProperty(isThickClientProto.zzb())
                .build();
        FieldDescriptor.Builder modelDownloadLogEventBuilder = FieldDescriptor.builder("modelDownloadLogEvent");
        zzas modelDownloadLogEventProto = new zzas();
        modelDownloadLogEventProto.zza(3);
        modelDownloadLogEventDescriptor = modelDownloadLogEventBuilder.withProperty(modelDownloadLogEventProto.zzb())
                .build();
        // Given 20 right before the entry given 4; entry order here mirrors the field
        // declarations, not numeric order.
        FieldDescriptor.Builder customModelLoadLogEventBuilder = FieldDescriptor.builder("customModelLoadLogEvent");
        zzas customModelLoadLogEventProto = new zzas();
        customModelLoadLogEventProto.zza(20);
        customModelLoadLogEventDescriptor = customModelLoadLogEventBuilder.withProperty(customModelLoadLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder customModelInferenceLogEventBuilder = FieldDescriptor.builder("customModelInferenceLogEvent");
        zzas customModelInferenceLogEventProto = new zzas();
        customModelInferenceLogEventProto.zza(4);
        customModelInferenceLogEventDescriptor = customModelInferenceLogEventBuilder.withProperty(customModelInferenceLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder customModelCreateLogEventBuilder = FieldDescriptor.builder("customModelCreateLogEvent");
        zzas customModelCreateLogEventProto = new zzas();
        customModelCreateLogEventProto.zza(29);
        customModelCreateLogEventDescriptor = customModelCreateLogEventBuilder.withProperty(customModelCreateLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceFaceDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceFaceDetectionLogEvent");
        zzas onDeviceFaceDetectionLogEventProto = new zzas();
        onDeviceFaceDetectionLogEventProto.zza(5);
        onDeviceFaceDetectionLogEventDescriptor = onDeviceFaceDetectionLogEventBuilder.withProperty(onDeviceFaceDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceFaceLoadLogEventBuilder = FieldDescriptor.builder("onDeviceFaceLoadLogEvent");
        zzas onDeviceFaceLoadLogEventProto = new zzas();
        onDeviceFaceLoadLogEventProto.zza(59);
        onDeviceFaceLoadLogEventDescriptor = onDeviceFaceLoadLogEventBuilder.withProperty(onDeviceFaceLoadLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceTextDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceTextDetectionLogEvent");
        zzas onDeviceTextDetectionLogEventProto = new zzas();
        onDeviceTextDetectionLogEventProto.zza(6);
        onDeviceTextDetectionLogEventDescriptor = onDeviceTextDetectionLogEventBuilder.withProperty(onDeviceTextDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceBarcodeDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceBarcodeDetectionLogEvent");
        zzas onDeviceBarcodeDetectionLogEventProto = new zzas();
        onDeviceBarcodeDetectionLogEventProto.zza(7);
        onDeviceBarcodeDetectionLogEventDescriptor = onDeviceBarcodeDetectionLogEventBuilder.withProperty(onDeviceBarcodeDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceBarcodeLoadLogEventBuilder = FieldDescriptor.builder("onDeviceBarcodeLoadLogEvent");
        zzas onDeviceBarcodeLoadLogEventProto = new zzas();
        onDeviceBarcodeLoadLogEventProto.zza(58);
        onDeviceBarcodeLoadLogEventDescriptor = onDeviceBarcodeLoadLogEventBuilder.withProperty(onDeviceBarcodeLoadLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceImageLabelCreateLogEventBuilder = FieldDescriptor.builder("onDeviceImageLabelCreateLogEvent");
        zzas onDeviceImageLabelCreateLogEventProto = new zzas();
        onDeviceImageLabelCreateLogEventProto.zza(48);
        onDeviceImageLabelCreateLogEventDescriptor = onDeviceImageLabelCreateLogEventBuilder.withProperty(onDeviceImageLabelCreateLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceImageLabelLoadLogEventBuilder = FieldDescriptor.builder("onDeviceImageLabelLoadLogEvent");
        zzas onDeviceImageLabelLoadLogEventProto = new zzas();
        onDeviceImageLabelLoadLogEventProto.zza(49);
        onDeviceImageLabelLoadLogEventDescriptor = onDeviceImageLabelLoadLogEventBuilder.withProperty(onDeviceImageLabelLoadLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceImageLabelDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceImageLabelDetectionLogEvent");
        zzas onDeviceImageLabelDetectionLogEventProto = new zzas();
        onDeviceImageLabelDetectionLogEventProto.zza(18);
        onDeviceImageLabelDetectionLogEventDescriptor = onDeviceImageLabelDetectionLogEventBuilder.withProperty(onDeviceImageLabelDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceObjectCreateLogEventBuilder = FieldDescriptor.builder("onDeviceObjectCreateLogEvent");
        zzas onDeviceObjectCreateLogEventProto = new zzas();
        onDeviceObjectCreateLogEventProto.zza(26);
        onDeviceObjectCreateLogEventDescriptor = onDeviceObjectCreateLogEventBuilder.withProperty(onDeviceObjectCreateLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceObjectLoadLogEventBuilder = FieldDescriptor.builder("onDeviceObjectLoadLogEvent");
        zzas onDeviceObjectLoadLogEventProto = new zzas();
        onDeviceObjectLoadLogEventProto.zza(27);
        onDeviceObjectLoadLogEventDescriptor = onDeviceObjectLoadLogEventBuilder.withProperty(onDeviceObjectLoadLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceObjectInferenceLogEventBuilder = FieldDescriptor.builder("onDeviceObjectInferenceLogEvent");
        zzas onDeviceObjectInferenceLogEventProto = new zzas();
        onDeviceObjectInferenceLogEventProto.zza(28);
        onDeviceObjectInferenceLogEventDescriptor = onDeviceObjectInferenceLogEventBuilder.withProperty(onDeviceObjectInferenceLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDevicePoseDetectionLogEventBuilder = FieldDescriptor.builder("onDevicePoseDetectionLogEvent");
        zzas onDevicePoseDetectionLogEventProto = new zzas();
        onDevicePoseDetectionLogEventProto.zza(44);
        onDevicePoseDetectionLogEventDescriptor = onDevicePoseDetectionLogEventBuilder.withProperty(onDevicePoseDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceSegmentationLogEventBuilder = FieldDescriptor.builder("onDeviceSegmentationLogEvent");
        zzas onDeviceSegmentationLogEventProto = new zzas();
        onDeviceSegmentationLogEventProto.zza(45);
        onDeviceSegmentationLogEventDescriptor = onDeviceSegmentationLogEventBuilder.withProperty(onDeviceSegmentationLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceSmartReplyLogEventBuilder = FieldDescriptor.builder("onDeviceSmartReplyLogEvent");
        zzas onDeviceSmartReplyLogEventProto = new zzas();
        onDeviceSmartReplyLogEventProto.zza(19);
        onDeviceSmartReplyLogEventDescriptor = onDeviceSmartReplyLogEventBuilder.withProperty(onDeviceSmartReplyLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceLanguageIdentificationLogEventBuilder = FieldDescriptor.builder("onDeviceLanguageIdentificationLogEvent");
        zzas onDeviceLanguageIdentificationLogEventProto = new zzas();
        onDeviceLanguageIdentificationLogEventProto.zza(21);
        onDeviceLanguageIdentificationLogEventDescriptor = onDeviceLanguageIdentificationLogEventBuilder.withProperty(onDeviceLanguageIdentificationLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder onDeviceTranslationLogEventBuilder = FieldDescriptor.builder("onDeviceTranslationLogEvent");
        zzas onDeviceTranslationLogEventProto = new zzas();
        onDeviceTranslationLogEventProto.zza(22);
        onDeviceTranslationLogEventDescriptor = onDeviceTranslationLogEventBuilder.withProperty(onDeviceTranslationLogEventProto.zzb())
                .build();
        // The cloud entries from here through cloudWebSearch take 8 to 17 in sequence, one of the
        // few stretches where order and number agree.
        FieldDescriptor.Builder cloudFaceDetectionLogEventBuilder = FieldDescriptor.builder("cloudFaceDetectionLogEvent");
        zzas cloudFaceDetectionLogEventProto = new zzas();
        cloudFaceDetectionLogEventProto.zza(8);
        cloudFaceDetectionLogEventDescriptor = cloudFaceDetectionLogEventBuilder.withProperty(cloudFaceDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudCropHintDetectionLogEventBuilder = FieldDescriptor.builder("cloudCropHintDetectionLogEvent");
        zzas cloudCropHintDetectionLogEventProto = new zzas();
        cloudCropHintDetectionLogEventProto.zza(9);
        cloudCropHintDetectionLogEventDescriptor = cloudCropHintDetectionLogEventBuilder.withProperty(cloudCropHintDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudDocumentTextDetectionLogEventBuilder = FieldDescriptor.builder("cloudDocumentTextDetectionLogEvent");
        zzas cloudDocumentTextDetectionLogEventProto = new zzas();
        cloudDocumentTextDetectionLogEventProto.zza(10);
        cloudDocumentTextDetectionLogEventDescriptor = cloudDocumentTextDetectionLogEventBuilder.withProperty(cloudDocumentTextDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudImagePropertiesDetectionLogEventBuilder = FieldDescriptor.builder("cloudImagePropertiesDetectionLogEvent");
        zzas cloudImagePropertiesDetectionLogEventProto = new zzas();
        cloudImagePropertiesDetectionLogEventProto.zza(11);
        cloudImagePropertiesDetectionLogEventDescriptor = cloudImagePropertiesDetectionLogEventBuilder.withProperty(cloudImagePropertiesDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudImageLabelDetectionLogEventBuilder = FieldDescriptor.builder("cloudImageLabelDetectionLogEvent");
        zzas cloudImageLabelDetectionLogEventProto = new zzas();
        cloudImageLabelDetectionLogEventProto.zza(12);
        cloudImageLabelDetectionLogEventDescriptor = cloudImageLabelDetectionLogEventBuilder.withProperty(cloudImageLabelDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudLandmarkDetectionLogEventBuilder = FieldDescriptor.builder("cloudLandmarkDetectionLogEvent");
        zzas cloudLandmarkDetectionLogEventProto = new zzas();
        cloudLandmarkDetectionLogEventProto.zza(13);
        cloudLandmarkDetectionLogEventDescriptor = cloudLandmarkDetectionLogEventBuilder.withProperty(cloudLandmarkDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudLogoDetectionLogEventBuilder = FieldDescriptor.builder("cloudLogoDetectionLogEvent");
        zzas cloudLogoDetectionLogEventProto = new zzas();
        cloudLogoDetectionLogEventProto.zza(14);
        cloudLogoDetectionLogEventDescriptor = cloudLogoDetectionLogEventBuilder.withProperty(cloudLogoDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudSafeSearchDetectionLogEventBuilder = FieldDescriptor.builder("cloudSafeSearchDetectionLogEvent");
        zzas cloudSafeSearchDetectionLogEventProto = new zzas();
        cloudSafeSearchDetectionLogEventProto.zza(15);
        cloudSafeSearchDetectionLogEventDescriptor = cloudSafeSearchDetectionLogEventBuilder.withProperty(cloudSafeSearchDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudTextDetectionLogEventBuilder = FieldDescriptor.builder("cloudTextDetectionLogEvent");
        zzas cloudTextDetectionLogEventProto = new zzas();
        cloudTextDetectionLogEventProto.zza(16);
        cloudTextDetectionLogEventDescriptor = cloudTextDetectionLogEventBuilder.withProperty(cloudTextDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder cloudWebSearchDetectionLogEventBuilder = FieldDescriptor.builder("cloudWebSearchDetectionLogEvent");
        zzas cloudWebSearchDetectionLogEventProto = new zzas();
        cloudWebSearchDetectionLogEventProto.zza(17);
        cloudWebSearchDetectionLogEventDescriptor = cloudWebSearchDetectionLogEventBuilder.withProperty(cloudWebSearchDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder automlImageLabelingCreateLogEventBuilder = FieldDescriptor.builder("automlImageLabelingCreateLogEvent");
        zzas automlImageLabelingCreateLogEventProto = new zzas();
        automlImageLabelingCreateLogEventProto.zza(23);
        automlImageLabelingCreateLogEventDescriptor = automlImageLabelingCreateLogEventBuilder.withProperty(automlImageLabelingCreateLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder automlImageLabelingLoadLogEventBuilder = FieldDescriptor.builder("automlImageLabelingLoadLogEvent");
        zzas automlImageLabelingLoadLogEventProto = new zzas();
        automlImageLabelingLoadLogEventProto.zza(24);
        automlImageLabelingLoadLogEventDescriptor = automlImageLabelingLoadLogEventBuilder.withProperty(automlImageLabelingLoadLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder automlImageLabelingInferenceLogEventBuilder = FieldDescriptor.builder("automlImageLabelingInferenceLogEvent");
        zzas automlImageLabelingInferenceLogEventProto = new zzas();
        automlImageLabelingInferenceLogEventProto.zza(25);
        automlImageLabelingInferenceLogEventDescriptor = automlImageLabelingInferenceLogEventBuilder.withProperty(automlImageLabelingInferenceLogEventProto.zzb())
                .build();
        // The two entries here, given 39 and 40, back fields that encode fills from the event
        // rather than with null.
        FieldDescriptor.Builder isModelDownloadedLogEventBuilder = FieldDescriptor.builder("isModelDownloadedLogEvent");
        zzas isModelDownloadedLogEventProto = new zzas();
        isModelDownloadedLogEventProto.zza(39);
        isModelDownloadedLogEventDescriptor = isModelDownloadedLogEventBuilder.withProperty(isModelDownloadedLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder deleteModelLogEventBuilder = FieldDescriptor.builder("deleteModelLogEvent");
        zzas deleteModelLogEventProto = new zzas();
        deleteModelLogEventProto.zza(40);
        deleteModelLogEventDescriptor = deleteModelLogEventBuilder.withProperty(deleteModelLogEventProto.zzb())
                .build();
        // The aggregated entries from here through aggregatedOnDeviceTextDetection take 30 to 36
        // in sequence; the two that follow take 46 and 47.
        FieldDescriptor.Builder aggregatedAutomlImageLabelingInferenceLogEventBuilder = FieldDescriptor.builder("aggregatedAutomlImageLabelingInferenceLogEvent");
        zzas aggregatedAutomlImageLabelingInferenceLogEventProto = new zzas();
        aggregatedAutomlImageLabelingInferenceLogEventProto.zza(30);
        aggregatedAutomlImageLabelingInferenceLogEventDescriptor = aggregatedAutomlImageLabelingInferenceLogEventBuilder.withProperty(aggregatedAutomlImageLabelingInferenceLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedCustomModelInferenceLogEventBuilder = FieldDescriptor.builder("aggregatedCustomModelInferenceLogEvent");
        zzas aggregatedCustomModelInferenceLogEventProto = new zzas();
        aggregatedCustomModelInferenceLogEventProto.zza(31);
        aggregatedCustomModelInferenceLogEventDescriptor = aggregatedCustomModelInferenceLogEventBuilder.withProperty(aggregatedCustomModelInferenceLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDeviceFaceDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceFaceDetectionLogEvent");
        zzas aggregatedOnDeviceFaceDetectionLogEventProto = new zzas();
        aggregatedOnDeviceFaceDetectionLogEventProto.zza(32);
        aggregatedOnDeviceFaceDetectionLogEventDescriptor = aggregatedOnDeviceFaceDetectionLogEventBuilder.withProperty(aggregatedOnDeviceFaceDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDeviceBarcodeDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceBarcodeDetectionLogEvent");
        zzas aggregatedOnDeviceBarcodeDetectionLogEventProto = new zzas();
        aggregatedOnDeviceBarcodeDetectionLogEventProto.zza(33);
        aggregatedOnDeviceBarcodeDetectionLogEventDescriptor = aggregatedOnDeviceBarcodeDetectionLogEventBuilder.withProperty(aggregatedOnDeviceBarcodeDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDeviceImageLabelDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceImageLabelDetectionLogEvent");
        zzas aggregatedOnDeviceImageLabelDetectionLogEventProto = new zzas();
        aggregatedOnDeviceImageLabelDetectionLogEventProto.zza(34);
        aggregatedOnDeviceImageLabelDetectionLogEventDescriptor = aggregatedOnDeviceImageLabelDetectionLogEventBuilder.withProperty(aggregatedOnDeviceImageLabelDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDeviceObjectInferenceLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceObjectInferenceLogEvent");
        zzas aggregatedOnDeviceObjectInferenceLogEventProto = new zzas();
        aggregatedOnDeviceObjectInferenceLogEventProto.zza(35);
        aggregatedOnDeviceObjectInferenceLogEventDescriptor = aggregatedOnDeviceObjectInferenceLogEventBuilder.withProperty(aggregatedOnDeviceObjectInferenceLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDeviceTextDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceTextDetectionLogEvent");
        zzas aggregatedOnDeviceTextDetectionLogEventProto = new zzas();
        aggregatedOnDeviceTextDetectionLogEventProto.zza(36);
        aggregatedOnDeviceTextDetectionLogEventDescriptor = aggregatedOnDeviceTextDetectionLogEventBuilder.withProperty(aggregatedOnDeviceTextDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDevicePoseDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDevicePoseDetectionLogEvent");
        zzas aggregatedOnDevicePoseDetectionLogEventProto = new zzas();
        aggregatedOnDevicePoseDetectionLogEventProto.zza(46);
        aggregatedOnDevicePoseDetectionLogEventDescriptor = aggregatedOnDevicePoseDetectionLogEventBuilder.withProperty(aggregatedOnDevicePoseDetectionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder aggregatedOnDeviceSegmentationLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceSegmentationLogEvent");
        zzas aggregatedOnDeviceSegmentationLogEventProto = new zzas();
        aggregatedOnDeviceSegmentationLogEventProto.zza(47);
        aggregatedOnDeviceSegmentationLogEventDescriptor = aggregatedOnDeviceSegmentationLogEventBuilder.withProperty(aggregatedOnDeviceSegmentationLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder remoteConfigLogEventBuilder = FieldDescriptor.builder("remoteConfigLogEvent");
        zzas remoteConfigLogEventProto = new zzas();
        remoteConfigLogEventProto.zza(42);
        remoteConfigLogEventDescriptor = remoteConfigLogEventBuilder.withProperty(remoteConfigLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder inputImageConstructionLogEventBuilder = FieldDescriptor.builder("inputImageConstructionLogEvent");
        zzas inputImageConstructionLogEventProto = new zzas();
        inputImageConstructionLogEventProto.zza(50);
        inputImageConstructionLogEventDescriptor = inputImageConstructionLogEventBuilder.withProperty(inputImageConstructionLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder leakedHandleEventBuilder = FieldDescriptor.builder("leakedHandleEvent");
        zzas leakedHandleEventProto = new zzas();
        leakedHandleEventProto.zza(51);
        leakedHandleEventDescriptor = leakedHandleEventBuilder.withProperty(leakedHandleEventProto.zzb())
                .build();
        FieldDescriptor.Builder cameraSourceLogEventBuilder = FieldDescriptor.builder("cameraSourceLogEvent");
        zzas cameraSourceLogEventProto = new zzas();
        cameraSourceLogEventProto.zza(52);
        cameraSourceLogEventDescriptor = cameraSourceLogEventBuilder.withProperty(cameraSourceLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder imageLabelOptionalModuleLogEventBuilder = FieldDescriptor.builder("imageLabelOptionalModuleLogEvent");
        zzas imageLabelOptionalModuleLogEventProto = new zzas();
        imageLabelOptionalModuleLogEventProto.zza(53);
        imageLabelOptionalModuleLogEventDescriptor = imageLabelOptionalModuleLogEventBuilder.withProperty(imageLabelOptionalModuleLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder languageIdentificationOptionalModuleLogEventBuilder = FieldDescriptor.builder("languageIdentificationOptionalModuleLogEvent");
        zzas languageIdentificationOptionalModuleLogEventProto = new zzas();
        languageIdentificationOptionalModuleLogEventProto.zza(54);
        languageIdentificationOptionalModuleLogEventDescriptor = languageIdentificationOptionalModuleLogEventBuilder.withProperty(languageIdentificationOptionalModuleLogEventProto.zzb())
                .build();
        // Given 60 and placed before the entries given 55, 56 and 57, so the highest number is not
        // the last entry.
        FieldDescriptor.Builder faceDetectionOptionalModuleLogEventBuilder = FieldDescriptor.builder("faceDetectionOptionalModuleLogEvent");
        zzas faceDetectionOptionalModuleLogEventProto = new zzas();
        faceDetectionOptionalModuleLogEventProto.zza(60);
        faceDetectionOptionalModuleLogEventDescriptor = faceDetectionOptionalModuleLogEventBuilder.withProperty(faceDetectionOptionalModuleLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder nlClassifierOptionalModuleLogEventBuilder = FieldDescriptor.builder("nlClassifierOptionalModuleLogEvent");
        zzas nlClassifierOptionalModuleLogEventProto = new zzas();
        nlClassifierOptionalModuleLogEventProto.zza(55);
        nlClassifierOptionalModuleLogEventDescriptor = nlClassifierOptionalModuleLogEventBuilder.withProperty(nlClassifierOptionalModuleLogEventProto.zzb())
                .build();
        FieldDescriptor.Builder nlClassifierClientLibraryLogEventBuilder = FieldDescriptor.builder("nlClassifierClientLibraryLogEvent");
        zzas nlClassifierClientLibraryLogEventProto = new zzas();
        nlClassifierClientLibraryLogEventProto.zza(56);
        nlClassifierClientLibraryLogEventDescriptor = nlClassifierClientLibraryLogEventBuilder.withProperty(nlClassifierClientLibraryLogEventProto.zzb())
                .build();
        // The last entry; once it completes, class initialization ends and every descriptor field
        // has been assigned before encode can run.
        FieldDescriptor.Builder accelerationAllowlistLogEventBuilder = FieldDescriptor.builder("accelerationAllowlistLogEvent");
        zzas accelerationAllowlistLogEventProto = new zzas();
        accelerationAllowlistLogEventProto.zza(57);
        accelerationAllowlistLogEventDescriptor = accelerationAllowlistLogEventBuilder.withProperty(accelerationAllowlistLogEventProto.zzb())
                .build();
    }

    /**
     * Makes 57 add calls, one per descriptor, in declaration order. If any add throws IOException,
     * the calls after it never run and the exception reaches the caller. The event is not
     * null-checked, so a null logEvent throws NullPointerException at the first getter, before
     * anything is added.
     */
    @Override
    public final void encode(zzgy logEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        // The six event-backed fields are read in the getter order zzf, zzd, zze, zzb, zza, zzc.
        // Each getter is called once per encode, and its result goes to the context unchanged.
        objectEncoderContext.add(systemInfoDescriptor, logEvent.zzf());
        objectEncoderContext.add(eventNameDescriptor, logEvent.zzd());
        // A literal null, not a getter result, even though this descriptor has its own number;
        // whether the context writes or skips a null value depends on its implementation.
        objectEncoderContext.add(isThickClientDescriptor, null);
        objectEncoderContext.add(modelDownloadLogEventDescriptor, logEvent.zze());
        // From here through automlImageLabelingInferenceLogEvent, all 32 add calls pass null, so
        // none of these descriptors takes data from the event.
        objectEncoderContext.add(customModelLoadLogEventDescriptor, null);
        objectEncoderContext.add(customModelInferenceLogEventDescriptor, null);
        objectEncoderContext.add(customModelCreateLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceFaceDetectionLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceFaceLoadLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceTextDetectionLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceBarcodeDetectionLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceBarcodeLoadLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceImageLabelCreateLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceImageLabelLoadLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceImageLabelDetectionLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceObjectCreateLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceObjectLoadLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceObjectInferenceLogEventDescriptor, null);
        objectEncoderContext.add(onDevicePoseDetectionLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceSegmentationLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceSmartReplyLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceLanguageIdentificationLogEventDescriptor, null);
        objectEncoderContext.add(onDeviceTranslationLogEventDescriptor, null);
        objectEncoderContext.add(cloudFaceDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudCropHintDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudDocumentTextDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudImagePropertiesDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudImageLabelDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudLandmarkDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudLogoDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudSafeSearchDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudTextDetectionLogEventDescriptor, null);
        objectEncoderContext.add(cloudWebSearchDetectionLogEventDescriptor, null);
        objectEncoderContext.add(automlImageLabelingCreateLogEventDescriptor, null);
        objectEncoderContext.add(automlImageLabelingLoadLogEventDescriptor, null);
        objectEncoderContext.add(automlImageLabelingInferenceLogEventDescriptor, null);
        // The first event value after the long null run, read through zzb().
        objectEncoderContext.add(isModelDownloadedLogEventDescriptor, logEvent.zzb());
        // Read through zza(); it is paired with the field given 40 in the static block.
        objectEncoderContext.add(deleteModelLogEventDescriptor, logEvent.zza());
        // From here through inputImageConstructionLogEvent, all 11 add calls pass null.
        objectEncoderContext.add(aggregatedAutomlImageLabelingInferenceLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedCustomModelInferenceLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDeviceFaceDetectionLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDeviceBarcodeDetectionLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDeviceImageLabelDetectionLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDeviceObjectInferenceLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDeviceTextDetectionLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDevicePoseDetectionLogEventDescriptor, null);
        objectEncoderContext.add(aggregatedOnDeviceSegmentationLogEventDescriptor, null);
        objectEncoderContext.add(remoteConfigLogEventDescriptor, null);
        objectEncoderContext.add(inputImageConstructionLogEventDescriptor, null);
        // The sixth and last event-backed value, read through zzc().
        objectEncoderContext.add(leakedHandleEventDescriptor, logEvent.zzc());
        // The remaining seven calls all pass null.
        objectEncoderContext.add(cameraSourceLogEventDescriptor, null);
        objectEncoderContext.add(imageLabelOptionalModuleLogEventDescriptor, null);
        objectEncoderContext.add(languageIdentificationOptionalModuleLogEventDescriptor, null);
        objectEncoderContext.add(faceDetectionOptionalModuleLogEventDescriptor, null);
        objectEncoderContext.add(nlClassifierOptionalModuleLogEventDescriptor, null);
        objectEncoderContext.add(nlClassifierClientLibraryLogEventDescriptor, null);
        // The final call. A descriptor added to the class is not written unless it also gets an
        // add call here, so fields and calls must be updated together.
        objectEncoderContext.add(accelerationAllowlistLogEventDescriptor, null);
    }
}
