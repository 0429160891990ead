package com.un.advertisement.adx;
import com.google.protobuf1.AbstractParser;
import com.google.protobuf1.ByteString;
import com.google.protobuf1.CodedInputStream;
import com.google.protobuf1.CodedOutputStream;
import com.google.protobuf1.Descriptors;
import com.google.protobuf1.ExtensionRegistryLite;
import com.google.protobuf1.GeneratedMessage;
import com.google.protobuf1.InvalidProtocolBufferException;
import com.google.protobuf1.Parser;
import com.google.protobuf1.RepeatedFieldBuilder;
import com.google.protobuf1.SingleFieldBuilder;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppRTB {
    // Message descriptors and their field accessor tables, one pair per message type.
    public static final Descriptors.Descriptor descriptor0;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable0;
    public static final Descriptors.Descriptor descriptor1;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable1;
    public static final Descriptors.Descriptor descriptor2;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
    public static final Descriptors.Descriptor descriptor3;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
    public static final Descriptors.Descriptor descriptor4;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable4;
    public static final Descriptors.Descriptor descriptor5;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable5;
    public static final Descriptors.Descriptor descriptor6;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable6;
    public static final Descriptors.Descriptor descriptor7;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable7;
    public static final Descriptors.Descriptor descriptor8;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable8;
    public static final Descriptors.Descriptor descriptor9;

    /**
     * Read view shared by Geo and its builder. hasLat and hasLon tell an unset coordinate from an
     * explicit 0.0.
     */
    public interface GeoOrBuilder extends
            GeneratedMessage.ExtendableMessageOrBuilder<Geo> {
        double getLat();

        double getLon();

        boolean hasLat();

        boolean hasLon();
    }

    public interface AppOrBuilder extends
            GeneratedMessage.ExtendableMessageOrBuilder<App> {
        String getAppId();

        ByteString getAppIdBytes();

        String getName();

        ByteString getNameBytes();

        String getPackage();

        ByteString getPackageBytes();

        String getVer();

        ByteString getVerBytes();

        boolean hasAppId();

        boolean hasName();

        boolean hasPackage();

        boolean hasVer();
    }

    public interface ImpOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Imp> {
        String getAdslotId();

        ByteString getAdslotIdBytes();

        double getBidFloor();

        int getH();

        String getImpId();

        ByteString getImpIdBytes();

        int getMaxDuration();

        int getMinDuration();

        int getW();

        boolean hasAdslotId();

        boolean hasBidFloor();

        boolean hasH();

        boolean hasImpId();

        boolean hasMaxDuration();

        boolean hasMinDuration();

        boolean hasW();
    }

    /**
     * Read view shared by BidRequest and its builder. Singular getters return a default instance,
     * not null, when the field is absent.
     */
    public interface BidRequestOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<BidRequest> {
        App getApp();

        AppOrBuilder getAppOrBuilder();

        Device getDevice();

        DeviceOrBuilder getDeviceOrBuilder();

        Geo getGeo();

        GeoOrBuilder getGeoOrBuilder();

        Imp getImps(int index);

        int getImpsCount();

        List<Imp> getImpsList();

        ImpOrBuilder getImpsOrBuilder(int index);

        List<? extends ImpOrBuilder> getImpsOrBuilderList();

        String getReqId();

        ByteString getReqIdBytes();

        User getUser();

        UserOrBuilder getUserOrBuilder();

        boolean hasApp();

        boolean hasDevice();

        boolean hasGeo();

        boolean hasReqId();

        boolean hasUser();
    }

    public static final class BidRequest extends GeneratedMessage.ExtendableMessage<BidRequest>
                                              implements BidRequestOrBuilder {
        public static final int REQ_ID_FIELD_NUMBER = 1;
        public static final int USER_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Parses without checking required fields. The parseFrom methods inherited from
         * AbstractParser reject a result whose isInitialized is false.
         */
        public static Parser<BidRequest> PARSER = new AbstractParser<BidRequest>() {
            @Override
            public BidRequest parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new BidRequest(stream, lite, null);
            }
        };
        /**
         * Built with the no-init constructor. Its fields are only set by the static block below.
         */
        public static final BidRequest defaultInstance = new BidRequest(true);
        /**
         * Cached result of isInitialized: -1 means not computed, 0 means false, 1 means true.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Caching holds because the message does not change after
         * construction.
         */
        public int memoizedSerializedSize = -1;
        public Geo geo_;
        /**
         * Presence bits: 1 reqId, 2 app, 4 device, 8 user, 0x10 geo. Repeated imps has no bit; its
         * size is its presence.
         */
        public int bitField0_;
        public User user_;
        public Device device_;
        public App app_;
        public List<Imp> imps_;
        /**
         * Holds either a String or a ByteString. The getters convert between the two on demand and
         * cache the result.
         */
        public Object reqId_;
        public final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * The tag argument only selects this overload and is ignored.
         */
        public BidRequest(CodedInputStream stream, ExtensionRegistryLite lite, AppRTB$ConstructorTag tag)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        // Static field accessors used by the builder.
        public static Device setDeviceField(BidRequest request, Device device) {
            request.device_ = device;
            return device;
        }

        public static Geo setGeoField(BidRequest request, Geo geo) {
            request.geo_ = geo;
            return geo;
        }

        public static User setUserField(BidRequest request, User user) {
            request.user_ = user;
            return user;
        }

        /**
         * Replaces all presence bits at once. The mask must use the message's bit layout, not the
         * builder's.
         */
        public static int setBitField0(BidRequest request, int i) {
            request.bitField0_ = i;
            return i;
        }

        /**
         * Both this and forceFieldBuilders return the same global flag.
         */
        public static boolean alwaysUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static boolean forceFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        /**
         * Returns the raw field, which may be a String or a ByteString.
         */
        public static Object getReqIdField(BidRequest request) {
            return request.reqId_;
        }

        public static Object setReqIdField(BidRequest request, Object o) {
            request.reqId_ = o;
            return o;
        }

        public static List getImpsField(BidRequest request) {
            return request.imps_;
        }

        public static List setImpsField(BidRequest request, List list) {
            request.imps_ = list;
            return list;
        }

        public static App setAppField(BidRequest request, App app) {
            request.app_ = app;
            return app;
        }

        public static BidRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getBidRequestDescriptor();
        }

        public static BidRequest.Builder newBuilder() {
            return BidRequest.Builder.createBuilder();
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can share one
         * stream.
         */
        public static BidRequest parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static BidRequest parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        /**
         * Absent fields read as these defaults, never null: an empty reqId, an empty imps list,
         * and default instances for the nested messages.
         */
        public final void initFields() {
            reqId_ = "";
            imps_ = Collections.emptyList();
            app_ = App.getDefaultInstance();
            device_ = Device.getDefaultInstance();
            user_ = User.getDefaultInstance();
            geo_ = Geo.getDefaultInstance();
        }

        @Override
        public App getApp() {
            return app_;
        }

        @Override
        public AppOrBuilder getAppOrBuilder() {
            return app_;
        }

        @Override
        public Device getDevice() {
            return device_;
        }

        @Override
        public DeviceOrBuilder getDeviceOrBuilder() {
            return device_;
        }

        @Override
        public Geo getGeo() {
            return geo_;
        }

        @Override
        public GeoOrBuilder getGeoOrBuilder() {
            return geo_;
        }

        /**
         * Throws IndexOutOfBoundsException for i outside 0 to getImpsCount() - 1.
         */
        @Override
        public Imp getImps(int i) {
            return imps_.get(i);
        }

        @Override
        public int getImpsCount() {
            return imps_.size();
        }

        /**
         * After parsing, this list is unmodifiable.
         */
        @Override
        public List<Imp> getImpsList() {
            return imps_;
        }

        @Override
        public ImpOrBuilder getImpsOrBuilder(int i) {
            return imps_.get(i);
        }

        @Override
        public List<? extends ImpOrBuilder> getImpsOrBuilderList() {
            return imps_;
        }

        @Override
        public Parser<BidRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public String getReqId() {
            Object o = reqId_;
            if (o instanceof String) {
                return (String) o;
            }
            ByteString string = (ByteString) o;
            String s = string.toStringUtf8();
            // Caches the decoded String only for valid UTF-8. Invalid bytes are therefore never
            // replaced by a lossy decoding and reserialize unchanged.
            if (string.isValidUtf8()) {
                reqId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getReqIdBytes() {
            Object o = reqId_;
            if (o instanceof String) {
                // Caches the encoded form so repeated serialization does not re-encode. getReqId
                // can still decode the same text from it.
                ByteString string = ByteString.copyFromUtf8((String) o);
                reqId_ = string;
                return string;
            }
            return (ByteString) o;
        }

        @Override
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Uses the same field order and presence checks as writeTo. If the two disagree, the
            // length prefix an enclosing message writes for this one will be wrong. Example: a
            // 5-byte reqId costs 1 tag byte + 1 length byte + 5 = 7 bytes.
            int i1 = bitField0_ & 1;
            int i2 = 0;
            int i3;
            if (i1 == 1) {
                i3 = CodedOutputStream.computeBytesSize(1, getReqIdBytes()) + 0;
            } else {
                i3 = 0;
            }
            for (; i2 < imps_.size(); i2++) {
                i3 += CodedOutputStream.computeMessageSize(2, imps_.get(i2));
            }
            if ((bitField0_ & 2) == 2) {
                i3 += CodedOutputStream.computeMessageSize(3, app_);
            }
            if ((bitField0_ & 4) == 4) {
                i3 += CodedOutputStream.computeMessageSize(4, device_);
            }
            if ((bitField0_ & 8) == 8) {
                i3 += CodedOutputStream.computeMessageSize(5, user_);
            }
            // Extensions and unknown fields are counted last, matching where writeTo emits them.
            return memoizedSerializedSize = ((bitField0_ & 0x10) == 16 ? i3 + CodedOutputStream.computeMessageSize(6, geo_) : i3)
                    + extensionsSerializedSize() + getUnknownFields().getSerializedSize();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public User getUser() {
            return user_;
        }

        @Override
        public UserOrBuilder getUserOrBuilder() {
            return user_;
        }

        @Override
        public boolean hasApp() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasDevice() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasGeo() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public boolean hasReqId() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasUser() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AppRTB.getBidRequestFieldAccessorTable().ensureFieldAccessorsInitialized(BidRequest.class, BidRequest.Builder.class);
        }

        /**
         * Required fields are reqId, app and device, and every imp must itself be initialized.
         * User and geo are checked only when present. Both outcomes are memoized.
         */
        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasReqId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDevice()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getImpsCount(); i++) {
                if (!getImps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (!getApp().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getDevice().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasUser() && !getUser().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasGeo() && !getGeo().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!extensionsAreInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // Fills memoizedSerializedSize before any bytes are written. The returned value is not
            // otherwise used here.
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<BidRequest>.ExtensionWriter writer = newExtensionWriter();
            if ((bitField0_ & 1) == 1) {
                stream.writeBytes(1, getReqIdBytes());
            }
            for (int i = 0; i < imps_.size(); i++) {
                stream.writeMessage(2, imps_.get(i));
            }
            if ((bitField0_ & 2) == 2) {
                stream.writeMessage(3, app_);
            }
            if ((bitField0_ & 4) == 4) {
                stream.writeMessage(4, device_);
            }
            if ((bitField0_ & 8) == 8) {
                stream.writeMessage(5, user_);
            }
            if ((bitField0_ & 0x10) == 16) {
                stream.writeMessage(6, geo_);
            }
            // Writes extensions numbered below 10000 after field 6, so output stays ordered by
            // field number. Unknown fields always come last.
            writer.writeUntil(10000, stream);
            getUnknownFields().writeTo(stream);
        }

        public BidRequest(GeneratedMessage.ExtendableBuilder builder, AppRTB$ConstructorTag tag) {
            this(builder);
        }

        /**
         * Returns a builder pre-filled by merging request into an empty one.
         */
        public static BidRequest.Builder newBuilder(BidRequest request) {
            return newBuilder().mergeFrom(request);
        }

        public static BidRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static BidRequest parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        /**
         * Unknown fields are taken from the builder.
         */
        public BidRequest(GeneratedMessage.ExtendableBuilder<BidRequest, ?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public static BidRequest parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        @Override
        public BidRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public BidRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        public static BidRequest parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        @Override
        public BidRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static BidRequest parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        @Override
        public BidRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new BidRequest.Builder(parent, null);
        }

        public static BidRequest parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Leaves every field unset. defaultInstance gets its values from initFields in the static
         * block.
         */
        public BidRequest(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BidRequest parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static BidRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Reads tags until end of input. Known fields may arrive in any order and may repeat.
         */
        public BidRequest(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBitField0 = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        // A tag of 0 means the input ended cleanly.
                        if (readTag != 0) {
                            // A tag is (field number << 3) | wire type. Here 10 = (1 << 3) | 2,
                            // meaning length-delimited field 1. Likewise 18, 26, 34, 42 and 50 are
                            // fields 2 to 6.
                            if (readTag == 10) {
                                ByteString string = stream.readBytes();
                                // The bytes are kept raw and are decoded as UTF-8 only when
                                // getReqId is called, so invalid text does not fail the parse.
                                bitField0_ = 1 | bitField0_;
                                reqId_ = string;
                                continue;
                            }
                            if (readTag == 18) {
                                // The first imp replaces the shared empty list with a private
                                // ArrayList. Later imps append to that list.
                                if ((mutableBitField0 & 2) != 2) {
                                    imps_ = new ArrayList<>();
                                    mutableBitField0 |= 2;
                                }
                                imps_.add(stream.readMessage(Imp.PARSER, lite));
                                continue;
                            }
                            Geo.Builder geoBuilder = null;
                            User.Builder userBuilder = null;
                            Device.Builder deviceBuilder = null;
                            App.Builder appBuilder = null;
                            if (readTag == 26) {
                                // A repeated field 3 is merged into the earlier App rather than
                                // replacing it, as protobuf does for singular message fields.
                                // Device, user and geo below follow the same rule.
                                if ((bitField0_ & 2) == 2) {
                                    appBuilder = app_.toBuilder();
                                }
                                App app = app_ = stream.readMessage(App.PARSER, lite);
                                if (appBuilder != null) {
                                    appBuilder.mergeFrom(app);
                                    app_ = appBuilder.buildPartial();
                                }
                                bitField0_ |= 2;
                                continue;
                            }
                            if (readTag == 34) {
                                if ((bitField0_ & 4) == 4) {
                                    deviceBuilder = device_.toBuilder();
                                }
                                Device device = device_ = stream.readMessage(Device.PARSER, lite);
                                if (deviceBuilder != null) {
                                    deviceBuilder.mergeFrom(device);
                                    device_ = deviceBuilder.buildPartial();
                                }
                                bitField0_ |= 4;
                                continue;
                            }
                            if (readTag == 42) {
                                if ((bitField0_ & 8) == 8) {
                                    userBuilder = user_.toBuilder();
                                }
                                User user = user_ = stream.readMessage(User.PARSER, lite);
                                if (userBuilder != null) {
                                    userBuilder.mergeFrom(user);
                                    user_ = userBuilder.buildPartial();
                                }
                                bitField0_ |= 8;
                                continue;
                            }
                            if (readTag == 50) {
                                if ((bitField0_ & 0x10) == 16) {
                                    geoBuilder = geo_.toBuilder();
                                }
                                Geo geo = geo_ = stream.readMessage(Geo.PARSER, lite);
                                if (geoBuilder != null) {
                                    geoBuilder.mergeFrom(geo);
                                    geo_ = geoBuilder.buildPartial();
                                }
                                bitField0_ |= 0x10;
                                continue;
                            }
                            // Unrecognized fields are kept in builder so they are written out
                            // again on reserialization. A false return, such as for an end-group
                            // tag, stops the loop.
                            if (parseUnknownField(stream, builder, lite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message so callers can see what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rethrown as InvalidProtocolBufferException, so
                        // callers handle a single exception type.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // This also runs on every failure path, so an unfinished message attached
                    // above is frozen the same way as a complete one.
                    if ((mutableBitField0 & 2) == 2) {
                        imps_ = Collections.unmodifiableList(imps_);
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Freezes imps_ only if it was replaced. Otherwise it is still the immutable empty
            // list set by initFields.
            if ((mutableBitField0 & 2) == 2) {
                imps_ = Collections.unmodifiableList(imps_);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        /**
         * Each nested field lives either in its plain field or, once requested, in a field
         * builder. The getXFieldBuilder methods clear the plain field at that moment.
         */
        public static final class Builder extends GeneratedMessage.ExtendableBuilder<BidRequest, BidRequest.Builder>
                implements BidRequestOrBuilder {
            public RepeatedFieldBuilder<Imp, Imp.Builder, ImpOrBuilder> impsBuilder_;
            /**
             * Here bit 2 marks imps_ as a private list owned by this builder. In the message, bit
             * 2 instead means app is present.
             */
            public int bitField0_;
            public SingleFieldBuilder<App, App.Builder, AppOrBuilder> appBuilder_;
            public SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> deviceBuilder_;
            public SingleFieldBuilder<User, User.Builder, UserOrBuilder> userBuilder_;
            public SingleFieldBuilder<Geo, Geo.Builder, GeoOrBuilder> geoBuilder_;
            public Object reqId_ = "";
            public List<Imp> imps_ = Collections.emptyList();
            public App app_ = App.getDefaultInstance();
            public Device device_ = Device.getDefaultInstance();
            public User user_ = User.getDefaultInstance();
            public Geo geo_ = Geo.getDefaultInstance();

            public Builder(GeneratedMessage.BuilderParent parent, AppRTB$ConstructorTag tag) {
                this(parent);
            }

            public static BidRequest.Builder createBuilder() {
                return create();
            }

            public static BidRequest.Builder create() {
                return new BidRequest.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getBidRequestDescriptor();
            }

            // Copies the shared empty list before the first modification.
            public final void ensureImpsIsMutable() {
                // Copy-on-first-write: until bit 2 is set, imps_ may be the shared immutable empty
                // list or a list taken from elsewhere.
                if ((bitField0_ & 2) != 2) {
                    imps_ = new ArrayList<>(imps_);
                    bitField0_ |= 2;
                }
            }

            public final SingleFieldBuilder<App, App.Builder, AppOrBuilder> getAppFieldBuilder() {
                if (appBuilder_ == null) {
                    // From here on the field builder holds the value. app_ is nulled so a stale
                    // copy cannot be read. The same applies to device, geo and user below.
                    appBuilder_ = new SingleFieldBuilder<>(getApp(), getParentForChildren(), isClean());
                    app_ = null;
                }
                return appBuilder_;
            }

            public final SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> getDeviceFieldBuilder() {
                if (deviceBuilder_ == null) {
                    deviceBuilder_ = new SingleFieldBuilder<>(getDevice(), getParentForChildren(), isClean());
                    device_ = null;
                }
                return deviceBuilder_;
            }

            public final RepeatedFieldBuilder<Imp, Imp.Builder, ImpOrBuilder> getImpsFieldBuilder() {
                if (impsBuilder_ == null) {
                    // Passes whether imps_ is already private, so the repeated builder knows
                    // whether it may change the list in place or must copy it first.
                    impsBuilder_ = new RepeatedFieldBuilder<>(imps_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    imps_ = null;
                }
                return impsBuilder_;
            }

            public final SingleFieldBuilder<Geo, Geo.Builder, GeoOrBuilder> getGeoFieldBuilder() {
                if (geoBuilder_ == null) {
                    geoBuilder_ = new SingleFieldBuilder<>(getGeo(), getParentForChildren(), isClean());
                    geo_ = null;
                }
                return geoBuilder_;
            }

            public final SingleFieldBuilder<User, User.Builder, UserOrBuilder> getUserFieldBuilder() {
                if (userBuilder_ == null) {
                    userBuilder_ = new SingleFieldBuilder<>(getUser(), getParentForChildren(), isClean());
                    user_ = null;
                }
                return userBuilder_;
            }
        }
    }
}
