package com.un.advertisement.adx;
import com.google.protobuf1.AbstractParser;
import com.google.protobuf1.ByteString;
import com.google.protobuf1.CodedInputStream;
import com.google.protobuf1.Descriptors;
import com.google.protobuf1.ExtensionRegistryLite;
import com.google.protobuf1.GeneratedMessage;
import com.google.protobuf1.InvalidProtocolBufferException;
import com.google.protobuf1.Parser;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the descriptor and reflection accessor table for each message in this proto file. Because
 * the descriptor fields are static final without initializers, Java requires each one to be
 * assigned exactly once in a static initializer before first use.
 */
public final class AppRTB {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static GeneratedMessage.FieldAccessorTable firstMessageAccessorTable;
    public static final Descriptors.Descriptor secondMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable secondMessageAccessorTable;
    public static final Descriptors.Descriptor thirdMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;
    public static final Descriptors.Descriptor fourthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;
    public static final Descriptors.Descriptor fifthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable fifthMessageAccessorTable;
    public static final Descriptors.Descriptor sixthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable sixthMessageAccessorTable;
    public static final Descriptors.Descriptor seventhMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable seventhMessageAccessorTable;
    public static final Descriptors.Descriptor eighthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable eighthMessageAccessorTable;
    public static final Descriptors.Descriptor ninthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable ninthMessageAccessorTable;
    public static final Descriptors.Descriptor tenthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable tenthMessageAccessorTable;

    /**
     * Device message with extension support. Scalar fields are read from the wire in the stream
     * constructor, and their presence is tracked in bitField0 rather than by null checks.
     */
    public static final class Device extends GeneratedMessage.ExtendableMessage<Device> implements DeviceOrBuilder {
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here. Parsing a message
         * and constructing one from a stream are therefore the same path.
         */
        public static Parser<Device> PARSER = new AbstractParser<Device>() {
            @Override
            public Device parsePartialFrom(final CodedInputStream stream, final ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new Device(stream, lite, null);
            }
        };
        /**
         * Built through the no-init constructor, so it parses nothing and has an empty unknown
         * set. The getDefaultInstanceForType and clear methods rely on its field values as the
         * defaults.
         */
        public static final Device defaultInstance = new Device(true);
        /**
         * -1 is the "not yet computed" marker for the cached initialization check.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 is the "not yet computed" marker for the cached encoded size.
         */
        public int memoizedSerializedSize = -1;
        /**
         * Presence bits, one per field, with field n at bit 1 << (n - 1). For example, equipmentId
         * (field 1) is 0x1, osType (field 5) is 0x10 and ppi (field 18) is 0x20000. The parser,
         * the clear methods and the has methods must all use the same mapping.
         */
        public int bitField0;
        public int ppi;
        public int w;
        public int h;
        /**
         * String-typed fields are declared Object because they hold either the raw ByteString from
         * the wire or a decoded String.
         */
        public Object ua;
        public ConnType connectionType;
        public Carrier carrier;
        public Object model;
        public Object make;
        public Object idfa;
        public Object androidId;
        public Object oaid;
        public Object imei;
        public Object osv;
        public OsType osType;
        public Object ipv6;
        public Object ip;
        public Object mac;
        public Object equipmentId;
        public final UnknownFieldSet unknownFields;

        /**
         * The marker argument only makes the signature distinct. It is ignored, and callers pass
         * null.
         */
        public Device(final GeneratedMessage.ExtendableBuilder builder, final AppRTB$AccessMarker marker) {
            this(builder);
        }

