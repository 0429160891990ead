package com.un.advertisement.adx;
import com.google.protobuf1.AbstractMessageLite;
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
import com.google.protobuf1.MessageOrBuilder;
import com.google.protobuf1.Parser;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.SingleFieldBuilder;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the file descriptor plus a descriptor and reflection table per message; messageDescriptorN
 * pairs with messageAccessorTableN.
 */
public final class AppRTB {
	public static Descriptors.FileDescriptor descriptor;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable0;
	public static final Descriptors.Descriptor messageDescriptor1;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable1;
	public static final Descriptors.Descriptor messageDescriptor2;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable2;
	public static final Descriptors.Descriptor messageDescriptor3;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable3;
	public static final Descriptors.Descriptor messageDescriptor4;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable4;
	public static final Descriptors.Descriptor messageDescriptor5;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable5;
	public static final Descriptors.Descriptor messageDescriptor6;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable6;
	public static final Descriptors.Descriptor messageDescriptor7;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable7;
	public static final Descriptors.Descriptor messageDescriptor8;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable8;
	public static final Descriptors.Descriptor messageDescriptor9;
	public static GeneratedMessage.FieldAccessorTable messageAccessorTable9;

	/**
	 * Start and end tracking URL lists. Each entry can be read as a String or as raw bytes.
	 */
	public interface AdTrackingOrBuilder extends MessageOrBuilder {
		ProtocolStringList getStartUrlsList();

		int getStartUrlsCount();

		String getStartUrls(int index);

		ByteString getStartUrlsBytes(int index);

		ProtocolStringList getEndUrlsList();

		int getEndUrlsCount();

		String getEndUrls(int index);

		ByteString getEndUrlsBytes(int index);
	}

	public static final class AdImp extends GeneratedMessage.ExtendableMessage<AdImp> implements AdImpOrBuilder {
		/**
		 * parsePartialFrom skips the required-field check. The parseFrom helpers in AbstractParser
		 * apply it and throw for an incomplete message.
		 */
		public static Parser<AdImp> PARSER = new AbstractParser<AdImp>() {
			@Override
			public AdImp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
				return new AdImp(input, extensionRegistryLite);
			}
		};
		/**
		 * Built without initFields and with empty unknown fields. getDefaultInstanceForType
		 * returns this instance.
		 */
		public static final AdImp DEFAULT_INSTANCE = new AdImp(true);
		public byte memoizedIsInitialized = -1;
		/**
		 * -1 until the size is first computed.
		 */
		public int memoizedSerializedSize = -1;
		/**
		 * Presence bits for singular fields in field order, impId 0x1 through landingPage 0x80000.
		 * The repeated lists take no bit, so adTracking gets 0x8.
		 */
		public int bitField0_;
		/**
		 * Declared Object because parsing stores ByteString while a builder may store String.
		 */
		public Object impId_;
		public Object adslotId_;
		public int action_;
		public LazyStringList iurls_;
		public LazyStringList curls_;
		public AdTracking adTracking_;
		public Object creativeId_;
		public int creativeType_;
		public int adType_;
		public Object adSource_;
		public Object logo_;
		public Object image_;
		public Object imageMd5_;
		public int imageDuration_;
		public Object videoUrl_;
		public int videoSize_;
		public int videoDuration_;
		public Object videoMd5_;
		public int width_;
		public int height_;
		public Object title_;
		public Object landingPage_;
		public final UnknownFieldSet unknownFields;

