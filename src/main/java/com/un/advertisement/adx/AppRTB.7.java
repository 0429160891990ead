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
import com.google.protobuf1.LazyStringArrayList;
import com.google.protobuf1.LazyStringList;
import com.google.protobuf1.Message;
import com.google.protobuf1.Parser;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for this protobuf file's descriptors, field accessor tables and the generated message
 * classes Geo and User.
 */
public final class AppRTB {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static GeneratedMessage.FieldAccessorTable firstAccessorTable;
    public static final Descriptors.Descriptor secondDescriptor;
    public static GeneratedMessage.FieldAccessorTable secondAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdAccessorTable;
    public static final Descriptors.Descriptor fourthDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthAccessorTable;
    public static final Descriptors.Descriptor fifthDescriptor;
    public static GeneratedMessage.FieldAccessorTable fifthAccessorTable;
    public static final Descriptors.Descriptor sixthDescriptor;
    public static GeneratedMessage.FieldAccessorTable sixthAccessorTable;
    public static final Descriptors.Descriptor seventhDescriptor;
    public static GeneratedMessage.FieldAccessorTable seventhAccessorTable;
    public static GeneratedMessage.FieldAccessorTable eighthAccessorTable;
    public static GeneratedMessage.FieldAccessorTable ninthAccessorTable;

