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
import com.google.protobuf1.Message;
import com.google.protobuf1.Parser;
import com.google.protobuf1.RepeatedFieldBuilder;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptors and field accessor tables for the RTB messages, along with the BidResponse
 * message and its builder.
 */
public final class AppRTB {
    public static final Descriptors.Descriptor bidResponseDescriptor;
    public static GeneratedMessage.FieldAccessorTable bidResponseFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable bidRequestFieldAccessorTable;
    public static final Descriptors.Descriptor adImpDescriptor;
    public static GeneratedMessage.FieldAccessorTable adImpFieldAccessorTable;
    public static final Descriptors.Descriptor deviceDescriptor;
    public static GeneratedMessage.FieldAccessorTable deviceFieldAccessorTable;
    public static final Descriptors.Descriptor appDescriptor;
    public static GeneratedMessage.FieldAccessorTable appFieldAccessorTable;

    /**
     * The reply to a bid request: a required reqId, an optional error code and message, and a list
     * of AdImp entries, with extension fields allowed.
     */
    public static final class BidResponse extends GeneratedMessage.ExtendableMessage<BidResponse> implements BidResponseOrBuilder {

        /**
         * Mutable form of BidResponse. The AdImp list is kept either as a plain copy-on-write list
         * or, once nested builders are requested, in a RepeatedFieldBuilder, never in both at
         * once.
         */
        public static final class Builder extends
                GeneratedMessage.ExtendableBuilder<BidResponse, Builder> implements BidResponseOrBuilder {
            public Builder(GeneratedMessage.BuilderParent parent, AccessMarker marker) {
                this(parent);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Builder create() {
                return newBuilderInstance();
            }

            public static Builder newBuilderInstance() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getBidResponseDescriptor();
            }

            /**
             * When field builders are forced, the builder switches to field-builder mode at
             * construction, and the plain list is never used.
             */
            public final void maybeForceBuilderInitialization() {
                if (BidResponse.alwaysUseFieldBuilders()) {
                    getAdImpsFieldBuilder();
                }
            }

            /**
             * The nested builder is built now, so later changes to it do not reach this list.
             */
            public Builder addAdImps(AdImp.Builder builder) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    ensureAdImpsIsMutable();
                    this.adImps.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builder.build());
                }
                return this;
            }

            /**
             * Handing out a nested builder switches this builder to field-builder mode for good.
             * From then on adImps is null and every list operation goes through
             * adImpsFieldBuilder.
             */
            public AdImp.Builder addAdImpsBuilder() {
                return (AdImp.Builder) getAdImpsFieldBuilder().addBuilder(AdImp.getDefaultInstance());
            }

            // Copies the shared list into a private one before the first change.
            public final void ensureAdImpsIsMutable() {
                if ((this.builderBitField & 8) != 8) {
                    this.adImps = new ArrayList(this.adImps);
                    this.builderBitField |= 8;
                }
            }

            public Builder addAllAdImps(Iterable<? extends AdImp> iterable) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    ensureAdImpsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, adImps);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearAdImps() {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    // A shared immutable empty list with bit 8 cleared, so the next add makes a
                    // private copy first.
                    this.adImps = Collections.emptyList();
                    this.builderBitField &= -9;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Clears the presence bit and restores the default instance's value.
             */
            public Builder clearErrorCode() {
                this.builderBitField &= -3;
                this.errorCode = BidResponse.getDefaultInstance().getErrorCode();
                onChanged();
                return this;
            }

            public Builder clearErrorMsg() {
                this.builderBitField &= -5;
                this.errorMsg = BidResponse.getDefaultInstance().getErrorMsg();
                onChanged();
                return this;
            }

            public Builder clearReqId() {
                this.builderBitField &= -2;
                this.reqId = BidResponse.getDefaultInstance().getReqId();
                onChanged();
                return this;
            }

            /**
             * Goes through buildPartial so incomplete builders can be cloned. As a side effect,
             * this builder's list is frozen and bit 8 is cleared.
             */
            public Builder clone() {
                return newBuilderInstance().mergeFrom(buildPartial());
            }

            public BidResponse getDefaultInstanceForType() {
                return BidResponse.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getBidResponseDescriptor();
            }

            public String getErrorCode() {
                // The field holds either a String or a ByteString. Decoded text is cached only
                // when the bytes are valid UTF-8, so invalid bytes stay as they are and are
                // decoded again on each call.
                Object obj = this.errorCode;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString)obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.errorCode = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            /**
             * Encodes the String once and keeps the bytes, so later calls return the same
             * ByteString.
             */
            public ByteString getErrorCodeBytes() {
                Object obj = this.errorCode;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)obj);
                    this.errorCode = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString)obj;
            }

            public String getErrorMsg() {
                Object obj = this.errorMsg;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString)obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.errorMsg = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getErrorMsgBytes() {
                Object obj = this.errorMsg;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)obj);
                    this.errorMsg = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString)obj;
            }

            public String getReqId() {
                Object obj = this.reqId;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString)obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.reqId = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getReqIdBytes() {
                Object obj = this.reqId;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)obj);
                    this.reqId = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString)obj;
            }

            public boolean hasErrorCode() {
                return (this.builderBitField & 2) == 2;
            }

            public boolean hasErrorMsg() {
                return (this.builderBitField & 4) == 4;
            }

            public boolean hasReqId() {
                return (this.builderBitField & 1) == 1;
            }

            @Override
            public AdImp getAdImps(int n) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    return (AdImp)this.adImps.get(n);
                } else {
                    return (AdImp)repeatedFieldBuilder.getMessage(n);
                }

            }

            public AdImp.Builder getAdImpsBuilder(int n) {
                return (AdImp.Builder) getAdImpsFieldBuilder().getBuilder(n);
            }

            @Override
            public int getAdImpsCount() {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    return this.adImps.size();
                } else {
                    return repeatedFieldBuilder.getCount();
                }

            }

            @Override
            public List<AdImp> getAdImpsList() {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.adImps);
                } else {
                    return repeatedFieldBuilder.getMessageList();
                }

            }

            @Override
            public AdImpOrBuilder getAdImpsOrBuilder(int n) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    return (AdImpOrBuilder)this.adImps.get(n);
                } else {
                    return (AdImpOrBuilder)repeatedFieldBuilder.getMessageOrBuilder(n);
                }

            }

            @Override
            public List<? extends AdImpOrBuilder> getAdImpsOrBuilderList() {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }

                return Collections.unmodifiableList(this.adImps);
            }

            // Once created, the field builder owns the list and the plain list is dropped.
            public final RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> getAdImpsFieldBuilder() {
                if (this.adImpsFieldBuilder == null) {
                    // Bit 8 tells the field builder whether the list it receives is already a
                    // private copy it may modify.
                    this.adImpsFieldBuilder = new RepeatedFieldBuilder(this.adImps, (this.builderBitField & 8) == 8, getParentForChildren(), isClean());
                    this.adImps = null;
                }

                return this.adImpsFieldBuilder;
            }


            /**
             * On the plain-list path the list is copied before remove runs, so a bad index throws
             * with bit 8 already set.
             */
            public Builder removeAdImps(int n) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    ensureAdImpsIsMutable();
                    this.adImps.remove(n);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(n);
                }
                return this;
            }

            public Builder setAdImps(int n, AdImp.Builder builder) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    ensureAdImpsIsMutable();
                    this.adImps.set(n, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(n, builder.build());
                }
                return this;
            }

            public Builder setErrorCode(String str) {
                // Throws NullPointerException for a null argument before any bit or field changes.
                str.getClass();
                this.builderBitField |= 2;
                this.errorCode = str;
                onChanged();
                return this;
            }

            public Builder setErrorCodeBytes(ByteString byteString) {
                byteString.getClass();
                this.builderBitField |= 2;
                this.errorCode = byteString;
                onChanged();
                return this;
            }

            public Builder setErrorMsg(String str) {
                str.getClass();
                this.builderBitField |= 4;
                this.errorMsg = str;
                onChanged();
                return this;
            }

            public Builder setErrorMsgBytes(ByteString byteString) {
                byteString.getClass();
                this.builderBitField |= 4;
                this.errorMsg = byteString;
                onChanged();
                return this;
            }

            public Builder setReqId(String str) {
                str.getClass();
                this.builderBitField |= 1;
                this.reqId = str;
                onChanged();
                return this;
            }

            public Builder setReqIdBytes(ByteString byteString) {
                byteString.getClass();
                this.builderBitField |= 1;
                this.reqId = byteString;
                onChanged();
                return this;
            }

            /**
             * reqId is required, and every nested AdImp and every extension must also be
             * initialized. errorCode, errorMsg and an empty list never cause a false result.
             */
            public final boolean isInitialized() {
                if (!hasReqId()) {
                    return false;
                }
                for(int i = 0; i < getAdImpsCount(); ++i) {
                    if (!getAdImps(i).isInitialized()) {
                        return false;
                    }
                }
                if (!extensionsAreInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Reflection accessors are set up on first use and bound to these message and builder
             * classes.
             */
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return getBidResponseFieldAccessorTable().ensureFieldAccessorsInitialized(BidResponse.class, Builder.class);
            }

            /**
             * Throws an uninitialized-message exception when isInitialized fails, for example when
             * reqId was never set. Use buildPartial to get the message regardless.
             */
            @Override
            public BidResponse build() {
                BidResponse bidResponse = buildPartial();
                if (!bidResponse.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(bidResponse);
                }
                return bidResponse;
            }

            @Override
            public BidResponse buildPartial() {
                // Only bits 1, 2 and 4 pass to the message; bit 8 belongs to the builder alone.
                // For example, a builderBitField of 13 (1+4+8) gives the message 5.
                BidResponse bidResponse = new BidResponse(this, null);
                int fromBitField = this.builderBitField;
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                assignReqId(bidResponse, this.reqId);
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                assignErrorCode(bidResponse, this.errorCode);
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                assignErrorMsg(bidResponse, this.errorMsg);
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    // The message gets a read-only wrapper of this same list, and bit 8 is cleared
                    // so the builder's next change copies the list first. Neither side can then
                    // alter what the other holds.
                    if ((this.builderBitField & 8) == 8) {
                        this.adImps = Collections.unmodifiableList(this.adImps);
                        this.builderBitField &= -9;
                    }
                    assignAdImps(bidResponse, this.adImps);
                } else {
                    assignAdImps(bidResponse, repeatedFieldBuilder.build());
                }
                assignBitField(bidResponse, toBitField);
                onBuilt();
                return bidResponse;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.reqId = "";
                // The masks -2, -3, -5 and -9 clear bits 1, 2, 4 and 8 in turn. Text fields go
                // back to "" and the list goes back to the shared empty list.
                int bitsWithoutReqId = this.builderBitField &= -2;
                this.errorCode = "";
                int bitsWithoutErrorCode = this.builderBitField = bitsWithoutReqId & -3;
                this.errorMsg = "";
                this.builderBitField = bitsWithoutErrorCode & -5;
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    this.adImps = Collections.emptyList();
                    this.builderBitField &= -9;
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder mergeFrom(BidResponse bidResponse) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (bidResponse == BidResponse.getDefaultInstance()) {
                    return this;
                }
                // Only fields set in the source overwrite this builder; unset source fields leave
                // the current values alone.
                if (bidResponse.hasReqId()) {
                    this.builderBitField |= 1;
                    this.reqId = reqIdOf(bidResponse);
                    onChanged();
                }
                if (bidResponse.hasErrorCode()) {
                    this.builderBitField |= 2;
                    this.errorCode = errorCodeOf(bidResponse);
                    onChanged();
                }
                if (bidResponse.hasErrorMsg()) {
                    this.builderBitField |= 4;
                    this.errorMsg = errorMsgOf(bidResponse);
                    onChanged();
                }
                // An empty builder adopts the source's list without copying it and clears bit 8,
                // so the first later change copies the list and the source message is never
                // altered. A non-empty builder appends the source's entries after its own.
                if (this.adImpsFieldBuilder == null) {
                    if (!adImpsOf(bidResponse).isEmpty()) {
                        if (this.adImps.isEmpty()) {
                            this.adImps = adImpsOf(bidResponse);
                            this.builderBitField &= -9;
                        } else {
                            ensureAdImpsIsMutable();
                            this.adImps.addAll(adImpsOf(bidResponse));
                        }
                        onChanged();
                    }
                } else if (!adImpsOf(bidResponse).isEmpty()) {
                    // An empty field builder is thrown away so the source list can be adopted
                    // directly. It is recreated only when shouldUseAdImpFieldBuilders asks for it.
                    if (this.adImpsFieldBuilder.isEmpty()) {
                        this.adImpsFieldBuilder.dispose();
                        this.adImpsFieldBuilder = null;
                        this.adImps = adImpsOf(bidResponse);
                        this.builderBitField &= -9;
                        this.adImpsFieldBuilder = BidResponse.shouldUseAdImpFieldBuilders() ? getAdImpsFieldBuilder() : null;
                    } else {
                        this.adImpsFieldBuilder.addAllMessages(adImpsOf(bidResponse));
                    }
                }
                mergeExtensionFields(bidResponse);
                mergeUnknownFields(bidResponse.getUnknownFields());
                return this;
            }

            /**
             * Other message types fall back to the generic field-by-field merge in the superclass.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof BidResponse) {
                    return mergeFrom((BidResponse)message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * If parsing fails partway, the fields read before the error are still merged into
             * this builder, and then the exception is rethrown. Other throwables are rethrown with
             * nothing merged.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                BidResponse bidResponse = null;
                try {
                    try {
                        BidResponse bidResponse2 = BidResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (bidResponse2 != null) {
                            mergeFrom(bidResponse2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        bidResponse = (BidResponse)e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (bidResponse != null) {
                        mergeFrom(bidResponse);
                    }
                    throw th;
                }
            }

            public Builder setAdImps(int n, AdImp adImp) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    // The null check runs only on the plain-list path and comes before the copy,
                    // so a null leaves the list unchanged.
                    adImp.getClass();
                    ensureAdImpsIsMutable();
                    this.adImps.set(n, adImp);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(n, adImp);
                }
                return this;
            }


            public AdImp.Builder addAdImpsBuilder(int n) {
                return (AdImp.Builder)getAdImpsFieldBuilder().addBuilder(n, AdImp.getDefaultInstance());
            }


            public List<AdImp.Builder> getAdImpsBuilderList() {
                return getAdImpsFieldBuilder().getBuilderList();
            }

            public Builder addAdImps(AdImp adImp) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    adImp.getClass();
                    ensureAdImpsIsMutable();
                    this.adImps.add(adImp);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(adImp);
                }
                return this;
            }

            public Builder addAdImps(int n, AdImp adImp) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    adImp.getClass();
                    ensureAdImpsIsMutable();
                    this.adImps.add(n, adImp);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(n, adImp);
                }
                return this;
            }

            public Builder addAdImps(int n, AdImp.Builder builder) {
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    ensureAdImpsIsMutable();
                    this.adImps.add(n, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(n, builder.build());
                }

                return this;
            }

            // Bits: 1 reqId set, 2 errorCode set, 4 errorMsg set, 8 adImps is a private mutable copy.
            public int builderBitField ;

            /**
             * Each holds a String or a ByteString, converted lazily by the getters. Setters store
             * whichever form they are given.
             */
            public Object reqId = "", errorCode = "", errorMsg = "";

            public List<AdImp> adImps = Collections.emptyList();

            public RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> adImpsFieldBuilder;
        }

        /**
         * Parses without checking required fields, so a message without reqId can come back from
         * here.
         */
        public static Parser<BidResponse> PARSER = new AbstractParser() {
            public BidResponse parsePartialFrom(CodedInputStream codedInputStream,
                                                ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new BidResponse(codedInputStream, extensionRegistryLite, null);
            }

        };

        /**
         * Presence bits for the built message: 1 for reqId, 2 for errorCode, 4 for errorMsg.
         */
        public int bitField;

        public final UnknownFieldSet unknownFields;

        /**
         * -1 means the serialized size has not been computed yet.
         */
        public int memoizedSerializedSize = -1;
    }

    /**
     * The read accessors shared by BidResponse and its Builder, so code can inspect either one
     * without building.
     */
    public interface BidResponseOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<BidResponse> {
        AdImp getAdImps(int index);

        int getAdImpsCount();

        List<AdImp> getAdImpsList();

        AdImpOrBuilder getAdImpsOrBuilder(int index);

        List<? extends AdImpOrBuilder> getAdImpsOrBuilderList();

        String getErrorCode();
        ByteString getErrorCodeBytes();

        String getErrorMsg();

        ByteString getErrorMsgBytes();

        String getReqId();
        ByteString getReqIdBytes();

        boolean hasErrorCode();

        boolean hasErrorMsg();

        boolean hasReqId();
    }
}