		/**
		 * Keeps the builder's unknown fields so they are written back out by writeTo.
		 */
		public AdImp(GeneratedMessage.ExtendableBuilder<AdImp, ?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		public AdImp(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Reads fields until tag 0 or an end-group tag. Later occurrences of a singular scalar
		 * overwrite earlier ones.
		 */
		public AdImp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			initFields();
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					// Each tag is (field number << 3) | wire type. For example, 10 is field 1
					// length-delimited, 24 is field 3 varint, and 130 = (16 << 3) | 2 is field 16.
					// A tag of 0 means end of input.
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x1;
							this.impId_ = bs;
							break;
						}
						case 18: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x2;
							this.adslotId_ = bs;
							break;
						}
						case 24: {
							this.bitField0_ |= 0x4;
							this.action_ = input.readInt32();
							break;
						}
						case 34: {
							ByteString bs = input.readBytes();
							// This local mask only records that a list was replaced by a fresh
							// mutable one during this parse. Its 0x8 and 0x10 are unrelated to
							// this.bitField0_, where 0x8 marks adTracking.
							if ((mutable_bitField0_ & 0x8) != 8) {
								this.iurls_ = new LazyStringArrayList();
								mutable_bitField0_ |= 0x8;
							}
							this.iurls_.add(bs);
							break;
						}
						case 42: {
							ByteString bs = input.readBytes();
							if ((mutable_bitField0_ & 0x10) != 16) {
								this.curls_ = new LazyStringArrayList();
								mutable_bitField0_ |= 0x10;
							}
							this.curls_.add(bs);
							break;
						}
						case 50: {
							AdTracking.Builder builder = null;
							// If field 6 appears more than once on the wire, the new value is
							// merged into the earlier one rather than replacing it. Sub-fields
							// seen only in the first occurrence therefore survive.
							if ((this.bitField0_ & 0x8) == 8) {
								builder = this.adTracking_.toBuilder();
							}
							this.adTracking_ = input.readMessage(AdTracking.PARSER, extensionRegistry);
							if (builder != null) {
								builder.mergeFrom(this.adTracking_);
								this.adTracking_ = builder.buildPartial();
							}
							this.bitField0_ |= 0x8;
							break;
						}
						case 58: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x10;
							this.creativeId_ = bs;
							break;
						}
						case 64: {
							this.bitField0_ |= 0x20;
							this.creativeType_ = input.readInt32();
							break;
						}
						case 72: {
							this.bitField0_ |= 0x40;
							this.adType_ = input.readInt32();
							break;
						}
						case 90: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x80;
							this.adSource_ = bs;
							break;
						}
						case 98: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x100;
							this.logo_ = bs;
							break;
						}
						case 106: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x200;
							this.image_ = bs;
							break;
						}
						case 114: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x400;
							this.imageMd5_ = bs;
							break;
						}
						case 120: {
							this.bitField0_ |= 0x800;
							this.imageDuration_ = input.readInt32();
							break;
						}
						case 130: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x1000;
							this.videoUrl_ = bs;
							break;
						}
						case 136: {
							this.bitField0_ |= 0x2000;
							this.videoSize_ = input.readInt32();
							break;
						}
						case 144: {
							this.bitField0_ |= 0x4000;
							this.videoDuration_ = input.readInt32();
							break;
						}
						case 154: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x8000;
							this.videoMd5_ = bs;
							break;
						}
						case 160: {
							this.bitField0_ |= 0x10000;
							this.width_ = input.readInt32();
							break;
						}
						case 168: {
							this.bitField0_ |= 0x20000;
							this.height_ = input.readInt32();
							break;
						}
						case 178: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x40000;
							this.title_ = bs;
							break;
						}
						case 186: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 0x80000;
							this.landingPage_ = bs;
							break;
						}
						// Unmatched tags, including field 10, which has no case here, are kept as
						// unknown fields or extensions. A false return means an end-group tag,
						// which stops the loop.
						default: {
							if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
								continue;
							done = true;
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches what was parsed so far, so callers can inspect the partial message.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e2) {
				// Any other I/O error becomes an InvalidProtocolBufferException carrying the same
				// partial message.
				throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs even when parsing fails. The partial message attached to the exception then
				// still has read-only lists and its unknown fields.
				if ((mutable_bitField0_ & 0x8) == 8) {
					this.iurls_ = this.iurls_.getUnmodifiableView();
				}
				if ((mutable_bitField0_ & 0x10) == 16) {
					this.curls_ = this.curls_.getUnmodifiableView();
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static AdImp parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AdImp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AdImp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AdImp parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static AdImp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, so several messages can follow one another in one
		 * stream.
		 */
		public static AdImp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AdImp parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static AdImp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Copies every set field of prototype into a fresh builder.
		 */
		public static Builder newBuilder(AdImp prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		@Override
		public AdImp getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}

		@Override
		public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			// Reflection accessors are bound on first use and reused afterwards.
			return AppRTB.getAdImpFieldAccessorTable().ensureFieldAccessorsInitialized(AdImp.class, Builder.class);
		}

		@Override
		public final boolean isInitialized() {
			// -1 means not yet checked, 0 means a required field or extension is incomplete, and 1
			// means complete. The result is cached because the message does not change.
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			// Required fields are impId, adslotId, creativeId, creativeType, adType and adSource.
			// Action and the rest are optional.
			if (!hasImpId()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasAdslotId()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasCreativeId()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasCreativeType()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasAdType()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasAdSource()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!extensionsAreInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the size first caches the sizes of nested messages, which the length
			// prefix for adTracking relies on.
			getSerializedSize();
			GeneratedMessage.ExtendableMessage<AdImp>.ExtensionWriter extensionWriter = newExtensionWriter();
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeBytes(1, getImpIdBytes());
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				output.writeBytes(2, getAdslotIdBytes());
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				output.writeInt32(3, this.action_);
			}
			for (int i = 0; i < this.iurls_.size(); i++) {
				output.writeBytes(4, this.iurls_.getByteString(i));
			}
			for (int i = 0; i < this.curls_.size(); i++) {
				output.writeBytes(5, this.curls_.getByteString(i));
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				output.writeMessage(6, this.adTracking_);
			}
			if ((this.bitField0_ & 0x10) == 0x10) {
				output.writeBytes(7, getCreativeIdBytes());
			}
			if ((this.bitField0_ & 0x20) == 0x20) {
				output.writeInt32(8, this.creativeType_);
			}
			if ((this.bitField0_ & 0x40) == 0x40) {
				output.writeInt32(9, this.adType_);
			}
			if ((this.bitField0_ & 0x80) == 0x80) {
				output.writeBytes(11, getAdSourceBytes());
			}
			if ((this.bitField0_ & 0x100) == 0x100) {
				output.writeBytes(12, getLogoBytes());
			}
			if ((this.bitField0_ & 0x200) == 0x200) {
				output.writeBytes(13, getImageBytes());
			}
			if ((this.bitField0_ & 0x400) == 0x400) {
				output.writeBytes(14, getImageMd5Bytes());
			}
			if ((this.bitField0_ & 0x800) == 0x800) {
				output.writeInt32(15, this.imageDuration_);
			}
			if ((this.bitField0_ & 0x1000) == 0x1000) {
				output.writeBytes(16, getVideoUrlBytes());
			}
			if ((this.bitField0_ & 0x2000) == 0x2000) {
				output.writeInt32(17, this.videoSize_);
			}
			if ((this.bitField0_ & 0x4000) == 0x4000) {
				output.writeInt32(18, this.videoDuration_);
			}
			if ((this.bitField0_ & 0x8000) == 0x8000) {
				output.writeBytes(19, getVideoMd5Bytes());
			}
			if ((this.bitField0_ & 0x10000) == 0x10000) {
				output.writeInt32(20, this.width_);
			}
			if ((this.bitField0_ & 0x20000) == 0x20000) {
				output.writeInt32(21, this.height_);
			}
			if ((this.bitField0_ & 0x40000) == 0x40000) {
				output.writeBytes(22, getTitleBytes());
			}
			if ((this.bitField0_ & 0x80000) == 0x80000) {
				output.writeBytes(23, getLandingPageBytes());
			}
			// Extensions numbered below 10000 follow the regular fields. Unknown fields are always
			// written last.
			extensionWriter.writeUntil(10000, output);
			getUnknownFields().writeTo(output);
		}

		/**
		 * Presence bits here differ from AdImp.bitField0_. iurls uses 0x8 and curls 0x10 to mark a
		 * private mutable copy, so adTracking moves to 0x20 and every later field sits two
		 * positions higher. For example, height is 0x20000 in the message but 0x80000 here.
		 */
		public static final class Builder extends GeneratedMessage.ExtendableBuilder<AdImp, Builder> implements AdImpOrBuilder {
			public int bitField0_;
			public Object impId_ = "";
			public Object adslotId_ = "";
			public int action_;
			public LazyStringList iurls_ = LazyStringArrayList.EMPTY;
			public LazyStringList curls_ = LazyStringArrayList.EMPTY;
			public SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> adTrackingBuilder_;
			public AdTracking adTracking_ = AdTracking.getDefaultInstance();
			public Object creativeId_ = "";
			public int creativeType_;
			public int adType_;
			public Object adSource_ = "";
			public Object logo_ = "";
			public Object image_ = "";
			public Object imageMd5_ = "";
			public int imageDuration_;
			public Object videoUrl_ = "";
			public int videoSize_;
			public int videoDuration_;
			public Object videoMd5_ = "";
			public int width_;
			public int height_;
			public Object title_ = "";
			public Object landingPage_ = "";

			/**
			 * Switches adTracking to a nested builder on first use. From then on that builder owns
			 * the value and adTracking_ stays null, so reads and writes must go through
			 * adTrackingBuilder_.
			 */
			public final SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> getAdTrackingFieldBuilder() {
				if (this.adTrackingBuilder_ == null) {
					this.adTrackingBuilder_ = new SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder>(getAdTracking(), getParentForChildren(), isClean());
					this.adTracking_ = null;
				}
				return this.adTrackingBuilder_;
			}

			/**
			 * When the library flag alwaysUseFieldBuilders is set, the nested builder is created
			 * up front.
			 */
			public final void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getAdTrackingFieldBuilder();
				}
			}

			public static Builder create() {
				return createBuilder();
			}

			public static Builder createBuilder() {
				Builder builder = new Builder();
				return builder;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return AppRTB.getAdImpDescriptor();
			}

			/**
			 * Copy-on-write. curls_ may be the shared EMPTY list; bit 0x10 means this builder
			 * already holds its own copy.
			 */
			public final void ensureCurlsIsMutable() {
				if ((this.bitField0_ & 0x10) != 16) {
					this.curls_ = new LazyStringArrayList(this.curls_);
					this.bitField0_ |= 16;
				}
			}

			public final void ensureIurlsIsMutable() {
				if ((this.bitField0_ & 0x8) != 8) {
					this.iurls_ = new LazyStringArrayList(this.iurls_);
					this.bitField0_ |= 8;
				}
			}

			public Builder clearImpId() {
				this.bitField0_ &= 0xFFFFFFFE;
				// Resets to the default instance's value and clears presence bit 0x1.
				this.impId_ = AdImp.getDefaultInstance().getImpId();
				onChanged();
				return this;
			}

			public Builder clearAdslotId() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.adslotId_ = AdImp.getDefaultInstance().getAdslotId();
				onChanged();
				return this;
			}

			public Builder clearAction() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.action_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Null is rejected. The list accepts both String and ByteString entries.
			 */
			public Builder addIurls(String value) {
				if (value == null)
					throw new NullPointerException();
				ensureIurlsIsMutable();
				this.iurls_.add(value);
				onChanged();
				return this;
			}

			public Builder addAllIurls(Iterable<String> values) {
				ensureIurlsIsMutable();
				AbstractMessageLite.Builder.addAll(values, this.iurls_);
				onChanged();
				return this;
			}

			/**
			 * Returns to the shared empty list and drops the ownership bit, so the next add copies
			 * again instead of writing into EMPTY.
			 */
			public Builder clearIurls() {
				this.iurls_ = LazyStringArrayList.EMPTY;
				this.bitField0_ &= 0xFFFFFFF7;
				onChanged();
				return this;
			}

			public Builder addIurlsBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				ensureIurlsIsMutable();
				this.iurls_.add(value);
				onChanged();
				return this;
			}

			public Builder addCurls(String value) {
				if (value == null)
					throw new NullPointerException();
				ensureCurlsIsMutable();
				this.curls_.add(value);
				onChanged();
				return this;
			}

			public Builder addAllCurls(Iterable<String> values) {
				ensureCurlsIsMutable();
				AbstractMessageLite.Builder.addAll(values, this.curls_);
				onChanged();
				return this;
			}

			public Builder clearCurls() {
				this.curls_ = LazyStringArrayList.EMPTY;
				this.bitField0_ &= 0xFFFFFFEF;
				onChanged();
				return this;
			}

			public Builder addCurlsBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				ensureCurlsIsMutable();
				this.curls_.add(value);
				onChanged();
				return this;
			}

			/**
			 * Handles both storage modes, plain value or nested builder. The presence bit 0x20 is
			 * cleared either way.
			 */
			public Builder clearAdTracking() {
				if (this.adTrackingBuilder_ == null) {
					this.adTracking_ = AdTracking.getDefaultInstance();
					onChanged();
				} else {
					this.adTrackingBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFDF;
				return this;
			}

			public Builder clearCreativeId() {
				this.bitField0_ &= 0xFFFFFFBF;
				this.creativeId_ = AdImp.getDefaultInstance().getCreativeId();
				onChanged();
				return this;
			}

			public Builder clearCreativeType() {
				// 0xFFFFFF7F clears only bit 0x80, which is creativeType's bit in the builder
				// layout.
				this.bitField0_ &= 0xFFFFFF7F;
				this.creativeType_ = 0;
				onChanged();
				return this;
			}

			public Builder clearAdType() {
				this.bitField0_ &= 0xFFFFFEFF;
				this.adType_ = 0;
				onChanged();
				return this;
			}

			public Builder clearAdSource() {
				this.bitField0_ &= 0xFFFFFDFF;
				this.adSource_ = AdImp.getDefaultInstance().getAdSource();
				onChanged();
				return this;
			}

			public Builder clearLogo() {
				this.bitField0_ &= 0xFFFFFBFF;
				this.logo_ = AdImp.getDefaultInstance().getLogo();
				onChanged();
				return this;
			}

			public Builder clearImage() {
				this.bitField0_ &= 0xFFFFF7FF;
				this.image_ = AdImp.getDefaultInstance().getImage();
				onChanged();
				return this;
			}

			public Builder clearImageMd5() {
				this.bitField0_ &= 0xFFFFEFFF;
				this.imageMd5_ = AdImp.getDefaultInstance().getImageMd5();
				onChanged();
				return this;
			}

			public Builder clearImageDuration() {
				this.bitField0_ &= 0xFFFFDFFF;
				this.imageDuration_ = 0;
				onChanged();
				return this;
			}

			public Builder clearVideoDuration() {
				this.bitField0_ &= 0xFFFEFFFF;
				this.videoDuration_ = 0;
				onChanged();
				return this;
			}

			public Builder clearHeight() {
				this.bitField0_ &= 0xFFF7FFFF;
				this.height_ = 0;
				onChanged();
				return this;
			}

			public Builder clearTitle() {
				this.bitField0_ &= 0xFFEFFFFF;
				this.title_ = AdImp.getDefaultInstance().getTitle();
				onChanged();
				return this;
			}

			public Builder clearLandingPage() {
				this.bitField0_ &= 0xFFDFFFFF;
				this.landingPage_ = AdImp.getDefaultInstance().getLandingPage();
				onChanged();
				return this;
			}
		}
	}
}
