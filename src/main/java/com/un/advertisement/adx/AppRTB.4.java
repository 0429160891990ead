package com.un.advertisement.adx;
import com.google.protobuf1.ByteString;
import com.google.protobuf1.Descriptors;
import com.google.protobuf1.GeneratedMessage;
import com.google.protobuf1.LazyStringArrayList;
import com.google.protobuf1.LazyStringList;
import com.google.protobuf1.MessageOrBuilder;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.SingleFieldBuilder;
import java.util.Objects;

/**
 * Holds the descriptor and reflection accessor table for each message in this file. The
 * descriptors are static final, so each is assigned exactly once. The accessor tables are bound to
 * their classes later, through ensureFieldAccessorsInitialized.
 */
public final class AppRTB {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor firstMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
    public static final Descriptors.Descriptor secondMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable secondMessageFieldAccessorTable;
    public static final Descriptors.Descriptor thirdMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdMessageFieldAccessorTable;
    public static final Descriptors.Descriptor fourthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
    public static final Descriptors.Descriptor fifthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fifthMessageFieldAccessorTable;
    public static final Descriptors.Descriptor sixthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable sixthMessageFieldAccessorTable;
    public static final Descriptors.Descriptor seventhMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable seventhMessageFieldAccessorTable;
    public static final Descriptors.Descriptor eighthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable eighthMessageFieldAccessorTable;

    /**
     * Read view shared by an AdTracking message and its builder. It exposes two repeated string
     * fields, end urls and start urls, each readable as String or as raw ByteString.
     */
    public interface AdTrackingOrBuilder extends
            MessageOrBuilder {

        String getEndUrls(int index);

        ByteString
        getEndUrlsBytes(int index);

        int getEndUrlsCount();

        ProtocolStringList
        getEndUrlsList();

        String getStartUrls(int index);

        ByteString
        getStartUrlsBytes(int index);

        int getStartUrlsCount();

        ProtocolStringList
        getStartUrlsList();
    }