    public static final class Geo extends GeneratedMessage.ExtendableMessage<Geo> implements GeoOrBuilder {
        public static final int LAT_FIELD_NUMBER = 1;
        public static final int LON_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser<Geo> PARSER = new AbstractParser<Geo>() {
            @Override
            public Geo parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new Geo(stream, lite, null);
            }
        };
        /**
         * Static initializers run in textual order, so the static block below must stay after this
         * line or initFields would run on a null instance.
         */
        public static final Geo defaultInstance = new Geo(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        /**
         * Bit 0x1 marks lat as present and bit 0x2 marks lon as present.
         */
        public int bitField0;
        public double lon;
        public double lat;
        public final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        // Overload taking an unused marker argument; delegates to the parsing constructor.
        public Geo(CodedInputStream stream, ExtensionRegistryLite lite, AppRTB$AccessMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        public static boolean shouldUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        // Static setters used by the builder to fill in a freshly built message.
        public static double assignLon(Geo geo, double d) {
            geo.lon = d;
            return d;
        }

        public static double assignLat(Geo geo, double d) {
            geo.lat = d;
            return d;
        }

        public static int assignBitField0(Geo geo, int i) {
            geo.bitField0 = i;
            return i;
        }

        public static Geo getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getGeoDescriptor();
        }

        public static Geo.Builder newBuilder() {
            return Geo.Builder.newInstance();
        }

        public static Geo parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static Geo parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        public final void initFields() {
            this.lat = 0.0D;
            this.lon = 0.0D;
        }

        @Override
        public double getLat() {
            return this.lat;
        }

        @Override
        public double getLon() {
            return this.lon;
        }

        @Override
        public Parser<Geo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Caching is valid only because a built message never
            // changes.
            int j = this.memoizedSerializedSize;
            if (j != -1) {
                return j;
            }
            j = 0;
            // Presence comes from the has-bit, not the value, so a lat set explicitly to 0.0 is
            // still written.
            if ((this.bitField0 & 0x1) == 1) {
                // A double field costs one tag byte plus 8 fixed bytes. With both fields set, the
                // total is 18 bytes before extensions and unknown fields.
                j = 0 + CodedOutputStream.computeDoubleSize(1, this.lat);
            }
            int i = j;
            if ((this.bitField0 & 0x2) == 2) {
                i = j + CodedOutputStream.computeDoubleSize(2, this.lon);
            }
            i = this.extensionsSerializedSize() + i + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasLat() {
            return (this.bitField0 & 0x1) == 1;
        }

        @Override
        public boolean hasLon() {
            return (this.bitField0 & 0x2) == 2;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection accessors to these classes on first use. Later calls reuse the
            // same table.
            return AppRTB.getGeoFieldAccessorTable().ensureFieldAccessorsInitialized(Geo.class, Geo.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // -1 means unknown, 0 false and 1 true. The result is cached after the first check.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // Geo has no required fields, so only its extensions can make it uninitialized.
            if (!extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream)
                throws IOException {
            // Fills the memoized size before writing. The length prefix an enclosing message
            // writes reads this cached value.
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<Geo>.ExtensionWriter writer = newExtensionWriter();
            if ((this.bitField0 & 0x1) == 1) {
                stream.writeDouble(1, this.lat);
            }
            if ((this.bitField0 & 0x2) == 2) {
                stream.writeDouble(2, this.lon);
            }
            // Writes every extension numbered below 10000 after fields 1 and 2, so the output
            // stays in ascending field order, and then the unknown fields.
            writer.writeUntil(10000, stream);
            getUnknownFields().writeTo(stream);
        }

        // Overload taking an unused marker argument; delegates to the builder constructor.
        public Geo(GeneratedMessage.ExtendableBuilder builder, AppRTB$AccessMarker marker) {
            this(builder);
        }

        public static Geo.Builder newBuilder(Geo geo) {
            return newBuilder().mergeFrom(geo);
        }

        public static Geo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static Geo parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        public Geo(GeneratedMessage.ExtendableBuilder<Geo, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public static Geo parseFrom(byte[] bs)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        @Override
        public Geo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Geo.Builder toBuilder() {
            return newBuilder(this);
        }

        public static Geo parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        @Override
        public Geo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Geo parseFrom(InputStream stream)
                throws IOException {
            return PARSER.parseFrom(stream);
        }

        @Override
        public Geo.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Geo.Builder(parent, null);
        }

        public static Geo parseFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Builds only the default instance. bitField0 stays 0, so hasLat and hasLon report false,
         * and it skips parsing.
         */
        public Geo(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Geo parseFrom(CodedInputStream stream)
                throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static Geo parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        public Geo(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            // The loop ends on tag 0 (end of input) or when parseUnknownField returns false, which
            // happens on an end-group tag.
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        if (readTag != 0) {
                            // Tag 9: field 1 (lat), tag 17: field 2 (lon), both fixed64 doubles.
                            if (readTag == 9) {
                                this.bitField0 |= 1;
                                this.lat = stream.readDouble();
                                continue;
                            }
                            if (readTag == 17) {
                                this.bitField0 |= 2;
                                this.lon = stream.readDouble();
                                continue;
                            }
                            // Fields other than 1 and 2, including extensions known to lite, go
                            // into the unknown set or the extension map, so they survive a
                            // re-serialize.
                            if (parseUnknownField(stream, builder, lite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached so that Builder.mergeFrom can
                        // still keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped so callers only ever see
                        // InvalidProtocolBufferException from parsing.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Unknown fields and extensions are sealed even on failure, because the
                    // unfinished message attached to the exception is handed back to callers.
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends GeneratedMessage.ExtendableBuilder<Geo, Geo.Builder>
                implements GeoOrBuilder {
            public int bitField0;
            public double lat;
            public double lon;

            // Overload taking an unused marker argument; delegates to the parent constructor.
            public Builder(GeneratedMessage.BuilderParent parent, AppRTB$AccessMarker marker) {
                this(parent);
            }

            public static Geo.Builder newInstance() {
                return create();
            }

            public static Geo.Builder create() {
                return new Geo.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getGeoDescriptor();
            }

            /**
             * Geo has no message-typed fields, so there are no nested builders to create and the
             * result is ignored.
             */
            public final void maybeForceBuilderInitialization() {
                Geo.shouldUseFieldBuilders();
            }

            /**
             * Clearing the has-bit makes hasLat false and drops lat from the output. onChanged
             * lets a parent builder see the change.
             */
            public Geo.Builder clearLat() {
                this.bitField0 &= ~1;
                this.lat = 0.0D;
                onChanged();
                return this;
            }

            public Geo.Builder clearLon() {
                this.bitField0 &= ~2;
                this.lon = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getGeoDescriptor();
            }

            @Override
            public double getLat() {
                return this.lat;
            }

            @Override
            public double getLon() {
                return this.lon;
            }

            @Override
            public boolean hasLat() {
                return (this.bitField0 & 0x1) == 1;
            }

            @Override
            public boolean hasLon() {
                return (this.bitField0 & 0x2) == 2;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getGeoFieldAccessorTable().ensureFieldAccessorsInitialized(Geo.class, Geo.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!extensionsAreInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * The has-bit is set even for 0.0, so an explicit zero is serialized.
             */
            public Geo.Builder setLat(double d) {
                this.bitField0 |= 1;
                this.lat = d;
                onChanged();
                return this;
            }

            public Geo.Builder setLon(double d) {
                this.bitField0 |= 2;
                this.lon = d;
                onChanged();
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Geo build() {
                Geo geo = buildPartial();
                // Only an uninitialized extension can make this throw. buildPartial skips the
                // check.
                if (!geo.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(geo);
                }
                return geo;
            }

            /**
             * Values are copied whether set or not, and the has-bits record presence. For example,
             * a builder with bitField0 = 2 (only lon set) gives toBits 0 and allBits 2.
             */
            @Override
            public Geo buildPartial() {
                Geo geo = new Geo(this, null);
                int fromBits = this.bitField0;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                Geo.assignLat(geo, this.lat);
                int allBits = (fromBits & 2) == 2 ? toBits | 2 : toBits;
                Geo.assignLon(geo, this.lon);
                Geo.assignBitField0(geo, allBits);
                onBuilt();
                return geo;
            }

            @Override
            public Geo getDefaultInstanceForType() {
                return Geo.getDefaultInstance();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * super.clear also drops extensions and unknown fields. Both has-bits end up cleared.
             */
            @Override
            public Geo.Builder clear() {
                super.clear();
                this.lat = 0.0D;
                int bits = this.bitField0 &= ~1;
                this.lon = 0.0D;
                this.bitField0 = bits & ~2;
                return this;
            }

            @Override
            public Geo.Builder mergeFrom(Message message) {
                if (message instanceof Geo) {
                    return mergeFrom((Geo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Geo.Builder clone() {
                // Goes through buildPartial so that a builder with uninitialized extensions can
                // still be cloned without throwing.
                return create().mergeFrom(buildPartial());
            }

            public Geo.Builder mergeFrom(Geo geo) {
                // The default instance carries no fields, extensions or unknown fields, so merging
                // it would change nothing.
                if (geo == Geo.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the source overwrite this builder. A field absent there
                // keeps its current value here.
                if (geo.hasLat()) {
                    setLat(geo.getLat());
                }
                if (geo.hasLon()) {
                    setLon(geo.getLon());
                }
                mergeExtensionFields(geo);
                mergeUnknownFields(geo.getUnknownFields());
                return this;
            }

            @Override
            public Geo.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                // On a parse error the exception is still rethrown, but this builder keeps every
                // field decoded up to that point.
                Geo unfinished = null;
                Geo parsed;
                try {
                    try {
                        parsed = Geo.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Geo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    // Keep whatever was parsed before the failure.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                // The parsed message is merged into the existing state rather than replacing it.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Geo and Geo.Builder.
     */
    public interface GeoOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Geo> {
        double getLat();

        double getLon();

        boolean hasLat();

        boolean hasLon();
    }

    /**
     * Extendable message with repeated strings in fields 1, 2, 5, 6 and 7, an int32 age in field 3
     * and a string gender in field 4.
     */
    public static final class User extends GeneratedMessage.ExtendableMessage<User> implements UserOrBuilder {
        public static final int MEDIA_CHANNEL_FIELD_NUMBER = 1;
        public static final int TAGS_FIELD_NUMBER = 2;
        public static final int AGE_FIELD_NUMBER = 3;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int PHONE_NUMBERS_FIELD_NUMBER = 5;
        public static final int WECHAT_ID_FIELD_NUMBER = 6;
        public static final int SEARCH_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        public static Parser<User> PARSER = new AbstractParser<User>() {
            @Override
            public User parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new User(stream, lite, null);
            }
        };
        public static final User defaultInstance = new User(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public LazyStringList search;
        public LazyStringList wechatId;
        public LazyStringList phoneNumbers;
        /**
         * Bit 0x1 marks age as present and bit 0x2 marks gender as present. The repeated fields
         * have no has-bits.
         */
        public int bitField0;
        /**
         * Holds either a String or a ByteString. The getters below convert between them lazily.
         */
        public Object gender;
        public int age;
        public LazyStringList tags;
        public LazyStringList mediaChannel;
        public final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        // Overload taking an unused marker argument; delegates to the parsing constructor.
        public User(CodedInputStream stream, ExtensionRegistryLite lite, AppRTB$AccessMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        public static boolean shouldUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        // Static accessors used by the builder to read and fill in a message's fields.
        public static LazyStringList assignMediaChannel(User user, LazyStringList list) {
            user.mediaChannel = list;
            return list;
        }

        public static LazyStringList mediaChannelOf(User user) {
            return user.mediaChannel;
        }

        public static LazyStringList tagsOf(User user) {
            return user.tags;
        }

        public static int assignAge(User user, int i) {
            user.age = i;
            return i;
        }

        public static LazyStringList assignTags(User user, LazyStringList list) {
            user.tags = list;
            return list;
        }

        public static Object genderOf(User user) {
            return user.gender;
        }

        public static Object assignGender(User user, Object o) {
            user.gender = o;
            return o;
        }

        public static LazyStringList assignWechatId(User user, LazyStringList list) {
            user.wechatId = list;
            return list;
        }

        public static LazyStringList phoneNumbersOf(User user) {
            return user.phoneNumbers;
        }

        public static LazyStringList assignPhoneNumbers(User user, LazyStringList list) {
            user.phoneNumbers = list;
            return list;
        }

        public static LazyStringList wechatIdOf(User user) {
            return user.wechatId;
        }

        public static LazyStringList searchOf(User user) {
            return user.search;
        }

        public static LazyStringList assignSearch(User user, LazyStringList list) {
            user.search = list;
            return list;
        }

        public static int assignBitField0(User user, int i) {
            user.bitField0 = i;
            return i;
        }

        public static User getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getUserDescriptor();
        }

        public static User.Builder newBuilder() {
            return User.Builder.newInstance();
        }

        public static User parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static User parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        /**
         * Every repeated field starts as the shared empty list, and gender starts as "".
         */
        public final void initFields() {
            this.mediaChannel = LazyStringArrayList.EMPTY;
            this.tags = LazyStringArrayList.EMPTY;
            this.age = 0;
            this.gender = "";
            this.phoneNumbers = LazyStringArrayList.EMPTY;
            this.wechatId = LazyStringArrayList.EMPTY;
            this.search = LazyStringArrayList.EMPTY;
        }

        @Override
        public int getAge() {
            return this.age;
        }

        /**
         * The decoded String replaces the bytes only when they are valid UTF-8. Otherwise each
         * call decodes again and the original bytes stay intact for getGenderBytes.
         */
        @Override
        public String getGender() {
            Object value = this.gender;
            if ((value instanceof String)) {
                return (String) value;
            }
            ByteString bytes = (ByteString) value;
            String str = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.gender = str;
            }
            return str;
        }

        /**
         * Caches the UTF-8 bytes in place of the String, so a later getGender decodes them again.
         */
        @Override
        public ByteString getGenderBytes() {
            Object value = this.gender;
            if ((value instanceof String)) {
                value = ByteString.copyFromUtf8((String) value);
                this.gender = value;
                return (ByteString) value;
            }
            return (ByteString) value;
        }

        @Override
        public String getMediaChannel(int index) {
            // index must be in the range 0 to getMediaChannelCount() - 1.
            return this.mediaChannel.get(index);
        }

        @Override
        public ByteString getMediaChannelBytes(int index) {
            return this.mediaChannel.getByteString(index);
        }

        @Override
        public int getMediaChannelCount() {
            return this.mediaChannel.size();
        }

        @Override
        public ProtocolStringList getMediaChannelList() {
            // Returns the stored list itself, not a copy.
            return this.mediaChannel;
        }

        @Override
        public Parser<User> getParserForType() {
            return PARSER;
        }

        @Override
        public String getPhoneNumbers(int index) {
            return this.phoneNumbers.get(index);
        }

        @Override
        public ByteString getPhoneNumbersBytes(int index) {
            return this.phoneNumbers.getByteString(index);
        }

        @Override
        public int getPhoneNumbersCount() {
            return this.phoneNumbers.size();
        }

        @Override
        public ProtocolStringList getPhoneNumbersList() {
            return this.phoneNumbers;
        }

        @Override
        public String getSearch(int index) {
            return this.search.get(index);
        }

        @Override
        public ByteString getSearchBytes(int index) {
            return this.search.getByteString(index);
        }

        @Override
        public int getSearchCount() {
            return this.search.size();
        }

        @Override
        public ProtocolStringList getSearchList() {
            return this.search;
        }

        @Override
        public int getSerializedSize() {
            int j = this.memoizedSerializedSize;
            if (j != -1) {
                return j;
            }
            // Each repeated string element costs its length-delimited size plus one tag byte.
            j = 0;
            for (int i = 0; i < this.mediaChannel.size(); i++) {
                j += CodedOutputStream.computeBytesSizeNoTag(this.mediaChannel.getByteString(i));
            }
            // One tag byte suffices because fields 1 to 7 with wire type 2 give tags of at most
            // 58. For example, mediaChannel ["ab", "c"] costs (1+2) + (1+1) + 2 = 7 bytes.
            int k = j + 0 + getMediaChannelList().size() * 1;
            j = 0;
            for (int i = 0; i < this.tags.size(); i++) {
                j += CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(i));
            }
            j = k + j + getTagsList().size() * 1;
            k = j;
            if ((this.bitField0 & 0x1) == 1) {
                // A negative age is encoded as a 10-byte varint, so it costs 11 bytes with its
                // tag.
                k = j + CodedOutputStream.computeInt32Size(3, this.age);
            }
            j = k;
            if ((this.bitField0 & 0x2) == 2) {
                // getGenderBytes converts gender to a ByteString and caches it as a side effect of
                // sizing.
                j = k + CodedOutputStream.computeBytesSize(4, getGenderBytes());
            }
            k = 0;
            for (int i = 0; i < this.phoneNumbers.size(); i++) {
                k += CodedOutputStream.computeBytesSizeNoTag(this.phoneNumbers.getByteString(i));
            }
            k = j + k + getPhoneNumbersList().size() * 1;
            j = 0;
            for (int i = 0; i < this.wechatId.size(); i++) {
                j += CodedOutputStream.computeBytesSizeNoTag(this.wechatId.getByteString(i));
            }
            j = k + j + getWechatIdList().size() * 1;
            k = 0;
            for (int i = 0; i < this.search.size(); i++) {
                k += CodedOutputStream.computeBytesSizeNoTag(this.search.getByteString(i));
            }
            // The total also counts extensions and unknown fields so that it matches everything
            // writeTo emits.
            int i = j + k + getSearchList().size() * 1 + this.extensionsSerializedSize();
            i += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public String getTags(int index) {
            return this.tags.get(index);
        }

        @Override
        public ByteString getTagsBytes(int index) {
            return this.tags.getByteString(index);
        }

        @Override
        public int getTagsCount() {
            return this.tags.size();
        }

        @Override
        public ProtocolStringList getTagsList() {
            return this.tags;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
    }
}