        /**
         * The returned builder starts as a copy of prototype's fields, and later changes to it do
         * not touch prototype.
         */
        public static Device.Builder newBuilder(final Device prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Device parseDelimitedFrom(final InputStream stream, final ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static Device parseFrom(final ByteString data, final ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, lite);
        }

        /**
         * Unknown fields come from the builder, so fields a builder carried over from parsing are
         * written out again.
         */
        public Device(final GeneratedMessage.ExtendableBuilder<Device, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public static Device parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Device getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Device.Builder toBuilder() {
            return newBuilder(this);
        }

        public static Device parseFrom(final byte[] data, final ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, lite);
        }

        @Override
        public Device.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Device parseFrom(final InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        @Override
        public Device.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
            return new Device.Builder(parent, null);
        }

        public static Device parseFrom(final InputStream stream, final ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Skips field initialization and the superclass builder path. It is used only to create
         * the shared default instance.
         */
        public Device(final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Device parseFrom(final CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static Device parseFrom(final CodedInputStream stream, final ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        public Device(final CodedInputStream stream, final ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            // Fields are set to their defaults before parsing, so fields absent from the input
            // read as defaults and keep their presence bits clear.
            initFields();
            // Collects fields and enum numbers this message does not recognise, so they are not
            // lost on re-serialization.
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 only at end of input. Any other value packs the field
                    // number and wire type as (field << 3) | type. For example, 10 = (1 << 3) | 2
                    // is field 1, length-delimited, and 40 = (5 << 3) | 0 is field 5, varint.
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readBytes keeps the raw bytes. No UTF-8 check happens during
                            // parsing.
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 1;
                            this.equipmentId = bytes;
                            break;
                        }
                        case 18: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 2;
                            this.mac = bytes;
                            break;
                        }
                        case 26: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 4;
                            this.ip = bytes;
                            break;
                        }
                        case 34: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 8;
                            this.ipv6 = bytes;
                            break;
                        }
                        case 40: {
                            int rawValue = stream.readEnum();
                            OsType type = OsType.valueOf(rawValue);
                            // A number OsType does not define is not dropped. It is stored under
                            // field 5 in the unknown set so it survives re-serialization. The
                            // presence bit 0x10 stays clear, so hasOsType reports false and osType
                            // keeps the value initFields gave it.
                            if (type == null) {
                                // unknown enum values are kept as unknown fields
                                unknownFieldSetBuilder.mergeVarintField(5, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x10;
                            this.osType = type;
                            break;
                        }
                        case 50: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x20;
                            this.osv = bytes;
                            break;
                        }
                        case 58: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x40;
                            this.imei = bytes;
                            break;
                        }
                        case 66: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x80;
                            this.oaid = bytes;
                            break;
                        }
                        case 74: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x100;
                            this.androidId = bytes;
                            break;
                        }
                        case 82: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x200;
                            this.idfa = bytes;
                            break;
                        }
                        case 90: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x400;
                            this.make = bytes;
                            break;
                        }
                        case 98: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x800;
                            this.model = bytes;
                            break;
                        }
                        case 104: {
                            int rawValue = stream.readEnum();
                            Carrier value = Carrier.valueOf(rawValue);
                            if (value == null) {
                                // An unrecognised carrier number is kept as varint field 13 (tag
                                // 104 = 13 << 3), and bit 0x1000 is not set.
                                unknownFieldSetBuilder.mergeVarintField(13, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x1000;
                            this.carrier = value;
                            break;
                        }
                        case 112: {
                            int rawValue = stream.readEnum();
                            ConnType type = ConnType.valueOf(rawValue);
                            if (type == null) {
                                // An unrecognised connection type number is kept as varint field
                                // 14 (tag 112 = 14 << 3), and bit 0x2000 is not set.
                                unknownFieldSetBuilder.mergeVarintField(14, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x2000;
                            this.connectionType = type;
                            break;
                        }
                        // Tag 122 = (15 << 3) | 2, the last length-delimited field. The raw bytes
                        // are kept and only decoded to text when first read.
                        case 122: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0 |= 0x4000;
                            this.ua = bytes;
                            break;
                        }
                        // Fields 16 to 18 are plain varints: 128 = 16 << 3, 136 = 17 << 3, 144 =
                        // 18 << 3. Their presence bits continue the pattern 1 << (field - 1), so
                        // 0x8000 goes with field 16.
                        case 128:
                            this.bitField0 |= 0x8000;
                            this.h = stream.readInt32();
                            break;
                        case 136:
                            this.bitField0 |= 0x10000;
                            this.w = stream.readInt32();
                            break;
                        case 144:
                            this.bitField0 |= 0x20000;
                            this.ppi = stream.readInt32();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, and that ends
                            // this message. Every other unrecognised field, including extensions
                            // matched through lite, is consumed and the loop continues.
                            if (!parseUnknownField(stream, unknownFieldSetBuilder, lite, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so a caller can still
                // inspect the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so callers only ever see
                // InvalidProtocolBufferException, with the partial message attached as well.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so even a message handed out through
                // setUnfinishedMessage carries the unknown fields read so far and frozen
                // extensions.
                this.unknownFields = unknownFieldSetBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of Device. It uses the same bit-per-field presence scheme as the
         * message.
         */
        public static final class Builder extends GeneratedMessage.ExtendableBuilder<Device, Device.Builder>
                implements DeviceOrBuilder {
            public int bitField0;
            public int ppi;
            public int h;
            public int w;
            /**
             * Builder defaults are the empty string and each enum's UNKNOWN constant, matching
             * what the clear methods restore.
             */
            public Object equipmentId = "";
            public Object mac = "";
            public Object ip = "";
            public Object ipv6 = "";
            public OsType osType = OsType.OS_UNKNOWN;
            public Object osv = "";
            public Object imei = "";
            public Object oaid = "";
            public Object androidId = "";
            public Object idfa = "";
            public Object make = "";
            public Object model = "";
            public Carrier carrier = Carrier.CARRIER_UNKNOWN;
            public ConnType connectionType = ConnType.CT_UNKNOWN;
            public Object ua = "";

            /**
             * As in Device, the marker only separates this signature from the plain parent
             * constructor.
             */
            public Builder(final GeneratedMessage.BuilderParent parent, final AppRTB$AccessMarker marker) {
                this(parent);
            }

            public static Device.Builder newDeviceBuilder() {
                return create();
            }

            public static Device.Builder create() {
                return new Device.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getDeviceDescriptor();
            }

            public final void maybeForceBuilderInitialization() {
                Device.shouldUseFieldBuilders();
            }

            /**
             * Clearing drops the presence bit and restores the default instance's value. onChanged
             * then lets a parent builder see the change.
             */
            public Device.Builder clearAndroidId() {
                this.bitField0 &= ~0x100;
                this.androidId = Device.getDefaultInstance().getAndroidId();
                this.onChanged();
                return this;
            }

            public Device.Builder clearCarrier() {
                // Enum fields reset to their UNKNOWN constant instead of reading from the default
                // instance.
                this.bitField0 &= ~0x1000;
                this.carrier = Carrier.CARRIER_UNKNOWN;
                this.onChanged();
                return this;
            }

            public Device.Builder clearConnectionType() {
                this.bitField0 &= ~0x2000;
                this.connectionType = ConnType.CT_UNKNOWN;
                this.onChanged();
                return this;
            }

            public Device.Builder clearEquipmentId() {
                this.bitField0 &= ~1;
                this.equipmentId = Device.getDefaultInstance().getEquipmentId();
                this.onChanged();
                return this;
            }

            public Device.Builder clearH() {
                // Numeric fields reset to 0 together with their presence bit.
                this.bitField0 &= ~0x8000;
                this.h = 0;
                this.onChanged();
                return this;
            }

            public Device.Builder clearIdfa() {
                this.bitField0 &= ~0x200;
                this.idfa = Device.getDefaultInstance().getIdfa();
                this.onChanged();
                return this;
            }

            public Device.Builder clearImei() {
                this.bitField0 &= ~0x40;
                this.imei = Device.getDefaultInstance().getImei();
                this.onChanged();
                return this;
            }

            public Device.Builder clearIp() {
                this.bitField0 &= ~4;
                this.ip = Device.getDefaultInstance().getIp();
                this.onChanged();
                return this;
            }

            public Device.Builder clearIpv6() {
                this.bitField0 &= ~8;
                this.ipv6 = Device.getDefaultInstance().getIpv6();
                this.onChanged();
                return this;
            }

            public Device.Builder clearMac() {
                this.bitField0 &= ~2;
                this.mac = Device.getDefaultInstance().getMac();
                this.onChanged();
                return this;
            }

            public Device.Builder clearMake() {
                this.bitField0 &= ~0x400;
                this.make = Device.getDefaultInstance().getMake();
                this.onChanged();
                return this;
            }

            public Device.Builder clearModel() {
                this.bitField0 &= ~0x800;
                this.model = Device.getDefaultInstance().getModel();
                this.onChanged();
                return this;
            }

            public Device.Builder clearOaid() {
                this.bitField0 &= ~0x80;
                this.oaid = Device.getDefaultInstance().getOaid();
                this.onChanged();
                return this;
            }

            public Device.Builder clearOsType() {
                this.bitField0 &= ~0x10;
                this.osType = OsType.OS_UNKNOWN;
                this.onChanged();
                return this;
            }

            public Device.Builder clearOsv() {
                this.bitField0 &= ~0x20;
                this.osv = Device.getDefaultInstance().getOsv();
                this.onChanged();
                return this;
            }

            public Device.Builder clearPpi() {
                this.bitField0 &= ~0x20000;
                this.ppi = 0;
                this.onChanged();
                return this;
            }

            public Device.Builder clearUa() {
                this.bitField0 &= ~0x4000;
                this.ua = Device.getDefaultInstance().getUa();
                this.onChanged();
                return this;
            }

            public Device.Builder clearW() {
                this.bitField0 &= ~0x10000;
                this.w = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getAndroidId() {
                final Object ref = this.androidId;
                // The field holds either a String or a ByteString, and nothing else survives the
                // casts here. Decoded text replaces the bytes only when they are valid UTF-8.
                // Otherwise the original bytes are kept, so getAndroidIdBytes still returns them
                // unchanged, and every call decodes again.
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.androidId = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAndroidIdBytes() {
                final Object ref = this.androidId;
                // The reverse conversion caches the encoded bytes in place of the String, so the
                // field switches form depending on which accessor ran last.
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.androidId = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public Carrier getCarrier() {
                return this.carrier;
            }

            @Override
            public ConnType getConnectionType() {
                return this.connectionType;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getDeviceDescriptor();
            }

            @Override
            public String getEquipmentId() {
                final Object ref = this.equipmentId;
                // Same lazy decoding as getAndroidId: invalid UTF-8 is never cached as text, so
                // the raw bytes stay available.
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.equipmentId = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getEquipmentIdBytes() {
                final Object ref = this.equipmentId;
                // Caches the UTF-8 encoding, replacing the String form.
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.equipmentId = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getH() {
                return this.h;
            }

            @Override
            public String getIdfa() {
                final Object ref = this.idfa;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.idfa = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIdfaBytes() {
                final Object ref = this.idfa;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.idfa = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getImei() {
                final Object ref = this.imei;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.imei = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getImeiBytes() {
                final Object ref = this.imei;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imei = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getIp() {
                final Object ref = this.ip;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ip = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpBytes() {
                final Object ref = this.ip;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ip = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getIpv6() {
                final Object ref = this.ipv6;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ipv6 = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpv6Bytes() {
                final Object ref = this.ipv6;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ipv6 = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getMac() {
                final Object ref = this.mac;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.mac = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMacBytes() {
                final Object ref = this.mac;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.mac = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getMake() {
                final Object ref = this.make;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.make = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMakeBytes() {
                final Object ref = this.make;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.make = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getModel() {
                final Object ref = this.model;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.model = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getModelBytes() {
                final Object ref = this.model;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.model = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getOaid() {
                final Object ref = this.oaid;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.oaid = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getOaidBytes() {
                final Object ref = this.oaid;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.oaid = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public OsType getOsType() {
                return this.osType;
            }

            @Override
            public String getOsv() {
                final Object ref = this.osv;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.osv = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getOsvBytes() {
                final Object ref = this.osv;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.osv = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getPpi() {
                return this.ppi;
            }

            @Override
            public String getUa() {
                final Object ref = this.ua;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ua = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUaBytes() {
                final Object ref = this.ua;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ua = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getW() {
                return this.w;
            }

            @Override
            public boolean hasAndroidId() {
                // Presence reflects only the bit, not the value. An explicitly set empty string or
                // a 0 still reports true.
                return (this.bitField0 & 0x100) == 256;
            }

            @Override
            public boolean hasCarrier() {
                // 4096 = 0x1000, the bit for field 13 (carrier). An unrecognised carrier number
                // read from the wire leaves this false.
                return (this.bitField0 & 0x1000) == 4096;
            }

            @Override
            public boolean hasConnectionType() {
                // 8192 = 0x2000, the bit for field 14 (connectionType).
                return (this.bitField0 & 0x2000) == 8192;
            }

            @Override
            public boolean hasEquipmentId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public boolean hasH() {
                // 32768 = 0x8000, the bit for field 16 (h).
                return (this.bitField0 & 0x8000) == 32768;
            }

            @Override
            public boolean hasIdfa() {
                return (this.bitField0 & 0x200) == 512;
            }

            @Override
            public boolean hasImei() {
                return (this.bitField0 & 0x40) == 64;
            }

            @Override
            public boolean hasIp() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public boolean hasIpv6() {
                return (this.bitField0 & 8) == 8;
            }

            @Override
            public boolean hasMac() {
                return (this.bitField0 & 2) == 2;
            }
        }
    }
}
