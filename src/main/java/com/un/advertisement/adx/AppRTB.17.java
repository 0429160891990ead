package com.un.advertisement.adx;

// Holds the nested enums OsType, DeviceType and Action of AppRTB, with their constants,
// value lookups and descriptor accessors. AppRTB.getDescriptor() is declared with the rest of the class.
public final class AppRTB {

    /**
     * Device category of a request; each constant's number and position must match AppRTB's
     * descriptor.
     */
    public enum DeviceType
            implements com.google.protobuf1.ProtocolMessageEnum {
        /**
         * <code>DT_PHONE = 0;</code>
         * 手机
         */
        DT_PHONE(0, 0),
        /**
         * <code>DT_DOOR = 1;</code>
         * 门禁
         */
        DT_DOOR(1, 1),
        /**
         * <code>DT_ELEVATOR = 2;</code>
         * 电梯
         */
        DT_ELEVATOR(2, 2),
        /**
         * <code>DT_THEATRE = 3;</code>
         * 影院
         */
        DT_THEATRE(3, 3),
        /**
         * <code>DT_MALL = 4;</code>
         * 商场
         */
        DT_MALL(4, 4),;


        /**
         * Each constant here must equal the second constructor argument and the matching switch
         * case in valueOf(int).
         */
        public static final int DT_PHONE_VALUE = 0;
        /**
         * <code>DT_DOOR = 1;</code>
         * 门禁
         */
        public static final int DT_DOOR_VALUE = 1;
        /**
         * <code>DT_ELEVATOR = 2;</code>
         * 电梯
         */
        public static final int DT_ELEVATOR_VALUE = 2;
        /**
         * <code>DT_THEATRE = 3;</code>
         * 影院
         */
        public static final int DT_THEATRE_VALUE = 3;
        /**
         * <code>DT_MALL = 4;</code>
         * 商场
         */
        public static final int DT_MALL_VALUE = 4;

        @Override
        public final int getNumber() {
            return value;
        }

        public static DeviceType valueOf(int value) {
            switch (value) {
                case 0:
                    return DT_PHONE;
                case 1:
                    return DT_DOOR;
                case 2:
                    return DT_ELEVATOR;
                case 3:
                    return DT_THEATRE;
                case 4:
                    return DT_MALL;
                default:
                    // Any number outside 0 to 4, such as 5, yields null rather than an exception,
                    // so callers must check before using the result.
                    return null;
            }
        }

        public static com.google.protobuf1.Internal.EnumLiteMap<DeviceType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup by number goes through valueOf(int), so unmapped numbers come back as null here
         * as well.
         */
        private static com.google.protobuf1.Internal.EnumLiteMap<DeviceType>
                internalValueMap =
                new com.google.protobuf1.Internal.EnumLiteMap<DeviceType>() {
                    @Override
                    public DeviceType findValueByNumber(int number) {
                        return DeviceType.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf1.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the position field, not the wire number; both are equal for every constant
            // here, so either would work until they diverge.
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf1.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf1.Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 1 in AppRTB's enum types belongs to DeviceType; Action is 0 and OsType is
            // 2, so these three indexes must stay in step with the order the types appear in
            // AppRTB's descriptor.
            return AppRTB.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Cached once because values() returns a fresh array copy on every call.
         */
        private static final DeviceType[] VALUES = values();

        public static DeviceType valueOf(
                com.google.protobuf1.Descriptors.EnumValueDescriptor desc) {
            // Descriptors are compared by identity, so a value descriptor from any other enum type
            // is rejected even if its number fits.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The descriptor's index is used directly as an array position, so constant
            // declaration order must match the descriptor's value order; an index past the end
            // throws ArrayIndexOutOfBoundsException.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        /**
         * The first argument is the constant's position in the descriptor and the second is its
         * number on the wire, e.g. DT_MALL(4, 4) sits at position 4 with number 4.
         */
        private DeviceType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Operating system of the device, with OS_UNKNOWN at 0 as the first constant.
     */
    public enum OsType
            implements com.google.protobuf1.ProtocolMessageEnum {
        /**
         * <code>OS_UNKNOWN = 0;</code>
         */
        OS_UNKNOWN(0, 0),
        /**
         * <code>OS_IOS = 1;</code>
         */
        OS_IOS(1, 1),
        /**
         * <code>OS_ANDROID = 2;</code>
         */
        OS_ANDROID(2, 2),
        /**
         * <code>OS_WINDOWS = 3;</code>
         */
        OS_WINDOWS(3, 3),
        /**
         * <code>OS_LINUX = 4;</code>
         */
        OS_LINUX(4, 4),
        /**
         * <code>OS_HONGMENG = 5;</code>
         */
        OS_HONGMENG(5, 5),;


        public static final int OS_UNKNOWN_VALUE = 0;
        /**
         * <code>OS_IOS = 1;</code>
         */
        public static final int OS_IOS_VALUE = 1;
        /**
         * <code>OS_ANDROID = 2;</code>
         */
        public static final int OS_ANDROID_VALUE = 2;
        /**
         * <code>OS_WINDOWS = 3;</code>
         */
        public static final int OS_WINDOWS_VALUE = 3;
        /**
         * <code>OS_LINUX = 4;</code>
         */
        public static final int OS_LINUX_VALUE = 4;
        /**
         * <code>OS_HONGMENG = 5;</code>
         */
        public static final int OS_HONGMENG_VALUE = 5;

        @Override
        public final int getNumber() {
            return value;
        }

        public static OsType valueOf(int value) {
            switch (value) {
                case 0:
                    return OS_UNKNOWN;
                case 1:
                    return OS_IOS;
                case 2:
                    return OS_ANDROID;
                case 3:
                    return OS_WINDOWS;
                case 4:
                    return OS_LINUX;
                case 5:
                    return OS_HONGMENG;
                default:
                    // Numbers outside 0 to 5 return null; OS_HONGMENG at 5 is the highest mapped
                    // number.
                    return null;
            }
        }

        public static com.google.protobuf1.Internal.EnumLiteMap<OsType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf1.Internal.EnumLiteMap<OsType>
                internalValueMap =
                new com.google.protobuf1.Internal.EnumLiteMap<OsType>() {
                    @Override
                    public OsType findValueByNumber(int number) {
                        return OsType.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf1.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf1.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf1.Descriptors.EnumDescriptor
        getDescriptor() {
            // OsType is enum type 2 of AppRTB; a wrong index would hand back another enum's
            // descriptor without any error here.
            return AppRTB.getDescriptor().getEnumTypes().get(2);
        }

        private static final OsType[] VALUES = values();

        public static OsType valueOf(
                com.google.protobuf1.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private OsType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Action bound to an ad, from a plain impression at 0 to a deep link at 4.
     */
    public enum Action
            implements com.google.protobuf1.ProtocolMessageEnum {
        /**
         * <code>ACTION_IMPRESSION = 0;</code>
         */
        ACTION_IMPRESSION(0, 0),
        /**
         * <code>ACTION_OPENWEB = 1;</code>
         */
        ACTION_OPENWEB(1, 1),
        /**
         * <code>ACTION_QCODE = 2;</code>
         */
        ACTION_QCODE(2, 2),
        /**
         * <code>ACTION_DOWNLOAD = 3;</code>
         * 下载
         */
        ACTION_DOWNLOAD(3, 3),
        /**
         * <code>ACTION_DEEPLINK = 4;</code>
         */
        ACTION_DEEPLINK(4, 4),;


        public static final int ACTION_IMPRESSION_VALUE = 0;
        /**
         * <code>ACTION_OPENWEB = 1;</code>
         */
        public static final int ACTION_OPENWEB_VALUE = 1;
        /**
         * <code>ACTION_QCODE = 2;</code>
         */
        public static final int ACTION_QCODE_VALUE = 2;
        /**
         * <code>ACTION_DOWNLOAD = 3;</code>
         * 下载
         */
        public static final int ACTION_DOWNLOAD_VALUE = 3;
        /**
         * <code>ACTION_DEEPLINK = 4;</code>
         */
        public static final int ACTION_DEEPLINK_VALUE = 4;

        @Override
        public final int getNumber() {
            return value;
        }

        public static Action valueOf(int value) {
            switch (value) {
                case 0:
                    return ACTION_IMPRESSION;
                case 1:
                    return ACTION_OPENWEB;
                case 2:
                    return ACTION_QCODE;
                case 3:
                    return ACTION_DOWNLOAD;
                case 4:
                    return ACTION_DEEPLINK;
                default:
                    // Numbers outside 0 to 4 return null, including negative values.
                    return null;
            }
        }

        public static com.google.protobuf1.Internal.EnumLiteMap<Action>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf1.Internal.EnumLiteMap<Action>
                internalValueMap =
                new com.google.protobuf1.Internal.EnumLiteMap<Action>() {
                    @Override
                    public Action findValueByNumber(int number) {
                        return Action.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf1.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf1.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf1.Descriptors.EnumDescriptor
        getDescriptor() {
            // Action is enum type 0 of AppRTB, ahead of DeviceType (1) and OsType (2).
            return AppRTB.getDescriptor().getEnumTypes().get(0);
        }

        private static final Action[] VALUES = values();

        public static Action valueOf(
                com.google.protobuf1.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private Action(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }
}