    /**
     * Impression message. Every string field is stored as Object, so it holds either a String or
     * the ByteString it came from. AdImp can also carry extensions.
     */
    public static final class AdImp extends GeneratedMessage.ExtendableMessage<AdImp>
            implements AdImpOrBuilder {
        /**
         * -1 marks the value as not yet computed; memoizedSerializedSize below uses the same
         * sentinel.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public Object landingPage_;
        public Object title_;
        public int height_;
        public int width_;
        public Object videoMd5_;
        public int videoDuration_;
        public int videoSize_;
        public Object videoUrl_;
        public int imageDuration_;
        public Object imageMd5_;
        public Object image_;
        public Object logo_;
        public Object adSource_;
        public int adType_;
        public int creativeType_;
        public Object creativeId_;
        public AdTracking adTracking_;
        public LazyStringList iurls_;
        public LazyStringList curls_;
        public int action_;
        public Object adslotId_;
        public Object impId_;

        /**
         * Builder presence bits: impId 0x1, adslotId 0x2, action 0x4, adTracking 0x20, creativeId
         * 0x40, creativeType 0x80, adType 0x100, adSource 0x200, logo 0x400, image 0x800, imageMd5
         * 0x1000, imageDuration 0x2000, videoUrl 0x4000, videoSize 0x8000, videoDuration 0x10000,
         * videoMd5 0x20000, width 0x40000, height 0x80000, title 0x100000, landingPage 0x200000.
         * Presence rests on the bit alone, so a field set to 0 or "" still counts as present.
         */
        public static final class Builder extends GeneratedMessage.ExtendableBuilder<AdImp, AdImp.Builder>
                implements AdImpOrBuilder {
            public int action_;
            // Presence bits of the fields set on this builder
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
            // Both url lists start out as the shared empty list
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
             * Drops bit 0x20000 and restores the default instance's value, so hasVideoMd5 turns
             * false.
             */
            public AdImp.Builder clearVideoMd5() {
                bitField0_ = (bitField0_ & ~0x00020000);
                videoMd5_ = AdImp.getDefaultInstance().getVideoMd5();
                onChanged();
                return this;
            }

            /**
             * Unlike setVideoSize(0), this also clears bit 0x8000, so hasVideoSize reports false
             * afterwards.
             */
            public AdImp.Builder clearVideoSize() {
                bitField0_ = (bitField0_ & ~0x00008000);
                videoSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x4000 and restores the default instance's video url.
             */
            public AdImp.Builder clearVideoUrl() {
                bitField0_ = (bitField0_ & ~0x00004000);
                videoUrl_ = AdImp.getDefaultInstance().getVideoUrl();
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x40000 as well as the value; a width set to 0 would still count as
             * present.
             */
            public AdImp.Builder clearWidth() {
                bitField0_ = (bitField0_ & ~0x00040000);
                width_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getAction() {
                return action_;
            }

            /**
             * Decodes a stored ByteString as UTF-8, but caches the String only when the bytes are
             * valid UTF-8. Invalid bytes stay stored as the original ByteString, so each call
             * decodes them again and getAdSourceBytes still returns the exact bytes. Every string
             * getter below follows this pattern.
             */
            @Override
            public String getAdSource() {
                Object ref = adSource_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        adSource_ = s;
                    }
                    return s;
                }
            }

            /**
             * Converse of getAdSource. It encodes a stored String once and keeps the ByteString in
             * its place, so the field switches form depending on which getter ran last. Neither
             * form changes the presence bit. Every Bytes getter below does the same.
             */
            @Override
            public ByteString getAdSourceBytes() {
                Object ref = adSource_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    adSource_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Once getAdTrackingBuilder has created a nested builder, that builder holds the
             * current value and adTracking_ is no longer read here.
             */
            @Override
            public AdTracking getAdTracking() {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    return adTracking_;
                }
                return builder.getMessage();
            }

            /**
             * Sets the adTracking bit even if the caller never edits the returned builder.
             * hasAdTracking is true from then on, even if the tracking stays at its default.
             */
            public AdTracking.Builder getAdTrackingBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return (AdTracking.Builder) getAdTrackingFieldBuilder().getBuilder();
            }

            /**
             * When a nested builder exists this returns its live view, which changes as that
             * builder is edited.
             */
            @Override
            public AdTrackingOrBuilder getAdTrackingOrBuilder() {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return adTracking_;
            }

            @Override
            public int getAdType() {
                return adType_;
            }

            @Override
            public String getAdslotId() {
                Object ref = adslotId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        adslotId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getAdslotIdBytes() {
                Object ref = adslotId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    adslotId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getCreativeId() {
                Object ref = creativeId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        creativeId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getCreativeIdBytes() {
                Object ref = creativeId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    creativeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getCreativeType() {
                return creativeType_;
            }

            /**
             * The index must lie in 0..getCurlsCount()-1, as for any list get.
             */
            @Override
            public String getCurls(int index) {
                return curls_.get(index);
            }

            @Override
            public ByteString getCurlsBytes(int index) {
                return curls_.getByteString(index);
            }

            @Override
            public int getCurlsCount() {
                return curls_.size();
            }

            /**
             * Callers get a read-only view; changes go through the setters.
             */
            @Override
            public ProtocolStringList getCurlsList() {
                return curls_.getUnmodifiableView();
            }

            /**
             * Same descriptor the AdImp message reports, so reflection sees one type for message
             * and builder.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getAdImpDescriptor();
            }

            @Override
            public int getHeight() {
                return height_;
            }

            @Override
            public String getImage() {
                Object ref = image_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        image_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImageBytes() {
                Object ref = image_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    image_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getImageDuration() {
                return imageDuration_;
            }

            @Override
            public String getImageMd5() {
                Object ref = imageMd5_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imageMd5_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImageMd5Bytes() {
                Object ref = imageMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getImpId() {
                Object ref = impId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        impId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImpIdBytes() {
                Object ref = impId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    impId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * The index must lie in 0..getIurlsCount()-1.
             */
            @Override
            public String getIurls(int index) {
                return iurls_.get(index);
            }

            @Override
            public ByteString getIurlsBytes(int index) {
                return iurls_.getByteString(index);
            }

            @Override
            public int getIurlsCount() {
                return iurls_.size();
            }

            /**
             * Read-only view; changes go through setIurls.
             */
            @Override
            public ProtocolStringList getIurlsList() {
                return iurls_.getUnmodifiableView();
            }

            @Override
            public String getLandingPage() {
                Object ref = landingPage_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        landingPage_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getLandingPageBytes() {
                Object ref = landingPage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    landingPage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getLogo() {
                Object ref = logo_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        logo_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getLogoBytes() {
                Object ref = logo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    logo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTitle() {
                Object ref = title_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getVideoDuration() {
                return videoDuration_;
            }

            @Override
            public String getVideoMd5() {
                Object ref = videoMd5_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        videoMd5_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getVideoMd5Bytes() {
                Object ref = videoMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    videoMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getVideoSize() {
                return videoSize_;
            }

            @Override
            public String getVideoUrl() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        videoUrl_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getVideoUrlBytes() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    videoUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getWidth() {
                return width_;
            }

            /**
             * Each has method tests one bit from the layout on the Builder. Two fields must never
             * share a bit, or setting one would make the other report present.
             */
            @Override
            public boolean hasAction() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasAdSource() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public boolean hasAdTracking() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean hasAdType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public boolean hasAdslotId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasCreativeId() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasCreativeType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public boolean hasHeight() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public boolean hasImage() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public boolean hasImageDuration() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public boolean hasImageMd5() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public boolean hasImpId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasLandingPage() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            @Override
            public boolean hasLogo() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            @Override
            public boolean hasVideoDuration() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public boolean hasVideoMd5() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public boolean hasVideoSize() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public boolean hasVideoUrl() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public boolean hasWidth() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            /**
             * Binds the accessor table to AdImp and this builder class on first use; later calls
             * reuse the bound table.
             */
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getAdImpFieldAccessorTable().ensureFieldAccessorsInitialized(AdImp.class, AdImp.Builder.class);
            }

            /**
             * Checks presence only, not content. impId, adslotId, creativeId, creativeType, adType
             * and adSource must each have been set, even to "" or 0. action, adTracking, the url
             * lists and the media fields are optional. Any extension fields must be initialized as
             * well.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasImpId()) {
                    return false;
                }
                if (!hasAdslotId()) {
                    return false;
                }
                if (!hasCreativeId()) {
                    return false;
                }
                if (!hasCreativeType()) {
                    return false;
                }
                if (!hasAdType()) {
                    return false;
                }
                if (!hasAdSource()) {
                    return false;
                }
                if (!extensionsAreInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Merges into the existing tracking only when one was set and it is not the shared
             * default instance. Otherwise value replaces it outright, so merging into an unset
             * field just takes value. With a nested builder the merge goes to that builder. The
             * presence bit is set in every case.
             */
            public AdImp.Builder mergeAdTracking(AdTracking value) {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) && adTracking_ != AdTracking.getDefaultInstance()) {
                        adTracking_ = AdTracking.newBuilder(adTracking_).mergeFrom(value).buildPartial();
                    } else {
                        adTracking_ = value;
                    }
                    onChanged();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Any int is accepted without range checks, and zero still marks action present. The
             * same holds for every int setter below.
             */
            public AdImp.Builder setAction(int value) {
                bitField0_ |= 0x00000004;
                action_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged. Every string setter below checks in the same order.
             */
            public AdImp.Builder setAdSource(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000200;
                adSource_ = value;
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given without a UTF-8 check; getAdSource decodes them on
             * read. The other Bytes setters behave the same.
             */
            public AdImp.Builder setAdSourceBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000200;
                adSource_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the whole tracking message rather than merging into it. With a nested
             * builder the new value goes to that builder instead of adTracking_.
             */
            public AdImp.Builder setAdTracking(AdTracking value) {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    Objects.requireNonNull(value);
                    adTracking_ = value;
                    onChanged();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * adType is one of the six fields isInitialized requires.
             */
            public AdImp.Builder setAdType(int value) {
                bitField0_ |= 0x00000100;
                adType_ = value;
                onChanged();
                return this;
            }

            /**
             * adslotId is required by isInitialized; an empty string satisfies it.
             */
            public AdImp.Builder setAdslotId(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                adslotId_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setAdslotIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                adslotId_ = value;
                onChanged();
                return this;
            }

            /**
             * creativeId is required by isInitialized.
             */
            public AdImp.Builder setCreativeId(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000040;
                creativeId_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setCreativeIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000040;
                creativeId_ = value;
                onChanged();
                return this;
            }

            /**
             * creativeType is required by isInitialized; 0 satisfies it.
             */
            public AdImp.Builder setCreativeType(int value) {
                bitField0_ |= 0x00000080;
                creativeType_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces an existing element only, so the index must lie in 0..getCurlsCount()-1.
             * Repeated fields carry no presence bit. Null is rejected before the list is made
             * mutable, so a failed call leaves the shared list in place.
             */
            public AdImp.Builder setCurls(int index, String value) {
                Objects.requireNonNull(value);
                ensureCurlsIsMutable();
                curls_.set(index, value);
                onChanged();
                return this;
            }

            public AdImp.Builder setHeight(int value) {
                bitField0_ |= 0x00080000;
                height_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImage(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000800;
                image_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000800;
                image_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageDuration(int value) {
                bitField0_ |= 0x00002000;
                imageDuration_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageMd5(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00001000;
                imageMd5_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageMd5Bytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00001000;
                imageMd5_ = value;
                onChanged();
                return this;
            }

            /**
             * impId is the first field isInitialized checks.
             */
            public AdImp.Builder setImpId(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                impId_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImpIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                impId_ = value;
                onChanged();
                return this;
            }

            /**
             * Same rules as setCurls: existing index only, null rejected before the list is made
             * mutable.
             */
            public AdImp.Builder setIurls(int index, String value) {
                Objects.requireNonNull(value);
                ensureIurlsIsMutable();
                iurls_.set(index, value);
                onChanged();
                return this;
            }

            public AdImp.Builder setLandingPage(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00200000;
                landingPage_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setLandingPageBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00200000;
                landingPage_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setLogo(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000400;
                logo_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setLogoBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000400;
                logo_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setTitle(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00100000;
                title_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setTitleBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00100000;
                title_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoDuration(int value) {
                bitField0_ |= 0x00010000;
                videoDuration_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoMd5(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00020000;
                videoMd5_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoMd5Bytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00020000;
                videoMd5_ = value;
                onChanged();
                return this;
            }

            /**
             * The int value is stored as given; size units and limits are not checked here.
             */
            public AdImp.Builder setVideoSize(int value) {
                bitField0_ |= 0x00008000;
                videoSize_ = value;
                onChanged();
                return this;
            }
        }
    }
}
