package com.un.advertisement.adx;

import com.google.protobuf1.AbstractMessage;
import com.google.protobuf1.AbstractMessageLite;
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
import com.google.protobuf1.Parser;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the User and Device message types with their builders and parsers.
 */
public final class AppRTB {
    // Message descriptors and their field accessor tables.
    public static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
    public static final Descriptors.Descriptor thirdMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdMessageFieldAccessorTable;
    public static final Descriptors.Descriptor fourthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable seventhMessageFieldAccessorTable;
    public static final Descriptors.Descriptor eighthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable eighthMessageFieldAccessorTable;
    public static final Descriptors.Descriptor ninthMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable ninthMessageFieldAccessorTable;
    public static final Descriptors.Descriptor tenthMessageDescriptor;

    /**
     * User message with repeated string lists, age, gender and extension fields. It is parsed
     * through PARSER and built through its Builder.
     */
    public static final class User extends
            GeneratedMessage.ExtendableMessage<
                    User> implements
            UserOrBuilder {
        /**
         * Each message is built through the parsing constructor; the null third argument is the
         * access marker.
         */
        public static Parser<User> PARSER = new AbstractParser<User>() {
            @Override
            public User parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new User(input, extensionRegistry, null);
            }
        };

        /**
         * Mutable builder for User. Lists are shared until first written, and presence is tracked
         * in bitField0.
         */
        public static final class Builder extends
                GeneratedMessage.ExtendableBuilder<
                        User, Builder> implements UserOrBuilder {
            public LazyStringList mediaChannel = LazyStringArrayList.EMPTY;
            public LazyStringList tags = LazyStringArrayList.EMPTY;
            public int age;
            public Object gender = "";
            public LazyStringList phoneNumbers = LazyStringArrayList.EMPTY;
            public LazyStringList wechatId = LazyStringArrayList.EMPTY;
            public LazyStringList search = LazyStringArrayList.EMPTY;
            /**
             * Bits 0x1, 0x2, 0x10, 0x20 and 0x40 mean this builder owns a private mutable copy of
             * mediaChannel, tags, phoneNumbers, wechatId and search. Bits 0x4 and 0x8 mean age and
             * gender were set.
             */
            public int bitField0;

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The marker only selects this overload and is not stored.
             */
            public Builder(BuilderParent parent, AccessMarker marker) {
                this(parent);
            }

            public static Builder createBuilderInstance() {
                return new Builder();
            }

            public static Builder createBuilder() {
                return createBuilderInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getUserDescriptor();
            }

            /**
             * Copy-on-write step. The list may be the shared EMPTY instance, a view frozen by
             * buildPartial, or a list adopted from another message. Bit 0x1 means this builder
             * already holds its own copy, so every mutator calls this before writing.
             */
            public final void ensureMediaChannelIsMutable() {
                if ((bitField0 & 0x00000001) != 0x00000001) {
                    mediaChannel = new LazyStringArrayList(mediaChannel);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * Same copy-on-write rule, using ownership bit 0x10.
             */
            public final void ensurePhoneNumbersIsMutable() {
                if ((bitField0 & 0x00000010) != 0x00000010) {
                    phoneNumbers = new LazyStringArrayList(phoneNumbers);
                    bitField0 |= 0x00000010;
                }
            }

            /**
             * Same copy-on-write rule, using ownership bit 0x40.
             */
            public final void ensureSearchIsMutable() {
                if ((bitField0 & 0x00000040) != 0x00000040) {
                    search = new LazyStringArrayList(search);
                    bitField0 |= 0x00000040;
                }
            }

            /**
             * Same copy-on-write rule, using ownership bit 0x20.
             */
            public final void ensureWechatIdIsMutable() {
                if ((bitField0 & 0x00000020) != 0x00000020) {
                    wechatId = new LazyStringArrayList(wechatId);
                    bitField0 |= 0x00000020;
                }
            }

            /**
             * Same copy-on-write rule, using ownership bit 0x2.
             */
            public final void ensureTagsIsMutable() {
                if ((bitField0 & 0x00000002) != 0x00000002) {
                    tags = new LazyStringArrayList(tags);
                    bitField0 |= 0x00000002;
                }
            }

            public final void maybeForceBuilderInitialization() {
                User.isAlwaysUseFieldBuilders();
            }

            public ProtocolStringList
            getMediaChannelList() {
                return mediaChannel.getUnmodifiableView();
            }

            public int getMediaChannelCount() {
                return mediaChannel.size();
            }

            public String getMediaChannel(int i) {
                return mediaChannel.get(i);
            }

            public ByteString
            getMediaChannelBytes(int i) {
                return mediaChannel.getByteString(i);
            }

            /**
             * Null is rejected before the list is touched. An out-of-range index fails in set,
             * after the copy has already been made.
             */
            public Builder setMediaChannel(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaChannelIsMutable();
                mediaChannel.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMediaChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaChannelIsMutable();
                mediaChannel.add(value);
                onChanged();
                return this;
            }

            /**
             * The list is made mutable before any value is read, so it is copied even when values
             * is empty.
             */
            public Builder addAllMediaChannel(
                    Iterable<String> values) {
                ensureMediaChannelIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, mediaChannel);
                onChanged();
                return this;
            }

            public Builder clearMediaChannel() {
                // Reset to the shared EMPTY instance and drop ownership, so the next add copies
                // instead of writing into the shared list.
                mediaChannel = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given and decoded only when read as a String.
             */
            public Builder addMediaChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaChannelIsMutable();
                mediaChannel.add(value);
                onChanged();
                return this;
            }

            public ProtocolStringList
            getTagsList() {
                return tags.getUnmodifiableView();
            }

            public int getTagsCount() {
                return tags.size();
            }

            public String getTags(int i) {
                return tags.get(i);
            }

            public ByteString
            getTagsBytes(int i) {
                return tags.getByteString(i);
            }

            public Builder setTags(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags.set(index, value);
                onChanged();
                return this;
            }

            public Builder addTags(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags.add(value);
                onChanged();
                return this;
            }

            public Builder addAllTags(
                    Iterable<String> values) {
                ensureTagsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tags);
                onChanged();
                return this;
            }

            public Builder clearTags() {
                tags = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000002);
                onChanged();
                return this;
            }

