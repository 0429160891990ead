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

/**
 * This class holds the descriptors and field accessor tables for the messages in this file. Device
 * reaches its own through getDeviceDescriptor and getDeviceFieldAccessorTable.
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
     * This is an extendable protobuf message with fields 1 to 18. Its serialized form carries only
     * the fields whose bits are set in bitField0, plus extensions and unknown fields.
     */
    public static final class Device extends GeneratedMessage.ExtendableMessage<Device>
            implements DeviceOrBuilder {
        /**
         * Bit n-1 marks field number n as present, for fields 1 to 18. For example, 0x00000001 is
         * equipmentId (field 1), 0x00008000 is h (field 16) and 0x00020000 is h2 (field 18). Every
         * hasX method, writeTo and getSerializedSize read only these bits, so a field with a value
         * but a clear bit is neither reported nor written.
         */
        public int bitField0;

        /**
         * Each string field holds either a String or a ByteString. The getters convert between the
         * two on demand and store the converted form back in the field.
         */
        public Object equipmentId;

        public Object mac;

        public Object ip;

        public Object ipv6;

        public OsType osType;

        public Object osv;

        public Object imei;

        public Object oaid;

        public Object androidId;

        public Object idfa;

        public Object make;

        public Object model;

        public Carrier carrier;

        public ConnType connectionType;

        public Object ua;

        public int h;

        public int w;

        public int h2;

        /**
         * PARSER is a public, non-final field, so reassigning it changes parsing for parseFrom,
         * parseDelimitedFrom and getParserForType alike.
         */
        public static Parser<Device> PARSER = new AbstractParser<Device>() {
            @Override
            public Device parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // parsePartialFrom does not check required fields. parseFrom and
                // parseDelimitedFrom, inherited from AbstractParser, do check them and throw
                // InvalidProtocolBufferException when isInitialized is false.
                return new Device(input, extensionRegistry, null);
            }
        };
        /**
         * This is the single shared instance that getDefaultInstance returns.
         */
        public static final Device defaultInstance = new Device(true);

        public final UnknownFieldSet unknownFields;

        // Static accessors for the raw field values
        public static Object assignIp(Device device, Object o) {
            device.ip = o;
            return o;
        }

        public static Object rawIpv6(Device device) {
            return device.ipv6;
        }

        public static Object rawIdfa(Device device) {
            return device.idfa;
        }

        public static Object assignOsv(Device device, Object o) {
            device.osv = o;
            return o;
        }

        public static Object assignIpv6(Device device, Object o) {
            device.ipv6 = o;
            return o;
        }

        public static OsType assignOsType(Device device, OsType type) {
            device.osType = type;
            return type;
        }

        public static Object rawOsv(Device device) {
            return device.osv;
        }

        public static Object rawImei(Device device) {
            return device.imei;
        }

        public static Object assignImei(Device device, Object o) {
            device.imei = o;
            return o;
        }

        public static Object assignOaid(Device device, Object o) {
            device.oaid = o;
            return o;
        }

        public static Object rawOaid(Device device) {
            return device.oaid;
        }

        public static Object rawAndroidId(Device device) {
            return device.androidId;
        }

        public static Object assignAndroidId(Device device, Object o) {
            device.androidId = o;
            return o;
        }

        public static Object rawModel(Device device) {
            return device.model;
        }

        public static Object rawMake(Device device) {
            return device.make;
        }

        public static Object assignIdfa(Device device, Object o) {
            device.idfa = o;
            return o;
        }

        public static Object assignMake(Device device, Object o) {
            device.make = o;
            return o;
        }

        public static Object assignModel(Device device, Object o) {
            device.model = o;
            return o;
        }

        public static ConnType assignConnectionType(Device device, ConnType type) {
            device.connectionType = type;
            return type;
        }

        public static Object rawUa(Device device) {
            return device.ua;
        }

        public static Object assignUa(Device device, Object o) {
            device.ua = o;
            return o;
        }

        public static int assignH(Device device, int i) {
            device.h = i;
            return i;
        }

        public static int assignW(Device device, int i) {
            device.w = i;
            return i;
        }

        /**
         * This writes h2, which is field 18 and the value that hasPpi and getPpi report.
         */
        public static int assignPpi(Device device, int i) {
            device.h2 = i;
            return i;
        }

        /**
         * The assign helpers write only their own field and never touch bitField0. A caller must
         * also set the matching bit here for hasX, writeTo and getSerializedSize to see the value.
         */
        public static int assignBitField0(Device device, int i) {
            device.bitField0 = i;
            return i;
        }

        public static Carrier assignCarrier(Device device, Carrier carrier) {
            device.carrier = carrier;
            return carrier;
        }

        public static Device getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AppRTB.getDeviceDescriptor();
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // This binds reflective field access to Device and its Builder the first time it is
            // used. The table is held in AppRTB and shared by all instances.
            return AppRTB.getDeviceFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            Device.class, Builder.class);
        }

        @Override
        public Parser<Device> getParserForType() {
            return PARSER;
        }

        // 实现 Init Fields
        public final void initFields() {
            // While a field's bit is clear, its getter returns one of these defaults: "" for
            // strings, the UNKNOWN constant for enums, and 0 for ints. hasX still reports false
            // for that field.
            equipmentId = "";
            mac = "";
            ip = "";
            ipv6 = "";
            osType = OsType.OS_UNKNOWN;
            osv = "";
            imei = "";
            oaid = "";
            androidId = "";
            idfa = "";
            make = "";
            model = "";
            carrier = Carrier.CARRIER_UNKNOWN;
            connectionType = ConnType.CT_UNKNOWN;
            ua = "";
            h = 0;
            w = 0;
            h2 = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // This is a three-state cache: -1 means not checked, 0 means false and 1 means true.
            // The required fields are 1 to 6 (equipmentId, mac, ip, ipv6, osType, osv) and 16 to
            // 18 (h, w, and h2 through hasPpi). imei, oaid, androidId, idfa, make, model, carrier,
            // connectionType and ua may be absent.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasEquipmentId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMac()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIpv6()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOsType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOsv()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasH()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasW()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPpi()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Even when all of Device's own required fields are present, the check can still fail
            // here because of required fields inside extensions.
            if (!extensionsAreInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // The result is cached and never cleared in this class, so later changes to bitField0
            // do not change what this returns.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This is called only for its side effect of caching the size before any bytes go out;
            // the returned value is discarded.
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<Device>.ExtensionWriter extensionWriter =
                    newExtensionWriter();
            // Fields are written in ascending field-number order, then extensions, then unknown
            // fields, which is the same order getSerializedSize adds them up.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getEquipmentIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getMacBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getIpBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getIpv6Bytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // Enums are written as their numeric value, so the number behind each constant
                // must not change.
                output.writeEnum(5, osType.getNumber());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getOsvBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getImeiBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getOaidBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getAndroidIdBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getIdfaBytes());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, getMakeBytes());
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getModelBytes());
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeEnum(13, carrier.getNumber());
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                output.writeEnum(14, connectionType.getNumber());
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getUaBytes());
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                output.writeInt32(16, h);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                output.writeInt32(17, w);
            }
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                output.writeInt32(18, h2);
            }
            // This writes all extensions whose field numbers are below 10000. Unknown fields kept
            // from parsing are then written last, after all known content.
            extensionWriter.writeUntil(10000, output);
            getUnknownFields().writeTo(output);
        }

        /**
         * Once computed, the size is kept. Nothing in this class resets it, so fields changed
         * through the assign helpers after the first call are not reflected in later results.
         */
        public int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each branch here must match the branch for the same field in writeTo. If they
            // differ, the length announced for this message no longer equals the bytes actually
            // written.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getEquipmentIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getMacBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getIpBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getIpv6Bytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeEnumSize(5, osType.getNumber());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, getOsvBytes());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getImeiBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(8, getOaidBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeBytesSize(9, getAndroidIdBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeBytesSize(10, getIdfaBytes());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeBytesSize(11, getMakeBytes());
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeBytesSize(12, getModelBytes());
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeEnumSize(13, carrier.getNumber());
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeEnumSize(14, connectionType.getNumber());
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeBytesSize(15, getUaBytes());
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeInt32Size(16, h);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream.computeInt32Size(17, w);
            }
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream.computeInt32Size(18, h2);
            }
            size += extensionsSerializedSize();
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization of a Device goes through the library's replacement form rather
            // than through this object's fields.
            return super.writeReplace();
        }
        public static Device.Builder newBuilder() { return Builder.createNewBuilder(); }
        /**
         * This throws InvalidProtocolBufferException if the data is malformed or if any required
         * field listed in isInitialized is missing.
         */
        public static Device parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * This reads a varint length prefix, then exactly that many bytes as one message. It
         * returns null if the stream is already at its end.
         */
        public static Device parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public ByteString getEquipmentIdBytes() {
            // The String is encoded to UTF-8 once and the ByteString is stored in its place, so
            // later serialization does not encode it again.
            Object ref = equipmentId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                equipmentId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEquipmentId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        @Override
        public String getEquipmentId() {
            Object ref = equipmentId;
            if (ref instanceof String) {
                return (String) ref;
            }
            // The decoded text replaces the bytes only when they are valid UTF-8. Otherwise the
            // original bytes stay in the field, so they are written back unchanged, and every call
            // decodes them again, with invalid sequences shown as replacement characters.
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                equipmentId = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getMacBytes() {
            Object ref = mac;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mac = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasMac() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        @Override
        public String getMac() {
            Object ref = mac;
            if (ref instanceof String) {
                return (String) ref;
            }
            // This follows the same caching rule as getEquipmentId, as do the other string getters
            // below.
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                mac = stringValue;
            }
            return stringValue;
        }
        @Override
        public boolean hasCarrier() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        @Override
        public Carrier getCarrier() {
            return carrier;
        }

        @Override
        public boolean hasIp() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        @Override
        public String getIp() {
            Object ref = ip;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                ip = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getIpBytes() {
            Object ref = ip;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ip = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasIpv6() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        @Override
        public String getIpv6() {
            Object ref = ipv6;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                ipv6 = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getIpv6Bytes() {
            Object ref = ipv6;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ipv6 = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasOsType() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        @Override
        public OsType getOsType() {
            return osType;
        }

        @Override
        public boolean hasOsv() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }


        @Override
        public String getOsv() {
            Object ref = osv;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                osv = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getOsvBytes() {
            Object ref = osv;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                osv = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImei() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        @Override
        public String getImei() {
            Object ref = imei;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                imei = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getImeiBytes() {
            Object ref = imei;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imei = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasOaid() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        @Override
        public String getOaid() {
            Object ref = oaid;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                oaid = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getOaidBytes() {
            Object ref = oaid;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                oaid = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAndroidId() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        @Override
        public String getAndroidId() {
            Object ref = androidId;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                androidId = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getAndroidIdBytes() {
            Object ref = androidId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                androidId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasIdfa() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        @Override
        public String getIdfa() {
            Object ref = idfa;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                idfa = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getIdfaBytes() {
            Object ref = idfa;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                idfa = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasMake() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        @Override
        public String getMake() {
            Object ref = make;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                make = stringValue;
            }
            return stringValue;
        }

        @Override
        public ByteString getMakeBytes() {
            Object ref = make;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                make = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        @Override
        public boolean hasModel() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        @Override
        public String getModel() {
            Object ref = model;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                model = stringValue;
            }
            return stringValue;
        }
        @Override
        public ByteString getModelBytes() {
            Object ref = model;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                model = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasConnectionType() {
            return ((bitField0 & 0x00002000) == 0x00002000);
        }

        @Override
        public ConnType getConnectionType() {
            return connectionType;
        }

        @Override
        public ByteString getUaBytes() {
            Object ref = ua;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ua = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getUa() {
            Object ref = ua;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                ua = stringValue;
            }
            return stringValue;
        }
        @Override
        public boolean hasUa() {
            return ((bitField0 & 0x00004000) == 0x00004000);
        }
        @Override
        public boolean hasH() {
            return ((bitField0 & 0x00008000) == 0x00008000);
        }
        @Override
        public int getH() {
            return h;
        }
        @Override
        public boolean hasW() {
            return ((bitField0 & 0x00010000) == 0x00010000);
        }
        @Override
        public int getW() {
            return w;
        }
        @Override
        public boolean hasPpi() {
            return ((bitField0 & 0x00020000) == 0x00020000);
        }

        @Override
        public int getPpi() {
            return h2;
        }
    }

}
