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
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppRTB {
    public static GeneratedMessage.FieldAccessorTable firstAccessorTable;
    public static final Descriptors.Descriptor firstDescriptor;
    public static GeneratedMessage.FieldAccessorTable secondAccessorTable;
    public static final Descriptors.Descriptor secondDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthAccessorTable;
    public static final Descriptors.Descriptor fourthDescriptor;
    public static GeneratedMessage.FieldAccessorTable fifthAccessorTable;
    public static final Descriptors.Descriptor fifthDescriptor;
    public static GeneratedMessage.FieldAccessorTable sixthAccessorTable;
    public static final Descriptors.Descriptor sixthDescriptor;

    public static interface ImpOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Imp> {
        
        boolean hasImpId();
        String getImpId();
        ByteString getImpIdBytes();
        
        boolean hasAdslotId();
        String getAdslotId();
        ByteString getAdslotIdBytes();
        
        boolean hasBidFloor();
        double getBidFloor();
        
        boolean hasMinDuration();
        int getMinDuration();
        
        boolean hasMaxDuration();
        int getMaxDuration();
        
        boolean hasW();
        int getW();
        
        boolean hasH();
        int getH();
    }

    public static final class Imp
            extends GeneratedMessage.ExtendableMessage<Imp>
            implements ImpOrBuilder {
        /**
         * parsePartialFrom skips the required-field check. The parseFrom methods below run it
         * after parsing.
         */
        public static Parser<Imp> PARSER = new AbstractParser<Imp>() {
            @Override
            public Imp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Imp(input, extensionRegistry);
            }
        };
        /**
         * Created before the static block runs, so its fields are unset until initFields is called
         * there.
         */
        public static final Imp defaultInstance = new Imp(true);
        public final UnknownFieldSet unknownFields;
        public int bitField0;
        
        // Use Imp.newBuilder() to construct.
        public Imp(GeneratedMessage.ExtendableBuilder<Imp, ?> builder) {
            super(builder);
            // Unknown fields come from the builder, so a message rebuilt from a parsed one keeps
            // them.
            unknownFields = builder.getUnknownFields();
        }
        
        /**
         * Used only for the default instance. It skips the builder and leaves field setup to the
         * static block.
         */
        public Imp(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        public Imp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields absent from the input read as "" or 0
            // while their has-bits stay clear.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, or'ed with the wire type.
                    int tag = input.readTag();
                    // Tag values, worked: 10 = 1<<3|2 (length-delimited string), 18 = 2<<3|2, 25 =
                    // 3<<3|1 (fixed 64-bit double), 32 = 4<<3|0 (varint), and 40, 48, 56 are
                    // fields 5 to 7 as varints. A known field number with an unexpected wire type
                    // falls to default and is kept as an unknown field.
                    switch (tag) {
                        // Tag 0 means the input has no more bytes, which ends the message.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000001;
                            impId = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000002;
                            adslotId = bs;
                            break;
                        }
                        case 25: {
                            bitField0 |= 0x00000004;
                            bidFloor = input.readDouble();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            minDuration = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            maxDuration = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000020;
                            w = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            h = input.readInt32();
                            break;
                        }
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message. Any other unrecognised tag is kept in unknownFields so it
                            // is written back out unchanged.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rethrown as the protobuf parse exception, with the partly
                // parsed message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the partial message attached to the
                // exception still holds the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }
        
        public static Imp getDefaultInstance() {
            return defaultInstance;
        }
        
        @Override
        public Imp getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getImpDescriptor();
        }
        
        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessors are set up lazily on first reflective access, binding Imp to its Builder
            // class.
            return AppRTB.getImpFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                    Imp.class, Imp.Builder.class);
        }
        
        @Override
        public Parser<Imp> getParserForType() {
            return PARSER;
        }
        
        public static final int IMP_ID_FIELD_NUMBER = 1;
        public Object impId;
        @Override
        public boolean hasImpId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        @Override
        public String getImpId() {
            Object ref = impId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only for valid UTF-8. Invalid bytes are kept, so
                // the original bytes can still be serialized unchanged, and each call decodes them
                // again.
                if (bs.isValidUtf8()) {
                    impId = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getImpIdBytes() {
            Object ref = impId;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8(
                        (String) ref);
                // Caches the encoded form in place of the String, so repeated serialization does
                // not re-encode it. The field holds either form, never both.
                impId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int ADSLOT_ID_FIELD_NUMBER = 2;
        public Object adslotId;
        @Override
        public boolean hasAdslotId() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        @Override
        public String getAdslotId() {
            Object ref = adslotId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Same rule as impId: only valid UTF-8 replaces the stored bytes.
                if (bs.isValidUtf8()) {
                    adslotId = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getAdslotIdBytes() {
            Object ref = adslotId;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8(
                        (String) ref);
                adslotId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int BID_FLOOR_FIELD_NUMBER = 3;
        public double bidFloor;
        @Override
        public boolean hasBidFloor() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        @Override
        public double getBidFloor() {
            return bidFloor;
        }
        
        public static final int MIN_DURATION_FIELD_NUMBER = 4;
        public int minDuration;
        @Override
        public boolean hasMinDuration() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        @Override
        public int getMinDuration() {
            return minDuration;
        }
        
        public static final int MAX_DURATION_FIELD_NUMBER = 5;
        public int maxDuration;
        @Override
        public boolean hasMaxDuration() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        @Override
        public int getMaxDuration() {
            return maxDuration;
        }
        
        public static final int W_FIELD_NUMBER = 6;
        public int w;
        @Override
        public boolean hasW() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        @Override
        public int getW() {
            return w;
        }
        
        public static final int H_FIELD_NUMBER = 7;
        public int h;
        @Override
        public boolean hasH() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        @Override
        public int getH() {
            return h;
        }
        
        public final void initFields() {
            impId = "";
            adslotId = "";
            bidFloor = 0D;
            minDuration = 0;
            maxDuration = 0;
            w = 0;
            h = 0;
        }
        public byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 0 means missing a required field, 1 means complete. The
            // result is cached, so it relies on the fields not changing after construction.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            
            // impId, adslotId and bidFloor are required. Any one of them unset makes the message
            // uninitialized, and the standard parseFrom methods then reject it.
            if (!hasImpId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAdslotId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBidFloor()) {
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before writing anything.
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<Imp>.ExtensionWriter extensionWriter = newExtensionWriter();
            // Each field is written only when its has-bit is set, so a field explicitly set to 0
            // or "" is still written, and an unset field is not.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getImpIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAdslotIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, bidFloor);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, minDuration);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, maxDuration);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, w);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, h);
            }
            // Writes the extensions whose numbers are below 10000, after the regular fields 1 to
            // 7.
            extensionWriter.writeUntil(10000, output);
            // Unknown fields go last, so fields read from newer senders survive being parsed and
            // written again.
            getUnknownFields().writeTo(output);
        }
        
        /**
         * -1 means the size has not been computed yet.
         */
        public int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Worked size: an impId of "abc" costs 1 tag byte + 1 length byte + 3 data bytes =
                // 5.
                size += CodedOutputStream
                        .computeBytesSize(1, getImpIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAdslotIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // A double always costs 9 bytes: 1 tag byte plus 8 fixed bytes.
                size += CodedOutputStream
                        .computeDoubleSize(3, bidFloor);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Varint size depends on the value. 300 costs 1 tag byte + 2 bytes = 3, while any
                // negative int32 costs 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt32Size(4, minDuration);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, maxDuration);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, w);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, h);
            }
            size += extensionsSerializedSize();
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization goes through the superclass replacement rather than through these
            // fields.
            return super.writeReplace();
        }
        
        public static Imp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Imp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Imp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Imp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Imp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Imp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static Imp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Imp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Imp parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Imp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Imp prototype) {
            // Copies every set field, extension and unknown field of the prototype into a fresh
            // builder.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }
        
        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        
        static {
            // Must run after defaultInstance is assigned above. Otherwise the default instance's
            // string fields would stay null instead of "".
            defaultInstance.initFields();
        }
    }
}