            public Builder addTagsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags.add(value);
                onChanged();
                return this;
            }

            public boolean hasAge() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            public int getAge() {
                return age;
            }

            /**
             * Any int is accepted, including 0 and negatives. The presence bit is what tells a set
             * 0 from an unset one.
             */
            public Builder setAge(int value) {
                bitField0 |= 0x00000004;
                age = value;
                onChanged();
                return this;
            }

            /**
             * Both the value and the bit are reset, so getAge returns 0 either way; use hasAge to
             * tell them apart.
             */
            public Builder clearAge() {
                bitField0 = (bitField0 & ~0x00000004);
                age = 0;
                onChanged();
                return this;
            }

            public boolean hasGender() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }

            /**
             * When gender is held as bytes, they are decoded on every call. The String is cached
             * back only when the bytes are valid UTF-8, so invalid bytes stay stored as given for
             * getGenderBytes.
             */
            public String getGender() {
                Object ref = gender;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        gender = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * A cached String is encoded once and replaced by its ByteString, so later calls
             * return the same bytes. The field switches between the two forms without changing the
             * value it holds.
             */
            public ByteString
            getGenderBytes() {
                Object ref = gender;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    gender = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGender(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                gender = value;
                onChanged();
                return this;
            }

            /**
             * Unlike clear(), which writes "" directly, this takes the value from the default
             * instance.
             */
            public Builder clearGender() {
                bitField0 = (bitField0 & ~0x00000008);
                gender = getDefaultInstance().getGender();
                onChanged();
                return this;
            }

            public Builder setGenderBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                gender = value;
                onChanged();
                return this;
            }

            public ProtocolStringList
            getPhoneNumbersList() {
                return phoneNumbers.getUnmodifiableView();
            }

            public int getPhoneNumbersCount() {
                return phoneNumbers.size();
            }

            public String getPhoneNumbers(int i) {
                return phoneNumbers.get(i);
            }

            public ByteString
            getPhoneNumbersBytes(int i) {
                return phoneNumbers.getByteString(i);
            }

            public Builder setPhoneNumbers(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePhoneNumbersIsMutable();
                phoneNumbers.set(index, value);
                onChanged();
                return this;
            }

            public Builder addPhoneNumbers(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePhoneNumbersIsMutable();
                phoneNumbers.add(value);
                onChanged();
                return this;
            }

            public Builder addAllPhoneNumbers(
                    Iterable<String> values) {
                ensurePhoneNumbersIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, phoneNumbers);
                onChanged();
                return this;
            }

            public Builder clearPhoneNumbers() {
                phoneNumbers = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000010);
                onChanged();
                return this;
            }

            public Builder addPhoneNumbersBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePhoneNumbersIsMutable();
                phoneNumbers.add(value);
                onChanged();
                return this;
            }

            public ProtocolStringList
            getWechatIdList() {
                return wechatId.getUnmodifiableView();
            }

            public int getWechatIdCount() {
                return wechatId.size();
            }

            public String getWechatId(int i) {
                return wechatId.get(i);
            }

            public ByteString
            getWechatIdBytes(int i) {
                return wechatId.getByteString(i);
            }

            public Builder setWechatId(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWechatIdIsMutable();
                wechatId.set(index, value);
                onChanged();
                return this;
            }

            public Builder addWechatId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWechatIdIsMutable();
                wechatId.add(value);
                onChanged();
                return this;
            }

            public Builder addAllWechatId(
                    Iterable<String> values) {
                ensureWechatIdIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, wechatId);
                onChanged();
                return this;
            }

            public Builder clearWechatId() {
                wechatId = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000020);
                onChanged();
                return this;
            }

            public Builder addWechatIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWechatIdIsMutable();
                wechatId.add(value);
                onChanged();
                return this;
            }

            public ProtocolStringList
            getSearchList() {
                return search.getUnmodifiableView();
            }

            public int getSearchCount() {
                return search.size();
            }

            public String getSearch(int i) {
                return search.get(i);
            }

            public ByteString
            getSearchBytes(int i) {
                return search.getByteString(i);
            }

            public Builder setSearch(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSearchIsMutable();
                search.set(index, value);
                onChanged();
                return this;
            }

            public Builder addSearch(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSearchIsMutable();
                search.add(value);
                onChanged();
                return this;
            }

            public Builder addAllSearch(
                    Iterable<String> values) {
                ensureSearchIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, search);
                onChanged();
                return this;
            }

            public Builder clearSearch() {
                search = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000040);
                onChanged();
                return this;
            }

            public Builder addSearchBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSearchIsMutable();
                search.add(value);
                onChanged();
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return getUserDescriptor();
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getUserFieldAccessorTable().ensureFieldAccessorsInitialized(
                        User.class, AppRTB.User.Builder.class);
            }

            /**
             * Only extensions can leave a User uninitialized; none of the declared fields is
             * checked here.
             */
            public final boolean isInitialized() {
                if (!extensionsAreInitialized()) {

                    return false;
                }
                return true;
            }

            /**
             * On malformed input, the partly parsed message is still merged into this builder
             * before the exception propagates. Fields read before the error are therefore kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                User parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // When the exception carries no partial message, the null check in finally
                    // merges nothing.
                    parsedMessage = (User) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof User) {
                    return mergeFrom((User) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The default instance adds nothing, so it returns at once. List fields are appended
             * to and never replaced. Age and gender are overwritten only when the other message
             * has them set.
             */
            public Builder mergeFrom(User other) {
                if (other == User.getDefaultInstance()) return this;
                if (!User.getMediaChannelOf(other).isEmpty()) {
                    // An empty list here is replaced by the other message's list without copying.
                    // Its ownership bit is cleared so a later edit copies it first rather than
                    // writing into the other message's list.
                    if (mediaChannel.isEmpty()) {
                        mediaChannel = User.getMediaChannelOf(other);
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureMediaChannelIsMutable();
                        mediaChannel.addAll(User.getMediaChannelOf(other));
                    }
                    onChanged();
                }
                if (!User.getTagsOf(other).isEmpty()) {
                    if (tags.isEmpty()) {
                        tags = User.getTagsOf(other);
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureTagsIsMutable();
                        tags.addAll(User.getTagsOf(other));
                    }
                    onChanged();
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                if (other.hasGender()) {
                    bitField0 |= 0x00000008;
                    gender = User.getGenderOf(other);
                    onChanged();
                }
                if (!User.getPhoneNumbersOf(other).isEmpty()) {
                    if (phoneNumbers.isEmpty()) {
                        phoneNumbers = User.getPhoneNumbersOf(other);
                        bitField0 = (bitField0 & ~0x00000010);
                    } else {
                        ensurePhoneNumbersIsMutable();
                        phoneNumbers.addAll(User.getPhoneNumbersOf(other));
                    }
                    onChanged();
                }
                if (!User.getWechatIdOf(other).isEmpty()) {
                    if (wechatId.isEmpty()) {
                        wechatId = User.getWechatIdOf(other);
                        bitField0 = (bitField0 & ~0x00000020);
                    } else {
                        ensureWechatIdIsMutable();
                        wechatId.addAll(User.getWechatIdOf(other));
                    }
                    onChanged();
                }
                if (!User.getSearchOf(other).isEmpty()) {
                    if (search.isEmpty()) {
                        search = User.getSearchOf(other);
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureSearchIsMutable();
                        search.addAll(User.getSearchOf(other));
                    }
                    onChanged();
                }
                this.mergeExtensionFields(other);
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Resets every field together with its bit. List fields return to the shared EMPTY
             * instance, which stays unwritten because the ownership bits are cleared with it.
             */
            public Builder clear() {
                super.clear();
                mediaChannel = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                tags = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000002);
                age = 0;
                bitField0 = (bitField0 & ~0x00000004);
                gender = "";
                bitField0 = (bitField0 & ~0x00000008);
                phoneNumbers = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000010);
                wechatId = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000020);
                search = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000040);
                return this;
            }

            /**
             * This goes through buildPartial, which freezes this builder's owned lists. This
             * builder copies them again on its next edit, so the clone and this builder never
             * write to the same list.
             */
            public Builder clone() {
                return createBuilderInstance().mergeFrom(buildPartial());
            }

            public User getDefaultInstanceForType() {
                return User.getDefaultInstance();
            }

            /**
             * This fails only when the extension check fails. buildPartial skips that check.
             */
            public User build() {
                User result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Each owned list is frozen into an unmodifiable view and handed to the result. Its
             * ownership bit is then dropped, so the next edit on this builder copies the list
             * instead of changing the one the built message now shares.
             */
            public User buildPartial() {
                User result = new User(this, null);
                // Taken before the list bits are cleared below, but only the age and gender bits
                // are read from it, and they are renumbered for the message. For example, builder
                // bits 0x0C (age and gender set) become message bits 0x03.
                int from_bitField0 = bitField0;
                // Presence bits of the built message: 0x1 for age, 0x2 for gender.
                int to_bitField0 = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    mediaChannel = mediaChannel.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000001);
                }
                User.assignMediaChannel(result, mediaChannel);
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    tags = tags.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000002);
                }
                User.assignTags(result, tags);
                // Builder bit 0x4 becomes message bit 0x1. The age value is copied even when
                // unset, so an unset age reaches the message as 0 with its bit clear.
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000001;
                }
                User.assignAge(result, age);
                // Builder bit 0x8 becomes message bit 0x2. The gender value is copied whether or
                // not it was set.
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000002;
                }
                User.assignGender(result, gender);
                if (((bitField0 & 0x00000010) == 0x00000010)) {
                    phoneNumbers = phoneNumbers.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000010);
                }
                User.assignPhoneNumbers(result, phoneNumbers);
                if (((bitField0 & 0x00000020) == 0x00000020)) {
                    wechatId = wechatId.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000020);
                }
                User.assignWechatId(result, wechatId);
                if (((bitField0 & 0x00000040) == 0x00000040)) {
                    search = search.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000040);
                }
                User.assignSearch(result, search);
                User.assignBitField(result, to_bitField0);
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Read access shared by User and its Builder. List getters take an index and fail when it is
     * out of range.
     */
    public interface UserOrBuilder extends
            GeneratedMessage.
                    ExtendableMessageOrBuilder<User> {

        ProtocolStringList
        getMediaChannelList();

        int getMediaChannelCount();

        String getMediaChannel(int index);

        ByteString
        getMediaChannelBytes(int index);

        ProtocolStringList
        getTagsList();

        int getTagsCount();

        String getTags(int index);

        ByteString
        getTagsBytes(int index);

        boolean hasAge();

        int getAge();

        boolean hasGender();

        String getGender();

        ByteString
        getGenderBytes();

        ProtocolStringList
        getPhoneNumbersList();

        int getPhoneNumbersCount();

        String getPhoneNumbers(int index);

        ByteString
        getPhoneNumbersBytes(int index);

        ProtocolStringList
        getWechatIdList();

        int getWechatIdCount();

        String getWechatId(int index);

        ByteString
        getWechatIdBytes(int index);

        ProtocolStringList
        getSearchList();

        int getSearchCount();

        String getSearch(int index);

        ByteString
        getSearchBytes(int index);
    }

    /**
     * Device message. The string fields are held as Object, either String or ByteString, and
     * presence is tracked in bitField0.
     */
    public static final class Device
            extends GeneratedMessage.ExtendableMessage<Device>
            implements DeviceOrBuilder {

        /**
         * Field numbers are the wire tags and do not follow declaration order. Changing one breaks
         * reading of data written with the old number.
         */
        public static final int ANDROID_ID_FIELD_NUMBER = 9;

        public static final int CARRIER_FIELD_NUMBER = 13;

        public static final int CONNECTION_TYPE_FIELD_NUMBER = 14;

        public static final int EQUIPMENT_ID_FIELD_NUMBER = 1;

        public static final int H_FIELD_NUMBER = 16;

        public static final int IDFA_FIELD_NUMBER = 10;

        public static final int IMEI_FIELD_NUMBER = 7;

        public static final int IPV6_FIELD_NUMBER = 4;

        public static final int IP_FIELD_NUMBER = 3;

        public static final int MAC_FIELD_NUMBER = 2;

        public static final int MAKE_FIELD_NUMBER = 11;

        public static final int MODEL_FIELD_NUMBER = 12;

        public static final int OAID_FIELD_NUMBER = 8;

        public static final int OSV_FIELD_NUMBER = 6;

        public static final int OS_TYPE_FIELD_NUMBER = 5;

        public static final int PPI_FIELD_NUMBER = 18;

        public static final int UA_FIELD_NUMBER = 15;

        public static final int W_FIELD_NUMBER = 17;

        private static final long serialVersionUID = 0L;

        public static Parser<Device> PARSER = new AbstractParser<Device>() {
            @Override
            public Device parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Device(input, extensionRegistry, null);
            }
        };

        /**
         * Built with the boolean constructor, then filled in by the static block below. The block
         * must stay after this declaration so the instance exists when initFields runs.
         */
        public static final Device defaultInstance =
                new Device(true);

        static {
            defaultInstance.initFields();
        }

        public int ppi;

        public final UnknownFieldSet unknownFields;

        /**
         * -1 means the initialization check has not been computed yet.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * -1 means the serialized size has not been computed yet.
         */
        public int memoizedSerializedSize = -1;

        public int bitField0;

        public int w;

        public int h;

        public ConnType connectionType;

        public Carrier carrier;

        public OsType osType;

        public Object ua;

        public Object equipmentId;

        public Object mac;

        public Object ip;

        public Object ipv6;

        public Object osv;

        public Object idfa;

        public Object imei;

        public Object oaid;

        public Object androidId;

        public Object make;

        public Object model;

        /**
         * The marker only selects this overload and is ignored.
         */
        public Device(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry, AccessMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Reports the library-wide flag that decides whether nested field builders are always
         * created.
         */
        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        /**
         * Writes the field directly, without touching bitField0, and returns the value assigned.
         */
        public static Object assignEquipmentId(Device device, Object obj) {
            device.equipmentId = obj;
            return obj;
        }

        public static Object getEquipmentId(Device device) {
            return device.equipmentId;
        }

        public static Object getMac(Device device) {
            return device.mac;
        }

        public static Object getIp(Device device) {
            return device.ip;
        }

        /**
         * Writes the field directly, without touching bitField0, and returns the value assigned.
         */
        public static Object assignMac(Device device, Object obj) {
            device.mac = obj;
            return obj;
        }
    }
}
