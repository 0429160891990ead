package com.un.advertisement.adx;

import com.google.protobuf1.AbstractMessage;
import com.google.protobuf1.AbstractParser;
import com.google.protobuf1.ByteString;
import com.google.protobuf1.CodedInputStream;
import com.google.protobuf1.Descriptors;
import com.google.protobuf1.ExtensionRegistryLite;
import com.google.protobuf1.GeneratedMessage;
import com.google.protobuf1.InvalidProtocolBufferException;
import com.google.protobuf1.LazyStringArrayList;
import com.google.protobuf1.LazyStringList;
import com.google.protobuf1.Message;
import com.google.protobuf1.MessageOrBuilder;
import com.google.protobuf1.Parser;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.SingleFieldBuilder;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class AppRTB {
    public static Descriptors.FileDescriptor descriptor;
    public static GeneratedMessage.FieldAccessorTable firstAccessorTable;
    public static final Descriptors.Descriptor secondMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable secondAccessorTable;
    public static final Descriptors.Descriptor thirdMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdAccessorTable;
    public static final Descriptors.Descriptor fourthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthAccessorTable;
    public static final Descriptors.Descriptor fifthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fifthAccessorTable;
    public static final Descriptors.Descriptor sixthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable sixthAccessorTable;
    public static final Descriptors.Descriptor seventhMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable seventhAccessorTable;
    public static final Descriptors.Descriptor eighthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable eighthAccessorTable;
    public static final Descriptors.Descriptor ninthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable ninthAccessorTable;
    public static final Descriptors.Descriptor tenthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable tenthAccessorTable;

    public interface AdTrackingOrBuilder extends MessageOrBuilder {
        String getEndUrls(int index);

        ByteString getEndUrlsBytes(int index);

        int getEndUrlsCount();

        ProtocolStringList getEndUrlsList();

        String getStartUrls(int index);

        ByteString getStartUrlsBytes(int index);

        int getStartUrlsCount();

        ProtocolStringList getStartUrlsList();
    }

    public interface BidResponseOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<BidResponse> {
        AdImp getAdImps(int index);

        int getAdImpsCount();

        List<AdImp> getAdImpsList();

        AdImpOrBuilder getAdImpsOrBuilder(int index);

        List<? extends AdImpOrBuilder> getAdImpsOrBuilderList();

        String getErrorCode();

        ByteString getErrorCodeBytes();

        String getErrorMsg();

        ByteString getErrorMsgBytes();

        String getReqId();

        ByteString getReqIdBytes();

        boolean hasErrorCode();

        boolean hasErrorMsg();

        boolean hasReqId();
    }

    public static final class AdImp extends GeneratedMessage.ExtendableMessage<AdImp> implements AdImpOrBuilder {
        /**
         * parsePartialFrom does not check required fields. Missing ones only show up through
         * isInitialized.
         */
        public static Parser<AdImp> PARSER = new AbstractParser<AdImp>() {
            @Override
            public AdImp parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new AdImp(stream, lite, null);
            }
        };
        /**
         * Both caches use -1 to mean the value has not been computed yet.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public Object landingPage;
        public Object title;
        public int height;
        public int width;
        public Object videoMd5;
        public int videoDuration;
        public int videoSize;
        public Object videoUrl;
        public int imageDuration;
        public Object imageMd5;
        public Object image;
        public Object logo;
        public Object adSource;
        public int adType;
        public int creativeType;
        public Object creativeId;
        public AdTracking adTracking;
        public LazyStringList curls;
        public LazyStringList iurls;
        public int action;
        public Object adslotId;

        public static final class Builder extends GeneratedMessage.ExtendableBuilder<AdImp, AdImp.Builder>
                implements AdImpOrBuilder {
            public int action_;
            public int bitField0_;
            public SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> adTrackingBuilder_;
            public int creativeType_;
            public int adType_;
            public int videoDuration_;
            public int imageDuration_;
            public int videoSize_;
            public int width_;
            public int height_;
            public Object impId_ = "";
            public Object adslotId_ = "";
            public LazyStringList iurls_;
            /**
             * Both lists start as the shared immutable empty list, with ownership bits 8 and 0x10
             * clear.
             */
            public LazyStringList curls_ = iurls_ = LazyStringArrayList.EMPTY;
            public AdTracking adTracking_ = AdTracking.getDefaultInstance();
            public Object creativeId_ = "";
            public Object adSource_ = "";
            public Object logo_ = "";
            public Object image_ = "";
            public Object imageMd5_ = "";
            public Object videoUrl_ = "";
            public Object videoMd5_ = "";
            public Object title_ = "";
            public Object landingPage_ = "";

            /**
             * Null is rejected before the presence bit is set, so a failed call leaves the builder
             * unchanged. The String form is stored as given, and the Bytes variant stores a
             * ByteString instead.
             */
            public AdImp.Builder setVideoUrl(String s) {
                Objects.requireNonNull(s);
                bitField0_ |= 0x4000;
                videoUrl_ = s;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoUrlBytes(ByteString string) {
                Objects.requireNonNull(string);
                bitField0_ |= 0x4000;
                videoUrl_ = string;
                onChanged();
                return this;
            }

            /**
             * No range check: zero and negative widths are stored and mark the field present.
             */
            public AdImp.Builder setWidth(int i) {
                bitField0_ |= 0x40000;
                width_ = i;
                onChanged();
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public AdImp build() {
                // build rejects a message with missing required fields. buildPartial on its own
                // skips that check.
                AdImp imp = buildPartial();
                if (!imp.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(imp);
                }
                return imp;
            }

            @Override
            public AdImp buildPartial() {
                AdImp imp = new AdImp(this, null);
                int fromBitField = bitField0_;
                // The message bit for impId starts set and is cleared when the builder bit is
                // absent. Builder and message share bits 1, 2 and 4 for impId, adslotId and
                // action.
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                AdImp.setRawImpId(imp, impId_);
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                AdImp.setRawAdslotId(imp, adslotId_);
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                AdImp.setRawAction(imp, action_);
                // Builder bits 8 and 0x10 mark iurls and curls as lists this builder owns and may
                // edit. Before a list is handed to the message it is wrapped read-only and its bit
                // is cleared, so later edits through this builder cannot show up in the built
                // message. These two bits are never copied into the message bit field. They test
                // bitField0_ directly because they change it.
                if ((bitField0_ & 8) == 8) {
                    iurls_ = iurls_.getUnmodifiableView();
                    bitField0_ &= ~8;
                }
                AdImp.setRawIurls(imp, iurls_);
                if ((bitField0_ & 0x10) == 16) {
                    curls_ = curls_.getUnmodifiableView();
                    bitField0_ &= ~0x10;
                }
                AdImp.setRawCurls(imp, curls_);
                // The repeated fields take no presence bit, so later message bits shift down by two.
                if ((fromBitField & 0x20) == 32) {
                    toBitField |= 8;
                }
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    AdImp.setRawAdTracking(imp, adTracking_);
                } else {
                    AdImp.setRawAdTracking(imp, builder.build());
                }
                if ((fromBitField & 0x40) == 64) {
                    toBitField |= 0x10;
                }
                AdImp.setRawCreativeId(imp, creativeId_);
                if ((fromBitField & 0x80) == 128) {
                    toBitField |= 0x20;
                }
                AdImp.setRawCreativeType(imp, creativeType_);
                if ((fromBitField & 0x100) == 256) {
                    toBitField |= 0x40;
                }
                AdImp.setRawAdType(imp, adType_);
                if ((fromBitField & 0x200) == 512) {
                    toBitField |= 0x80;
                }
                AdImp.setRawAdSource(imp, adSource_);
                if ((fromBitField & 0x400) == 1024) {
                    toBitField |= 0x100;
                }
                AdImp.setRawLogo(imp, logo_);
                if ((fromBitField & 0x800) == 2048) {
                    toBitField |= 0x200;
                }
                AdImp.setRawImage(imp, image_);
                if ((fromBitField & 0x1000) == 4096) {
                    toBitField |= 0x400;
                }
                AdImp.setRawImageMd5(imp, imageMd5_);
                if ((fromBitField & 0x2000) == 8192) {
                    toBitField |= 0x800;
                }
                AdImp.setRawImageDuration(imp, imageDuration_);
                if ((fromBitField & 0x4000) == 16384) {
                    toBitField |= 0x1000;
                }
                AdImp.setRawVideoUrl(imp, videoUrl_);
                if ((fromBitField & 0x8000) == 32768) {
                    toBitField |= 0x2000;
                }
                AdImp.setRawVideoSize(imp, videoSize_);
                if ((fromBitField & 0x10000) == 65536) {
                    toBitField |= 0x4000;
                }
                AdImp.setRawVideoDuration(imp, videoDuration_);
                if ((fromBitField & 0x20000) == 131072) {
                    toBitField |= 0x8000;
                }
                AdImp.setRawVideoMd5(imp, videoMd5_);
                // Worked example: width is builder bit 0x40000 and message bit 0x10000, which is
                // the builder bit shifted right by two.
                if ((fromBitField & 0x40000) == 262144) {
                    toBitField |= 0x10000;
                }
                AdImp.setRawWidth(imp, width_);
                if ((fromBitField & 0x80000) == 524288) {
                    toBitField |= 0x20000;
                }
                AdImp.setRawHeight(imp, height_);
                if ((fromBitField & 0x100000) == 1048576) {
                    toBitField |= 0x40000;
                }
                AdImp.setRawTitle(imp, title_);
                if ((fromBitField & 0x200000) == 2097152) {
                    toBitField |= 0x80000;
                }
                AdImp.setRawLandingPage(imp, landingPage_);
                // Presence is written in one step after all values are copied. A field whose
                // builder bit is clear still gets its current value copied, but it reads as
                // absent.
                AdImp.setRawBitField(imp, toBitField);
                onBuilt();
                return imp;
            }

            @Override
            public AdImp getDefaultInstanceForType() {
                return AdImp.getDefaultInstance();
            }

            @Override
            public AdImp.Builder clear() {
                super.clear();
                impId_ = "";
                bitField0_ &= ~1;
                adslotId_ = "";
                bitField0_ &= ~2;
                action_ = 0;
                bitField0_ &= ~4;
                // Both lists go back to the shared empty list. Bits 8 and 0x10 are cleared so
                // neither list counts as owned.
                LazyStringList list = iurls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~8;
                curls_ = list;
                bitField0_ &= ~0x10;
                // An existing nested builder is cleared in place rather than dropped.
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> trackingBuilder = adTrackingBuilder_;
                if (trackingBuilder == null) {
                    adTracking_ = AdTracking.getDefaultInstance();
                } else {
                    trackingBuilder.clear();
                }
                bitField0_ &= ~0x20;
                creativeId_ = "";
                bitField0_ &= ~0x40;
                creativeType_ = 0;
                bitField0_ &= ~0x80;
                adType_ = 0;
                bitField0_ &= ~0x100;
                adSource_ = "";
                bitField0_ &= ~0x200;
                logo_ = "";
                bitField0_ &= ~0x400;
                image_ = "";
                bitField0_ &= ~0x800;
                imageMd5_ = "";
                bitField0_ &= ~0x1000;
                imageDuration_ = 0;
                bitField0_ &= ~0x2000;
                videoUrl_ = "";
                bitField0_ &= ~0x4000;
                videoSize_ = 0;
                bitField0_ &= ~0x8000;
                videoDuration_ = 0;
                bitField0_ &= ~0x10000;
                videoMd5_ = "";
                bitField0_ &= ~0x20000;
                width_ = 0;
                bitField0_ &= ~0x40000;
                height_ = 0;
                bitField0_ &= ~0x80000;
                title_ = "";
                bitField0_ &= ~0x100000;
                landingPage_ = "";
                bitField0_ &= ~0x200000;
                return this;
            }

            @Override
            public AdImp.Builder mergeFrom(Message message) {
                // A plain AdImp takes the typed merge. Any other message type goes through the
                // generic descriptor-based merge in the superclass.
                if (message instanceof AdImp) {
                    return mergeFrom((AdImp) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * builder.build() runs first, so an AdTracking builder with missing required fields
             * throws before any state here changes. Presence bit 0x20 is set in both branches.
             */
            public AdImp.Builder setAdTracking(AdTracking.Builder builder) {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> trackingBuilder = adTrackingBuilder_;
                if (trackingBuilder == null) {
                    adTracking_ = builder.build();
                    onChanged();
                } else {
                    trackingBuilder.setMessage(builder.build());
                }
                bitField0_ |= 0x20;
                return this;
            }

            @Override
            public AdImp.Builder clone() {
                // clone goes through buildPartial, which freezes this builder's iurls and curls
                // and clears bits 8 and 0x10. The clone and this builder then start from the same
                // read-only lists.
                return create().mergeFrom(buildPartial());
            }

            public AdImp.Builder mergeFrom(AdImp imp) {
                // Merging the shared default instance cannot change anything, so it returns at
                // once. Any other message takes the full path even if every field is unset.
                if (imp == AdImp.getDefaultInstance()) {
                    return this;
                }
                // String fields copy the raw stored object, which may be a String or a ByteString,
                // so no UTF-8 conversion happens during the merge. Scalar fields go through their
                // setters, which set the same presence bit.
                if (imp.hasImpId()) {
                    bitField0_ |= 1;
                    impId_ = AdImp.getRawImpId(imp);
                    onChanged();
                }
                if (imp.hasAdslotId()) {
                    bitField0_ |= 2;
                    adslotId_ = AdImp.getRawAdslotId(imp);
                    onChanged();
                }
                if (imp.hasAction()) {
                    setAction(imp.getAction());
                }
                // If this builder's list is empty, it takes the incoming message's list as is and
                // clears bit 8, so the list counts as not owned. Otherwise it makes its own list
                // editable and appends. Duplicates are kept, and this builder's entries come
                // first.
                if (!AdImp.getRawIurls(imp).isEmpty()) {
                    if (iurls_.isEmpty()) {
                        iurls_ = AdImp.getRawIurls(imp);
                        bitField0_ &= ~8;
                    } else {
                        ensureIurlsIsMutable();
                        iurls_.addAll(AdImp.getRawIurls(imp));
                    }
                    onChanged();
                }
                // Same rule as iurls, using ownership bit 0x10.
                if (!AdImp.getRawCurls(imp).isEmpty()) {
                    if (curls_.isEmpty()) {
                        curls_ = AdImp.getRawCurls(imp);
                        bitField0_ &= ~0x10;
                    } else {
                        ensureCurlsIsMutable();
                        curls_.addAll(AdImp.getRawCurls(imp));
                    }
                    onChanged();
                }
                // Only a present adTracking is passed on, so an absent one never clears the
                // current value.
                if (imp.hasAdTracking()) {
                    mergeAdTracking(imp.getAdTracking());
                }
                if (imp.hasCreativeId()) {
                    bitField0_ |= 0x40;
                    creativeId_ = AdImp.getRawCreativeId(imp);
                    onChanged();
                }
                if (imp.hasCreativeType()) {
                    setCreativeType(imp.getCreativeType());
                }
                if (imp.hasAdType()) {
                    setAdType(imp.getAdType());
                }
                if (imp.hasAdSource()) {
                    bitField0_ |= 0x200;
                    adSource_ = AdImp.getRawAdSource(imp);
                    onChanged();
                }
                if (imp.hasLogo()) {
                    bitField0_ |= 0x400;
                    logo_ = AdImp.getRawLogo(imp);
                    onChanged();
                }
                if (imp.hasImage()) {
                    bitField0_ |= 0x800;
                    image_ = AdImp.getRawImage(imp);
                    onChanged();
                }
                if (imp.hasImageMd5()) {
                    bitField0_ |= 0x1000;
                    imageMd5_ = AdImp.getRawImageMd5(imp);
                    onChanged();
                }
                if (imp.hasImageDuration()) {
                    setImageDuration(imp.getImageDuration());
                }
                if (imp.hasVideoUrl()) {
                    bitField0_ |= 0x4000;
                    videoUrl_ = AdImp.getRawVideoUrl(imp);
                    onChanged();
                }
                if (imp.hasVideoSize()) {
                    setVideoSize(imp.getVideoSize());
                }
                if (imp.hasVideoDuration()) {
                    setVideoDuration(imp.getVideoDuration());
                }
                if (imp.hasVideoMd5()) {
                    bitField0_ |= 0x20000;
                    videoMd5_ = AdImp.getRawVideoMd5(imp);
                    onChanged();
                }
                if (imp.hasWidth()) {
                    setWidth(imp.getWidth());
                }
                if (imp.hasHeight()) {
                    setHeight(imp.getHeight());
                }
                if (imp.hasTitle()) {
                    bitField0_ |= 0x100000;
                    title_ = AdImp.getRawTitle(imp);
                    onChanged();
                }
                if (imp.hasLandingPage()) {
                    bitField0_ |= 0x200000;
                    landingPage_ = AdImp.getRawLandingPage(imp);
                    onChanged();
                }
                // Extensions and unknown fields are merged after all known fields.
                mergeExtensionFields(imp);
                mergeUnknownFields(imp.getUnknownFields());
                return this;
            }

            /**
             * Used for a nested builder, which reports changes to its parent through onChanged.
             */
            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public AdImp.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                AdImp unfinished = null;
                AdImp parsed;
                // The inner catch keeps the partly parsed message from a protobuf error. The outer
                // catch merges it before rethrowing. Any other Throwable, such as an IOException
                // from the stream, leaves unfinished null, so nothing is merged.
                try {
                    try {
                        parsed = AdImp.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (AdImp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    // Keep whatever was read before the failure, then rethrow.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }
    }

    public interface AdImpOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<AdImp> {
        int getAction();

        String getAdSource();

        ByteString getAdSourceBytes();

        AdTracking getAdTracking();

        AdTrackingOrBuilder getAdTrackingOrBuilder();

        int getAdType();

        String getAdslotId();

        ByteString getAdslotIdBytes();

        String getCreativeId();

        ByteString getCreativeIdBytes();

        int getCreativeType();

        String getCurls(int index);

        ByteString getCurlsBytes(int index);

        int getCurlsCount();

        ProtocolStringList getCurlsList();

        int getHeight();

        String getImage();

        ByteString getImageBytes();

        int getImageDuration();

        String getImageMd5();

        ByteString getImageMd5Bytes();

        String getImpId();

        ByteString getImpIdBytes();

        String getIurls(int index);

        ByteString getIurlsBytes(int index);

        int getIurlsCount();

        ProtocolStringList getIurlsList();

        String getLandingPage();

        ByteString getLandingPageBytes();

        String getLogo();

        ByteString getLogoBytes();

        String getTitle();

        ByteString getTitleBytes();

        int getVideoDuration();

        String getVideoMd5();

        ByteString getVideoMd5Bytes();

        int getVideoSize();

        String getVideoUrl();

        ByteString getVideoUrlBytes();

        int getWidth();

        boolean hasAction();

        boolean hasAdSource();

        boolean hasAdTracking();

        boolean hasAdType();

        boolean hasAdslotId();

        boolean hasCreativeId();

        boolean hasCreativeType();

        boolean hasHeight();

        boolean hasImage();

        boolean hasImageDuration();

        boolean hasImageMd5();

        boolean hasImpId();

        boolean hasLandingPage();

        boolean hasLogo();

        boolean hasTitle();

        boolean hasVideoDuration();

        boolean hasVideoMd5();

        boolean hasVideoSize();

        boolean hasVideoUrl();

        boolean hasWidth();
    }

    public static final class BidResponse extends GeneratedMessage.ExtendableMessage<BidResponse>
            implements BidResponseOrBuilder {
        /**
         * Wire field numbers are reqId 1, errorCode 2, errorMsg 3 and adImps 4. Changing them
         * breaks reading of data that is already encoded.
         */
        public static final int AD_IMPS_FIELD_NUMBER = 4;
        public static final int ERROR_CODE_FIELD_NUMBER = 2;
        public static final int ERROR_MSG_FIELD_NUMBER = 3;
        public static final int REQ_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<BidResponse> PARSER = new AbstractParser<BidResponse>() {
            @Override
            public BidResponse parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new BidResponse(stream, lite, null);
            }
        };
        /**
         * Built after PARSER in static order. initFields runs in the static block below, before
         * the instance is handed out.
         */
        public static final BidResponse DEFAULT_INSTANCE = new BidResponse(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public List<AdImp> adImps;
        public int bitField0;
        public Object errorMsg;
        public Object errorCode;
        public Object reqId;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * The tag only sets this constructor's signature apart; it is not used.
         */
        public BidResponse(CodedInputStream stream, ExtensionRegistryLite lite, AppRTB$ConstructorTag tag)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        // Raw field access used by the builder.
        public static Object setRawReqId(BidResponse response, Object o) {
            // Each raw setter returns the stored value so it can be used inside an assignment.
            // Nothing is copied or checked.
            response.reqId = o;
            return o;
        }

        public static Object getRawReqId(BidResponse response) {
            return response.reqId;
        }

        public static Object getRawErrorCode(BidResponse response) {
            return response.errorCode;
        }

        public static Object getRawErrorMsg(BidResponse response) {
            return response.errorMsg;
        }

        public static Object setRawErrorCode(BidResponse response, Object o) {
            response.errorCode = o;
            return o;
        }

        public static Object setRawErrorMsg(BidResponse response, Object o) {
            response.errorMsg = o;
            return o;
        }

        /**
         * Returns the message's own list, not a copy.
         */
        public static List getRawAdImps(BidResponse response) {
            return response.adImps;
        }

        public static List setRawAdImps(BidResponse response, List list) {
            response.adImps = list;
            return list;
        }

        /**
         * Replaces the whole presence field in one assignment.
         */
        public static int setRawBitField(BidResponse response, int i) {
            response.bitField0 = i;
            return i;
        }

        /**
         * Reads the same flag as usesFieldBuilders.
         */
        public static boolean forcesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static BidResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getBidResponseDescriptor();
        }

        public static BidResponse.Builder newBuilder() {
            return BidResponse.Builder.create();
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes. A stream already at its end
         * yields null rather than an exception.
         */
        public static BidResponse parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        /**
         * Unlike parsePartialFrom, this throws if required fields are missing.
         */
        public static BidResponse parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }
    }
}
