package com.un.advertisement.adx;

import com.google.protobuf1.AbstractMessage;
import com.google.protobuf1.AbstractParser;
import com.google.protobuf1.ByteString;
import com.google.protobuf1.CodedInputStream;
import com.google.protobuf1.CodedOutputStream;
import com.google.protobuf1.Descriptors;
import com.google.protobuf1.ExtensionRegistryLite;
import com.google.protobuf1.GeneratedMessage;
import com.google.protobuf1.InvalidProtocolBufferException;
import com.google.protobuf1.Message;
import com.google.protobuf1.MessageOrBuilder;
import com.google.protobuf1.Parser;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class AppRTB {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor firstMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable firstMessageAccessorTable;
    public static final Descriptors.Descriptor secondMessageDescriptor;
    public static final Descriptors.Descriptor thirdMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;
    public static final Descriptors.Descriptor fourthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;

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
        /**
         * Wire field numbers. Changing one makes already-encoded messages decode into the wrong
         * field.
         */
        public static final int APP_FIELD_NUMBER = 3;
        public static final int DEVICE_FIELD_NUMBER = 4;
        public static final int GEO_FIELD_NUMBER = 6;
        public static final int IMPS_FIELD_NUMBER = 2;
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

    public static final class Imp extends GeneratedMessage.ExtendableMessage<Imp> implements ImpOrBuilder {

        /**
         * parsePartialFrom does not enforce the required fields, so a message missing impId,
         * adslotId or bidFloor can still come out of it.
         */
        public static Parser<Imp> PARSER = new AbstractParser<Imp>() {
            @Override
            public Imp parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                return new Imp(stream, lite, null);
            }
        };
        /**
         * -1 means not yet computed. These caches are filled on first use.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        public static final class Builder extends GeneratedMessage.ExtendableBuilder<Imp, Builder>
                implements ImpOrBuilder {

            /**
             * Presence bits: 1 impId, 2 adslotId, 4 bidFloor, 8 minDuration, 16 maxDuration, 32 w,
             * 64 h. A has-method reads only its bit, not the value, so a field set to 0 or ""
             * still counts as present.
             */
            public int bitField;
            public Object impId = "";
            public Object adslotId = "";
            public double bidFloor;
            public int minDuration;
            public int maxDuration;
            public int w;
            public int h;

            public static Builder create() {
                return createInstance();
            }

            public static Builder createInstance() {
                return new Imp.Builder();
            }

            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent, AccessMarker accessMarker){
                this(parent);
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getImpDescriptor();
            }

            @Override
            public Imp.Builder mergeFrom(Message message) {
                // A typed Imp takes the direct path. Any other Message is merged by the superclass
                // through descriptors.
                if (message instanceof Imp) {
                    return this.mergeFrom((Imp) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Imp.Builder mergeFrom(Imp imp) {
                // The shared default instance has nothing set, so merging it is a no-op. The
                // identity check skips the field-by-field work.
                if (imp == Imp.getDefaultInstance()) {
                    return this;
                } else {
                    // String fields are copied raw, as String or ByteString, with no decoding. The
                    // presence bit is set directly instead of through a setter.
                    if (imp.hasImpId()) {
                        this.bitField |= 1;
                        this.impId = Imp.getImpIdRaw(imp);
                        this.onChanged();
                    }

                    if (imp.hasAdslotId()) {
                        this.bitField |= 2;
                        this.adslotId = Imp.getAdslotIdRaw(imp);
                        this.onChanged();
                    }

                    // Numeric fields go through their setters, which set the matching presence
                    // bit. Only fields present on the source overwrite this builder. Absent ones
                    // keep their current values.
                    if (imp.hasBidFloor()) {
                        this.setBidFloor(imp.getBidFloor());
                    }

                    if (imp.hasMinDuration()) {
                        this.setMinDuration(imp.getMinDuration());
                    }

                    if (imp.hasMaxDuration()) {
                        this.setMaxDuration(imp.getMaxDuration());
                    }

                    if (imp.hasW()) {
                        this.setW(imp.getW());
                    }

                    if (imp.hasH()) {
                        this.setH(imp.getH());
                    }

                    // Extensions and unknown fields are merged too, so data this class has no
                    // accessor for survives a merge.
                    this.mergeExtensionFields(imp);
                    this.mergeUnknownFields(imp.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // impId, adslotId and bidFloor must all be set, so build() throws when any of them
                // is missing. Extensions must also be initialized. Size and duration fields are
                // optional.
                return this.hasImpId() && this.hasAdslotId() && this.hasBidFloor() && this.extensionsAreInitialized();
            }

            @Override
            public Imp.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Imp imp = null;

                // Parses without the required-field check so that a partial Imp can be merged. If
                // parsing fails, the fields read before the error are still merged in the finally
                // block, and then the exception is rethrown. The builder keeps that partial state.
                try {
                    imp = (Imp) Imp.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    imp = (Imp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (imp != null) {
                        this.mergeFrom(imp);
                    }
                }

                return this;
            }

            public final void maybeForceBuilderInitialization() {
                Imp.usesFieldBuilders();
            }

            @Override
            public boolean hasImpId() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public String getImpId() {
                // impId holds either a String or a ByteString. Bytes are decoded on read, and the
                // String is cached only when the bytes are valid UTF-8. Invalid bytes stay as they
                // are, so getImpIdBytes still returns the exact bytes that were received.
                Object object = this.impId;
                if (object instanceof String) {
                    return (String) object;
                } else {
                    ByteString byteString = (ByteString) object;
                    String s = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.impId = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImpIdBytes() {
                // This is the reverse of getImpId: a String is encoded once and the ByteString
                // replaces it, so repeated byte reads skip re-encoding.
                Object object = this.impId;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String)object);
                    this.impId = byteString;
                    return byteString;
                } else {
                    return (ByteString)object;
                }
            }

            public Imp.Builder setImpId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.impId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Imp.Builder setImpIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.impId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Imp.Builder clearImpId() {
                // -2 is ~1, so this clears only the impId bit. For example, 0b1000111 & -2 gives
                // 0b1000110.
                this.bitField &= -2;
                // Resets the value to the one held by the default instance, so a cleared builder
                // reads like an unset field.
                this.impId = Imp.getDefaultInstance().getImpId();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasAdslotId() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public String getAdslotId() {
                // Same lazy String/ByteString caching as impId: the String is cached only for
                // valid UTF-8.
                Object object = this.adslotId;
                if (object instanceof String) {
                    return (String) object;
                } else {
                    ByteString byteString = (ByteString) object;
                    String s = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.adslotId = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getAdslotIdBytes() {
                // Same one-time encoding and caching as getImpIdBytes.
                Object object = this.adslotId;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String)object);
                    this.adslotId = byteString;
                    return byteString;
                } else {
                    return (ByteString)object;
                }
            }

            public Imp.Builder setAdslotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 2;
                    this.adslotId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder setAdslotIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 2;
                    this.adslotId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAdslotId() {
                // -3 is ~2, which clears only the adslotId bit.
                this.bitField &= -3;
                this.adslotId = Imp.getDefaultInstance().getAdslotId();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasBidFloor() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public double getBidFloor() {
                return this.bidFloor;
            }

            public Builder setBidFloor(double value) {
                this.bitField |= 4;
                this.bidFloor = value;
                this.onChanged();
                return this;
            }

            public Builder clearBidFloor() {
                // -5 is ~4, which clears only the bidFloor bit. The value goes back to 0.0.
                this.bitField &= -5;
                this.bidFloor = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasMinDuration() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public int getMinDuration() {
                return this.minDuration;
            }

            public Builder setMinDuration(int value) {
                this.bitField |= 8;
                this.minDuration = value;
                this.onChanged();
                return this;
            }

            public Builder clearMinDuration() {
                // -9 is ~8, which clears only the minDuration bit.
                this.bitField &= -9;
                this.minDuration = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasMaxDuration() {
                return (this.bitField & 16) == 16;
            }

            @Override
            public int getMaxDuration() {
                return this.maxDuration;
            }

            public Imp.Builder setMaxDuration(int value) {
                this.bitField |= 16;
                this.maxDuration = value;
                this.onChanged();
                return this;
            }

            public Builder clearMaxDuration() {
                // -17 is ~16, which clears only the maxDuration bit.
                this.bitField &= -17;
                this.maxDuration = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasW() {
                return (this.bitField & 32) == 32;
            }

            @Override
            public int getW() {
                return this.w;
            }

            public Builder setW(int value) {
                this.bitField |= 32;
                this.w = value;
                this.onChanged();
                return this;
            }

            public Builder clearW() {
                // -33 is ~32, which clears only the w bit.
                this.bitField &= -33;
                this.w = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasH() {
                return (this.bitField & 64) == 64;
            }

            @Override
            public int getH() {
                return this.h;
            }

            public Imp.Builder setH(int value) {
                this.bitField |= 64;
                this.h = value;
                this.onChanged();
                return this;
            }

            public Builder clearH() {
                // -65 is ~64, which clears only the h bit.
                this.bitField &= -65;
                this.h = 0;
                this.onChanged();
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getImpDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getImpFieldAccessorTable().ensureFieldAccessorsInitialized(Imp.class, Builder.class);
            }

            /**
             * Each value is reset together with its presence bit, so after clear() every
             * has-method returns false.
             */
            @Override
            public Imp.Builder clear() {
                super.clear();
                this.impId = "";
                this.bitField &= -2;
                this.adslotId = "";
                this.bitField &= -3;
                this.bidFloor = 0.0D;
                this.bitField &= -5;
                this.minDuration = 0;
                this.bitField &= -9;
                this.maxDuration = 0;
                this.bitField &= -17;
                this.w = 0;
                this.bitField &= -33;
                this.h = 0;
                this.bitField &= -65;
                return this;
            }

            @Override
            public Imp getDefaultInstanceForType() {
                return Imp.getDefaultInstance();
            }

            @Override
            public Imp build() {
                // buildPartial never checks required fields. This check is what makes build()
                // throw on a missing impId, adslotId or bidFloor.
                Imp imp = this.buildPartial();
                if (!imp.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(imp);
                } else {
                    return imp;
                }
            }

            @Override
            public Imp.Builder clone() {
                // buildPartial is used rather than build, so an incomplete builder can still be
                // cloned.
                return createInstance().mergeFrom(this.buildPartial());
            }

            @Override
            public Imp buildPartial() {
                // Every value is copied whether or not its bit is set. The copied bits alone
                // decide what the new Imp reports as present.
                Imp imp = new Imp(this, (AccessMarker)null);
                int from_bitField0_ = this.bitField;
                // Only the presence bits of the seven fields are carried over
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                Imp.setImpIdRaw(imp, this.impId);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                Imp.setAdslotIdRaw(imp, this.adslotId);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                Imp.setBidFloorRaw(imp, this.bidFloor);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                Imp.setMinDurationRaw(imp, this.minDuration);
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                Imp.setMaxDurationRaw(imp, this.maxDuration);
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                Imp.setWRaw(imp, this.w);
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                Imp.setHRaw(imp, this.h);
                Imp.setBitField0(imp, to_bitField0_);
                this.onBuilt();
                return imp;
            }

        }
    }

    /**
     * Ext declares no fields of its own. Everything read into it is kept in unknownFields and
     * written back out unchanged.
     */
    public static final class Ext extends GeneratedMessage
            implements ExtOrBuilder {

        /**
         * One shared default instance, built without parsing. mergeFrom compares against it by
         * identity.
         */
        public static final Ext defaultInstance;

        static {
            defaultInstance = new Ext(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
        public final UnknownFieldSet unknownFields;
        public int memoizedSerializedSize;
        public byte memoizedIsInitialized;
        public static Parser<Ext> PARSER;

        static {
             PARSER = new AbstractParser<Ext>() {
                @Override
                public Ext parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                        throws InvalidProtocolBufferException {
                    return new Ext(stream, lite, null);
                }
            };
        }

        /**
         * The message takes the unknown fields the builder has gathered.
         */
        public Ext(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * noInit is not read. This constructor only sets up an empty message with no unknown
         * fields.
         */
        public Ext(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static Ext getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getExtDescriptor();
        }

        @Override
        public Ext getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Ext(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            com.google.protobuf1.UnknownFieldSet.Builder unknownFields = com.google.protobuf1.UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                // A tag of 0 means the input is exhausted. parseUnknownField returns false on an
                // end-group tag, which also ends this message. Every other field is stored as
                // unknown.
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain IOException is wrapped so this parser throws only
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        public Parser<Ext> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing. Only unknown fields exist, so they are
            // the whole output.
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Afterwards the size is served from the cache, which holds
            // because the message is immutable.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AppRTB.getExtFieldAccessorTable().ensureFieldAccessorsInitialized(Ext.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // 1 means initialized, 0 means not, and -1 means unknown. With no required fields, the
            // first call always records 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public static Ext parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ext parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ext parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Ext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Ext parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Ext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Ext parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Ext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder.create() already returns Builder, so the cast has no effect.
         */
        public static Builder newBuilder() {
            return (Builder) Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Ext ext) {
            return newBuilder().mergeFrom(ext);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent, (AccessMarker)null);
        }

        public final void initFields() {
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Ext(GeneratedMessage.Builder builder, AccessMarker accessMarker){
            this(builder);
        }

        public Ext(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker accessMarker) throws InvalidProtocolBufferException {
            this(stream, lite);
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExtOrBuilder {

            public static Builder create() {
                return createInstance();
            }

            public static Builder createInstance() {
                return new Builder();
            }


            public Builder(GeneratedMessage.BuilderParent builderParent, AccessMarker accessMarker) {
                this(builderParent);
            }

            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getExtDescriptor();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getExtDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getExtFieldAccessorTable().ensureFieldAccessorsInitialized(Ext.class, Builder.class);
            }


            public final void maybeForceBuilderInitialization() {
                Ext.usesFieldBuilders();
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Ext) {
                    return this.mergeFrom((Ext) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Builder mergeFrom(Ext ext) {
                // Merging the default instance adds nothing, so it is skipped.
                if (ext == Ext.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields are the only content Ext carries, so they are all that gets
                    // merged.
                    this.mergeUnknownFields(ext.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Ext ext = null;

                try {
                    // If parsing fails, the unknown fields read so far are still merged in the
                    // finally block before the exception propagates.
                    ext = (Ext) Ext.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    ext = (Ext) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (ext != null) {
                        this.mergeFrom(ext);
                    }

                }

                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Ext build() {
                Ext result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }


            @Override
            public Builder clone() {
                // Built partially so an incomplete builder can be cloned. The clone gets the same
                // unknown fields.
                return createInstance().mergeFrom(this.buildPartial());
            }

            @Override
            public Ext buildPartial() {
                // The new Ext takes the builder's unknown fields through its Builder constructor.
                Ext result = new Ext(this, (AccessMarker)null);
                this.onBuilt();
                return result;
            }

            @Override
            public Ext getDefaultInstanceForType() {
                return Ext.getDefaultInstance();
            }

        }
    }

    public interface ExtOrBuilder extends MessageOrBuilder {

    }
}
