package com.un.advertisement.adx;

public final class AppRTB {
    public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
            messageType1FieldAccessorTable;
    public static final com.google.protobuf1.Descriptors.Descriptor
            messageType2Descriptor;
    public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
            messageType2FieldAccessorTable;
    public static final com.google.protobuf1.Descriptors.Descriptor
            messageType3Descriptor;
    public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
            messageType3FieldAccessorTable;
    public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
            messageType5FieldAccessorTable;
    public static final com.google.protobuf1.Descriptors.Descriptor
            messageType6Descriptor;
    public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
            messageType6FieldAccessorTable;
    public static final com.google.protobuf1.Descriptors.Descriptor
            messageType7Descriptor;

    public static final class App extends
            com.google.protobuf1.GeneratedMessage.ExtendableMessage<
                    App> implements AppOrBuilder {
        /**
         * Field values and presence bits are filled in by Builder.buildPartial() right after this
         * constructor returns.
         */
        public App(com.google.protobuf1.GeneratedMessage.ExtendableBuilder<App, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create the default instance. The fields stay null until the static
         * initializer calls initFields().
         */
        public App(boolean noInit) { this.unknownFields = com.google.protobuf1.UnknownFieldSet.getDefaultInstance(); }

        public static final App defaultInstance;
        public static App getDefaultInstance() {
            return defaultInstance;
        }

        public App getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final com.google.protobuf1.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf1.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        public App(
                com.google.protobuf1.CodedInputStream input,
                com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf1.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf1.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf1.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. 10, 18, 26 and 34 are fields 1
                    // to 4 with wire type 2 (length-delimited); for example, 3 << 3 | 2 = 26. Tag
                    // 0 means the input has ended.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags that match no case are kept in unknownFields, or stored as
                            // extensions if the registry knows them. A false result (an end-group
                            // tag) stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Raw bytes are stored without UTF-8 checking. Decoding is deferred to
                            // getAppId(), so invalid UTF-8 does not fail the parse.
                            com.google.protobuf1.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            appId_ = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf1.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        case 26: {
                            com.google.protobuf1.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            ver_ = bs;
                            break;
                        }
                        case 34: {
                            com.google.protobuf1.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            package_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf1.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException, so callers
                // only handle one parse exception type and still get the partial message.
                throw new com.google.protobuf1.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so the unfinished message attached to the
                // exception still has its unknown fields and immutable extensions.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf1.Descriptors.Descriptor
        getDescriptor() {
            return AppRTB.getAppDescriptor();
        }

        public com.google.protobuf1.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors to App and Builder on first use. Later calls return
            // the same table.
            return AppRTB.getAppFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            App.class, Builder.class);
        }

        /**
         * parsePartialFrom skips the required-field check. The parseFrom overloads below go
         * through AbstractParser, which throws if appId is missing.
         */
        public static com.google.protobuf1.Parser<App> PARSER =
                new com.google.protobuf1.AbstractParser<App>() {
                    public App parsePartialFrom(
                            com.google.protobuf1.CodedInputStream input,
                            com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf1.InvalidProtocolBufferException {
                        return new App(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf1.Parser<App> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 appId, 0x2 name, 0x4 ver, 0x8 package. A field's value is meaningful
         * only when its bit is set; otherwise it holds the "" default.
         */
        public int bitField0_;
        public static final int APP_ID_FIELD_NUMBER = 1;
        public Object appId_;

        public boolean hasAppId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getAppId() {
            Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf1.ByteString bs =
                        (com.google.protobuf1.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
                // stay as they are, so getAppIdBytes() and writeTo() emit the original bytes
                // rather than replacement characters. The decode then repeats on each call.
                if (bs.isValidUtf8()) {
                    appId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf1.ByteString
        getAppIdBytes() {
            Object ref = appId_;
            if (ref instanceof String) {
                com.google.protobuf1.ByteString b =
                        com.google.protobuf1.ByteString.copyFromUtf8(
                                (String) ref);
                // The field swaps representation, String to ByteString, so repeated serialization
                // does not re-encode. A later getAppId() may swap it back.
                appId_ = b;
                return b;
            } else {
                return (com.google.protobuf1.ByteString) ref;
            }
        }
        public static final int NAME_FIELD_NUMBER = 2;
        public Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf1.ByteString bs =
                        (com.google.protobuf1.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf1.ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf1.ByteString b =
                        com.google.protobuf1.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf1.ByteString) ref;
            }
        }
        public static final int VER_FIELD_NUMBER = 3;
        public Object ver_;

        public boolean hasVer() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getVer() {
            Object ref = ver_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf1.ByteString bs =
                        (com.google.protobuf1.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ver_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf1.ByteString
        getVerBytes() {
            Object ref = ver_;
            if (ref instanceof String) {
                com.google.protobuf1.ByteString b =
                        com.google.protobuf1.ByteString.copyFromUtf8(
                                (String) ref);
                ver_ = b;
                return b;
            } else {
                return (com.google.protobuf1.ByteString) ref;
            }
        }
        public static final int PACKAGE_FIELD_NUMBER = 4;
        public Object package_;

        public boolean hasPackage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getPackage() {
            Object ref = package_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf1.ByteString bs =
                        (com.google.protobuf1.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    package_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf1.ByteString
        getPackageBytes() {
            Object ref = package_;
            if (ref instanceof String) {
                com.google.protobuf1.ByteString b =
                        com.google.protobuf1.ByteString.copyFromUtf8(
                                (String) ref);
                package_ = b;
                return b;
            } else {
                return (com.google.protobuf1.ByteString) ref;
            }
        }

        /**
         * Defaults returned by the getters when a field is absent. The parsing constructor calls
         * this before reading any tag.
         */
        public final void initFields() {
            appId_ = "";
            name_ = "";
            ver_ = "";
            package_ = "";
        }
        public byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            // Tri-state memo: -1 not yet checked, 0 false, 1 true. appId is the only required
            // field, and every extension must also be initialized.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasAppId()) {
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

        public void writeTo(com.google.protobuf1.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the size before any bytes are written. This matches the size a
            // caller may have used to allocate or length-prefix the output.
            getSerializedSize();
            com.google.protobuf1.GeneratedMessage.ExtendableMessage<App>.ExtensionWriter
                    extensionWriter = newExtensionWriter();
            // Only fields whose presence bit is set are written. A field set to "" is still
            // written, while an unset field is not, even though both read as "".
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAppIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getVerBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPackageBytes());
            }
            // Writes extensions numbered below 10000 after the four declared fields, so field
            // numbers stay in ascending order on the wire. Unknown fields go last.
            extensionWriter.writeUntil(10000, output);
            getUnknownFields().writeTo(output);
        }

        public int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the cached value
            // is returned, so later field changes are not counted.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For example, an appId of "abc" adds 1 tag byte + 1 length byte + 3 data bytes =
                // 5.
                size += com.google.protobuf1.CodedOutputStream
                        .computeBytesSize(1, getAppIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf1.CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf1.CodedOutputStream
                        .computeBytesSize(3, getVerBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf1.CodedOutputStream
                        .computeBytesSize(4, getPackageBytes());
            }
            size += extensionsSerializedSize();
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass's replacement object rather than this
         * class's fields.
         */
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static App parseFrom(
                com.google.protobuf1.ByteString data)
                throws com.google.protobuf1.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static App parseFrom(
                com.google.protobuf1.ByteString data,
                com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf1.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static App parseFrom(byte[] data)
                throws com.google.protobuf1.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static App parseFrom(
                byte[] data,
                com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf1.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static App parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static App parseFrom(
                java.io.InputStream input,
                com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static App parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static App parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static App parseFrom(
                com.google.protobuf1.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static App parseFrom(
                com.google.protobuf1.CodedInputStream input,
                com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty builder whose fields are all unset.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from a copy of prototype's present fields, extensions and unknown fields.
         */
        public static Builder newBuilder(App prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        public Builder newBuilderForType(
                com.google.protobuf1.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                com.google.protobuf1.GeneratedMessage.ExtendableBuilder<
                        App, Builder> implements AppOrBuilder {
            public static Builder create() {
                return new Builder();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder nested under a parent builder. Changes made here are reported to the parent
             * through onChanged().
             */
            public Builder(
                    com.google.protobuf1.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            public static final com.google.protobuf1.Descriptors.Descriptor
            getDescriptor() {
                return AppRTB.getAppDescriptor();
            }

            public com.google.protobuf1.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AppRTB.getAppFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                App.class, App.Builder.class);
            }

            /**
             * Resets extensions and unknown fields via super.clear(), then each declared field to
             * "" with its presence bit cleared.
             */
            public App.Builder clear() {
                super.clear();
                appId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                ver_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                package_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public App.Builder clone() {
                // Goes through buildPartial(), so a builder missing appId can still be cloned.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf1.Descriptors.Descriptor
            getDescriptorForType() {
                return AppRTB.getAppDescriptor();
            }

            public App getDefaultInstanceForType() {
                return App.getDefaultInstance();
            }

            /**
             * Throws when appId was never set or an extension is uninitialized. Use buildPartial()
             * to get the message anyway.
             */
            public App build() {
                App result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public App buildPartial() {
                App result = new App(this);
                // Values are copied whether or not their bit is set, and the presence bits are
                // carried over separately. An unset field therefore reaches the message as its ""
                // default. The String and ByteString references are shared, not copied.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appId_ = appId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.ver_ = ver_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.package_ = package_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public App.Builder mergeFrom(com.google.protobuf1.Message other) {
                if (other instanceof App) {
                    return mergeFrom((App)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public App.Builder mergeFrom(App other) {
                // Merging the default instance changes nothing, so it returns early. An identity
                // check suffices because the default instance is a single shared object.
                if (other == App.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder. Strings are replaced, never
                // concatenated, and fields absent in other keep their current values.
                if (other.hasAppId()) {
                    bitField0_ |= 0x00000001;
                    appId_ = other.appId_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasVer()) {
                    bitField0_ |= 0x00000004;
                    ver_ = other.ver_;
                    onChanged();
                }
                if (other.hasPackage()) {
                    bitField0_ |= 0x00000008;
                    package_ = other.package_;
                    onChanged();
                }
                // Extensions and unknown fields are merged after the declared fields, so none of
                // other's data is dropped.
                this.mergeExtensionFields(other);
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as App.isInitialized(), but not memoized, because a builder's fields can
             * still change.
             */
            public final boolean isInitialized() {
                if (!hasAppId()) {

                    return false;
                }
                if (!extensionsAreInitialized()) {

                    return false;
                }
                return true;
            }

            public App.Builder mergeFrom(
                    com.google.protobuf1.CodedInputStream input,
                    com.google.protobuf1.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // On a parse error, the fields read before the failure are still merged into this
                // builder before the exception propagates.
                App parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf1.InvalidProtocolBufferException e) {
                    parsedMessage = (App) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            public int bitField0_;

            public Object appId_ = "";

            public boolean hasAppId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getAppId() {
                Object ref = appId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf1.ByteString bs =
                            (com.google.protobuf1.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf1.ByteString
            getAppIdBytes() {
                Object ref = appId_;
                if (ref instanceof String) {
                    com.google.protobuf1.ByteString b =
                            com.google.protobuf1.ByteString.copyFromUtf8(
                                    (String) ref);
                    appId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf1.ByteString) ref;
                }
            }

            public App.Builder setAppId(
                    String value) {
                // null is rejected here, so the field always holds a String or ByteString and the
                // getters' casts cannot fail.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appId_ = value;
                onChanged();
                return this;
            }

            public App.Builder clearAppId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default value "" along with clearing the presence bit, so
                // hasAppId() turns false and getAppId() returns "".
                appId_ = getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation. getAppId() will decode them leniently,
             * and writeTo() sends them unchanged.
             */
            public App.Builder setAppIdBytes(
                    com.google.protobuf1.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appId_ = value;
                onChanged();
                return this;
            }

            public Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    com.google.protobuf1.ByteString bs =
                            (com.google.protobuf1.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf1.ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf1.ByteString b =
                            com.google.protobuf1.ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf1.ByteString) ref;
                }
            }

            public App.Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            public App.Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public App.Builder setNameBytes(
                    com.google.protobuf1.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            public Object ver_ = "";

            public boolean hasVer() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getVer() {
                Object ref = ver_;
                if (!(ref instanceof String)) {
                    com.google.protobuf1.ByteString bs =
                            (com.google.protobuf1.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ver_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf1.ByteString
            getVerBytes() {
                Object ref = ver_;
                if (ref instanceof String) {
                    com.google.protobuf1.ByteString b =
                            com.google.protobuf1.ByteString.copyFromUtf8(
                                    (String) ref);
                    ver_ = b;
                    return b;
                } else {
                    return (com.google.protobuf1.ByteString) ref;
                }
            }

            public App.Builder setVer(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ver_ = value;
                onChanged();
                return this;
            }

            public App.Builder clearVer() {
                bitField0_ = (bitField0_ & ~0x00000004);
                ver_ = getDefaultInstance().getVer();
                onChanged();
                return this;
            }

            public App.Builder setVerBytes(
                    com.google.protobuf1.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ver_ = value;
                onChanged();
                return this;
            }

            public Object package_ = "";

            public boolean hasPackage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getPackage() {
                Object ref = package_;
                if (!(ref instanceof String)) {
                    com.google.protobuf1.ByteString bs =
                            (com.google.protobuf1.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        package_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf1.ByteString
            getPackageBytes() {
                Object ref = package_;
                if (ref instanceof String) {
                    com.google.protobuf1.ByteString b =
                            com.google.protobuf1.ByteString.copyFromUtf8(
                                    (String) ref);
                    package_ = b;
                    return b;
                } else {
                    return (com.google.protobuf1.ByteString) ref;
                }
            }

            public App.Builder setPackage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                package_ = value;
                onChanged();
                return this;
            }

            public App.Builder clearPackage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                package_ = getDefaultInstance().getPackage();
                onChanged();
                return this;
            }

            public App.Builder setPackageBytes(
                    com.google.protobuf1.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                package_ = value;
                onChanged();
                return this;
            }

            public final void maybeForceBuilderInitialization() {
                // App holds only string fields, so there are no nested field builders to create
                if (com.google.protobuf1.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
        }

        static {
            // The default instance has no presence bits set, so hasAppId() is false and
            // isInitialized() returns false for it.
            defaultInstance = new App(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by App and App.Builder, so code can read either one through the same
     * accessors.
     */
    public interface AppOrBuilder extends
            com.google.protobuf1.GeneratedMessage.
                    ExtendableMessageOrBuilder<App> {
        /**
         * has methods report presence. The plain getters return "" for an absent field, so an
         * empty value alone cannot tell absent from set.
         */
        boolean hasAppId();
        String getAppId();
        com.google.protobuf1.ByteString
        getAppIdBytes();
        boolean hasName();
        String getName();
        com.google.protobuf1.ByteString
        getNameBytes();
        boolean hasVer();
        String getVer();
        com.google.protobuf1.ByteString
        getVerBytes();
        boolean hasPackage();
        String getPackage();
        com.google.protobuf1.ByteString
        getPackageBytes();
    }

}
