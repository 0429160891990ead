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
import com.google.protobuf1.MessageOrBuilder;
import com.google.protobuf1.Parser;
import com.google.protobuf1.ProtocolStringList;
import com.google.protobuf1.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class AppRTB
{
    /**
     * The file descriptor and each message descriptor with its accessor table are kept in static
     * fields. They must be set before reflection-based access, such as getDescriptor, is used.
     */
    public static Descriptors.FileDescriptor descriptor;
    public static GeneratedMessage.FieldAccessorTable internal_static_rtb_Device_fieldAccessorTable;
    public static final Descriptors.Descriptor descriptor1;
    public static GeneratedMessage.FieldAccessorTable internal_static_rtb_Auxiliary_fieldAccessorTable;
    public static final Descriptors.Descriptor messageType2Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType2AccessorTable;
    public static final Descriptors.Descriptor messageType3Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType3AccessorTable;
    public static final Descriptors.Descriptor messageType4Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType4AccessorTable;
    public static final Descriptors.Descriptor messageType5Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType5AccessorTable;
    public static final Descriptors.Descriptor messageType6Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType6AccessorTable;
    public static final Descriptors.Descriptor messageType7Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType7AccessorTable;
    public static final Descriptors.Descriptor messageType8Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType8AccessorTable;
    public static final Descriptors.Descriptor messageType9Descriptor;
    public static GeneratedMessage.FieldAccessorTable messageType9AccessorTable;

    /**
     * This is a read view of two repeated string lists. Each list can be read as Strings, as raw
     * bytes per index, or whole, and its count sizes the index range.
     */
    public interface AdTrackingOrBuilder extends MessageOrBuilder
    {
        String getEndUrls(int index);

        ByteString getEndUrlsBytes(int index);

        int getEndUrlsCount();

        ProtocolStringList getEndUrlsList();

        String getStartUrls(int index);

        ByteString getStartUrlsBytes(int index);

        int getStartUrlsCount();

        ProtocolStringList getStartUrlsList();
    }

    /**
     * AdImp supports extensions, so the extension size is part of its encoded form alongside the
     * declared fields and any unknown fields.
     */
    public static final class AdImp extends com.google.protobuf1.GeneratedMessage.ExtendableMessage<AdImp>
        implements AdImpOrBuilder
    {

        // Direct field access for the builder.
        public static Object adslotIdOf(AdImp adimp)
        {
            return adimp.adslotId_;
        }

        public static int setAction(AdImp adimp, int i)
        {
            adimp.action = i;
            return i;
        }

        public static Object setAdslotId(AdImp adimp, Object obj)
        {
            adimp.adslotId_ = obj;
            return obj;
        }

        public static LazyStringList iurlsOf(AdImp adimp)
        {
            return adimp.iurls;
        }

        public static LazyStringList setIurls(AdImp adimp, LazyStringList lazystringlist)
        {
            adimp.iurls = lazystringlist;
            return lazystringlist;
        }

        public static Object setLogo(AdImp adimp, Object obj)
        {
            adimp.logo = obj;
            return obj;
        }

        public static Object creativeIdOf(AdImp adimp)
        {
            return adimp.creativeId;
        }

        public static LazyStringList curlsOf(AdImp adimp)
        {
            return adimp.curls;
        }

        public static LazyStringList setCurls(AdImp adimp, LazyStringList lazystringlist)
        {
            adimp.curls = lazystringlist;
            return lazystringlist;
        }

        public static AdTracking setAdTracking(AdImp adimp, AdTracking adtracking)
        {
            adimp.adTracking = adtracking;
            return adtracking;
        }

        public static Object setCreativeId(AdImp adimp, Object obj)
        {
            adimp.creativeId = obj;
            return obj;
        }

        public static int setCreativeType(AdImp adimp, int i)
        {
            adimp.creativeType = i;
            return i;
        }

        public static Object adSourceOf(AdImp adimp)
        {
            return adimp.adSource;
        }

        public static int setAdType(AdImp adimp, int i)
        {
            adimp.adType = i;
            return i;
        }

        public static Object setAdSource(AdImp adimp, Object obj)
        {
            adimp.adSource = obj;
            return obj;
        }

        public static Object logoOf(AdImp adimp)
        {
            return adimp.logo;
        }

        public static Object setImageMd5(AdImp adimp, Object obj)
        {
            adimp.imageMd5 = obj;
            return obj;
        }

        public static Object setImage(AdImp adimp, Object obj)
        {
            adimp.image = obj;
            return obj;
        }

        public static Object imageOf(AdImp adimp)
        {
            return adimp.image;
        }

        public static Object imageMd5Of(AdImp adimp)
        {
            return adimp.imageMd5;
        }

        public static int setImageDuration(AdImp adimp, int i)
        {
            adimp.imageDuration = i;
            return i;
        }

        public static Object setVideoUrl(AdImp adimp, Object obj)
        {
            adimp.videoUrl = obj;
            return obj;
        }

        public static int setVideoSize(AdImp adimp, int i)
        {
            adimp.videoSize = i;
            return i;
        }

        public static int setVideoDuration(AdImp adimp, int i)
        {
            adimp.videoDuration = i;
            return i;
        }

        public static Object videoMd5Of(AdImp adimp)
        {
            return adimp.videoMd5;
        }

        public static Object setVideoMd5(AdImp adimp, Object obj)
        {
            adimp.videoMd5 = obj;
            return obj;
        }

        public static int setWidth(AdImp adimp, int i)
        {
            adimp.width = i;
            return i;
        }

        public static int setHeight(AdImp adimp, int i)
        {
            adimp.height = i;
            return i;
        }

        public static Object titleOf(AdImp adimp)
        {
            return adimp.title;
        }

        public static Object setTitle(AdImp adimp, Object obj)
        {
            adimp.title = obj;
            return obj;
        }

        public static Object landingPageOf(AdImp adimp)
        {
            return adimp.landingPage;
        }

        /**
         * This replaces the whole has-bit word, not a single bit. Any bit left out here makes
         * getSerializedSize and the has methods treat that field as absent.
         */
        public static int setBitField0(AdImp adimp, int i)
        {
            adimp.bitField0_ = i;
            return i;
        }

        public static Object setLandingPage(AdImp adimp, Object obj)
        {
            adimp.landingPage = obj;
            return obj;
        }

        public static AdImp getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return AppRTB.getAdImpDescriptor();
        }

        public static AdImp.Builder newBuilder()
        {
            return AdImp.Builder.create();
        }

        public static Object videoUrlOf(AdImp adimp)
        {
            return adimp.videoUrl;
        }

        /**
         * This reads a varint length first and then exactly that many bytes, so several messages
         * can follow each other on one stream. It returns null when the stream is already at its
         * end.
         */
        public static AdImp parseDelimitedFrom(InputStream stream) throws IOException
        {
            return PARSER.parseDelimitedFrom(stream);
        }

        /**
         * This throws InvalidProtocolBufferException when the bytes are malformed or the message
         * fails its initialization check.
         */
        public static AdImp parseFrom(ByteString string) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(string);
        }

        /**
         * Every field is set to its protobuf default: "" for strings, 0 for ints, and the default
         * AdTracking for the nested message. bitField0_ is not touched here, so no field counts as
         * present afterwards.
         */
        public final void initFields()
        {
            impId_ = "";
            adslotId_ = "";
            action = 0;
            // Both lists start as the same shared empty constant. Neither may be modified in
            // place; a non-empty list has to be a new list assigned through setIurls or setCurls.
            curls = iurls = com.google.protobuf1.LazyStringArrayList.EMPTY;
            adTracking = AdTracking.getDefaultInstance();
            creativeId = "";
            creativeType = 0;
            adType = 0;
            adSource = "";
            logo = "";
            image = "";
            imageMd5 = "";
            imageDuration = 0;
            videoUrl = "";
            videoSize = 0;
            videoDuration = 0;
            videoMd5 = "";
            width = 0;
            height = 0;
            title = "";
            landingPage = "";
        }

        public int getAction()
        {
            return action;
        }

        /**
         * String fields hold either a String or a ByteString. The decoded String replaces the
         * bytes only when they are valid UTF-8. Invalid bytes stay as they are and are decoded
         * again on every call, with replacement characters in the result. The same pattern is used
         * for every other string field.
         */
        public String getAdSource()
        {
            Object obj = adSource;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                adSource = s;
            return s;
        }

        /**
         * This converts in the other direction and caches the UTF-8 ByteString in place of the
         * String. The field can therefore switch type on each alternating call, and both getters
         * must accept either type.
         */
        public com.google.protobuf1.ByteString getAdSourceBytes()
        {
            Object obj = adSource;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                adSource = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public AdTracking getAdTracking()
        {
            return adTracking;
        }

        /**
         * This returns the same object as getAdTracking. When hasAdTracking is false, it is
         * AdTracking's default instance, never null.
         */
        public AdTrackingOrBuilder getAdTrackingOrBuilder()
        {
            return adTracking;
        }

        public int getAdType()
        {
            return adType;
        }

        public String getAdslotId()
        {
            Object obj = adslotId_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                adslotId_ = s;
            return s;
        }

        public com.google.protobuf1.ByteString getAdslotIdBytes()
        {
            Object obj = adslotId_;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                adslotId_ = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public String getCreativeId()
        {
            Object obj = creativeId;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                creativeId = s;
            return s;
        }

        public com.google.protobuf1.ByteString getCreativeIdBytes()
        {
            Object obj = creativeId;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                creativeId = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public int getCreativeType()
        {
            return creativeType;
        }

        /**
         * This throws IndexOutOfBoundsException for an index outside 0 to getCurlsCount() - 1.
         * getIurls has the same bounds with getIurlsCount().
         */
        public String getCurls(int i)
        {
            return curls.get(i);
        }

        public com.google.protobuf1.ByteString getCurlsBytes(int i)
        {
            return curls.getByteString(i);
        }

        public int getCurlsCount()
        {
            return curls.size();
        }

        /**
         * The live backing list is returned, not a copy. It is the shared empty constant until a
         * list has been assigned.
         */
        public ProtocolStringList getCurlsList()
        {
            return curls;
        }

        public int getHeight()
        {
            return height;
        }

        /**
         * Every instance shares the one static PARSER.
         */
        public Parser<AdImp> getParserForType()
        {
            return PARSER;
        }

        public String getImage()
        {
            Object obj = image;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                image = s;
            return s;
        }

        public com.google.protobuf1.ByteString getImageBytes()
        {
            Object obj = image;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                image = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public int getImageDuration()
        {
            return imageDuration;
        }

        public String getImageMd5()
        {
            Object obj = imageMd5;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                imageMd5 = s;
            return s;
        }

        public com.google.protobuf1.ByteString getImageMd5Bytes()
        {
            Object obj = imageMd5;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                imageMd5 = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public String getImpId()
        {
            Object obj = impId_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                impId_ = s;
            return s;
        }

        public com.google.protobuf1.ByteString getImpIdBytes()
        {
            Object obj = impId_;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                impId_ = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public String getIurls(int i)
        {
            return iurls.get(i);
        }

        public com.google.protobuf1.ByteString getIurlsBytes(int i)
        {
            return iurls.getByteString(i);
        }

        public int getIurlsCount()
        {
            return iurls.size();
        }

        public ProtocolStringList getIurlsList()
        {
            return iurls;
        }

        public String getLandingPage()
        {
            Object obj = landingPage;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                landingPage = s;
            return s;
        }

        public com.google.protobuf1.ByteString getLandingPageBytes()
        {
            Object obj = landingPage;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                landingPage = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public String getLogo()
        {
            Object obj = logo;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                logo = s;
            return s;
        }

        public com.google.protobuf1.ByteString getLogoBytes()
        {
            Object obj = logo;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                logo = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        /**
         * The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
         * computed. Later calls return the cached value without looking at the fields again, so
         * any change made through the static setters after the first call is not reflected here.
         */
        public int getSerializedSize()
        {
            int i = memoizedSerializedSize;
            if(i != -1)
                return i;
            // Each optional field is counted only when its has-bit in bitField0_ is set, whatever
            // its value is. A field holding "" or 0 with its bit set still costs its tag and
            // value. Bit 1 is impId, 2 is adslotId, 4 is action, 8 is adTracking, and each later
            // field takes the next power of two up to 524288 for landingPage.
            if((1 & bitField0_) == 1)
                i = 0 + CodedOutputStream.computeBytesSize(1, getImpIdBytes());
            else
                i = 0;
            if((2 & bitField0_) == 2)
                i += CodedOutputStream.computeBytesSize(2, getAdslotIdBytes());
            if((4 & bitField0_) == 4)
                i += CodedOutputStream.computeInt32Size(3, action);
            int h = 0;
            for(int j = 0; j < iurls.size(); j++)
            {
                com.google.protobuf1.ByteString byteString = iurls.getByteString(j);
                h += CodedOutputStream.computeBytesSizeNoTag(byteString);
            }

            // Each element of a repeated string costs its length prefix plus its bytes (h), plus
            // one tag byte per element. For example, "ab" and "cde" give (1+2) + (1+3) = 7, and
            // two tag bytes make 9. The flat one byte per tag holds only while the field number
            // stays at 15 or below; a larger number needs a two-byte tag. An empty list adds
            // nothing.
            i = i + h + getIurlsList().size() * 1;
            int k = 0;
            for(int j = 0; j < curls.size(); j++)
            {
                com.google.protobuf1.ByteString byteString = curls.getByteString(j);
                k += CodedOutputStream.computeBytesSizeNoTag(byteString);
            }

            i = i + k + getCurlsList().size() * 1;
            if((8 & bitField0_) == 8)
                i += CodedOutputStream.computeMessageSize(6, adTracking);
            if((16 & bitField0_) == 16)
                i += CodedOutputStream.computeBytesSize(7, getCreativeIdBytes());
            if((32 & bitField0_) == 32)
                i += CodedOutputStream.computeInt32Size(8, creativeType);
            if((64 & bitField0_) == 64)
                i += CodedOutputStream.computeInt32Size(9, adType);
            if((128 & bitField0_) == 128)
                i += CodedOutputStream.computeBytesSize(11, getAdSourceBytes());
            if((256 & bitField0_) == 256)
                i += CodedOutputStream.computeBytesSize(12, getLogoBytes());
            if((512 & bitField0_) == 512)
                i += CodedOutputStream.computeBytesSize(13, getImageBytes());
            if((1024 & bitField0_) == 1024)
                i += CodedOutputStream.computeBytesSize(14, getImageMd5Bytes());
            if((2048 & bitField0_) == 2048)
                i += CodedOutputStream.computeInt32Size(15, imageDuration);
            if((4096 & bitField0_) == 4096)
                i += CodedOutputStream.computeBytesSize(16, getVideoUrlBytes());
            if((8192 & bitField0_) == 8192)
                i += CodedOutputStream.computeInt32Size(17, videoSize);
            if((16384 & bitField0_) == 16384)
                i += CodedOutputStream.computeInt32Size(18, videoDuration);
            if((32768 & bitField0_) == 32768)
                i += CodedOutputStream.computeBytesSize(19, getVideoMd5Bytes());
            if((65536 & bitField0_) == 65536)
                i += CodedOutputStream.computeInt32Size(20, width);
            if((131072 & bitField0_) == 131072)
                i += CodedOutputStream.computeInt32Size(21, height);
            if((262144 & bitField0_) == 262144)
                i += CodedOutputStream.computeBytesSize(22, getTitleBytes());
            if((524288 & bitField0_) == 524288)
                i += CodedOutputStream.computeBytesSize(23, getLandingPageBytes());
            // Extensions and unknown fields kept from parsing are part of the encoded form, so
            // they must be counted too. Leaving them out would make the size disagree with what is
            // actually written.
            i = i + extensionsSerializedSize() + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = i;
            return i;
        }

        public String getTitle()
        {
            Object obj = title;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                title = s;
            return s;
        }

        public com.google.protobuf1.ByteString getTitleBytes()
        {
            Object obj = title;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                title = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public int getVideoDuration()
        {
            return videoDuration;
        }

        public String getVideoMd5()
        {
            Object obj = videoMd5;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                videoMd5 = s;
            return s;
        }

        public com.google.protobuf1.ByteString getVideoMd5Bytes()
        {
            Object obj = videoMd5;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                videoMd5 = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public int getVideoSize()
        {
            return videoSize;
        }

        public String getVideoUrl()
        {
            Object obj = videoUrl;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf1.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf1.ByteString)obj).isValidUtf8())
                videoUrl = s;
            return s;
        }

        public com.google.protobuf1.ByteString getVideoUrlBytes()
        {
            Object obj = videoUrl;
            com.google.protobuf1.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf1.ByteString.copyFromUtf8((String)obj);
                videoUrl = byteString;
            } else
            {
                byteString = (com.google.protobuf1.ByteString)obj;
            }
            return byteString;
        }

        public int getWidth()
        {
            return width;
        }

        /**
         * The has methods test single bits of bitField0_. For example, 65536 is 1 << 16 and marks
         * width. They report presence, not a non-default value. A field set to 0 with its bit set
         * still reports true, and an unset field reads as its default.
         */
        public boolean hasAction()
        {
            return (4 & bitField0_) == 4;
        }

        public boolean hasAdSource()
        {
            return (128 & bitField0_) == 128;
        }

        public boolean hasAdTracking()
        {
            return (8 & bitField0_) == 8;
        }

        public boolean hasAdType()
        {
            return (64 & bitField0_) == 64;
        }

        public boolean hasAdslotId()
        {
            return (2 & bitField0_) == 2;
        }

        public boolean hasCreativeId()
        {
            return (16 & bitField0_) == 16;
        }

        public boolean hasCreativeType()
        {
            return (32 & bitField0_) == 32;
        }

        public boolean hasHeight()
        {
            return (131072 & bitField0_) == 131072;
        }

        public boolean hasImage()
        {
            return (512 & bitField0_) == 512;
        }

        public boolean hasImageDuration()
        {
            return (2048 & bitField0_) == 2048;
        }

        public boolean hasImageMd5()
        {
            return (1024 & bitField0_) == 1024;
        }

        public boolean hasImpId()
        {
            return (1 & bitField0_) == 1;
        }

        public boolean hasLandingPage()
        {
            return (524288 & bitField0_) == 524288;
        }

        public boolean hasLogo()
        {
            return (256 & bitField0_) == 256;
        }

        public boolean hasTitle()
        {
            return (262144 & bitField0_) == 262144;
        }

        public boolean hasVideoDuration()
        {
            return (16384 & bitField0_) == 16384;
        }

        public boolean hasVideoMd5()
        {
            return (32768 & bitField0_) == 32768;
        }

        public boolean hasVideoSize()
        {
            return (8192 & bitField0_) == 8192;
        }

        public boolean hasVideoUrl()
        {
            return (4096 & bitField0_) == 4096;
        }

        public boolean hasWidth()
        {
            return (65536 & bitField0_) == 65536;
        }

        /**
         * PARSER builds each message through the stream constructor. parsePartialFrom itself does
         * no check that the result is initialized; that check is left to the parseFrom-style entry
         * points of AbstractParser.
         */
        public static Parser<AdImp> PARSER = new AbstractParser<AdImp>() {

            public AdImp parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException
            {
                return new AdImp(codedinputstream, extensionregistrylite);
            }

        }
;
        /**
         * A single shared default instance is returned by getDefaultInstance. Writing to it
         * through the static setters would change the defaults seen by every caller.
         */
        public static final AdImp defaultInstance = new AdImp(true);
        /**
         * Here -1 means that initialization has not been checked yet.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Here -1 means that the size has not been computed yet.
         */
        public int memoizedSerializedSize = -1;
        public int bitField0_;
        public Object landingPage;
        public Object title;
        public int height;
        public int width;
        public Object videoMd5;
        public int videoDuration;
        public int videoSize;
        public Object videoUrl;
        public int imageDuration;
        public Object imageMd5;
        public Object image;
        public Object logo;
        public Object adSource;
        public int adType;
        public int creativeType;
        public Object creativeId;
        public AdTracking adTracking;
        public com.google.protobuf1.LazyStringList curls;
        public com.google.protobuf1.LazyStringList iurls;
        public int action;
        public Object adslotId_;
        public Object impId_;
        /**
         * Fields that were not recognised during parsing are kept here, so they are written out
         * again and counted in the size.
         */
        public final UnknownFieldSet unknownFields;

    }


}
