package com.un.advertisement.adx;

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
import com.google.protobuf1.Parser;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppRTB
{

    public static GeneratedMessage.FieldAccessorTable leadingAccessorTable;
    public static final Descriptors.Descriptor firstDescriptor;
    public static GeneratedMessage.FieldAccessorTable firstAccessorTable;
    public static final Descriptors.Descriptor secondDescriptor;
    public static GeneratedMessage.FieldAccessorTable secondAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static GeneratedMessage.FieldAccessorTable thirdAccessorTable;
    public static final Descriptors.Descriptor fourthDescriptor;
    public static GeneratedMessage.FieldAccessorTable fourthAccessorTable;
    public static final Descriptors.Descriptor fifthDescriptor;
    public static GeneratedMessage.FieldAccessorTable fifthAccessorTable;
    public static final Descriptors.Descriptor trailingDescriptor;

    public static final class User extends GeneratedMessage.ExtendableMessage<User>
        implements UserOrBuilder
    {

        public static Parser<User> PARSER = new AbstractParser<User>()
        {
            @Override
            public User parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException
            {
                return new User(stream, lite, null);
            }
        };
        public static final User defaultInstance = new User(true);
        public byte memoizedIsInitialized = -1;
        public LazyStringList repeatedField7_;
        public LazyStringList wechatId_;
        public LazyStringList repeatedField5_;
        public int bitField0_;
        public Object gender_;
        public int age_;
        public LazyStringList repeatedField2_;
        public LazyStringList repeatedField1_;
        public final UnknownFieldSet unknownFields;

        @Override
        public String getWechatId(int i)
        {
            // An index outside 0 to getWechatIdCount() - 1 throws, as with any list.
            return wechatId_.get(i);
        }

        @Override
        public ByteString getWechatIdBytes(int i)
        {
            return wechatId_.getByteString(i);
        }

        @Override
        public int getWechatIdCount()
        {
            return wechatId_.size();
        }

        @Override
        public ProtocolStringList getWechatIdList()
        {
            // Returns the stored list itself rather than a copy. After parsing, it is an
            // unmodifiable view.
            return wechatId_;
        }

        @Override
        public boolean hasAge()
        {
            // Bit 1 of bitField0_ marks age as present and bit 2 marks gender, so an age of 0 that
            // was read still counts as present.
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasGender()
        {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return AppRTB.getUserFieldAccessorTable().ensureFieldAccessorsInitialized(User.class, User.Builder.class);
        }

        @Override
        public final boolean isInitialized()
        {
            // Cached result: -1 means not yet computed, 0 means false and 1 means true. With no
            // required fields checked, only the extensions decide the result.
            byte b = memoizedIsInitialized;
            if(b == 1)
            {
                return true;
            }
            if(b == 0)
            {
                return false;
            }
            if(!extensionsAreInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace()
            throws ObjectStreamException
        {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream)
            throws IOException
        {
            // computes and caches the sizes before anything is written
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<User>.ExtensionWriter writer = newExtensionWriter();
            int i = 0;
            // Fields are written in ascending field number. Repeated strings produce one tagged
            // entry per element, so an empty list writes nothing.
            for(int index = 0; index < repeatedField1_.size(); index++)
            {
                stream.writeBytes(1, repeatedField1_.getByteString(index));
            }
            for(int index = 0; index < repeatedField2_.size(); index++)
            {
                stream.writeBytes(2, repeatedField2_.getByteString(index));
            }
            if((bitField0_ & 1) == 1)
            {
                stream.writeInt32(3, age_);
            }
            if((bitField0_ & 2) == 2)
            {
                stream.writeBytes(4, getGenderBytes());
            }
            for(int index = 0; index < repeatedField5_.size(); index++)
            {
                stream.writeBytes(5, repeatedField5_.getByteString(index));
            }
            for(int index = 0; index < wechatId_.size(); index++)
            {
                stream.writeBytes(6, wechatId_.getByteString(index));
            }
            for(; i < repeatedField7_.size(); i++)
            {
                stream.writeBytes(7, repeatedField7_.getByteString(i));
            }
            // Writes the extensions with numbers below 10000, then the unknown fields, so both
            // come after the known fields 1 to 7.
            writer.writeUntil(10000, stream);
            getUnknownFields().writeTo(stream);
        }

        public User(GeneratedMessage.ExtendableBuilder builder, ConstructorTag tag)
        {
            this(builder);
        }

        public static User.Builder newBuilder(User user)
        {
            // The result starts as a copy of user's fields, which the caller can then change
            // without affecting user.
            return newBuilder().mergeFrom(user);
        }

        public static User parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
            throws IOException
        {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static User parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(string, lite);
        }

        public User(GeneratedMessage.ExtendableBuilder<User, ?> builder)
        {
            super(builder);
            // The builder's unknown fields are carried into the built message.
            unknownFields = builder.getUnknownFields();
        }

        public static User parseFrom(byte[] bs)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(bs);
        }

        @Override
        public User getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public User.Builder toBuilder()
        {
            return newBuilder(this);
        }

        public static User parseFrom(byte[] bs, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(bs, lite);
        }

        @Override
        public User.Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static User parseFrom(InputStream stream)
            throws IOException
        {
            return PARSER.parseFrom(stream);
        }

        @Override
        public User.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            return new User.Builder(parent, null);
        }

        public static User parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws IOException
        {
            return PARSER.parseFrom(stream, lite);
        }

        public User(boolean z)
        {
            // Used only for defaultInstance, which carries an empty unknown field set.
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static User parseFrom(CodedInputStream stream)
            throws IOException
        {
            return PARSER.parseFrom(stream);
        }

        public static User parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException
        {
            return PARSER.parseFrom(stream, lite);
        }

        // Reads the message from the wire; the repeated string lists are made
        // unmodifiable once reading stops, also when it fails.
        public User(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBits = 0;
            while(done == 0)
            {
                try
                {
                    try
                    {
                        int readTag = stream.readTag();
                        if(readTag != 0)
                        {
                            // Tag 10 is field 1 as a length-delimited value: (1 << 3) | 2. The
                            // other tags follow the same rule, e.g. 24 = (3 << 3) | 0 is field 3
                            // as a varint, and 58 = (7 << 3) | 2 is field 7.
                            if(readTag == 10)
                            {
                                ByteString string = stream.readBytes();
                                // The first value of each repeated field swaps the list set up by
                                // initFields for a fresh one. Each list has its own bit in
                                // mutableBits, 1 << (field - 1), so field 5 uses 0x10 and bits 4
                                // and 8 stay free for the scalar fields 3 and 4.
                                if((mutableBits & 1) != 1)
                                {
                                    repeatedField1_ = new LazyStringArrayList();
                                    mutableBits |= 1;
                                }
                                repeatedField1_.add(string);
                                continue;
                            }
                            if(readTag == 18)
                            {
                                ByteString string = stream.readBytes();
                                if((mutableBits & 2) != 2)
                                {
                                    repeatedField2_ = new LazyStringArrayList();
                                    mutableBits |= 2;
                                }
                                repeatedField2_.add(string);
                                continue;
                            }
                            if(readTag == 24)
                            {
                                // If age appears more than once, the last value read wins. Gender
                                // behaves the same way.
                                bitField0_ |= 1;
                                age_ = stream.readInt32();
                                continue;
                            }
                            if(readTag == 34)
                            {
                                ByteString string = stream.readBytes();
                                bitField0_ |= 2;
                                // Gender is kept as the ByteString read from the wire.
                                gender_ = string;
                                continue;
                            }
                            if(readTag == 42)
                            {
                                ByteString string = stream.readBytes();
                                if((mutableBits & 0x10) != 16)
                                {
                                    repeatedField5_ = new LazyStringArrayList();
                                    mutableBits |= 0x10;
                                }
                                repeatedField5_.add(string);
                                continue;
                            }
                            if(readTag == 50)
                            {
                                ByteString string = stream.readBytes();
                                if((mutableBits & 0x20) != 32)
                                {
                                    wechatId_ = new LazyStringArrayList();
                                    mutableBits |= 0x20;
                                }
                                wechatId_.add(string);
                                continue;
                            }
                            if(readTag == 58)
                            {
                                ByteString string = stream.readBytes();
                                if((mutableBits & 0x40) != 64)
                                {
                                    repeatedField7_ = new LazyStringArrayList();
                                    mutableBits |= 0x40;
                                }
                                repeatedField7_.add(string);
                                continue;
                            }
                            // parseUnknownField keeps unrecognised fields and extensions. A false
                            // result, like tag 0 at end of input, ends the loop.
                            if(parseUnknownField(stream, builder, lite, readTag))
                            {
                                continue;
                            }
                        }
                        done = 1;
                    }
                    catch(InvalidProtocolBufferException e)
                    {
                        // The partly built message is attached so callers can recover the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch(IOException e)
                    {
                        // Plain I/O errors are rethrown as InvalidProtocolBufferException so
                        // callers deal with a single exception type.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable e)
                {
                    if((mutableBits & 1) == 1)
                    {
                        repeatedField1_ = repeatedField1_.getUnmodifiableView();
                    }
                    if((mutableBits & 2) == 2)
                    {
                        repeatedField2_ = repeatedField2_.getUnmodifiableView();
                    }
                    if((mutableBits & 0x10) == 16)
                    {
                        repeatedField5_ = repeatedField5_.getUnmodifiableView();
                    }
                    if((mutableBits & 0x20) == 32)
                    {
                        wechatId_ = wechatId_.getUnmodifiableView();
                    }
                    if((mutableBits & 0x40) == 64)
                    {
                        repeatedField7_ = repeatedField7_.getUnmodifiableView();
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // This repeats the freezing done in the catch block for a normal end of input. Lists
            // that never received a value keep whatever initFields assigned.
            if((mutableBits & 1) == 1)
            {
                repeatedField1_ = repeatedField1_.getUnmodifiableView();
            }
            if((mutableBits & 2) == 2)
            {
                repeatedField2_ = repeatedField2_.getUnmodifiableView();
            }
            if((mutableBits & 0x10) == 16)
            {
                repeatedField5_ = repeatedField5_.getUnmodifiableView();
            }
            if((mutableBits & 0x20) == 32)
            {
                wechatId_ = wechatId_.getUnmodifiableView();
            }
            if((mutableBits & 0x40) == 64)
            {
                repeatedField7_ = repeatedField7_.getUnmodifiableView();
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

}
