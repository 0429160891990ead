package com.un.advertisement.adx;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.SingleFieldBuilder;
import java.io.ObjectStreamException;
import java.util.Objects;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Message;
import java.util.List;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import com.google.protobuf.*;

public final class AppRTB {

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public static final com.google.protobuf.Descriptors.Descriptor
    bidRequestDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    bidRequestFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getBidRequestDescriptor() {
    return bidRequestDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getBidRequestFieldAccessorTable() {
    return bidRequestFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    bidResponseDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    bidResponseFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getBidResponseDescriptor() {
    return bidResponseDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getBidResponseFieldAccessorTable() {
    return bidResponseFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    adImpDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    adImpFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getAdImpDescriptor() {
    return adImpDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getAdImpFieldAccessorTable() {
    return adImpFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    adTrackingDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    adTrackingFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getAdTrackingDescriptor() {
    return adTrackingDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getAdTrackingFieldAccessorTable() {
    return adTrackingFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    extDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    extFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getExtDescriptor() {
    return extDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getExtFieldAccessorTable() {
    return extFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    impDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    impFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getImpDescriptor() {
    return impDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getImpFieldAccessorTable() {
    return impFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    appDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    appFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getAppDescriptor() {
    return appDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getAppFieldAccessorTable() {
    return appFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    deviceDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    deviceFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getDeviceDescriptor() {
    return deviceDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getDeviceFieldAccessorTable() {
    return deviceFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    userDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    userFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getUserDescriptor() {
    return userDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getUserFieldAccessorTable() {
    return userFieldAccessorTable;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
    geoDescriptor;
  public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    geoFieldAccessorTable;
  public static com.google.protobuf.Descriptors.Descriptor
      getGeoDescriptor() {
    return geoDescriptor;
  }
  public static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      getGeoFieldAccessorTable() {
    return geoFieldAccessorTable;
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  // Builds the file descriptor from the serialized app_rtb.proto and resolves each message type by index.
  static {
    java.lang.String[] descriptorData = {
      "\n\rapp_rtb.proto\u0012\u0007app_rtb\"\u00b3\u0001\n\nBidRequest\u0012\u000e\n\u0006req_id\u0018\u0001 \u0002(\t\u0012\u001a\n\u0004imps\u0018\u0002 \u0003(\u000b2\f.app_rtb.Imp\u0012\u0019\n\u0003app\u0018\u0003 \u0002(\u000b2\f.app_rtb.App\u0012\u001f\n\u0006device\u0018\u0004 \u0002(\u000b2\u000f.app_rtb.Device\u0012\u001b\n\u0004user\u0018\u0005 \u0001(\u000b2\r.app_rtb.User\u0012\u0019\n\u0003geo\u0018\u0006 \u0001(\u000b2\f.app_rtb.Geo*\u0005\bd\u0010\u0090N\"\u0005\n\u0003Ext\"\u0087\u0001\n\u0003Imp\u0012\u000e\n\u0006imp_id\u0018\u0001 \u0002(\t\u0012\u0011\n\tadslot_id\u0018\u0002 \u0002(\t\u0012\u0014\n\tbid_floor\u0018\u0003 \u0002(\u0001:\u00010\u0012\u0014\n\fmin_duration\u0018\u0004 \u0001(\u0005\u0012\u0014\n\fmax_duration\u0018\u0005 \u0001(\u0005\u0012\t\n\u0001w\u0018\u0006 \u0001(\u0005\u0012\t\n\u0001h\u0018\u0007 \u0001(\u0005*\u0005\bd\u0010\u0090N\"H\n\u0003App\u0012\u000e\n\u0006app_id\u0018\u0001 \u0002(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003ver\u0018\u0003 \u0001(",
      "\t\u0012\u000f\n\u0007package\u0018\u0004 \u0001(\t*\u0005\bd\u0010\u0090N\"\u00d4\u0002\n\u0006Device\u0012\u0014\n\fequipment_id\u0018\u0001 \u0002(\t\u0012\u000b\n\u0003mac\u0018\u0002 \u0002(\t\u0012\n\n\u0002ip\u0018\u0003 \u0002(\t\u0012\f\n\u0004ipv6\u0018\u0004 \u0002(\t\u0012 \n\u0007os_type\u0018\u0005 \u0002(\u000e2\u000f.app_rtb.OsType\u0012\u000b\n\u0003osv\u0018\u0006 \u0002(\t\u0012\f\n\u0004imei\u0018\u0007 \u0001(\t\u0012\f\n\u0004oaid\u0018\b \u0001(\t\u0012\u0012\n\nandroid_id\u0018\t \u0001(\t\u0012\f\n\u0004idfa\u0018\n \u0001(\t\u0012\f\n\u0004make\u0018\u000b \u0001(\t\u0012\r\n\u0005model\u0018\f \u0001(\t\u0012!\n\u0007carrier\u0018\r \u0001(\u000e2\u0010.app_rtb.Carrier\u0012*\n\u000fconnection_type\u0018\u000e \u0001(\u000e2\u0011.app_rtb.ConnType\u0012\n\n\u0002ua\u0018\u000f \u0001(\t\u0012\t\n\u0001h\u0018\u0010 \u0002(\u0005\u0012\t\n\u0001w\u0018\u0011 \u0002(\u0005\u0012\u000b\n\u0003ppi\u0018\u0012 \u0002(\u0005*\u0005\bd\u0010\u0090N\"\u0089\u0001\n\u0004User\u0012\u0015\n\rmedia_channel\u0018\u0001 \u0003(\t",
      "\u0012\f\n\u0004tags\u0018\u0002 \u0003(\t\u0012\u000b\n\u0003age\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\t\u0012\u0015\n\rphone_numbers\u0018\u0005 \u0003(\t\u0012\u0011\n\twechat_id\u0018\u0006 \u0003(\t\u0012\u000e\n\u0006search\u0018\u0007 \u0003(\t*\u0005\bd\u0010\u0090N\"&\n\u0003Geo\u0012\u000b\n\u0003lat\u0018\u0001 \u0001(\u0001\u0012\u000b\n\u0003lon\u0018\u0002 \u0001(\u0001*\u0005\bd\u0010\u0090N\"l\n\u000bBidResponse\u0012\u000e\n\u0006req_id\u0018\u0001 \u0002(\t\u0012\u0012\n\nerror_code\u0018\u0002 \u0001(\t\u0012\u0011\n\terror_msg\u0018\u0003 \u0001(\t\u0012\u001f\n\u0007ad_imps\u0018\u0004 \u0003(\u000b2\u000e.app_rtb.AdImp*\u0005\bd\u0010\u0090N\"\u00b7\u0003\n\u0005AdImp\u0012\u000e\n\u0006imp_id\u0018\u0001 \u0002(\t\u0012\u0011\n\tadslot_id\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006action\u0018\u0003 \u0001(\u0005\u0012\r\n\u0005iurls\u0018\u0004 \u0003(\t\u0012\r\n\u0005curls\u0018\u0005 \u0003(\t\u0012(\n\u000bad_tracking\u0018\u0006 \u0001(\u000b2\u0013.app_rtb.AdTracking\u0012\u0013\n\u000bcreat",
      "ive_id\u0018\u0007 \u0002(\t\u0012\u0015\n\rcreative_type\u0018\b \u0002(\u0005\u0012\u000f\n\u0007ad_type\u0018\t \u0002(\u0005\u0012\u0011\n\tad_source\u0018\u000b \u0002(\t\u0012\f\n\u0004logo\u0018\f \u0001(\t\u0012\r\n\u0005image\u0018\r \u0001(\t\u0012\u0011\n\timage_md5\u0018\u000e \u0001(\t\u0012\u0016\n\u000eimage_duration\u0018\u000f \u0001(\u0005\u0012\u0011\n\tvideo_url\u0018\u0010 \u0001(\t\u0012\u0012\n\nvideo_size\u0018\u0011 \u0001(\u0005\u0012\u0016\n\u000evideo_duration\u0018\u0012 \u0001(\u0005\u0012\u0011\n\tvideo_md5\u0018\u0013 \u0001(\t\u0012\r\n\u0005width\u0018\u0014 \u0001(\u0005\u0012\u000e\n\u0006height\u0018\u0015 \u0001(\u0005\u0012\r\n\u0005title\u0018\u0016 \u0001(\t\u0012\u0014\n\flanding_page\u0018\u0017 \u0001(\t*\u0005\bd\u0010\u0090N\"2\n\nAdTracking\u0012\u0012\n\nstart_urls\u0018\u0001 \u0003(\t\u0012\u0010\n\bend_urls\u0018\u0002 \u0003(\t*o\n\u0006Action\u0012\u0015\n\u0011ACTION_IMPRESSION\u0010\0\u0012\u0012\n\u000eACTION_OPEN",
      "WEB\u0010\u0001\u0012\u0010\n\fACTION_QCODE\u0010\u0002\u0012\u0013\n\u000fACTION_DOWNLOAD\u0010\u0003\u0012\u0013\n\u000fACTION_DEEPLINK\u0010\u0004*U\n\nDeviceType\u0012\f\n\bDT_PHONE\u0010\0\u0012\u000b\n\u0007DT_DOOR\u0010\u0001\u0012\u000f\n\u000bDT_ELEVATOR\u0010\u0002\u0012\u000e\n\nDT_THEATRE\u0010\u0003\u0012\u000b\n\u0007DT_MALL\u0010\u0004*c\n\u0006OsType\u0012\u000e\n\nOS_UNKNOWN\u0010\0\u0012\n\n\u0006OS_IOS\u0010\u0001\u0012\u000e\n\nOS_ANDROID\u0010\u0002\u0012\u000e\n\nOS_WINDOWS\u0010\u0003\u0012\f\n\bOS_LINUX\u0010\u0004\u0012\u000f\n\u000bOS_HONGMENG\u0010\u0005*F\n\u0005OsLan\u0012\u000e\n\nOL_UNKNOWN\u0010\0\u0012\u000e\n\nOL_CHINESE\u0010\u0001\u0012\u000e\n\nOL_ENGLISH\u0010\u0002\u0012\r\n\bOL_OTHER\u0010\u00c7\u0001*Y\n\u0007Carrier\u0012\u0013\n\u000fCARRIER_UNKNOWN\u0010\0\u0012\u0010\n\fCARRIER_CMCC\u0010\u0001\u0012\u0012\n\u000eCARRIER_UNICOM\u0010\u0002\u0012\u0013\n\u000fC",
      "ARRIER_TELECOM\u0010\u0003*d\n\bConnType\u0012\u000e\n\nCT_UNKNOWN\u0010\0\u0012\u000b\n\u0007CT_WIFI\u0010\u0001\u0012\t\n\u0005CT_2G\u0010\u0002\u0012\t\n\u0005CT_3G\u0010\u0003\u0012\t\n\u0005CT_4G\u0010\u0004\u0012\t\n\u0005CT_5G\u0010\u0005\u0012\u000f\n\u000bCT_ETHERNET\u0010\u0006*@\n\u0006Gender\u0012\u0012\n\u000eGENDER_UNKNOWN\u0010\0\u0012\u0011\n\rGENDER_FEMALE\u0010\u0001\u0012\u000f\n\u000bGENDER_MALE\u0010\u0002B\"\n\u0018com.un.advertisement.adxB\u0006AppRTB"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          setFileDescriptor(root);
          return null;
        }
      };
      com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
          }, assigner);
    bidRequestDescriptor =
      getDescriptor().getMessageTypes().get(0);
    bidRequestFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        bidRequestDescriptor,
        new java.lang.String[] { "ReqId", "Imps", "App", "Device", "User", "Geo", });
    extDescriptor =
      getDescriptor().getMessageTypes().get(1);
    extFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        extDescriptor,
        new java.lang.String[] { });
    impDescriptor =
      getDescriptor().getMessageTypes().get(2);
    impFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        impDescriptor,
        new java.lang.String[] { "ImpId", "AdslotId", "BidFloor", "MinDuration", "MaxDuration", "W", "H", });
    appDescriptor =
      getDescriptor().getMessageTypes().get(3);
    appFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        appDescriptor,
        new java.lang.String[] { "AppId", "Name", "Ver", "Package", });
    deviceDescriptor =
      getDescriptor().getMessageTypes().get(4);
    deviceFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        deviceDescriptor,
        new java.lang.String[] { "EquipmentId", "Mac", "Ip", "Ipv6", "OsType", "Osv", "Imei", "Oaid", "AndroidId", "Idfa", "Make", "Model", "Carrier", "ConnectionType", "Ua", "H", "W", "Ppi", });
    userDescriptor =
      getDescriptor().getMessageTypes().get(5);
    userFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        userDescriptor,
        new java.lang.String[] { "MediaChannel", "Tags", "Age", "Gender", "PhoneNumbers", "WechatId", "Search", });
    geoDescriptor =
      getDescriptor().getMessageTypes().get(6);
    geoFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        geoDescriptor,
        new java.lang.String[] { "Lat", "Lon", });
    bidResponseDescriptor =
      getDescriptor().getMessageTypes().get(7);
    bidResponseFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        bidResponseDescriptor,
        new java.lang.String[] { "ReqId", "ErrorCode", "ErrorMsg", "AdImps", });
    adImpDescriptor =
      getDescriptor().getMessageTypes().get(8);
    adImpFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        adImpDescriptor,
        new java.lang.String[] { "ImpId", "AdslotId", "Action", "Iurls", "Curls", "AdTracking", "CreativeId", "CreativeType", "AdType", "AdSource", "Logo", "Image", "ImageMd5", "ImageDuration", "VideoUrl", "VideoSize", "VideoDuration", "VideoMd5", "Width", "Height", "Title", "LandingPage", });
    adTrackingDescriptor =
      getDescriptor().getMessageTypes().get(9);
    adTrackingFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        adTrackingDescriptor,
        new java.lang.String[] { "StartUrls", "EndUrls", });
  }
  public static com.google.protobuf.Descriptors.FileDescriptor setFileDescriptor(
    com.google.protobuf.Descriptors.FileDescriptor root) {
    fileDescriptor = root;
    return root;
  }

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
    public static final class AdImp extends com.google.protobuf.GeneratedMessage.ExtendableMessage<AdImp>
        implements AdImpOrBuilder
    {

        // Direct field access for the builder.
        public static Object adslotIdOf(AdImp adimp)
        {
            return adimp.adslotId_;
        }

        public static int setAction(AdImp adimp, int i)
        {
            adimp.action_ = i;
            return i;
        }

        public static Object setAdslotId(AdImp adimp, Object obj)
        {
            adimp.adslotId_ = obj;
            return obj;
        }

        public static LazyStringList iurlsOf(AdImp adimp)
        {
            return adimp.iurls_;
        }

        public static LazyStringList setIurls(AdImp adimp, LazyStringList lazystringlist)
        {
            adimp.iurls_ = lazystringlist;
            return lazystringlist;
        }

        public static Object setLogo(AdImp adimp, Object obj)
        {
            adimp.logo_ = obj;
            return obj;
        }

        public static Object creativeIdOf(AdImp adimp)
        {
            return adimp.creativeId_;
        }

        public static LazyStringList curlsOf(AdImp adimp)
        {
            return adimp.curls_;
        }

        public static LazyStringList setCurls(AdImp adimp, LazyStringList lazystringlist)
        {
            adimp.curls_ = lazystringlist;
            return lazystringlist;
        }

        public static AdTracking setAdTracking(AdImp adimp, AdTracking adtracking)
        {
            adimp.adTracking_ = adtracking;
            return adtracking;
        }

        public static Object setCreativeId(AdImp adimp, Object obj)
        {
            adimp.creativeId_ = obj;
            return obj;
        }

        public static int setCreativeType(AdImp adimp, int i)
        {
            adimp.creativeType_ = i;
            return i;
        }

        public static Object adSourceOf(AdImp adimp)
        {
            return adimp.adSource_;
        }

        public static int setAdType(AdImp adimp, int i)
        {
            adimp.adType_ = i;
            return i;
        }

        public static Object setAdSource(AdImp adimp, Object obj)
        {
            adimp.adSource_ = obj;
            return obj;
        }

        public static Object logoOf(AdImp adimp)
        {
            return adimp.logo_;
        }

        public static Object setImageMd5(AdImp adimp, Object obj)
        {
            adimp.imageMd5_ = obj;
            return obj;
        }

        public static Object setImage(AdImp adimp, Object obj)
        {
            adimp.image_ = obj;
            return obj;
        }

        public static Object imageOf(AdImp adimp)
        {
            return adimp.image_;
        }

        public static Object imageMd5Of(AdImp adimp)
        {
            return adimp.imageMd5_;
        }

        public static int setImageDuration(AdImp adimp, int i)
        {
            adimp.imageDuration_ = i;
            return i;
        }

        public static Object setVideoUrl(AdImp adimp, Object obj)
        {
            adimp.videoUrl_ = obj;
            return obj;
        }

        public static int setVideoSize(AdImp adimp, int i)
        {
            adimp.videoSize_ = i;
            return i;
        }

        public static int setVideoDuration(AdImp adimp, int i)
        {
            adimp.videoDuration_ = i;
            return i;
        }

        public static Object videoMd5Of(AdImp adimp)
        {
            return adimp.videoMd5_;
        }

        public static Object setVideoMd5(AdImp adimp, Object obj)
        {
            adimp.videoMd5_ = obj;
            return obj;
        }

        public static int setWidth(AdImp adimp, int i)
        {
            adimp.width_ = i;
            return i;
        }

        public static int setHeight(AdImp adimp, int i)
        {
            adimp.height_ = i;
            return i;
        }

        public static Object titleOf(AdImp adimp)
        {
            return adimp.title_;
        }

        public static Object setTitle(AdImp adimp, Object obj)
        {
            adimp.title_ = obj;
            return obj;
        }

        public static Object landingPageOf(AdImp adimp)
        {
            return adimp.landingPage_;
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
            adimp.landingPage_ = obj;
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
            return adimp.videoUrl_;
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
            action_ = 0;
            // Both lists start as the same shared empty constant. Neither may be modified in
            // place; a non-empty list has to be a new list assigned through setIurls or setCurls.
            curls_ = iurls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            adTracking_ = AdTracking.getDefaultInstance();
            creativeId_ = "";
            creativeType_ = 0;
            adType_ = 0;
            adSource_ = "";
            logo_ = "";
            image_ = "";
            imageMd5_ = "";
            imageDuration_ = 0;
            videoUrl_ = "";
            videoSize_ = 0;
            videoDuration_ = 0;
            videoMd5_ = "";
            width_ = 0;
            height_ = 0;
            title_ = "";
            landingPage_ = "";
        }

        public int getAction()
        {
            return action_;
        }

        /**
         * String fields hold either a String or a ByteString. The decoded String replaces the
         * bytes only when they are valid UTF-8. Invalid bytes stay as they are and are decoded
         * again on every call, with replacement characters in the result. The same pattern is used
         * for every other string field.
         */
        public String getAdSource()
        {
            Object obj = adSource_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                adSource_ = s;
            return s;
        }

        /**
         * This converts in the other direction and caches the UTF-8 ByteString in place of the
         * String. The field can therefore switch type on each alternating call, and both getters
         * must accept either type.
         */
        public com.google.protobuf.ByteString getAdSourceBytes()
        {
            Object obj = adSource_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                adSource_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public AdTracking getAdTracking()
        {
            return adTracking_;
        }

        /**
         * This returns the same object as getAdTracking. When hasAdTracking is false, it is
         * AdTracking's default instance, never null.
         */
        public AdTrackingOrBuilder getAdTrackingOrBuilder()
        {
            return adTracking_;
        }

        public int getAdType()
        {
            return adType_;
        }

        public String getAdslotId()
        {
            Object obj = adslotId_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                adslotId_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getAdslotIdBytes()
        {
            Object obj = adslotId_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                adslotId_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public String getCreativeId()
        {
            Object obj = creativeId_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                creativeId_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getCreativeIdBytes()
        {
            Object obj = creativeId_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                creativeId_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public int getCreativeType()
        {
            return creativeType_;
        }

        /**
         * This throws IndexOutOfBoundsException for an index outside 0 to getCurlsCount() - 1.
         * getIurls has the same bounds with getIurlsCount().
         */
        public String getCurls(int i)
        {
            return curls_.get(i);
        }

        public com.google.protobuf.ByteString getCurlsBytes(int i)
        {
            return curls_.getByteString(i);
        }

        public int getCurlsCount()
        {
            return curls_.size();
        }

        /**
         * The live backing list is returned, not a copy. It is the shared empty constant until a
         * list has been assigned.
         */
        public ProtocolStringList getCurlsList()
        {
            return curls_;
        }

        public int getHeight()
        {
            return height_;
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
            Object obj = image_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                image_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getImageBytes()
        {
            Object obj = image_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                image_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public int getImageDuration()
        {
            return imageDuration_;
        }

        public String getImageMd5()
        {
            Object obj = imageMd5_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                imageMd5_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getImageMd5Bytes()
        {
            Object obj = imageMd5_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                imageMd5_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public String getImpId()
        {
            Object obj = impId_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                impId_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getImpIdBytes()
        {
            Object obj = impId_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                impId_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public String getIurls(int i)
        {
            return iurls_.get(i);
        }

        public com.google.protobuf.ByteString getIurlsBytes(int i)
        {
            return iurls_.getByteString(i);
        }

        public int getIurlsCount()
        {
            return iurls_.size();
        }

        public ProtocolStringList getIurlsList()
        {
            return iurls_;
        }

        public String getLandingPage()
        {
            Object obj = landingPage_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                landingPage_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getLandingPageBytes()
        {
            Object obj = landingPage_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                landingPage_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public String getLogo()
        {
            Object obj = logo_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                logo_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getLogoBytes()
        {
            Object obj = logo_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                logo_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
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
            // value. Bit 1 is impId, 2 is adslotId, 4 is action_, 8 is adTracking_, and each later
            // field takes the next power of two up to 524288 for landingPage_.
            if((1 & bitField0_) == 1)
                i = 0 + CodedOutputStream.computeBytesSize(1, getImpIdBytes());
            else
                i = 0;
            if((2 & bitField0_) == 2)
                i += CodedOutputStream.computeBytesSize(2, getAdslotIdBytes());
            if((4 & bitField0_) == 4)
                i += CodedOutputStream.computeInt32Size(3, action_);
            int h = 0;
            for(int j = 0; j < iurls_.size(); j++)
            {
                com.google.protobuf.ByteString byteString = iurls_.getByteString(j);
                h += CodedOutputStream.computeBytesSizeNoTag(byteString);
            }

            // Each element of a repeated string costs its length prefix plus its bytes (h), plus
            // one tag byte per element. For example, "ab" and "cde" give (1+2) + (1+3) = 7, and
            // two tag bytes make 9. The flat one byte per tag holds only while the field number
            // stays at 15 or below; a larger number needs a two-byte tag. An empty list adds
            // nothing.
            i = i + h + getIurlsList().size() * 1;
            int k = 0;
            for(int j = 0; j < curls_.size(); j++)
            {
                com.google.protobuf.ByteString byteString = curls_.getByteString(j);
                k += CodedOutputStream.computeBytesSizeNoTag(byteString);
            }

            i = i + k + getCurlsList().size() * 1;
            if((8 & bitField0_) == 8)
                i += CodedOutputStream.computeMessageSize(6, adTracking_);
            if((16 & bitField0_) == 16)
                i += CodedOutputStream.computeBytesSize(7, getCreativeIdBytes());
            if((32 & bitField0_) == 32)
                i += CodedOutputStream.computeInt32Size(8, creativeType_);
            if((64 & bitField0_) == 64)
                i += CodedOutputStream.computeInt32Size(9, adType_);
            if((128 & bitField0_) == 128)
                i += CodedOutputStream.computeBytesSize(11, getAdSourceBytes());
            if((256 & bitField0_) == 256)
                i += CodedOutputStream.computeBytesSize(12, getLogoBytes());
            if((512 & bitField0_) == 512)
                i += CodedOutputStream.computeBytesSize(13, getImageBytes());
            if((1024 & bitField0_) == 1024)
                i += CodedOutputStream.computeBytesSize(14, getImageMd5Bytes());
            if((2048 & bitField0_) == 2048)
                i += CodedOutputStream.computeInt32Size(15, imageDuration_);
            if((4096 & bitField0_) == 4096)
                i += CodedOutputStream.computeBytesSize(16, getVideoUrlBytes());
            if((8192 & bitField0_) == 8192)
                i += CodedOutputStream.computeInt32Size(17, videoSize_);
            if((16384 & bitField0_) == 16384)
                i += CodedOutputStream.computeInt32Size(18, videoDuration_);
            if((32768 & bitField0_) == 32768)
                i += CodedOutputStream.computeBytesSize(19, getVideoMd5Bytes());
            if((65536 & bitField0_) == 65536)
                i += CodedOutputStream.computeInt32Size(20, width_);
            if((131072 & bitField0_) == 131072)
                i += CodedOutputStream.computeInt32Size(21, height_);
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
            Object obj = title_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                title_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getTitleBytes()
        {
            Object obj = title_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                title_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public int getVideoDuration()
        {
            return videoDuration_;
        }

        public String getVideoMd5()
        {
            Object obj = videoMd5_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                videoMd5_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getVideoMd5Bytes()
        {
            Object obj = videoMd5_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                videoMd5_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public int getVideoSize()
        {
            return videoSize_;
        }

        public String getVideoUrl()
        {
            Object obj = videoUrl_;
            if(obj instanceof String)
                return (String)obj;
            String s;
            s = ((com.google.protobuf.ByteString)obj).toStringUtf8();
            if(((com.google.protobuf.ByteString)obj).isValidUtf8())
                videoUrl_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getVideoUrlBytes()
        {
            Object obj = videoUrl_;
            com.google.protobuf.ByteString byteString;
            if(obj instanceof String)
            {
                byteString = com.google.protobuf.ByteString.copyFromUtf8((String)obj);
                videoUrl_ = byteString;
            } else
            {
                byteString = (com.google.protobuf.ByteString)obj;
            }
            return byteString;
        }

        public int getWidth()
        {
            return width_;
        }

        /**
         * The has methods test single bits of bitField0_. For example, 65536 is 1 << 16 and marks
         * width_. They report presence, not a non-default value. A field set to 0 with its bit set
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
        static {
            defaultInstance.initFields();
        }
        /**
         * Here -1 means that initialization has not been checked yet.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Here -1 means that the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private Object landingPage_;
        private Object title_;
        private int height_;
        private int width_;
        private Object videoMd5_;
        private int videoDuration_;
        private int videoSize_;
        private Object videoUrl_;
        private int imageDuration_;
        private Object imageMd5_;
        private Object image_;
        private Object logo_;
        private Object adSource_;
        private int adType_;
        private int creativeType_;
        private Object creativeId_;
        private AdTracking adTracking_;
        private com.google.protobuf.LazyStringList curls_;
        private com.google.protobuf.LazyStringList iurls_;
        private int action_;
        private Object adslotId_;
        private Object impId_;
        /**
         * Fields that were not recognised during parsing are kept here, so they are written out
         * again and counted in the size.
         */
        private final UnknownFieldSet unknownFields;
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
			return defaultInstance;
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
			private int bitField0_;
			private Object impId_ = "";
			private Object adslotId_ = "";
			private int action_;
			private LazyStringList iurls_ = LazyStringArrayList.EMPTY;
			private LazyStringList curls_ = LazyStringArrayList.EMPTY;
			private SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> adTrackingBuilder_;
			private AdTracking adTracking_ = AdTracking.getDefaultInstance();
			private Object creativeId_ = "";
			private int creativeType_;
			private int adType_;
			private Object adSource_ = "";
			private Object logo_ = "";
			private Object image_ = "";
			private Object imageMd5_ = "";
			private int imageDuration_;
			private Object videoUrl_ = "";
			private int videoSize_;
			private int videoDuration_;
			private Object videoMd5_ = "";
			private int width_;
			private int height_;
			private Object title_ = "";
			private Object landingPage_ = "";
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

            /**
             * Drops bit 0x20000 and restores the default instance's value, so hasVideoMd5 turns
             * false.
             */
            public AdImp.Builder clearVideoMd5() {
                bitField0_ = (bitField0_ & ~0x00020000);
                videoMd5_ = AdImp.getDefaultInstance().getVideoMd5();
                onChanged();
                return this;
            }

            /**
             * Unlike setVideoSize(0), this also clears bit 0x8000, so hasVideoSize reports false
             * afterwards.
             */
            public AdImp.Builder clearVideoSize() {
                bitField0_ = (bitField0_ & ~0x00008000);
                videoSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x4000 and restores the default instance's video url.
             */
            public AdImp.Builder clearVideoUrl() {
                bitField0_ = (bitField0_ & ~0x00004000);
                videoUrl_ = AdImp.getDefaultInstance().getVideoUrl();
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x40000 as well as the value; a width set to 0 would still count as
             * present.
             */
            public AdImp.Builder clearWidth() {
                bitField0_ = (bitField0_ & ~0x00040000);
                width_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getAction() {
                return action_;
            }

            /**
             * Decodes a stored ByteString as UTF-8, but caches the String only when the bytes are
             * valid UTF-8. Invalid bytes stay stored as the original ByteString, so each call
             * decodes them again and getAdSourceBytes still returns the exact bytes. Every string
             * getter below follows this pattern.
             */
            @Override
            public String getAdSource() {
                Object ref = adSource_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        adSource_ = s;
                    }
                    return s;
                }
            }

            /**
             * Converse of getAdSource. It encodes a stored String once and keeps the ByteString in
             * its place, so the field switches form depending on which getter ran last. Neither
             * form changes the presence bit. Every Bytes getter below does the same.
             */
            @Override
            public ByteString getAdSourceBytes() {
                Object ref = adSource_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    adSource_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Once getAdTrackingBuilder has created a nested builder, that builder holds the
             * current value and adTracking_ is no longer read here.
             */
            @Override
            public AdTracking getAdTracking() {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    return adTracking_;
                }
                return builder.getMessage();
            }

            /**
             * Sets the adTracking bit even if the caller never edits the returned builder.
             * hasAdTracking is true from then on, even if the tracking stays at its default.
             */
            public AdTracking.Builder getAdTrackingBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getAdTrackingFieldBuilder().getBuilder();
            }

            /**
             * When a nested builder exists this returns its live view, which changes as that
             * builder is edited.
             */
            @Override
            public AdTrackingOrBuilder getAdTrackingOrBuilder() {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return adTracking_;
            }

            @Override
            public int getAdType() {
                return adType_;
            }

            @Override
            public String getAdslotId() {
                Object ref = adslotId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        adslotId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getAdslotIdBytes() {
                Object ref = adslotId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    adslotId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getCreativeId() {
                Object ref = creativeId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        creativeId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getCreativeIdBytes() {
                Object ref = creativeId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    creativeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getCreativeType() {
                return creativeType_;
            }

            /**
             * The index must lie in 0..getCurlsCount()-1, as for any list get.
             */
            @Override
            public String getCurls(int index) {
                return curls_.get(index);
            }

            @Override
            public ByteString getCurlsBytes(int index) {
                return curls_.getByteString(index);
            }

            @Override
            public int getCurlsCount() {
                return curls_.size();
            }

            /**
             * Callers get a read-only view; changes go through the setters.
             */
            @Override
            public ProtocolStringList getCurlsList() {
                return curls_.getUnmodifiableView();
            }

            /**
             * Same descriptor the AdImp message reports, so reflection sees one type for message
             * and builder.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getAdImpDescriptor();
            }

            @Override
            public int getHeight() {
                return height_;
            }

            @Override
            public String getImage() {
                Object ref = image_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        image_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImageBytes() {
                Object ref = image_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    image_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getImageDuration() {
                return imageDuration_;
            }

            @Override
            public String getImageMd5() {
                Object ref = imageMd5_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imageMd5_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImageMd5Bytes() {
                Object ref = imageMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getImpId() {
                Object ref = impId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        impId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImpIdBytes() {
                Object ref = impId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    impId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * The index must lie in 0..getIurlsCount()-1.
             */
            @Override
            public String getIurls(int index) {
                return iurls_.get(index);
            }

            @Override
            public ByteString getIurlsBytes(int index) {
                return iurls_.getByteString(index);
            }

            @Override
            public int getIurlsCount() {
                return iurls_.size();
            }

            /**
             * Read-only view; changes go through setIurls.
             */
            @Override
            public ProtocolStringList getIurlsList() {
                return iurls_.getUnmodifiableView();
            }

            @Override
            public String getLandingPage() {
                Object ref = landingPage_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        landingPage_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getLandingPageBytes() {
                Object ref = landingPage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    landingPage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getLogo() {
                Object ref = logo_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        logo_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getLogoBytes() {
                Object ref = logo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    logo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTitle() {
                Object ref = title_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getVideoDuration() {
                return videoDuration_;
            }

            @Override
            public String getVideoMd5() {
                Object ref = videoMd5_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        videoMd5_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getVideoMd5Bytes() {
                Object ref = videoMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    videoMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getVideoSize() {
                return videoSize_;
            }

            @Override
            public String getVideoUrl() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        videoUrl_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getVideoUrlBytes() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    videoUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getWidth() {
                return width_;
            }

            /**
             * Each has method tests one bit from the layout on the Builder. Two fields must never
             * share a bit, or setting one would make the other report present.
             */
            @Override
            public boolean hasAction() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasAdSource() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public boolean hasAdTracking() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean hasAdType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public boolean hasAdslotId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasCreativeId() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasCreativeType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public boolean hasHeight() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public boolean hasImage() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public boolean hasImageDuration() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public boolean hasImageMd5() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public boolean hasImpId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasLandingPage() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            @Override
            public boolean hasLogo() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            @Override
            public boolean hasVideoDuration() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public boolean hasVideoMd5() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public boolean hasVideoSize() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public boolean hasVideoUrl() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public boolean hasWidth() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            /**
             * Binds the accessor table to AdImp and this builder class on first use; later calls
             * reuse the bound table.
             */
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getAdImpFieldAccessorTable().ensureFieldAccessorsInitialized(AdImp.class, AdImp.Builder.class);
            }

            /**
             * Checks presence only, not content. impId, adslotId, creativeId, creativeType, adType
             * and adSource must each have been set, even to "" or 0. action, adTracking, the url
             * lists and the media fields are optional. Any extension fields must be initialized as
             * well.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasImpId()) {
                    return false;
                }
                if (!hasAdslotId()) {
                    return false;
                }
                if (!hasCreativeId()) {
                    return false;
                }
                if (!hasCreativeType()) {
                    return false;
                }
                if (!hasAdType()) {
                    return false;
                }
                if (!hasAdSource()) {
                    return false;
                }
                if (!extensionsAreInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Merges into the existing tracking only when one was set and it is not the shared
             * default instance. Otherwise value replaces it outright, so merging into an unset
             * field just takes value. With a nested builder the merge goes to that builder. The
             * presence bit is set in every case.
             */
            public AdImp.Builder mergeAdTracking(AdTracking value) {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) && adTracking_ != AdTracking.getDefaultInstance()) {
                        adTracking_ = AdTracking.newBuilder(adTracking_).mergeFrom(value).buildPartial();
                    } else {
                        adTracking_ = value;
                    }
                    onChanged();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Any int is accepted without range checks, and zero still marks action present. The
             * same holds for every int setter below.
             */
            public AdImp.Builder setAction(int value) {
                bitField0_ |= 0x00000004;
                action_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged. Every string setter below checks in the same order.
             */
            public AdImp.Builder setAdSource(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000200;
                adSource_ = value;
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given without a UTF-8 check; getAdSource decodes them on
             * read. The other Bytes setters behave the same.
             */
            public AdImp.Builder setAdSourceBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000200;
                adSource_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the whole tracking message rather than merging into it. With a nested
             * builder the new value goes to that builder instead of adTracking_.
             */
            public AdImp.Builder setAdTracking(AdTracking value) {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    Objects.requireNonNull(value);
                    adTracking_ = value;
                    onChanged();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * adType is one of the six fields isInitialized requires.
             */
            public AdImp.Builder setAdType(int value) {
                bitField0_ |= 0x00000100;
                adType_ = value;
                onChanged();
                return this;
            }

            /**
             * adslotId is required by isInitialized; an empty string satisfies it.
             */
            public AdImp.Builder setAdslotId(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                adslotId_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setAdslotIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                adslotId_ = value;
                onChanged();
                return this;
            }

            /**
             * creativeId is required by isInitialized.
             */
            public AdImp.Builder setCreativeId(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000040;
                creativeId_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setCreativeIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000040;
                creativeId_ = value;
                onChanged();
                return this;
            }

            /**
             * creativeType is required by isInitialized; 0 satisfies it.
             */
            public AdImp.Builder setCreativeType(int value) {
                bitField0_ |= 0x00000080;
                creativeType_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces an existing element only, so the index must lie in 0..getCurlsCount()-1.
             * Repeated fields carry no presence bit. Null is rejected before the list is made
             * mutable, so a failed call leaves the shared list in place.
             */
            public AdImp.Builder setCurls(int index, String value) {
                Objects.requireNonNull(value);
                ensureCurlsIsMutable();
                curls_.set(index, value);
                onChanged();
                return this;
            }

            public AdImp.Builder setHeight(int value) {
                bitField0_ |= 0x00080000;
                height_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImage(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000800;
                image_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000800;
                image_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageDuration(int value) {
                bitField0_ |= 0x00002000;
                imageDuration_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageMd5(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00001000;
                imageMd5_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImageMd5Bytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00001000;
                imageMd5_ = value;
                onChanged();
                return this;
            }

            /**
             * impId is the first field isInitialized checks.
             */
            public AdImp.Builder setImpId(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                impId_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setImpIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                impId_ = value;
                onChanged();
                return this;
            }

            /**
             * Same rules as setCurls: existing index only, null rejected before the list is made
             * mutable.
             */
            public AdImp.Builder setIurls(int index, String value) {
                Objects.requireNonNull(value);
                ensureIurlsIsMutable();
                iurls_.set(index, value);
                onChanged();
                return this;
            }

            public AdImp.Builder setLandingPage(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00200000;
                landingPage_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setLandingPageBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00200000;
                landingPage_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setLogo(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000400;
                logo_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setLogoBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000400;
                logo_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setTitle(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00100000;
                title_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setTitleBytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00100000;
                title_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoDuration(int value) {
                bitField0_ |= 0x00010000;
                videoDuration_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoMd5(String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00020000;
                videoMd5_ = value;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoMd5Bytes(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00020000;
                videoMd5_ = value;
                onChanged();
                return this;
            }

            /**
             * The int value is stored as given; size units and limits are not checked here.
             */
            public AdImp.Builder setVideoSize(int value) {
                bitField0_ |= 0x00008000;
                videoSize_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected before the presence bit is set, so a failed call leaves the builder
             * unchanged. The String form is stored as given, and the Bytes variant stores a
             * ByteString instead.
             */
            public AdImp.Builder setVideoUrl(String s) {
                Objects.requireNonNull(s);
                bitField0_ |= 0x4000;
                videoUrl_ = s;
                onChanged();
                return this;
            }

            public AdImp.Builder setVideoUrlBytes(ByteString string) {
                Objects.requireNonNull(string);
                bitField0_ |= 0x4000;
                videoUrl_ = string;
                onChanged();
                return this;
            }

            /**
             * No range check: zero and negative widths are stored and mark the field present.
             */
            public AdImp.Builder setWidth(int i) {
                bitField0_ |= 0x40000;
                width_ = i;
                onChanged();
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public AdImp build() {
                // build rejects a message with missing required fields. buildPartial on its own
                // skips that check.
                AdImp imp = buildPartial();
                if (!imp.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(imp);
                }
                return imp;
            }

            @Override
            public AdImp buildPartial() {
                AdImp imp = new AdImp(this, null);
                int fromBitField = bitField0_;
                // The message bit for impId starts set and is cleared when the builder bit is
                // absent. Builder and message share bits 1, 2 and 4 for impId, adslotId and
                // action.
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                imp.impId_ = impId_;
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                imp.adslotId_ = adslotId_;
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                imp.action_ = action_;
                // Builder bits 8 and 0x10 mark iurls and curls as lists this builder owns and may
                // edit. Before a list is handed to the message it is wrapped read-only and its bit
                // is cleared, so later edits through this builder cannot show up in the built
                // message. These two bits are never copied into the message bit field. They test
                // bitField0_ directly because they change it.
                if ((bitField0_ & 8) == 8) {
                    iurls_ = iurls_.getUnmodifiableView();
                    bitField0_ &= ~8;
                }
                imp.iurls_ = iurls_;
                if ((bitField0_ & 0x10) == 16) {
                    curls_ = curls_.getUnmodifiableView();
                    bitField0_ &= ~0x10;
                }
                imp.curls_ = curls_;
                // The repeated fields take no presence bit, so later message bits shift down by two.
                if ((fromBitField & 0x20) == 32) {
                    toBitField |= 8;
                }
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> builder = adTrackingBuilder_;
                if (builder == null) {
                    imp.adTracking_ = adTracking_;
                } else {
                    imp.adTracking_ = builder.build();
                }
                if ((fromBitField & 0x40) == 64) {
                    toBitField |= 0x10;
                }
                imp.creativeId_ = creativeId_;
                if ((fromBitField & 0x80) == 128) {
                    toBitField |= 0x20;
                }
                imp.creativeType_ = creativeType_;
                if ((fromBitField & 0x100) == 256) {
                    toBitField |= 0x40;
                }
                imp.adType_ = adType_;
                if ((fromBitField & 0x200) == 512) {
                    toBitField |= 0x80;
                }
                imp.adSource_ = adSource_;
                if ((fromBitField & 0x400) == 1024) {
                    toBitField |= 0x100;
                }
                imp.logo_ = logo_;
                if ((fromBitField & 0x800) == 2048) {
                    toBitField |= 0x200;
                }
                imp.image_ = image_;
                if ((fromBitField & 0x1000) == 4096) {
                    toBitField |= 0x400;
                }
                imp.imageMd5_ = imageMd5_;
                if ((fromBitField & 0x2000) == 8192) {
                    toBitField |= 0x800;
                }
                imp.imageDuration_ = imageDuration_;
                if ((fromBitField & 0x4000) == 16384) {
                    toBitField |= 0x1000;
                }
                imp.videoUrl_ = videoUrl_;
                if ((fromBitField & 0x8000) == 32768) {
                    toBitField |= 0x2000;
                }
                imp.videoSize_ = videoSize_;
                if ((fromBitField & 0x10000) == 65536) {
                    toBitField |= 0x4000;
                }
                imp.videoDuration_ = videoDuration_;
                if ((fromBitField & 0x20000) == 131072) {
                    toBitField |= 0x8000;
                }
                imp.videoMd5_ = videoMd5_;
                // Worked example: width is builder bit 0x40000 and message bit 0x10000, which is
                // the builder bit shifted right by two.
                if ((fromBitField & 0x40000) == 262144) {
                    toBitField |= 0x10000;
                }
                imp.width_ = width_;
                if ((fromBitField & 0x80000) == 524288) {
                    toBitField |= 0x20000;
                }
                imp.height_ = height_;
                if ((fromBitField & 0x100000) == 1048576) {
                    toBitField |= 0x40000;
                }
                imp.title_ = title_;
                if ((fromBitField & 0x200000) == 2097152) {
                    toBitField |= 0x80000;
                }
                imp.landingPage_ = landingPage_;
                // Presence is written in one step after all values are copied. A field whose
                // builder bit is clear still gets its current value copied, but it reads as
                // absent.
                imp.bitField0_ = toBitField;
                onBuilt();
                return imp;
            }

            @Override
            public AdImp getDefaultInstanceForType() {
                return AdImp.getDefaultInstance();
            }

            @Override
            public AdImp.Builder clear() {
                super.clear();
                impId_ = "";
                bitField0_ &= ~1;
                adslotId_ = "";
                bitField0_ &= ~2;
                action_ = 0;
                bitField0_ &= ~4;
                // Both lists go back to the shared empty list. Bits 8 and 0x10 are cleared so
                // neither list counts as owned.
                LazyStringList list = iurls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~8;
                curls_ = list;
                bitField0_ &= ~0x10;
                // An existing nested builder is cleared in place rather than dropped.
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> trackingBuilder = adTrackingBuilder_;
                if (trackingBuilder == null) {
                    adTracking_ = AdTracking.getDefaultInstance();
                } else {
                    trackingBuilder.clear();
                }
                bitField0_ &= ~0x20;
                creativeId_ = "";
                bitField0_ &= ~0x40;
                creativeType_ = 0;
                bitField0_ &= ~0x80;
                adType_ = 0;
                bitField0_ &= ~0x100;
                adSource_ = "";
                bitField0_ &= ~0x200;
                logo_ = "";
                bitField0_ &= ~0x400;
                image_ = "";
                bitField0_ &= ~0x800;
                imageMd5_ = "";
                bitField0_ &= ~0x1000;
                imageDuration_ = 0;
                bitField0_ &= ~0x2000;
                videoUrl_ = "";
                bitField0_ &= ~0x4000;
                videoSize_ = 0;
                bitField0_ &= ~0x8000;
                videoDuration_ = 0;
                bitField0_ &= ~0x10000;
                videoMd5_ = "";
                bitField0_ &= ~0x20000;
                width_ = 0;
                bitField0_ &= ~0x40000;
                height_ = 0;
                bitField0_ &= ~0x80000;
                title_ = "";
                bitField0_ &= ~0x100000;
                landingPage_ = "";
                bitField0_ &= ~0x200000;
                return this;
            }

            @Override
            public AdImp.Builder mergeFrom(Message message) {
                // A plain AdImp takes the typed merge. Any other message type goes through the
                // generic descriptor-based merge in the superclass.
                if (message instanceof AdImp) {
                    return mergeFrom((AdImp) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * builder.build() runs first, so an AdTracking builder with missing required fields
             * throws before any state here changes. Presence bit 0x20 is set in both branches.
             */
            public AdImp.Builder setAdTracking(AdTracking.Builder builder) {
                SingleFieldBuilder<AdTracking, AdTracking.Builder, AdTrackingOrBuilder> trackingBuilder = adTrackingBuilder_;
                if (trackingBuilder == null) {
                    adTracking_ = builder.build();
                    onChanged();
                } else {
                    trackingBuilder.setMessage(builder.build());
                }
                bitField0_ |= 0x20;
                return this;
            }

            @Override
            public AdImp.Builder clone() {
                // clone goes through buildPartial, which freezes this builder's iurls and curls
                // and clears bits 8 and 0x10. The clone and this builder then start from the same
                // read-only lists.
                return create().mergeFrom(buildPartial());
            }

            public AdImp.Builder mergeFrom(AdImp imp) {
                // Merging the shared default instance cannot change anything, so it returns at
                // once. Any other message takes the full path even if every field is unset.
                if (imp == AdImp.getDefaultInstance()) {
                    return this;
                }
                // String fields copy the raw stored object, which may be a String or a ByteString,
                // so no UTF-8 conversion happens during the merge. Scalar fields go through their
                // setters, which set the same presence bit.
                if (imp.hasImpId()) {
                    bitField0_ |= 1;
                    impId_ = imp.impId_;
                    onChanged();
                }
                if (imp.hasAdslotId()) {
                    bitField0_ |= 2;
                    adslotId_ = imp.adslotId_;
                    onChanged();
                }
                if (imp.hasAction()) {
                    setAction(imp.getAction());
                }
                // If this builder's list is empty, it takes the incoming message's list as is and
                // clears bit 8, so the list counts as not owned. Otherwise it makes its own list
                // editable and appends. Duplicates are kept, and this builder's entries come
                // first.
                if (!imp.iurls_.isEmpty()) {
                    if (iurls_.isEmpty()) {
                        iurls_ = imp.iurls_;
                        bitField0_ &= ~8;
                    } else {
                        ensureIurlsIsMutable();
                        iurls_.addAll(imp.iurls_);
                    }
                    onChanged();
                }
                // Same rule as iurls, using ownership bit 0x10.
                if (!imp.curls_.isEmpty()) {
                    if (curls_.isEmpty()) {
                        curls_ = imp.curls_;
                        bitField0_ &= ~0x10;
                    } else {
                        ensureCurlsIsMutable();
                        curls_.addAll(imp.curls_);
                    }
                    onChanged();
                }
                // Only a present adTracking is passed on, so an absent one never clears the
                // current value.
                if (imp.hasAdTracking()) {
                    mergeAdTracking(imp.getAdTracking());
                }
                if (imp.hasCreativeId()) {
                    bitField0_ |= 0x40;
                    creativeId_ = imp.creativeId_;
                    onChanged();
                }
                if (imp.hasCreativeType()) {
                    setCreativeType(imp.getCreativeType());
                }
                if (imp.hasAdType()) {
                    setAdType(imp.getAdType());
                }
                if (imp.hasAdSource()) {
                    bitField0_ |= 0x200;
                    adSource_ = imp.adSource_;
                    onChanged();
                }
                if (imp.hasLogo()) {
                    bitField0_ |= 0x400;
                    logo_ = imp.logo_;
                    onChanged();
                }
                if (imp.hasImage()) {
                    bitField0_ |= 0x800;
                    image_ = imp.image_;
                    onChanged();
                }
                if (imp.hasImageMd5()) {
                    bitField0_ |= 0x1000;
                    imageMd5_ = imp.imageMd5_;
                    onChanged();
                }
                if (imp.hasImageDuration()) {
                    setImageDuration(imp.getImageDuration());
                }
                if (imp.hasVideoUrl()) {
                    bitField0_ |= 0x4000;
                    videoUrl_ = imp.videoUrl_;
                    onChanged();
                }
                if (imp.hasVideoSize()) {
                    setVideoSize(imp.getVideoSize());
                }
                if (imp.hasVideoDuration()) {
                    setVideoDuration(imp.getVideoDuration());
                }
                if (imp.hasVideoMd5()) {
                    bitField0_ |= 0x20000;
                    videoMd5_ = imp.videoMd5_;
                    onChanged();
                }
                if (imp.hasWidth()) {
                    setWidth(imp.getWidth());
                }
                if (imp.hasHeight()) {
                    setHeight(imp.getHeight());
                }
                if (imp.hasTitle()) {
                    bitField0_ |= 0x100000;
                    title_ = imp.title_;
                    onChanged();
                }
                if (imp.hasLandingPage()) {
                    bitField0_ |= 0x200000;
                    landingPage_ = imp.landingPage_;
                    onChanged();
                }
                // Extensions and unknown fields are merged after all known fields.
                mergeExtensionFields(imp);
                mergeUnknownFields(imp.getUnknownFields());
                return this;
            }

            /**
             * Used for a nested builder, which reports changes to its parent through onChanged.
             */
            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public AdImp.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                AdImp unfinished = null;
                AdImp parsed;
                // The inner catch keeps the partly parsed message from a protobuf error. The outer
                // catch merges it before rethrowing. Any other Throwable, such as an IOException
                // from the stream, leaves unfinished null, so nothing is merged.
                try {
                    try {
                        parsed = AdImp.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (AdImp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    // Keep whatever was read before the failure, then rethrow.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
}

        public AdImp(GeneratedMessage.ExtendableBuilder<AdImp, ?> builder, AccessMarker marker) {
            this(builder);
        }
}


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


    public interface AdImpOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<AdImp> {
        int getAction();

        String getAdSource();

        ByteString getAdSourceBytes();

        AdTracking getAdTracking();

        AdTrackingOrBuilder getAdTrackingOrBuilder();

        int getAdType();

        String getAdslotId();

        ByteString getAdslotIdBytes();

        String getCreativeId();

        ByteString getCreativeIdBytes();

        int getCreativeType();

        String getCurls(int index);

        ByteString getCurlsBytes(int index);

        int getCurlsCount();

        ProtocolStringList getCurlsList();

        int getHeight();

        String getImage();

        ByteString getImageBytes();

        int getImageDuration();

        String getImageMd5();

        ByteString getImageMd5Bytes();

        String getImpId();

        ByteString getImpIdBytes();

        String getIurls(int index);

        ByteString getIurlsBytes(int index);

        int getIurlsCount();

        ProtocolStringList getIurlsList();

        String getLandingPage();

        ByteString getLandingPageBytes();

        String getLogo();

        ByteString getLogoBytes();

        String getTitle();

        ByteString getTitleBytes();

        int getVideoDuration();

        String getVideoMd5();

        ByteString getVideoMd5Bytes();

        int getVideoSize();

        String getVideoUrl();

        ByteString getVideoUrlBytes();

        int getWidth();

        boolean hasAction();

        boolean hasAdSource();

        boolean hasAdTracking();

        boolean hasAdType();

        boolean hasAdslotId();

        boolean hasCreativeId();

        boolean hasCreativeType();

        boolean hasHeight();

        boolean hasImage();

        boolean hasImageDuration();

        boolean hasImageMd5();

        boolean hasImpId();

        boolean hasLandingPage();

        boolean hasLogo();

        boolean hasTitle();

        boolean hasVideoDuration();

        boolean hasVideoMd5();

        boolean hasVideoSize();

        boolean hasVideoUrl();

        boolean hasWidth();
}


    public static final class BidResponse extends GeneratedMessage.ExtendableMessage<BidResponse>
            implements BidResponseOrBuilder {
        /**
         * Wire field numbers are reqId 1, errorCode 2, errorMsg 3 and adImps 4. Changing them
         * breaks reading of data that is already encoded.
         */
        public static final int AD_IMPS_FIELD_NUMBER = 4;
        public static final int ERROR_CODE_FIELD_NUMBER = 2;
        public static final int ERROR_MSG_FIELD_NUMBER = 3;
        public static final int REQ_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<BidResponse> PARSER = new AbstractParser<BidResponse>() {
            @Override
            public BidResponse parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new BidResponse(stream, lite, null);
            }
        };
        /**
         * Built after PARSER in static order. initFields runs in the static block below, before
         * the instance is handed out.
         */
        public static final BidResponse DEFAULT_INSTANCE = new BidResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private List<AdImp> adImps;
        private int bitField0;
        private Object errorMsg;
        private Object errorCode;
        private Object reqId;
        private final UnknownFieldSet unknownFields;
        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * The tag only sets this constructor's signature apart; it is not used.
         */
        public BidResponse(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker tag)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        // Raw field access used by the builder.
        public static Object setRawReqId(BidResponse response, Object o) {
            // Each raw setter returns the stored value so it can be used inside an assignment.
            // Nothing is copied or checked.
            response.reqId = o;
            return o;
        }

        public static Object getRawReqId(BidResponse response) {
            return response.reqId;
        }

        public static Object getRawErrorCode(BidResponse response) {
            return response.errorCode;
        }

        public static Object getRawErrorMsg(BidResponse response) {
            return response.errorMsg;
        }

        public static Object setRawErrorCode(BidResponse response, Object o) {
            response.errorCode = o;
            return o;
        }

        public static Object setRawErrorMsg(BidResponse response, Object o) {
            response.errorMsg = o;
            return o;
        }

        /**
         * Returns the message's own list, not a copy.
         */
        public static List getRawAdImps(BidResponse response) {
            return response.adImps;
        }

        public static List setRawAdImps(BidResponse response, List list) {
            response.adImps = list;
            return list;
        }

        /**
         * Replaces the whole presence field in one assignment.
         */
        public static int setRawBitField(BidResponse response, int i) {
            response.bitField0 = i;
            return i;
        }

        /**
         * Reads the same flag as usesFieldBuilders.
         */
        public static boolean forcesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static BidResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getBidResponseDescriptor();
        }

        public static BidResponse.Builder newBuilder() {
            return BidResponse.Builder.create();
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes. A stream already at its end
         * yields null rather than an exception.
         */
        public static BidResponse parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        /**
         * Unlike parsePartialFrom, this throws if required fields are missing.
         */
        public static BidResponse parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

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
                if (BidResponse.usesFieldBuilders()) {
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
                return getAdImpsFieldBuilder().addBuilder(AdImp.getDefaultInstance());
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
                    return this.adImps.get(n);
                } else {
                    return repeatedFieldBuilder.getMessage(n);
                }

            }

            public AdImp.Builder getAdImpsBuilder(int n) {
                return getAdImpsFieldBuilder().getBuilder(n);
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
                    return repeatedFieldBuilder.getMessageOrBuilder(n);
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
                BidResponse.setRawReqId(bidResponse, this.reqId);
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                BidResponse.setRawErrorCode(bidResponse, this.errorCode);
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                BidResponse.setRawErrorMsg(bidResponse, this.errorMsg);
                RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> repeatedFieldBuilder = this.adImpsFieldBuilder;
                if (repeatedFieldBuilder == null) {
                    // The message gets a read-only wrapper of this same list, and bit 8 is cleared
                    // so the builder's next change copies the list first. Neither side can then
                    // alter what the other holds.
                    if ((this.builderBitField & 8) == 8) {
                        this.adImps = Collections.unmodifiableList(this.adImps);
                        this.builderBitField &= -9;
                    }
                    BidResponse.setRawAdImps(bidResponse, this.adImps);
                } else {
                    BidResponse.setRawAdImps(bidResponse, repeatedFieldBuilder.build());
                }
                BidResponse.setRawBitField(bidResponse, toBitField);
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
                    this.reqId = BidResponse.getRawReqId(bidResponse);
                    onChanged();
                }
                if (bidResponse.hasErrorCode()) {
                    this.builderBitField |= 2;
                    this.errorCode = BidResponse.getRawErrorCode(bidResponse);
                    onChanged();
                }
                if (bidResponse.hasErrorMsg()) {
                    this.builderBitField |= 4;
                    this.errorMsg = BidResponse.getRawErrorMsg(bidResponse);
                    onChanged();
                }
                // An empty builder adopts the source's list without copying it and clears bit 8,
                // so the first later change copies the list and the source message is never
                // altered. A non-empty builder appends the source's entries after its own.
                if (this.adImpsFieldBuilder == null) {
                    if (!BidResponse.getRawAdImps(bidResponse).isEmpty()) {
                        if (this.adImps.isEmpty()) {
                            this.adImps = BidResponse.getRawAdImps(bidResponse);
                            this.builderBitField &= -9;
                        } else {
                            ensureAdImpsIsMutable();
                            this.adImps.addAll(BidResponse.getRawAdImps(bidResponse));
                        }
                        onChanged();
                    }
                } else if (!BidResponse.getRawAdImps(bidResponse).isEmpty()) {
                    // An empty field builder is thrown away so the source list can be adopted
                    // directly. It is recreated only when shouldUseAdImpFieldBuilders asks for it.
                    if (this.adImpsFieldBuilder.isEmpty()) {
                        this.adImpsFieldBuilder.dispose();
                        this.adImpsFieldBuilder = null;
                        this.adImps = BidResponse.getRawAdImps(bidResponse);
                        this.builderBitField &= -9;
                        this.adImpsFieldBuilder = BidResponse.usesFieldBuilders() ? getAdImpsFieldBuilder() : null;
                    } else {
                        this.adImpsFieldBuilder.addAllMessages(BidResponse.getRawAdImps(bidResponse));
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
                return getAdImpsFieldBuilder().addBuilder(n, AdImp.getDefaultInstance());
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
            private Object reqId = "", errorCode = "", errorMsg = "";
            private List<AdImp> adImps = Collections.emptyList();
            private RepeatedFieldBuilder<AdImp, AdImp.Builder, AdImpOrBuilder> adImpsFieldBuilder;
}


        public BidResponse(GeneratedMessage.ExtendableBuilder<BidResponse, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public BidResponse(GeneratedMessage.ExtendableBuilder<BidResponse, ?> builder, AccessMarker marker) {
            this(builder);
        }

        public BidResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads fields until tag 0 or an end-group tag: reqId (1), errorCode (2), errorMsg (3) and
         * each adImps entry (4). Anything else is kept as an unknown field or an extension.
         */
        public BidResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 1;
                            reqId = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 2;
                            errorCode = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 4;
                            errorMsg = bs;
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 8) != 8) {
                                adImps = new ArrayList<AdImp>();
                                mutableBitField0 |= 8;
                            }
                            adImps.add(input.readMessage(AdImp.PARSER, extensionRegistry));
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 8) == 8) {
                    adImps = Collections.unmodifiableList(adImps);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public BidResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<BidResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AppRTB.getBidResponseFieldAccessorTable().ensureFieldAccessorsInitialized(BidResponse.class, Builder.class);
        }

        public final void initFields() {
            reqId = "";
            errorCode = "";
            errorMsg = "";
            adImps = Collections.emptyList();
        }

        @Override
        public boolean hasReqId() {
            return (bitField0 & 1) == 1;
        }

        @Override
        public String getReqId() {
            Object ref = reqId;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                reqId = s;
            }
            return s;
        }

        @Override
        public ByteString getReqIdBytes() {
            Object ref = reqId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                reqId = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasErrorCode() {
            return (bitField0 & 2) == 2;
        }

        @Override
        public String getErrorCode() {
            Object ref = errorCode;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                errorCode = s;
            }
            return s;
        }

        @Override
        public ByteString getErrorCodeBytes() {
            Object ref = errorCode;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                errorCode = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasErrorMsg() {
            return (bitField0 & 4) == 4;
        }

        @Override
        public String getErrorMsg() {
            Object ref = errorMsg;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                errorMsg = s;
            }
            return s;
        }

        @Override
        public ByteString getErrorMsgBytes() {
            Object ref = errorMsg;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                errorMsg = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public List<AdImp> getAdImpsList() {
            return adImps;
        }

        @Override
        public List<? extends AdImpOrBuilder> getAdImpsOrBuilderList() {
            return adImps;
        }

        @Override
        public int getAdImpsCount() {
            return adImps.size();
        }

        @Override
        public AdImp getAdImps(int index) {
            return adImps.get(index);
        }

        @Override
        public AdImpOrBuilder getAdImpsOrBuilder(int index) {
            return adImps.get(index);
        }

        /**
         * reqId is required, and every AdImp must itself be initialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasReqId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getAdImpsCount(); i++) {
                if (!getAdImps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (!extensionsAreInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<BidResponse>.ExtensionWriter extensionWriter = newExtensionWriter();
            if ((bitField0 & 1) == 1) {
                output.writeBytes(1, getReqIdBytes());
            }
            if ((bitField0 & 2) == 2) {
                output.writeBytes(2, getErrorCodeBytes());
            }
            if ((bitField0 & 4) == 4) {
                output.writeBytes(3, getErrorMsgBytes());
            }
            for (int i = 0; i < adImps.size(); i++) {
                output.writeMessage(4, adImps.get(i));
            }
            extensionWriter.writeUntil(10000, output);
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getReqIdBytes());
            }
            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getErrorCodeBytes());
            }
            if ((bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getErrorMsgBytes());
            }
            for (int i = 0; i < adImps.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, adImps.get(i));
            }
            size += extensionsSerializedSize();
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BidResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BidResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BidResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder(BidResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }
}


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
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Bit 0x1 marks lat as present and bit 0x2 marks lon as present.
         */
        private int bitField0;
        private double lon;
        private double lat;
        private final UnknownFieldSet unknownFields;
        static {
            defaultInstance.initFields();
        }

        // Overload taking an unused marker argument; delegates to the parsing constructor.
        public Geo(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker marker)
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
        public Geo(GeneratedMessage.ExtendableBuilder builder, AccessMarker marker) {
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
            private int bitField0;
            private double lat;
            private double lon;
            // Overload taking an unused marker argument; delegates to the parent constructor.
            public Builder(GeneratedMessage.BuilderParent parent, AccessMarker marker) {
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
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private LazyStringList search;
        private LazyStringList wechatId_;
        private LazyStringList phoneNumbers;
        /**
         * Bit 0x1 marks age_ as present and bit 0x2 marks gender_ as present. The repeated fields
         * have no has-bits.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The getters below convert between them lazily.
         */
        private Object gender_;
        private int age_;
        private LazyStringList tags;
        private LazyStringList mediaChannel;
        private final UnknownFieldSet unknownFields;
        static {
            defaultInstance.initFields();
        }

        // Overload taking an unused marker argument; delegates to the parsing constructor.
        public User(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker marker)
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
            user.age_ = i;
            return i;
        }

        public static LazyStringList assignTags(User user, LazyStringList list) {
            user.tags = list;
            return list;
        }

        public static Object genderOf(User user) {
            return user.gender_;
        }

        public static Object assignGender(User user, Object o) {
            user.gender_ = o;
            return o;
        }

        public static LazyStringList assignWechatId(User user, LazyStringList list) {
            user.wechatId_ = list;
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
            return user.wechatId_;
        }

        public static LazyStringList searchOf(User user) {
            return user.search;
        }

        public static LazyStringList assignSearch(User user, LazyStringList list) {
            user.search = list;
            return list;
        }

        public static int assignBitField0(User user, int i) {
            user.bitField0_ = i;
            return i;
        }

        public static User getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getUserDescriptor();
        }

        public static User.Builder newBuilder() {
            return User.Builder.createBuilder();
        }

        public static User parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static User parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        /**
         * Every repeated field starts as the shared empty list, and gender_ starts as "".
         */
        public final void initFields() {
            this.mediaChannel = LazyStringArrayList.EMPTY;
            this.tags = LazyStringArrayList.EMPTY;
            this.age_ = 0;
            this.gender_ = "";
            this.phoneNumbers = LazyStringArrayList.EMPTY;
            this.wechatId_ = LazyStringArrayList.EMPTY;
            this.search = LazyStringArrayList.EMPTY;
        }

        @Override
        public int getAge() {
            return this.age_;
        }

        /**
         * The decoded String replaces the bytes only when they are valid UTF-8. Otherwise each
         * call decodes again and the original bytes stay intact for getGenderBytes.
         */
        @Override
        public String getGender() {
            Object value = this.gender_;
            if ((value instanceof String)) {
                return (String) value;
            }
            ByteString bytes = (ByteString) value;
            String str = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.gender_ = str;
            }
            return str;
        }

        /**
         * Caches the UTF-8 bytes in place of the String, so a later getGender decodes them again.
         */
        @Override
        public ByteString getGenderBytes() {
            Object value = this.gender_;
            if ((value instanceof String)) {
                value = ByteString.copyFromUtf8((String) value);
                this.gender_ = value;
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
            if ((this.bitField0_ & 0x1) == 1) {
                // A negative age_ is encoded as a 10-byte varint, so it costs 11 bytes with its
                // tag.
                k = j + CodedOutputStream.computeInt32Size(3, this.age_);
            }
            j = k;
            if ((this.bitField0_ & 0x2) == 2) {
                // getGenderBytes converts gender_ to a ByteString and caches it as a side effect of
                // sizing.
                j = k + CodedOutputStream.computeBytesSize(4, getGenderBytes());
            }
            k = 0;
            for (int i = 0; i < this.phoneNumbers.size(); i++) {
                k += CodedOutputStream.computeBytesSizeNoTag(this.phoneNumbers.getByteString(i));
            }
            k = j + k + getPhoneNumbersList().size() * 1;
            j = 0;
            for (int i = 0; i < this.wechatId_.size(); i++) {
                j += CodedOutputStream.computeBytesSizeNoTag(this.wechatId_.getByteString(i));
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
            for(int index = 0; index < mediaChannel.size(); index++)
            {
                stream.writeBytes(1, mediaChannel.getByteString(index));
            }
            for(int index = 0; index < tags.size(); index++)
            {
                stream.writeBytes(2, tags.getByteString(index));
            }
            if((bitField0_ & 1) == 1)
            {
                stream.writeInt32(3, age_);
            }
            if((bitField0_ & 2) == 2)
            {
                stream.writeBytes(4, getGenderBytes());
            }
            for(int index = 0; index < phoneNumbers.size(); index++)
            {
                stream.writeBytes(5, phoneNumbers.getByteString(index));
            }
            for(int index = 0; index < wechatId_.size(); index++)
            {
                stream.writeBytes(6, wechatId_.getByteString(index));
            }
            for(; i < search.size(); i++)
            {
                stream.writeBytes(7, search.getByteString(i));
            }
            // Writes the extensions with numbers below 10000, then the unknown fields, so both
            // come after the known fields 1 to 7.
            writer.writeUntil(10000, stream);
            getUnknownFields().writeTo(stream);
        }

        public User(GeneratedMessage.ExtendableBuilder builder, AccessMarker tag)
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
                                    mediaChannel = new LazyStringArrayList();
                                    mutableBits |= 1;
                                }
                                mediaChannel.add(string);
                                continue;
                            }
                            if(readTag == 18)
                            {
                                ByteString string = stream.readBytes();
                                if((mutableBits & 2) != 2)
                                {
                                    tags = new LazyStringArrayList();
                                    mutableBits |= 2;
                                }
                                tags.add(string);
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
                                    phoneNumbers = new LazyStringArrayList();
                                    mutableBits |= 0x10;
                                }
                                phoneNumbers.add(string);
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
                                    search = new LazyStringArrayList();
                                    mutableBits |= 0x40;
                                }
                                search.add(string);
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
                        mediaChannel = mediaChannel.getUnmodifiableView();
                    }
                    if((mutableBits & 2) == 2)
                    {
                        tags = tags.getUnmodifiableView();
                    }
                    if((mutableBits & 0x10) == 16)
                    {
                        phoneNumbers = phoneNumbers.getUnmodifiableView();
                    }
                    if((mutableBits & 0x20) == 32)
                    {
                        wechatId_ = wechatId_.getUnmodifiableView();
                    }
                    if((mutableBits & 0x40) == 64)
                    {
                        search = search.getUnmodifiableView();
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
                mediaChannel = mediaChannel.getUnmodifiableView();
            }
            if((mutableBits & 2) == 2)
            {
                tags = tags.getUnmodifiableView();
            }
            if((mutableBits & 0x10) == 16)
            {
                phoneNumbers = phoneNumbers.getUnmodifiableView();
            }
            if((mutableBits & 0x20) == 32)
            {
                wechatId_ = wechatId_.getUnmodifiableView();
            }
            if((mutableBits & 0x40) == 64)
            {
                search = search.getUnmodifiableView();
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        /**
         * Mutable builder for User. Lists are shared until first written, and presence is tracked
         * in bitField0.
         */
        public static final class Builder extends
                GeneratedMessage.ExtendableBuilder<
                        User, Builder> implements UserOrBuilder {
            private LazyStringList mediaChannel = LazyStringArrayList.EMPTY;
            private LazyStringList tags = LazyStringArrayList.EMPTY;
            private int age;
            private Object gender = "";
            private LazyStringList phoneNumbers = LazyStringArrayList.EMPTY;
            private LazyStringList wechatId = LazyStringArrayList.EMPTY;
            private LazyStringList search = LazyStringArrayList.EMPTY;
            /**
             * Bits 0x1, 0x2, 0x10, 0x20 and 0x40 mean this builder owns a private mutable copy of
             * mediaChannel, tags, phoneNumbers, wechatId and search. Bits 0x4 and 0x8 mean age and
             * gender were set.
             */
            private int bitField0;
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
                User.shouldUseFieldBuilders();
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
                if (!other.mediaChannel.isEmpty()) {
                    // An empty list here is replaced by the other message's list without copying.
                    // Its ownership bit is cleared so a later edit copies it first rather than
                    // writing into the other message's list.
                    if (mediaChannel.isEmpty()) {
                        mediaChannel = other.mediaChannel;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureMediaChannelIsMutable();
                        mediaChannel.addAll(other.mediaChannel);
                    }
                    onChanged();
                }
                if (!other.tags.isEmpty()) {
                    if (tags.isEmpty()) {
                        tags = other.tags;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureTagsIsMutable();
                        tags.addAll(other.tags);
                    }
                    onChanged();
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                if (other.hasGender()) {
                    bitField0 |= 0x00000008;
                    gender = other.gender_;
                    onChanged();
                }
                if (!other.phoneNumbers.isEmpty()) {
                    if (phoneNumbers.isEmpty()) {
                        phoneNumbers = other.phoneNumbers;
                        bitField0 = (bitField0 & ~0x00000010);
                    } else {
                        ensurePhoneNumbersIsMutable();
                        phoneNumbers.addAll(other.phoneNumbers);
                    }
                    onChanged();
                }
                if (!other.wechatId_.isEmpty()) {
                    if (wechatId.isEmpty()) {
                        wechatId = other.wechatId_;
                        bitField0 = (bitField0 & ~0x00000020);
                    } else {
                        ensureWechatIdIsMutable();
                        wechatId.addAll(other.wechatId_);
                    }
                    onChanged();
                }
                if (!other.search.isEmpty()) {
                    if (search.isEmpty()) {
                        search = other.search;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureSearchIsMutable();
                        search.addAll(other.search);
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
                result.bitField0_ = to_bitField0;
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

        private int ppi;
        private final UnknownFieldSet unknownFields;
        /**
         * -1 means the initialization check has not been computed yet.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the serialized size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private int w;
        private int h;
        private ConnType connectionType;
        private Carrier carrier;
        private OsType osType;
        private Object ua;
        private Object equipmentId;
        private Object mac;
        private Object ip;
        private Object ipv6;
        private Object osv;
        private Object idfa;
        private Object imei;
        private Object oaid;
        private Object androidId;
        private Object make;
        private Object model;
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
         * This writes ppi, which is field 18 and the value that hasPpi and getPpi report.
         */
        public static int assignPpi(Device device, int i) {
            device.ppi = i;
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
            ppi = 0;
        }

        @Override
        public final boolean isInitialized() {
            // This is a three-state cache: -1 means not checked, 0 means false and 1 means true.
            // The required fields are 1 to 6 (equipmentId, mac, ip, ipv6, osType, osv) and 16 to
            // 18 (h, w, and ppi through hasPpi). imei, oaid, androidId, idfa, make, model, carrier,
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
                output.writeInt32(18, ppi);
            }
            // This writes all extensions whose field numbers are below 10000. Unknown fields kept
            // from parsing are then written last, after all known content.
            extensionWriter.writeUntil(10000, output);
            getUnknownFields().writeTo(output);
        }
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
                size += CodedOutputStream.computeInt32Size(18, ppi);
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
            return ppi;
        }

        /**
         * The marker argument only makes the signature distinct. It is ignored, and callers pass
         * null.
         */
        public Device(final GeneratedMessage.ExtendableBuilder builder, final AccessMarker marker) {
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
            private int bitField0;
            private int ppi;
            private int h;
            private int w;
            /**
             * Builder defaults are the empty string and each enum's UNKNOWN constant, matching
             * what the clear methods restore.
             */
            private Object equipmentId = "";
            private Object mac = "";
            private Object ip = "";
            private Object ipv6 = "";
            private OsType osType = OsType.OS_UNKNOWN;
            private Object osv = "";
            private Object imei = "";
            private Object oaid = "";
            private Object androidId = "";
            private Object idfa = "";
            private Object make = "";
            private Object model = "";
            private Carrier carrier = Carrier.CARRIER_UNKNOWN;
            private ConnType connectionType = ConnType.CT_UNKNOWN;
            private Object ua = "";
            /**
             * As in Device, the marker only separates this signature from the plain parent
             * constructor.
             */
            public Builder(final GeneratedMessage.BuilderParent parent, final AccessMarker marker) {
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
                Device.isAlwaysUseFieldBuilders();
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

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Device.Builder createNewBuilder() {
                return create();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getDeviceFieldAccessorTable().ensureFieldAccessorsInitialized(Device.class, Device.Builder.class);
            }

            @Override
            public Device getDefaultInstanceForType() {
                return Device.getDefaultInstance();
            }

            public Device.Builder setEquipmentId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x1;
                this.equipmentId = value;
                onChanged();
                return this;
            }

            public Device.Builder setEquipmentIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x1;
                this.equipmentId = value;
                onChanged();
                return this;
            }

            public Device.Builder setMac(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x2;
                this.mac = value;
                onChanged();
                return this;
            }

            public Device.Builder setMacBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x2;
                this.mac = value;
                onChanged();
                return this;
            }

            public Device.Builder setIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x4;
                this.ip = value;
                onChanged();
                return this;
            }

            public Device.Builder setIpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x4;
                this.ip = value;
                onChanged();
                return this;
            }

            public Device.Builder setIpv6(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x8;
                this.ipv6 = value;
                onChanged();
                return this;
            }

            public Device.Builder setIpv6Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x8;
                this.ipv6 = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOsType() {
                return (this.bitField0 & 0x10) == 0x10;
            }

            public Device.Builder setOsType(OsType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x10;
                this.osType = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOsv() {
                return (this.bitField0 & 0x20) == 0x20;
            }

            public Device.Builder setOsv(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x20;
                this.osv = value;
                onChanged();
                return this;
            }

            public Device.Builder setOsvBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x20;
                this.osv = value;
                onChanged();
                return this;
            }

            public Device.Builder setImei(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x40;
                this.imei = value;
                onChanged();
                return this;
            }

            public Device.Builder setImeiBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x40;
                this.imei = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOaid() {
                return (this.bitField0 & 0x80) == 0x80;
            }

            public Device.Builder setOaid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x80;
                this.oaid = value;
                onChanged();
                return this;
            }

            public Device.Builder setOaidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x80;
                this.oaid = value;
                onChanged();
                return this;
            }

            public Device.Builder setAndroidId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x100;
                this.androidId = value;
                onChanged();
                return this;
            }

            public Device.Builder setAndroidIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x100;
                this.androidId = value;
                onChanged();
                return this;
            }

            public Device.Builder setIdfa(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x200;
                this.idfa = value;
                onChanged();
                return this;
            }

            public Device.Builder setIdfaBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x200;
                this.idfa = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMake() {
                return (this.bitField0 & 0x400) == 0x400;
            }

            public Device.Builder setMake(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x400;
                this.make = value;
                onChanged();
                return this;
            }

            public Device.Builder setMakeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x400;
                this.make = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasModel() {
                return (this.bitField0 & 0x800) == 0x800;
            }

            public Device.Builder setModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x800;
                this.model = value;
                onChanged();
                return this;
            }

            public Device.Builder setModelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x800;
                this.model = value;
                onChanged();
                return this;
            }

            public Device.Builder setCarrier(Carrier value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x1000;
                this.carrier = value;
                onChanged();
                return this;
            }

            public Device.Builder setConnectionType(ConnType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x2000;
                this.connectionType = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUa() {
                return (this.bitField0 & 0x4000) == 0x4000;
            }

            public Device.Builder setUa(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x4000;
                this.ua = value;
                onChanged();
                return this;
            }

            public Device.Builder setUaBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x4000;
                this.ua = value;
                onChanged();
                return this;
            }

            public Device.Builder setH(int value) {
                this.bitField0 |= 0x8000;
                this.h = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasW() {
                return (this.bitField0 & 0x10000) == 0x10000;
            }

            public Device.Builder setW(int value) {
                this.bitField0 |= 0x10000;
                this.w = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPpi() {
                return (this.bitField0 & 0x20000) == 0x20000;
            }

            public Device.Builder setPpi(int value) {
                this.bitField0 |= 0x20000;
                this.ppi = value;
                onChanged();
                return this;
            }

            @Override
            public Device.Builder clear() {
                super.clear();
                this.equipmentId = "";
                this.mac = "";
                this.ip = "";
                this.ipv6 = "";
                this.osType = OsType.OS_UNKNOWN;
                this.osv = "";
                this.imei = "";
                this.oaid = "";
                this.androidId = "";
                this.idfa = "";
                this.make = "";
                this.model = "";
                this.carrier = Carrier.CARRIER_UNKNOWN;
                this.connectionType = ConnType.CT_UNKNOWN;
                this.ua = "";
                this.h = 0;
                this.w = 0;
                this.ppi = 0;
                this.bitField0 = 0;
                return this;
            }

            @Override
            public Device.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * The fields required by the schema: equipmentId, mac, ip, ipv6, osType, osv, h, w and
             * ppi.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasEquipmentId() || !hasMac() || !hasIp() || !hasIpv6() || !hasOsType() || !hasOsv()
                        || !hasH() || !hasW() || !hasPpi()) {
                    return false;
                }
                return extensionsAreInitialized();
            }

            @Override
            public Device build() {
                Device result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder and message use the same presence bits, so they are copied as they are.
             */
            @Override
            public Device buildPartial() {
                Device result = new Device(this, (AccessMarker) null);
                Device.assignEquipmentId(result, this.equipmentId);
                Device.assignMac(result, this.mac);
                Device.assignIp(result, this.ip);
                Device.assignIpv6(result, this.ipv6);
                Device.assignOsType(result, this.osType);
                Device.assignOsv(result, this.osv);
                Device.assignImei(result, this.imei);
                Device.assignOaid(result, this.oaid);
                Device.assignAndroidId(result, this.androidId);
                Device.assignIdfa(result, this.idfa);
                Device.assignMake(result, this.make);
                Device.assignModel(result, this.model);
                Device.assignCarrier(result, this.carrier);
                Device.assignConnectionType(result, this.connectionType);
                Device.assignUa(result, this.ua);
                Device.assignH(result, this.h);
                Device.assignW(result, this.w);
                Device.assignPpi(result, this.ppi);
                Device.assignBitField0(result, this.bitField0);
                onBuilt();
                return result;
            }

            @Override
            public Device.Builder mergeFrom(Message other) {
                if (other instanceof Device) {
                    return mergeFrom((Device) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Device.Builder mergeFrom(Device other) {
                if (other == Device.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEquipmentId()) {
                    this.bitField0 |= 0x1;
                    this.equipmentId = other.equipmentId;
                    onChanged();
                }
                if (other.hasMac()) {
                    this.bitField0 |= 0x2;
                    this.mac = other.mac;
                    onChanged();
                }
                if (other.hasIp()) {
                    this.bitField0 |= 0x4;
                    this.ip = other.ip;
                    onChanged();
                }
                if (other.hasIpv6()) {
                    this.bitField0 |= 0x8;
                    this.ipv6 = other.ipv6;
                    onChanged();
                }
                if (other.hasOsType()) {
                    setOsType(other.getOsType());
                }
                if (other.hasOsv()) {
                    this.bitField0 |= 0x20;
                    this.osv = other.osv;
                    onChanged();
                }
                if (other.hasImei()) {
                    this.bitField0 |= 0x40;
                    this.imei = other.imei;
                    onChanged();
                }
                if (other.hasOaid()) {
                    this.bitField0 |= 0x80;
                    this.oaid = other.oaid;
                    onChanged();
                }
                if (other.hasAndroidId()) {
                    this.bitField0 |= 0x100;
                    this.androidId = other.androidId;
                    onChanged();
                }
                if (other.hasIdfa()) {
                    this.bitField0 |= 0x200;
                    this.idfa = other.idfa;
                    onChanged();
                }
                if (other.hasMake()) {
                    this.bitField0 |= 0x400;
                    this.make = other.make;
                    onChanged();
                }
                if (other.hasModel()) {
                    this.bitField0 |= 0x800;
                    this.model = other.model;
                    onChanged();
                }
                if (other.hasCarrier()) {
                    setCarrier(other.getCarrier());
                }
                if (other.hasConnectionType()) {
                    setConnectionType(other.getConnectionType());
                }
                if (other.hasUa()) {
                    this.bitField0 |= 0x4000;
                    this.ua = other.ua;
                    onChanged();
                }
                if (other.hasH()) {
                    setH(other.getH());
                }
                if (other.hasW()) {
                    setW(other.getW());
                }
                if (other.hasPpi()) {
                    setPpi(other.getPpi());
                }
                mergeExtensionFields(other);
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Device.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Device parsed = null;
                try {
                    parsed = Device.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (Device) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }
}

}


    public static final class App extends
            com.google.protobuf.GeneratedMessage.ExtendableMessage<
                    App> implements AppOrBuilder {
        /**
         * Field values and presence bits are filled in by Builder.buildPartial() right after this
         * constructor returns.
         */
        public App(com.google.protobuf.GeneratedMessage.ExtendableBuilder<App, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create the default instance. The fields stay null until the static
         * initializer calls initFields().
         */
        public App(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        public static final App defaultInstance;
        public static App getDefaultInstance() {
            return defaultInstance;
        }

        public App getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        public App(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            appId_ = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            ver_ = bs;
                            break;
                        }
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            package_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException, so callers
                // only handle one parse exception type and still get the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so the unfinished message attached to the
                // exception still has its unknown fields and immutable extensions.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return AppRTB.getAppDescriptor();
        }

        public com.google.protobuf.GeneratedMessage.FieldAccessorTable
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
        public static com.google.protobuf.Parser<App> PARSER =
                new com.google.protobuf.AbstractParser<App>() {
                    public App parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new App(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<App> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 appId, 0x2 name, 0x4 ver, 0x8 package. A field's value is meaningful
         * only when its bit is set; otherwise it holds the "" default.
         */
        private int bitField0_;
        public static final int APP_ID_FIELD_NUMBER = 1;
        private Object appId_;
        public boolean hasAppId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getAppId() {
            Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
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

        public com.google.protobuf.ByteString
        getAppIdBytes() {
            Object ref = appId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // The field swaps representation, String to ByteString, so repeated serialization
                // does not re-encode. A later getAppId() may swap it back.
                appId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        public static final int VER_FIELD_NUMBER = 3;
        private Object ver_;
        public boolean hasVer() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getVer() {
            Object ref = ver_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ver_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
        getVerBytes() {
            Object ref = ver_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                ver_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        public static final int PACKAGE_FIELD_NUMBER = 4;
        private Object package_;
        public boolean hasPackage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getPackage() {
            Object ref = package_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    package_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
        getPackageBytes() {
            Object ref = package_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                package_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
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
        private byte memoizedIsInitialized = -1;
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

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the size before any bytes are written. This matches the size a
            // caller may have used to allocate or length-prefix the output.
            getSerializedSize();
            com.google.protobuf.GeneratedMessage.ExtendableMessage<App>.ExtensionWriter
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

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the cached value
            // is returned, so later field changes are not counted.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For example, an appId of "abc" adds 1 tag byte + 1 length byte + 3 data bytes =
                // 5.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAppIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getVerBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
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
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static App parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static App parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static App parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static App parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static App parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static App parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static App parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static App parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static App parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.ExtendableBuilder<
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
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return AppRTB.getAppDescriptor();
            }

            public com.google.protobuf.GeneratedMessage.FieldAccessorTable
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

            public com.google.protobuf.Descriptors.Descriptor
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

            public App.Builder mergeFrom(com.google.protobuf.Message other) {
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
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // On a parse error, the fields read before the failure are still merged into this
                // builder before the exception propagates.
                App parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (App) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;
            private Object appId_ = "";
            public boolean hasAppId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getAppId() {
                Object ref = appId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getAppIdBytes() {
                Object ref = appId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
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
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appId_ = value;
                onChanged();
                return this;
            }

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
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
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            private Object ver_ = "";
            public boolean hasVer() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getVer() {
                Object ref = ver_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ver_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getVerBytes() {
                Object ref = ver_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    ver_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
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
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ver_ = value;
                onChanged();
                return this;
            }

            private Object package_ = "";
            public boolean hasPackage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getPackage() {
                Object ref = package_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        package_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getPackageBytes() {
                Object ref = package_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    package_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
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
                    com.google.protobuf.ByteString value) {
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
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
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
            com.google.protobuf.GeneratedMessage.
                    ExtendableMessageOrBuilder<App> {
        /**
         * has methods report presence. The plain getters return "" for an absent field, so an
         * empty value alone cannot tell absent from set.
         */
        boolean hasAppId();
        String getAppId();
        com.google.protobuf.ByteString
        getAppIdBytes();
        boolean hasName();
        String getName();
        com.google.protobuf.ByteString
        getNameBytes();
        boolean hasVer();
        String getVer();
        com.google.protobuf.ByteString
        getVerBytes();
        boolean hasPackage();
        String getPackage();
        com.google.protobuf.ByteString
        getPackageBytes();
}


    public static interface ImpOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Imp> {
        
        boolean hasImpId();
        String getImpId();
        ByteString getImpIdBytes();
        
        boolean hasAdslotId();
        String getAdslotId();
        ByteString getAdslotIdBytes();
        
        boolean hasBidFloor();
        double getBidFloor();
        
        boolean hasMinDuration();
        int getMinDuration();
        
        boolean hasMaxDuration();
        int getMaxDuration();
        
        boolean hasW();
        int getW();
        
        boolean hasH();
        int getH();
}


    public static final class Imp
            extends GeneratedMessage.ExtendableMessage<Imp>
            implements ImpOrBuilder {
        /**
         * parsePartialFrom skips the required-field check. The parseFrom methods below run it
         * after parsing.
         */
        public static Parser<Imp> PARSER = new AbstractParser<Imp>() {
            @Override
            public Imp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Imp(input, extensionRegistry);
            }
        };
        /**
         * Created before the static block runs, so its fields are unset until initFields is called
         * there.
         */
        public static final Imp defaultInstance = new Imp(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0;
        // Use Imp.newBuilder() to construct.
        public Imp(GeneratedMessage.ExtendableBuilder<Imp, ?> builder) {
            super(builder);
            // Unknown fields come from the builder, so a message rebuilt from a parsed one keeps
            // them.
            unknownFields = builder.getUnknownFields();
        }
        
        /**
         * Used only for the default instance. It skips the builder and leaves field setup to the
         * static block.
         */
        public Imp(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        public Imp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields absent from the input read as "" or 0
            // while their has-bits stay clear.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, or'ed with the wire type.
                    int tag = input.readTag();
                    // Tag values, worked: 10 = 1<<3|2 (length-delimited string), 18 = 2<<3|2, 25 =
                    // 3<<3|1 (fixed 64-bit double), 32 = 4<<3|0 (varint), and 40, 48, 56 are
                    // fields 5 to 7 as varints. A known field number with an unexpected wire type
                    // falls to default and is kept as an unknown field.
                    switch (tag) {
                        // Tag 0 means the input has no more bytes, which ends the message.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000001;
                            impId = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000002;
                            adslotId = bs;
                            break;
                        }
                        case 25: {
                            bitField0 |= 0x00000004;
                            bidFloor = input.readDouble();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            minDuration = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            maxDuration = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000020;
                            w = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            h = input.readInt32();
                            break;
                        }
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message. Any other unrecognised tag is kept in unknownFields so it
                            // is written back out unchanged.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rethrown as the protobuf parse exception, with the partly
                // parsed message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the partial message attached to the
                // exception still holds the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }
        
        public static Imp getDefaultInstance() {
            return defaultInstance;
        }
        
        @Override
        public Imp getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getImpDescriptor();
        }
        
        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessors are set up lazily on first reflective access, binding Imp to its Builder
            // class.
            return AppRTB.getImpFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                    Imp.class, Imp.Builder.class);
        }
        
        @Override
        public Parser<Imp> getParserForType() {
            return PARSER;
        }
        
        public static final int IMP_ID_FIELD_NUMBER = 1;
        private Object impId;
        @Override
        public boolean hasImpId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        @Override
        public String getImpId() {
            Object ref = impId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only for valid UTF-8. Invalid bytes are kept, so
                // the original bytes can still be serialized unchanged, and each call decodes them
                // again.
                if (bs.isValidUtf8()) {
                    impId = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getImpIdBytes() {
            Object ref = impId;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8(
                        (String) ref);
                // Caches the encoded form in place of the String, so repeated serialization does
                // not re-encode it. The field holds either form, never both.
                impId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int ADSLOT_ID_FIELD_NUMBER = 2;
        private Object adslotId;
        @Override
        public boolean hasAdslotId() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        @Override
        public String getAdslotId() {
            Object ref = adslotId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Same rule as impId: only valid UTF-8 replaces the stored bytes.
                if (bs.isValidUtf8()) {
                    adslotId = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getAdslotIdBytes() {
            Object ref = adslotId;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8(
                        (String) ref);
                adslotId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int BID_FLOOR_FIELD_NUMBER = 3;
        private double bidFloor;
        @Override
        public boolean hasBidFloor() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        @Override
        public double getBidFloor() {
            return bidFloor;
        }
        
        public static final int MIN_DURATION_FIELD_NUMBER = 4;
        private int minDuration;
        @Override
        public boolean hasMinDuration() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        @Override
        public int getMinDuration() {
            return minDuration;
        }
        
        public static final int MAX_DURATION_FIELD_NUMBER = 5;
        private int maxDuration;
        @Override
        public boolean hasMaxDuration() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        @Override
        public int getMaxDuration() {
            return maxDuration;
        }
        
        public static final int W_FIELD_NUMBER = 6;
        private int w;
        @Override
        public boolean hasW() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        @Override
        public int getW() {
            return w;
        }
        
        public static final int H_FIELD_NUMBER = 7;
        private int h;
        @Override
        public boolean hasH() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        @Override
        public int getH() {
            return h;
        }
        
        public final void initFields() {
            impId = "";
            adslotId = "";
            bidFloor = 0D;
            minDuration = 0;
            maxDuration = 0;
            w = 0;
            h = 0;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 0 means missing a required field, 1 means complete. The
            // result is cached, so it relies on the fields not changing after construction.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            
            // impId, adslotId and bidFloor are required. Any one of them unset makes the message
            // uninitialized, and the standard parseFrom methods then reject it.
            if (!hasImpId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAdslotId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBidFloor()) {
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
        
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before writing anything.
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<Imp>.ExtensionWriter extensionWriter = newExtensionWriter();
            // Each field is written only when its has-bit is set, so a field explicitly set to 0
            // or "" is still written, and an unset field is not.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getImpIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAdslotIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, bidFloor);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, minDuration);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, maxDuration);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, w);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, h);
            }
            // Writes the extensions whose numbers are below 10000, after the regular fields 1 to
            // 7.
            extensionWriter.writeUntil(10000, output);
            // Unknown fields go last, so fields read from newer senders survive being parsed and
            // written again.
            getUnknownFields().writeTo(output);
        }
        
        /**
         * -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Worked size: an impId of "abc" costs 1 tag byte + 1 length byte + 3 data bytes =
                // 5.
                size += CodedOutputStream
                        .computeBytesSize(1, getImpIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAdslotIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // A double always costs 9 bytes: 1 tag byte plus 8 fixed bytes.
                size += CodedOutputStream
                        .computeDoubleSize(3, bidFloor);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Varint size depends on the value. 300 costs 1 tag byte + 2 bytes = 3, while any
                // negative int32 costs 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt32Size(4, minDuration);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, maxDuration);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, w);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, h);
            }
            size += extensionsSerializedSize();
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization goes through the superclass replacement rather than through these
            // fields.
            return super.writeReplace();
        }
        
        public static Imp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Imp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Imp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Imp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Imp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Imp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static Imp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Imp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Imp parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Imp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Imp prototype) {
            // Copies every set field, extension and unknown field of the prototype into a fresh
            // builder.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }
        
        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        
        static {
            // Must run after defaultInstance is assigned above. Otherwise the default instance's
            // string fields would stay null instead of "".
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.ExtendableBuilder<Imp, Builder>
                implements ImpOrBuilder {

            /**
             * Presence bits: 1 impId, 2 adslotId, 4 bidFloor, 8 minDuration, 16 maxDuration, 32 w,
             * 64 h. A has-method reads only its bit, not the value, so a field set to 0 or ""
             * still counts as present.
             */
            private int bitField;
            private Object impId = "";
            private Object adslotId = "";
            private double bidFloor;
            private int minDuration;
            private int maxDuration;
            private int w;
            private int h;
            public static Builder create() {
                return createInstance();
            }

            public static Builder createInstance() {
                return new Imp.Builder();
            }

            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent, AccessMarker accessMarker){
                this(parent);
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getImpDescriptor();
            }

            @Override
            public Imp.Builder mergeFrom(Message message) {
                // A typed Imp takes the direct path. Any other Message is merged by the superclass
                // through descriptors.
                if (message instanceof Imp) {
                    return this.mergeFrom((Imp) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Imp.Builder mergeFrom(Imp imp) {
                // The shared default instance has nothing set, so merging it is a no-op. The
                // identity check skips the field-by-field work.
                if (imp == Imp.getDefaultInstance()) {
                    return this;
                } else {
                    // String fields are copied raw, as String or ByteString, with no decoding. The
                    // presence bit is set directly instead of through a setter.
                    if (imp.hasImpId()) {
                        this.bitField |= 1;
                        this.impId = imp.impId;
                        this.onChanged();
                    }

                    if (imp.hasAdslotId()) {
                        this.bitField |= 2;
                        this.adslotId = imp.adslotId;
                        this.onChanged();
                    }

                    // Numeric fields go through their setters, which set the matching presence
                    // bit. Only fields present on the source overwrite this builder. Absent ones
                    // keep their current values.
                    if (imp.hasBidFloor()) {
                        this.setBidFloor(imp.getBidFloor());
                    }

                    if (imp.hasMinDuration()) {
                        this.setMinDuration(imp.getMinDuration());
                    }

                    if (imp.hasMaxDuration()) {
                        this.setMaxDuration(imp.getMaxDuration());
                    }

                    if (imp.hasW()) {
                        this.setW(imp.getW());
                    }

                    if (imp.hasH()) {
                        this.setH(imp.getH());
                    }

                    // Extensions and unknown fields are merged too, so data this class has no
                    // accessor for survives a merge.
                    this.mergeExtensionFields(imp);
                    this.mergeUnknownFields(imp.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // impId, adslotId and bidFloor must all be set, so build() throws when any of them
                // is missing. Extensions must also be initialized. Size and duration fields are
                // optional.
                return this.hasImpId() && this.hasAdslotId() && this.hasBidFloor() && this.extensionsAreInitialized();
            }

            @Override
            public Imp.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Imp imp = null;

                // Parses without the required-field check so that a partial Imp can be merged. If
                // parsing fails, the fields read before the error are still merged in the finally
                // block, and then the exception is rethrown. The builder keeps that partial state.
                try {
                    imp = Imp.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    imp = (Imp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (imp != null) {
                        this.mergeFrom(imp);
                    }
                }

                return this;
            }

            public final void maybeForceBuilderInitialization() {
                Imp.usesFieldBuilders();
            }

            @Override
            public boolean hasImpId() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public String getImpId() {
                // impId holds either a String or a ByteString. Bytes are decoded on read, and the
                // String is cached only when the bytes are valid UTF-8. Invalid bytes stay as they
                // are, so getImpIdBytes still returns the exact bytes that were received.
                Object object = this.impId;
                if (object instanceof String) {
                    return (String) object;
                } else {
                    ByteString byteString = (ByteString) object;
                    String s = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.impId = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getImpIdBytes() {
                // This is the reverse of getImpId: a String is encoded once and the ByteString
                // replaces it, so repeated byte reads skip re-encoding.
                Object object = this.impId;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String)object);
                    this.impId = byteString;
                    return byteString;
                } else {
                    return (ByteString)object;
                }
            }

            public Imp.Builder setImpId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.impId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Imp.Builder setImpIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.impId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Imp.Builder clearImpId() {
                // -2 is ~1, so this clears only the impId bit. For example, 0b1000111 & -2 gives
                // 0b1000110.
                this.bitField &= -2;
                // Resets the value to the one held by the default instance, so a cleared builder
                // reads like an unset field.
                this.impId = Imp.getDefaultInstance().getImpId();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasAdslotId() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public String getAdslotId() {
                // Same lazy String/ByteString caching as impId: the String is cached only for
                // valid UTF-8.
                Object object = this.adslotId;
                if (object instanceof String) {
                    return (String) object;
                } else {
                    ByteString byteString = (ByteString) object;
                    String s = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.adslotId = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getAdslotIdBytes() {
                // Same one-time encoding and caching as getImpIdBytes.
                Object object = this.adslotId;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String)object);
                    this.adslotId = byteString;
                    return byteString;
                } else {
                    return (ByteString)object;
                }
            }

            public Imp.Builder setAdslotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 2;
                    this.adslotId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder setAdslotIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 2;
                    this.adslotId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAdslotId() {
                // -3 is ~2, which clears only the adslotId bit.
                this.bitField &= -3;
                this.adslotId = Imp.getDefaultInstance().getAdslotId();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasBidFloor() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public double getBidFloor() {
                return this.bidFloor;
            }

            public Builder setBidFloor(double value) {
                this.bitField |= 4;
                this.bidFloor = value;
                this.onChanged();
                return this;
            }

            public Builder clearBidFloor() {
                // -5 is ~4, which clears only the bidFloor bit. The value goes back to 0.0.
                this.bitField &= -5;
                this.bidFloor = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasMinDuration() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public int getMinDuration() {
                return this.minDuration;
            }

            public Builder setMinDuration(int value) {
                this.bitField |= 8;
                this.minDuration = value;
                this.onChanged();
                return this;
            }

            public Builder clearMinDuration() {
                // -9 is ~8, which clears only the minDuration bit.
                this.bitField &= -9;
                this.minDuration = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasMaxDuration() {
                return (this.bitField & 16) == 16;
            }

            @Override
            public int getMaxDuration() {
                return this.maxDuration;
            }

            public Imp.Builder setMaxDuration(int value) {
                this.bitField |= 16;
                this.maxDuration = value;
                this.onChanged();
                return this;
            }

            public Builder clearMaxDuration() {
                // -17 is ~16, which clears only the maxDuration bit.
                this.bitField &= -17;
                this.maxDuration = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasW() {
                return (this.bitField & 32) == 32;
            }

            @Override
            public int getW() {
                return this.w;
            }

            public Builder setW(int value) {
                this.bitField |= 32;
                this.w = value;
                this.onChanged();
                return this;
            }

            public Builder clearW() {
                // -33 is ~32, which clears only the w bit.
                this.bitField &= -33;
                this.w = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasH() {
                return (this.bitField & 64) == 64;
            }

            @Override
            public int getH() {
                return this.h;
            }

            public Imp.Builder setH(int value) {
                this.bitField |= 64;
                this.h = value;
                this.onChanged();
                return this;
            }

            public Builder clearH() {
                // -65 is ~64, which clears only the h bit.
                this.bitField &= -65;
                this.h = 0;
                this.onChanged();
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getImpDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getImpFieldAccessorTable().ensureFieldAccessorsInitialized(Imp.class, Builder.class);
            }

            /**
             * Each value is reset together with its presence bit, so after clear() every
             * has-method returns false.
             */
            @Override
            public Imp.Builder clear() {
                super.clear();
                this.impId = "";
                this.bitField &= -2;
                this.adslotId = "";
                this.bitField &= -3;
                this.bidFloor = 0.0D;
                this.bitField &= -5;
                this.minDuration = 0;
                this.bitField &= -9;
                this.maxDuration = 0;
                this.bitField &= -17;
                this.w = 0;
                this.bitField &= -33;
                this.h = 0;
                this.bitField &= -65;
                return this;
            }

            @Override
            public Imp getDefaultInstanceForType() {
                return Imp.getDefaultInstance();
            }

            @Override
            public Imp build() {
                // buildPartial never checks required fields. This check is what makes build()
                // throw on a missing impId, adslotId or bidFloor.
                Imp imp = this.buildPartial();
                if (!imp.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(imp);
                } else {
                    return imp;
                }
            }

            @Override
            public Imp.Builder clone() {
                // buildPartial is used rather than build, so an incomplete builder can still be
                // cloned.
                return createInstance().mergeFrom(this.buildPartial());
            }

            @Override
            public Imp buildPartial() {
                // Every value is copied whether or not its bit is set. The copied bits alone
                // decide what the new Imp reports as present.
                Imp imp = new Imp(this, (AccessMarker)null);
                int from_bitField0_ = this.bitField;
                // Only the presence bits of the seven fields are carried over
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                imp.impId = this.impId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                imp.adslotId = this.adslotId;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                imp.bidFloor = this.bidFloor;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                imp.minDuration = this.minDuration;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                imp.maxDuration = this.maxDuration;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                imp.w = this.w;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                imp.h = this.h;
                imp.bitField0 = to_bitField0_;
                this.onBuilt();
                return imp;
            }
}

        public Imp(GeneratedMessage.ExtendableBuilder<Imp, ?> builder, AccessMarker marker) {
            this(builder);
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }
}


    public interface BidRequestOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<BidRequest> {
        App getApp();

        AppOrBuilder getAppOrBuilder();

        Device getDevice();

        DeviceOrBuilder getDeviceOrBuilder();

        Geo getGeo();

        GeoOrBuilder getGeoOrBuilder();

        Imp getImps(int index);

        int getImpsCount();

        List <Imp> getImpsList();

        ImpOrBuilder getImpsOrBuilder(int index);

        List <? extends ImpOrBuilder> getImpsOrBuilderList();

        String getReqId();

        ByteString getReqIdBytes();

        User getUser();

        UserOrBuilder getUserOrBuilder();

        boolean hasApp();

        boolean hasDevice();

        boolean hasGeo();

        boolean hasReqId();

        boolean hasUser();
}


    public static final class BidRequest extends GeneratedMessage.ExtendableMessage<BidRequest>
            implements BidRequestOrBuilder {
        /**
         * Wire field numbers. Changing one makes already-encoded messages decode into the wrong
         * field.
         */
        public static final int APP_FIELD_NUMBER = 3;
        public static final int DEVICE_FIELD_NUMBER = 4;
        public static final int GEO_FIELD_NUMBER = 6;
        public static final int IMPS_FIELD_NUMBER = 2;
        public static final int REQ_ID_FIELD_NUMBER = 1;
        public static final int USER_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Parses without checking required fields. The parseFrom methods inherited from
         * AbstractParser reject a result whose isInitialized is false.
         */
        public static Parser<BidRequest> PARSER = new AbstractParser<BidRequest>() {
            @Override
            public BidRequest parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new BidRequest(stream, lite, null);
            }
        };
        /**
         * Built with the no-init constructor. Its fields are only set by the static block below.
         */
        public static final BidRequest defaultInstance = new BidRequest(true);
        /**
         * Cached result of isInitialized: -1 means not computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Caching holds because the message does not change after
         * construction.
         */
        private int memoizedSerializedSize = -1;
        private Geo geo_;
        /**
         * Presence bits: 1 reqId, 2 app, 4 device, 8 user, 0x10 geo. Repeated imps has no bit; its
         * size is its presence.
         */
        private int bitField0_;
        private User user_;
        private Device device_;
        private App app_;
        private List<Imp> imps_;
        /**
         * Holds either a String or a ByteString. The getters convert between the two on demand and
         * cache the result.
         */
        private Object reqId_;
        private final UnknownFieldSet unknownFields;
        static {
            defaultInstance.initFields();
        }

        /**
         * The tag argument only selects this overload and is ignored.
         */
        public BidRequest(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker tag)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        // Static field accessors used by the builder.
        public static Device setDeviceField(BidRequest request, Device device) {
            request.device_ = device;
            return device;
        }

        public static Geo setGeoField(BidRequest request, Geo geo) {
            request.geo_ = geo;
            return geo;
        }

        public static User setUserField(BidRequest request, User user) {
            request.user_ = user;
            return user;
        }

        /**
         * Replaces all presence bits at once. The mask must use the message's bit layout, not the
         * builder's.
         */
        public static int setBitField0(BidRequest request, int i) {
            request.bitField0_ = i;
            return i;
        }

        /**
         * Both this and forceFieldBuilders return the same global flag.
         */
        public static boolean alwaysUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static boolean forceFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        /**
         * Returns the raw field, which may be a String or a ByteString.
         */
        public static Object getReqIdField(BidRequest request) {
            return request.reqId_;
        }

        public static Object setReqIdField(BidRequest request, Object o) {
            request.reqId_ = o;
            return o;
        }

        public static List getImpsField(BidRequest request) {
            return request.imps_;
        }

        public static List setImpsField(BidRequest request, List list) {
            request.imps_ = list;
            return list;
        }

        public static App setAppField(BidRequest request, App app) {
            request.app_ = app;
            return app;
        }

        public static BidRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getBidRequestDescriptor();
        }

        public static BidRequest.Builder newBuilder() {
            return BidRequest.Builder.createBuilder();
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can share one
         * stream.
         */
        public static BidRequest parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static BidRequest parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        /**
         * Absent fields read as these defaults, never null: an empty reqId, an empty imps list,
         * and default instances for the nested messages.
         */
        public final void initFields() {
            reqId_ = "";
            imps_ = Collections.emptyList();
            app_ = App.getDefaultInstance();
            device_ = Device.getDefaultInstance();
            user_ = User.getDefaultInstance();
            geo_ = Geo.getDefaultInstance();
        }

        @Override
        public App getApp() {
            return app_;
        }

        @Override
        public AppOrBuilder getAppOrBuilder() {
            return app_;
        }

        @Override
        public Device getDevice() {
            return device_;
        }

        @Override
        public DeviceOrBuilder getDeviceOrBuilder() {
            return device_;
        }

        @Override
        public Geo getGeo() {
            return geo_;
        }

        @Override
        public GeoOrBuilder getGeoOrBuilder() {
            return geo_;
        }

        /**
         * Throws IndexOutOfBoundsException for i outside 0 to getImpsCount() - 1.
         */
        @Override
        public Imp getImps(int i) {
            return imps_.get(i);
        }

        @Override
        public int getImpsCount() {
            return imps_.size();
        }

        /**
         * After parsing, this list is unmodifiable.
         */
        @Override
        public List<Imp> getImpsList() {
            return imps_;
        }

        @Override
        public ImpOrBuilder getImpsOrBuilder(int i) {
            return imps_.get(i);
        }

        @Override
        public List<? extends ImpOrBuilder> getImpsOrBuilderList() {
            return imps_;
        }

        @Override
        public Parser<BidRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public String getReqId() {
            Object o = reqId_;
            if (o instanceof String) {
                return (String) o;
            }
            ByteString string = (ByteString) o;
            String s = string.toStringUtf8();
            // Caches the decoded String only for valid UTF-8. Invalid bytes are therefore never
            // replaced by a lossy decoding and reserialize unchanged.
            if (string.isValidUtf8()) {
                reqId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getReqIdBytes() {
            Object o = reqId_;
            if (o instanceof String) {
                // Caches the encoded form so repeated serialization does not re-encode. getReqId
                // can still decode the same text from it.
                ByteString string = ByteString.copyFromUtf8((String) o);
                reqId_ = string;
                return string;
            }
            return (ByteString) o;
        }

        @Override
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Uses the same field order and presence checks as writeTo. If the two disagree, the
            // length prefix an enclosing message writes for this one will be wrong. Example: a
            // 5-byte reqId costs 1 tag byte + 1 length byte + 5 = 7 bytes.
            int i1 = bitField0_ & 1;
            int i2 = 0;
            int i3;
            if (i1 == 1) {
                i3 = CodedOutputStream.computeBytesSize(1, getReqIdBytes()) + 0;
            } else {
                i3 = 0;
            }
            for (; i2 < imps_.size(); i2++) {
                i3 += CodedOutputStream.computeMessageSize(2, imps_.get(i2));
            }
            if ((bitField0_ & 2) == 2) {
                i3 += CodedOutputStream.computeMessageSize(3, app_);
            }
            if ((bitField0_ & 4) == 4) {
                i3 += CodedOutputStream.computeMessageSize(4, device_);
            }
            if ((bitField0_ & 8) == 8) {
                i3 += CodedOutputStream.computeMessageSize(5, user_);
            }
            // Extensions and unknown fields are counted last, matching where writeTo emits them.
            return memoizedSerializedSize = ((bitField0_ & 0x10) == 16 ? i3 + CodedOutputStream.computeMessageSize(6, geo_) : i3)
                    + extensionsSerializedSize() + getUnknownFields().getSerializedSize();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public User getUser() {
            return user_;
        }

        @Override
        public UserOrBuilder getUserOrBuilder() {
            return user_;
        }

        @Override
        public boolean hasApp() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasDevice() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasGeo() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public boolean hasReqId() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasUser() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AppRTB.getBidRequestFieldAccessorTable().ensureFieldAccessorsInitialized(BidRequest.class, BidRequest.Builder.class);
        }

        /**
         * Required fields are reqId, app and device, and every imp must itself be initialized.
         * User and geo are checked only when present. Both outcomes are memoized.
         */
        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasReqId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDevice()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getImpsCount(); i++) {
                if (!getImps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (!getApp().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getDevice().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasUser() && !getUser().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasGeo() && !getGeo().isInitialized()) {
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

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // Fills memoizedSerializedSize before any bytes are written. The returned value is not
            // otherwise used here.
            getSerializedSize();
            GeneratedMessage.ExtendableMessage<BidRequest>.ExtensionWriter writer = newExtensionWriter();
            if ((bitField0_ & 1) == 1) {
                stream.writeBytes(1, getReqIdBytes());
            }
            for (int i = 0; i < imps_.size(); i++) {
                stream.writeMessage(2, imps_.get(i));
            }
            if ((bitField0_ & 2) == 2) {
                stream.writeMessage(3, app_);
            }
            if ((bitField0_ & 4) == 4) {
                stream.writeMessage(4, device_);
            }
            if ((bitField0_ & 8) == 8) {
                stream.writeMessage(5, user_);
            }
            if ((bitField0_ & 0x10) == 16) {
                stream.writeMessage(6, geo_);
            }
            // Writes extensions numbered below 10000 after field 6, so output stays ordered by
            // field number. Unknown fields always come last.
            writer.writeUntil(10000, stream);
            getUnknownFields().writeTo(stream);
        }

        public BidRequest(GeneratedMessage.ExtendableBuilder builder, AccessMarker tag) {
            this(builder);
        }

        /**
         * Returns a builder pre-filled by merging request into an empty one.
         */
        public static BidRequest.Builder newBuilder(BidRequest request) {
            return newBuilder().mergeFrom(request);
        }

        public static BidRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static BidRequest parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        /**
         * Unknown fields are taken from the builder.
         */
        public BidRequest(GeneratedMessage.ExtendableBuilder<BidRequest, ?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public static BidRequest parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        @Override
        public BidRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public BidRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        public static BidRequest parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        @Override
        public BidRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static BidRequest parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        @Override
        public BidRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new BidRequest.Builder(parent, null);
        }

        public static BidRequest parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Leaves every field unset. defaultInstance gets its values from initFields in the static
         * block.
         */
        public BidRequest(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BidRequest parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static BidRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Reads tags until end of input. Known fields may arrive in any order and may repeat.
         */
        public BidRequest(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBitField0 = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        // A tag of 0 means the input ended cleanly.
                        if (readTag != 0) {
                            // A tag is (field number << 3) | wire type. Here 10 = (1 << 3) | 2,
                            // meaning length-delimited field 1. Likewise 18, 26, 34, 42 and 50 are
                            // fields 2 to 6.
                            if (readTag == 10) {
                                ByteString string = stream.readBytes();
                                // The bytes are kept raw and are decoded as UTF-8 only when
                                // getReqId is called, so invalid text does not fail the parse.
                                bitField0_ = 1 | bitField0_;
                                reqId_ = string;
                                continue;
                            }
                            if (readTag == 18) {
                                // The first imp replaces the shared empty list with a private
                                // ArrayList. Later imps append to that list.
                                if ((mutableBitField0 & 2) != 2) {
                                    imps_ = new ArrayList<>();
                                    mutableBitField0 |= 2;
                                }
                                imps_.add(stream.readMessage(Imp.PARSER, lite));
                                continue;
                            }
                            Geo.Builder geoBuilder = null;
                            User.Builder userBuilder = null;
                            Device.Builder deviceBuilder = null;
                            App.Builder appBuilder = null;
                            if (readTag == 26) {
                                // A repeated field 3 is merged into the earlier App rather than
                                // replacing it, as protobuf does for singular message fields.
                                // Device, user and geo below follow the same rule.
                                if ((bitField0_ & 2) == 2) {
                                    appBuilder = app_.toBuilder();
                                }
                                App app = app_ = stream.readMessage(App.PARSER, lite);
                                if (appBuilder != null) {
                                    appBuilder.mergeFrom(app);
                                    app_ = appBuilder.buildPartial();
                                }
                                bitField0_ |= 2;
                                continue;
                            }
                            if (readTag == 34) {
                                if ((bitField0_ & 4) == 4) {
                                    deviceBuilder = device_.toBuilder();
                                }
                                Device device = device_ = stream.readMessage(Device.PARSER, lite);
                                if (deviceBuilder != null) {
                                    deviceBuilder.mergeFrom(device);
                                    device_ = deviceBuilder.buildPartial();
                                }
                                bitField0_ |= 4;
                                continue;
                            }
                            if (readTag == 42) {
                                if ((bitField0_ & 8) == 8) {
                                    userBuilder = user_.toBuilder();
                                }
                                User user = user_ = stream.readMessage(User.PARSER, lite);
                                if (userBuilder != null) {
                                    userBuilder.mergeFrom(user);
                                    user_ = userBuilder.buildPartial();
                                }
                                bitField0_ |= 8;
                                continue;
                            }
                            if (readTag == 50) {
                                if ((bitField0_ & 0x10) == 16) {
                                    geoBuilder = geo_.toBuilder();
                                }
                                Geo geo = geo_ = stream.readMessage(Geo.PARSER, lite);
                                if (geoBuilder != null) {
                                    geoBuilder.mergeFrom(geo);
                                    geo_ = geoBuilder.buildPartial();
                                }
                                bitField0_ |= 0x10;
                                continue;
                            }
                            // Unrecognized fields are kept in builder so they are written out
                            // again on reserialization. A false return, such as for an end-group
                            // tag, stops the loop.
                            if (parseUnknownField(stream, builder, lite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message so callers can see what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rethrown as InvalidProtocolBufferException, so
                        // callers handle a single exception type.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // This also runs on every failure path, so an unfinished message attached
                    // above is frozen the same way as a complete one.
                    if ((mutableBitField0 & 2) == 2) {
                        imps_ = Collections.unmodifiableList(imps_);
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Freezes imps_ only if it was replaced. Otherwise it is still the immutable empty
            // list set by initFields.
            if ((mutableBitField0 & 2) == 2) {
                imps_ = Collections.unmodifiableList(imps_);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        /**
         * Each nested field lives either in its plain field or, once requested, in a field
         * builder. The getXFieldBuilder methods clear the plain field at that moment.
         */
        public static final class Builder extends GeneratedMessage.ExtendableBuilder<BidRequest, BidRequest.Builder>
                implements BidRequestOrBuilder {
            private RepeatedFieldBuilder<Imp, Imp.Builder, ImpOrBuilder> impsBuilder_;
            /**
             * Here bit 2 marks imps_ as a private list owned by this builder. In the message, bit
             * 2 instead means app is present.
             */
            private int bitField0_;
            private SingleFieldBuilder<App, App.Builder, AppOrBuilder> appBuilder_;
            private SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> deviceBuilder_;
            private SingleFieldBuilder<User, User.Builder, UserOrBuilder> userBuilder_;
            private SingleFieldBuilder<Geo, Geo.Builder, GeoOrBuilder> geoBuilder_;
            private Object reqId_ = "";
            private List<Imp> imps_ = Collections.emptyList();
            private App app_ = App.getDefaultInstance();
            private Device device_ = Device.getDefaultInstance();
            private User user_ = User.getDefaultInstance();
            private Geo geo_ = Geo.getDefaultInstance();
            public Builder(GeneratedMessage.BuilderParent parent, AccessMarker tag) {
                this(parent);
            }

            public static BidRequest.Builder createBuilder() {
                return create();
            }

            public static BidRequest.Builder create() {
                return new BidRequest.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getBidRequestDescriptor();
            }

            // Copies the shared empty list before the first modification.
            public final void ensureImpsIsMutable() {
                // Copy-on-first-write: until bit 2 is set, imps_ may be the shared immutable empty
                // list or a list taken from elsewhere.
                if ((bitField0_ & 2) != 2) {
                    imps_ = new ArrayList<>(imps_);
                    bitField0_ |= 2;
                }
            }

            public final SingleFieldBuilder<App, App.Builder, AppOrBuilder> getAppFieldBuilder() {
                if (appBuilder_ == null) {
                    // From here on the field builder holds the value. app_ is nulled so a stale
                    // copy cannot be read. The same applies to device, geo and user below.
                    appBuilder_ = new SingleFieldBuilder<>(getApp(), getParentForChildren(), isClean());
                    app_ = null;
                }
                return appBuilder_;
            }

            public final SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> getDeviceFieldBuilder() {
                if (deviceBuilder_ == null) {
                    deviceBuilder_ = new SingleFieldBuilder<>(getDevice(), getParentForChildren(), isClean());
                    device_ = null;
                }
                return deviceBuilder_;
            }

            public final RepeatedFieldBuilder<Imp, Imp.Builder, ImpOrBuilder> getImpsFieldBuilder() {
                if (impsBuilder_ == null) {
                    // Passes whether imps_ is already private, so the repeated builder knows
                    // whether it may change the list in place or must copy it first.
                    impsBuilder_ = new RepeatedFieldBuilder<>(imps_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    imps_ = null;
                }
                return impsBuilder_;
            }

            public final SingleFieldBuilder<Geo, Geo.Builder, GeoOrBuilder> getGeoFieldBuilder() {
                if (geoBuilder_ == null) {
                    geoBuilder_ = new SingleFieldBuilder<>(getGeo(), getParentForChildren(), isClean());
                    geo_ = null;
                }
                return geoBuilder_;
            }

            public final SingleFieldBuilder<User, User.Builder, UserOrBuilder> getUserFieldBuilder() {
                if (userBuilder_ == null) {
                    userBuilder_ = new SingleFieldBuilder<>(getUser(), getParentForChildren(), isClean());
                    user_ = null;
                }
                return userBuilder_;
            }

            /**
             * When the message class asks for field builders always, all five are created up
             * front, so every accessor takes its builder branch from the start.
             */
            public final void maybeForceBuilderInitialization()
            {
                if(BidRequest.alwaysUseFieldBuilders())
                {
                    getImpsFieldBuilder();
                    getAppFieldBuilder();
                    getDeviceFieldBuilder();
                    getUserFieldBuilder();
                    getGeoFieldBuilder();
                }
            }

            public Builder()
            {
                maybeForceBuilderInitialization();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return AppRTB.getBidRequestDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return AppRTB.getBidRequestFieldAccessorTable().ensureFieldAccessorsInitialized(BidRequest.class, BidRequest.Builder.class);
            }

            @Override
            public boolean hasReqId()
            {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public String getReqId()
            {
                Object ref = reqId_;
                if(!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8())
                    {
                        reqId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getReqIdBytes()
            {
                Object ref = reqId_;
                if(ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    reqId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setReqId(String value)
            {
                Objects.requireNonNull(value);
                bitField0_ |= 1;
                reqId_ = value;
                onChanged();
                return this;
            }

            public Builder clearReqId()
            {
                bitField0_ &= ~1;
                reqId_ = BidRequest.getDefaultInstance().getReqId();
                onChanged();
                return this;
            }

            public Builder setReqIdBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                bitField0_ |= 1;
                reqId_ = value;
                onChanged();
                return this;
            }

            @Override
            public List<Imp> getImpsList()
            {
                // In list mode an unmodifiable view is returned, so callers cannot change imps_
                // behind the builder's back.
                if(impsBuilder_ == null)
                {
                    return Collections.unmodifiableList(imps_);
                }
                return impsBuilder_.getMessageList();
            }

            @Override
            public int getImpsCount()
            {
                if(impsBuilder_ == null)
                {
                    return imps_.size();
                }
                return impsBuilder_.getCount();
            }

            @Override
            public Imp getImps(int index)
            {
                if(impsBuilder_ == null)
                {
                    return imps_.get(index);
                }
                return impsBuilder_.getMessage(index);
            }

            public Builder setImps(int index, Imp value)
            {
                if(impsBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    ensureImpsIsMutable();
                    imps_.set(index, value);
                    onChanged();
                }
                else
                {
                    impsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder addImps(Imp value)
            {
                if(impsBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    ensureImpsIsMutable();
                    imps_.add(value);
                    onChanged();
                }
                else
                {
                    impsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAllImps(Iterable <? extends Imp> values)
            {
                if(impsBuilder_ == null)
                {
                    ensureImpsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, imps_);
                    onChanged();
                }
                else
                {
                    impsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearImps()
            {
                if(impsBuilder_ == null)
                {
                    imps_ = Collections.emptyList();
                    bitField0_ &= ~2;
                    onChanged();
                }
                else
                {
                    impsBuilder_.clear();
                }
                return this;
            }

            public Builder removeImps(int index)
            {
                if(impsBuilder_ == null)
                {
                    ensureImpsIsMutable();
                    imps_.remove(index);
                    onChanged();
                }
                else
                {
                    impsBuilder_.remove(index);
                }
                return this;
            }

            public Imp.Builder getImpsBuilder(int index)
            {
                return getImpsFieldBuilder().getBuilder(index);
            }

            @Override
            public ImpOrBuilder getImpsOrBuilder(int index)
            {
                if(impsBuilder_ == null)
                {
                    return imps_.get(index);
                }
                return impsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends ImpOrBuilder> getImpsOrBuilderList()
            {
                if(impsBuilder_ != null)
                {
                    return impsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(imps_);
            }

            public Imp.Builder addImpsBuilder()
            {
                return getImpsFieldBuilder().addBuilder(Imp.getDefaultInstance());
            }

            public Imp.Builder addImpsBuilder(int index)
            {
                return getImpsFieldBuilder().addBuilder(index, Imp.getDefaultInstance());
            }

            public List<Imp.Builder> getImpsBuilderList()
            {
                return getImpsFieldBuilder().getBuilderList();
            }

            @Override
            public boolean hasApp()
            {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public App getApp()
            {
                if(appBuilder_ == null)
                {
                    return app_;
                }
                return appBuilder_.getMessage();
            }

            public Builder setApp(App value)
            {
                if(appBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    app_ = value;
                    onChanged();
                }
                else
                {
                    appBuilder_.setMessage(value);
                }
                bitField0_ |= 4;
                return this;
            }

            public Builder mergeApp(App value)
            {
                if(appBuilder_ == null)
                {
                    if((bitField0_ & 4) == 4 && app_ != App.getDefaultInstance())
                    {
                        app_ = App.newBuilder(app_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        app_ = value;
                    }
                    onChanged();
                }
                else
                {
                    appBuilder_.mergeFrom(value);
                }
                // Merging always marks app present, even when value is the default instance.
                bitField0_ |= 4;
                return this;
            }

            public Builder clearApp()
            {
                if(appBuilder_ == null)
                {
                    app_ = App.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    appBuilder_.clear();
                }
                bitField0_ &= ~4;
                return this;
            }

            public App.Builder getAppBuilder()
            {
                bitField0_ |= 4;
                onChanged();
                return getAppFieldBuilder().getBuilder();
            }

            @Override
            public AppOrBuilder getAppOrBuilder()
            {
                if(appBuilder_ != null)
                {
                    return appBuilder_.getMessageOrBuilder();
                }
                return app_;
            }

            @Override
            public boolean hasDevice()
            {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public Device getDevice()
            {
                if(deviceBuilder_ == null)
                {
                    return device_;
                }
                return deviceBuilder_.getMessage();
            }

            public Builder setDevice(Device value)
            {
                if(deviceBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    device_ = value;
                    onChanged();
                }
                else
                {
                    deviceBuilder_.setMessage(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public Builder mergeDevice(Device value)
            {
                if(deviceBuilder_ == null)
                {
                    if((bitField0_ & 8) == 8 && device_ != Device.getDefaultInstance())
                    {
                        device_ = Device.newBuilder(device_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        device_ = value;
                    }
                    onChanged();
                }
                else
                {
                    deviceBuilder_.mergeFrom(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public Builder clearDevice()
            {
                if(deviceBuilder_ == null)
                {
                    device_ = Device.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    deviceBuilder_.clear();
                }
                bitField0_ &= ~8;
                return this;
            }

            public Device.Builder getDeviceBuilder()
            {
                bitField0_ |= 8;
                onChanged();
                return getDeviceFieldBuilder().getBuilder();
            }

            @Override
            public DeviceOrBuilder getDeviceOrBuilder()
            {
                if(deviceBuilder_ != null)
                {
                    return deviceBuilder_.getMessageOrBuilder();
                }
                return device_;
            }

            @Override
            public boolean hasUser()
            {
                return (bitField0_ & 16) == 16;
            }

            @Override
            public User getUser()
            {
                if(userBuilder_ == null)
                {
                    return user_;
                }
                return userBuilder_.getMessage();
            }

            public Builder setUser(User value)
            {
                if(userBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    user_ = value;
                    onChanged();
                }
                else
                {
                    userBuilder_.setMessage(value);
                }
                bitField0_ |= 16;
                return this;
            }

            public Builder mergeUser(User value)
            {
                if(userBuilder_ == null)
                {
                    if((bitField0_ & 16) == 16 && user_ != User.getDefaultInstance())
                    {
                        user_ = User.newBuilder(user_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        user_ = value;
                    }
                    onChanged();
                }
                else
                {
                    userBuilder_.mergeFrom(value);
                }
                bitField0_ |= 16;
                return this;
            }

            public Builder clearUser()
            {
                if(userBuilder_ == null)
                {
                    user_ = User.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    userBuilder_.clear();
                }
                bitField0_ &= ~16;
                return this;
            }

            public User.Builder getUserBuilder()
            {
                bitField0_ |= 16;
                onChanged();
                return getUserFieldBuilder().getBuilder();
            }

            @Override
            public UserOrBuilder getUserOrBuilder()
            {
                if(userBuilder_ != null)
                {
                    return userBuilder_.getMessageOrBuilder();
                }
                return user_;
            }

            @Override
            public boolean hasGeo()
            {
                return (bitField0_ & 32) == 32;
            }

            @Override
            public Geo getGeo()
            {
                if(geoBuilder_ == null)
                {
                    return geo_;
                }
                return geoBuilder_.getMessage();
            }

            public Builder setGeo(Geo value)
            {
                if(geoBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    geo_ = value;
                    onChanged();
                }
                else
                {
                    geoBuilder_.setMessage(value);
                }
                bitField0_ |= 32;
                return this;
            }

            public Builder mergeGeo(Geo value)
            {
                if(geoBuilder_ == null)
                {
                    if((bitField0_ & 32) == 32 && geo_ != Geo.getDefaultInstance())
                    {
                        geo_ = Geo.newBuilder(geo_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        geo_ = value;
                    }
                    onChanged();
                }
                else
                {
                    geoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 32;
                return this;
            }

            public Builder clearGeo()
            {
                if(geoBuilder_ == null)
                {
                    geo_ = Geo.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    geoBuilder_.clear();
                }
                bitField0_ &= ~32;
                return this;
            }

            public Geo.Builder getGeoBuilder()
            {
                bitField0_ |= 32;
                onChanged();
                return getGeoFieldBuilder().getBuilder();
            }

            @Override
            public GeoOrBuilder getGeoOrBuilder()
            {
                if(geoBuilder_ != null)
                {
                    return geoBuilder_.getMessageOrBuilder();
                }
                return geo_;
            }

            @Override
            public final boolean isInitialized()
            {
                if(!hasReqId())
                {
                    return false;
                }
                if(!hasApp())
                {
                    return false;
                }
                if(!hasDevice())
                {
                    return false;
                }
                for(int i = 0;i < getImpsCount();i++)
                {
                    if(!getImps(i).isInitialized())
                    {
                        return false;
                    }
                }
                // hasApp() and hasDevice() have already passed, so these calls check the values
                // set, not the defaults.
                if(!getApp().isInitialized())
                {
                    return false;
                }
                if(!getDevice().isInitialized())
                {
                    return false;
                }
                if(hasUser() && !getUser().isInitialized())
                {
                    return false;
                }
                if(hasGeo() && !getGeo().isInitialized())
                {
                    return false;
                }
                if(!extensionsAreInitialized())
                {
                    return false;
                }
                return true;
            }

            @Override
            public BidRequest build()
            {
                // Throws when isInitialized() is false, so a message missing reqId, app or device,
                // or holding an incomplete part, never leaves build().
                BidRequest result = buildPartial();
                if(!result.isInitialized())
                {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * No required-field check is done here; build() adds it. The result may lack reqId,
             * app or device.
             */
            @Override
            public BidRequest buildPartial()
            {
                // The built message takes the builder's bits shifted down past bit 2. For example,
                // builder bits 45 (reqId 1, app 4, device 8, geo 32) become message bits 1 + 2 + 4
                // + 16 = 23.
                BidRequest result = new BidRequest(this, null);
                int fromBitField = bitField0_;
                // The message has no presence bit for imps, so the later bits shift down by one.
                int toBitField = 0;
                if((fromBitField & 1) == 1)
                {
                    toBitField = 1;
                }
                BidRequest.setReqIdField(result, reqId_);
                // Every imps method checks impsBuilder_ first. Once it exists, imps_ is no longer
                // read and the list comes from impsBuilder_.build().
                if(impsBuilder_ == null)
                {
                    if((bitField0_ & 2) == 2)
                    {
                        // The same list object goes into the result, so it is frozen first.
                        // Clearing bit 2 records that imps_ no longer belongs to the builder, so
                        // later edits must not write into the list the message now holds.
                        imps_ = Collections.unmodifiableList(imps_);
                        bitField0_ &= ~2;
                    }
                    BidRequest.setImpsField(result, imps_);
                }
                else
                {
                    BidRequest.setImpsField(result, impsBuilder_.build());
                }
                if((fromBitField & 4) == 4)
                {
                    toBitField |= 2;
                }
                if(appBuilder_ == null)
                {
                    BidRequest.setAppField(result, app_);
                }
                else
                {
                    BidRequest.setAppField(result, appBuilder_.build());
                }
                if((fromBitField & 8) == 8)
                {
                    toBitField |= 4;
                }
                if(deviceBuilder_ == null)
                {
                    BidRequest.setDeviceField(result, device_);
                }
                else
                {
                    BidRequest.setDeviceField(result, deviceBuilder_.build());
                }
                if((fromBitField & 16) == 16)
                {
                    toBitField |= 8;
                }
                if(userBuilder_ == null)
                {
                    BidRequest.setUserField(result, user_);
                }
                else
                {
                    BidRequest.setUserField(result, userBuilder_.build());
                }
                if((fromBitField & 32) == 32)
                {
                    toBitField |= 16;
                }
                if(geoBuilder_ == null)
                {
                    BidRequest.setGeoField(result, geo_);
                }
                else
                {
                    BidRequest.setGeoField(result, geoBuilder_.build());
                }
                BidRequest.setBitField0(result, toBitField);
                onBuilt();
                return result;
            }

            @Override
            public BidRequest getDefaultInstanceForType()
            {
                return BidRequest.getDefaultInstance();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public BidRequest.Builder setGeo(Geo.Builder builderForValue) {
                if (geoBuilder_ == null) {
                    geo_ = builderForValue.build();
                    onChanged();
                } else {
                    geoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 32;
                return this;
            }

            @Override
            public BidRequest.Builder clear() {
                super.clear();
                reqId_ = "";
                bitField0_ &= ~1;
                if (impsBuilder_ == null) {
                    imps_ = Collections.emptyList();
                    bitField0_ &= ~2;
                } else {
                    impsBuilder_.clear();
                }
                if (appBuilder_ == null) {
                    app_ = App.getDefaultInstance();
                } else {
                    appBuilder_.clear();
                }
                bitField0_ &= ~4;
                if (deviceBuilder_ == null) {
                    device_ = Device.getDefaultInstance();
                } else {
                    deviceBuilder_.clear();
                }
                bitField0_ &= ~8;
                if (userBuilder_ == null) {
                    user_ = User.getDefaultInstance();
                } else {
                    userBuilder_.clear();
                }
                bitField0_ &= ~16;
                if (geoBuilder_ == null) {
                    geo_ = Geo.getDefaultInstance();
                } else {
                    geoBuilder_.clear();
                }
                bitField0_ &= ~32;
                return this;
            }

            @Override
            public BidRequest.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public BidRequest.Builder mergeFrom(Message other) {
                if (other instanceof BidRequest) {
                    return mergeFrom((BidRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public BidRequest.Builder mergeFrom(BidRequest other) {
                if (other == BidRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasReqId()) {
                    bitField0_ |= 1;
                    reqId_ = other.reqId_;
                    onChanged();
                }
                if (impsBuilder_ == null) {
                    if (!other.imps_.isEmpty()) {
                        if (imps_.isEmpty()) {
                            imps_ = other.imps_;
                            bitField0_ &= ~2;
                        } else {
                            ensureImpsIsMutable();
                            imps_.addAll(other.imps_);
                        }
                        onChanged();
                    }
                } else if (!other.imps_.isEmpty()) {
                    if (impsBuilder_.isEmpty()) {
                        impsBuilder_.dispose();
                        impsBuilder_ = null;
                        imps_ = other.imps_;
                        bitField0_ &= ~2;
                        impsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getImpsFieldBuilder() : null;
                    } else {
                        impsBuilder_.addAllMessages(other.imps_);
                    }
                }
                if (other.hasApp()) {
                    mergeApp(other.getApp());
                }
                if (other.hasDevice()) {
                    mergeDevice(other.getDevice());
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (other.hasGeo()) {
                    mergeGeo(other.getGeo());
                }
                mergeExtensionFields(other);
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public BidRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BidRequest parsed = null;
                try {
                    parsed = BidRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (BidRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }
}

}


    /**
     * Ext declares no fields of its own. Everything read into it is kept in unknownFields and
     * written back out unchanged.
     */
    public static final class Ext extends GeneratedMessage
            implements ExtOrBuilder {

        /**
         * One shared default instance, built without parsing. mergeFrom compares against it by
         * identity.
         */
        public static final Ext defaultInstance;

        static {
            defaultInstance = new Ext(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;
        public static Parser<Ext> PARSER;

        static {
             PARSER = new AbstractParser<Ext>() {
                @Override
                public Ext parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                        throws InvalidProtocolBufferException {
                    return new Ext(stream, lite, null);
                }
            };
        }

        /**
         * The message takes the unknown fields the builder has gathered.
         */
        public Ext(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * noInit is not read. This constructor only sets up an empty message with no unknown
         * fields.
         */
        public Ext(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static Ext getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getExtDescriptor();
        }

        @Override
        public Ext getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Ext(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                // A tag of 0 means the input is exhausted. parseUnknownField returns false on an
                // end-group tag, which also ends this message. Every other field is stored as
                // unknown.
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain IOException is wrapped so this parser throws only
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        public Parser<Ext> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing. Only unknown fields exist, so they are
            // the whole output.
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Afterwards the size is served from the cache, which holds
            // because the message is immutable.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AppRTB.getExtFieldAccessorTable().ensureFieldAccessorsInitialized(Ext.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // 1 means initialized, 0 means not, and -1 means unknown. With no required fields, the
            // first call always records 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public static Ext parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ext parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ext parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Ext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Ext parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Ext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Ext parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Ext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Ext ext) {
            return newBuilder().mergeFrom(ext);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent, (AccessMarker)null);
        }

        public final void initFields() {
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Ext(GeneratedMessage.Builder builder, AccessMarker accessMarker){
            this(builder);
        }

        public Ext(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker accessMarker) throws InvalidProtocolBufferException {
            this(stream, lite);
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExtOrBuilder {

            public static Builder create() {
                return createInstance();
            }

            public static Builder createInstance() {
                return new Builder();
            }


            public Builder(GeneratedMessage.BuilderParent builderParent, AccessMarker accessMarker) {
                this(builderParent);
            }

            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getExtDescriptor();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getExtDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getExtFieldAccessorTable().ensureFieldAccessorsInitialized(Ext.class, Builder.class);
            }


            public final void maybeForceBuilderInitialization() {
                Ext.usesFieldBuilders();
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Ext) {
                    return this.mergeFrom((Ext) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Builder mergeFrom(Ext ext) {
                // Merging the default instance adds nothing, so it is skipped.
                if (ext == Ext.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields are the only content Ext carries, so they are all that gets
                    // merged.
                    this.mergeUnknownFields(ext.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Ext ext = null;

                try {
                    // If parsing fails, the unknown fields read so far are still merged in the
                    // finally block before the exception propagates.
                    ext = Ext.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    ext = (Ext) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (ext != null) {
                        this.mergeFrom(ext);
                    }

                }

                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Ext build() {
                Ext result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }


            @Override
            public Builder clone() {
                // Built partially so an incomplete builder can be cloned. The clone gets the same
                // unknown fields.
                return createInstance().mergeFrom(this.buildPartial());
            }

            @Override
            public Ext buildPartial() {
                // The new Ext takes the builder's unknown fields through its Builder constructor.
                Ext result = new Ext(this, (AccessMarker)null);
                this.onBuilt();
                return result;
            }

            @Override
            public Ext getDefaultInstanceForType() {
                return Ext.getDefaultInstance();
            }
}

}


    public interface ExtOrBuilder extends MessageOrBuilder {
}


    /**
     * Device category of a request; each constant's number and position must match AppRTB's
     * descriptor.
     */
    public enum DeviceType
            implements com.google.protobuf.ProtocolMessageEnum {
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

        public static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup by number goes through valueOf(int), so unmapped numbers come back as null here
         * as well.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DeviceType>() {
                    @Override
                    public DeviceType findValueByNumber(int number) {
                        return DeviceType.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the position field, not the wire number; both are equal for every constant
            // here, so either would work until they diverge.
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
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
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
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
            implements com.google.protobuf.ProtocolMessageEnum {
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

        public static com.google.protobuf.Internal.EnumLiteMap<OsType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf.Internal.EnumLiteMap<OsType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<OsType>() {
                    @Override
                    public OsType findValueByNumber(int number) {
                        return OsType.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // OsType is enum type 2 of AppRTB; a wrong index would hand back another enum's
            // descriptor without any error here.
            return AppRTB.getDescriptor().getEnumTypes().get(2);
        }

        private static final OsType[] VALUES = values();

        public static OsType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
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
            implements com.google.protobuf.ProtocolMessageEnum {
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

        public static com.google.protobuf.Internal.EnumLiteMap<Action>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf.Internal.EnumLiteMap<Action>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Action>() {
                    @Override
                    public Action findValueByNumber(int number) {
                        return Action.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Action is enum type 0 of AppRTB, ahead of DeviceType (1) and OsType (2).
            return AppRTB.getDescriptor().getEnumTypes().get(0);
        }

        private static final Action[] VALUES = values();

        public static Action valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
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


    /**
     * Read accessors shared by Device and its Builder: a has and a get for each field, and a
     * Bytes getter for each string field.
     */
    public interface DeviceOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Device> {
        boolean hasEquipmentId();

        String getEquipmentId();

        ByteString getEquipmentIdBytes();

        boolean hasMac();

        String getMac();

        ByteString getMacBytes();

        boolean hasIp();

        String getIp();

        ByteString getIpBytes();

        boolean hasIpv6();

        String getIpv6();

        ByteString getIpv6Bytes();

        boolean hasOsType();

        OsType getOsType();

        boolean hasOsv();

        String getOsv();

        ByteString getOsvBytes();

        boolean hasImei();

        String getImei();

        ByteString getImeiBytes();

        boolean hasOaid();

        String getOaid();

        ByteString getOaidBytes();

        boolean hasAndroidId();

        String getAndroidId();

        ByteString getAndroidIdBytes();

        boolean hasIdfa();

        String getIdfa();

        ByteString getIdfaBytes();

        boolean hasMake();

        String getMake();

        ByteString getMakeBytes();

        boolean hasModel();

        String getModel();

        ByteString getModelBytes();

        boolean hasCarrier();

        Carrier getCarrier();

        boolean hasConnectionType();

        ConnType getConnectionType();

        boolean hasUa();

        String getUa();

        ByteString getUaBytes();

        boolean hasH();

        int getH();

        boolean hasW();

        int getW();

        boolean hasPpi();

        int getPpi();
}


    /**
     * Tracking URLs of an ad impression: start_urls (field 1) and end_urls (field 2), both repeated
     * strings. Unknown fields read into it are kept and written back out unchanged.
     */
    public static final class AdTracking extends GeneratedMessage
            implements AdTrackingOrBuilder {

        public static final AdTracking defaultInstance;

        static {
            defaultInstance = new AdTracking(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private LazyStringList startUrls_;
        private LazyStringList endUrls_;
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;
        public static Parser<AdTracking> PARSER;

        static {
            PARSER = new AbstractParser<AdTracking>() {
                @Override
                public AdTracking parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                        throws InvalidProtocolBufferException {
                    return new AdTracking(stream, lite);
                }
            };
        }

        public AdTracking(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        public AdTracking(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public AdTracking(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Bit 1 marks startUrls and bit 2 endUrls as lists this parser has made mutable.
            int mutableBits = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ByteString bs = input.readBytes();
                            if ((mutableBits & 1) != 1) {
                                startUrls_ = new LazyStringArrayList();
                                mutableBits |= 1;
                            }
                            startUrls_.add(bs);
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            if ((mutableBits & 2) != 2) {
                                endUrls_ = new LazyStringArrayList();
                                mutableBits |= 2;
                            }
                            endUrls_.add(bs);
                            break;
                        }
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 1) == 1) {
                    startUrls_ = startUrls_.getUnmodifiableView();
                }
                if ((mutableBits & 2) == 2) {
                    endUrls_ = endUrls_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static AdTracking getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppRTB.getAdTrackingDescriptor();
        }

        @Override
        public AdTracking getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Parser<AdTracking> getParserForType() {
            return PARSER;
        }

        public final void initFields() {
            startUrls_ = LazyStringArrayList.EMPTY;
            endUrls_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public ProtocolStringList getStartUrlsList() {
            return startUrls_;
        }

        @Override
        public int getStartUrlsCount() {
            return startUrls_.size();
        }

        @Override
        public String getStartUrls(int index) {
            return startUrls_.get(index);
        }

        @Override
        public ByteString getStartUrlsBytes(int index) {
            return startUrls_.getByteString(index);
        }

        @Override
        public ProtocolStringList getEndUrlsList() {
            return endUrls_;
        }

        @Override
        public int getEndUrlsCount() {
            return endUrls_.size();
        }

        @Override
        public String getEndUrls(int index) {
            return endUrls_.get(index);
        }

        @Override
        public ByteString getEndUrlsBytes(int index) {
            return endUrls_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            for (int i = 0; i < startUrls_.size(); i++) {
                output.writeBytes(1, startUrls_.getByteString(i));
            }
            for (int i = 0; i < endUrls_.size(); i++) {
                output.writeBytes(2, endUrls_.getByteString(i));
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            int dataSize = 0;
            for (int i = 0; i < startUrls_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(startUrls_.getByteString(i));
            }
            size += dataSize + getStartUrlsList().size();
            dataSize = 0;
            for (int i = 0; i < endUrls_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(endUrls_.getByteString(i));
            }
            size += dataSize + getEndUrlsList().size();
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AppRTB.getAdTrackingFieldAccessorTable().ensureFieldAccessorsInitialized(AdTracking.class, Builder.class);
        }

        public static AdTracking parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdTracking parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdTracking parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdTracking parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AdTracking prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AdTrackingOrBuilder {
            // Bit 1 and bit 2 mark startUrls and endUrls as lists this builder owns and may edit.
            private int bitField0_;
            private LazyStringList startUrls_ = LazyStringArrayList.EMPTY;
            private LazyStringList endUrls_ = LazyStringArrayList.EMPTY;
            public static Builder create() {
                return new Builder();
            }

            public Builder() {
            }

            public Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AppRTB.getAdTrackingDescriptor();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppRTB.getAdTrackingDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppRTB.getAdTrackingFieldAccessorTable().ensureFieldAccessorsInitialized(AdTracking.class, Builder.class);
            }

            private void ensureStartUrlsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    startUrls_ = new LazyStringArrayList(startUrls_);
                    bitField0_ |= 1;
                }
            }

            private void ensureEndUrlsIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    endUrls_ = new LazyStringArrayList(endUrls_);
                    bitField0_ |= 2;
                }
            }

            @Override
            public ProtocolStringList getStartUrlsList() {
                return startUrls_.getUnmodifiableView();
            }

            @Override
            public int getStartUrlsCount() {
                return startUrls_.size();
            }

            @Override
            public String getStartUrls(int index) {
                return startUrls_.get(index);
            }

            @Override
            public ByteString getStartUrlsBytes(int index) {
                return startUrls_.getByteString(index);
            }

            public Builder setStartUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStartUrlsIsMutable();
                startUrls_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addStartUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStartUrlsIsMutable();
                startUrls_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllStartUrls(Iterable<String> values) {
                ensureStartUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(values, startUrls_);
                onChanged();
                return this;
            }

            public Builder clearStartUrls() {
                startUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~1;
                onChanged();
                return this;
            }

            @Override
            public ProtocolStringList getEndUrlsList() {
                return endUrls_.getUnmodifiableView();
            }

            @Override
            public int getEndUrlsCount() {
                return endUrls_.size();
            }

            @Override
            public String getEndUrls(int index) {
                return endUrls_.get(index);
            }

            @Override
            public ByteString getEndUrlsBytes(int index) {
                return endUrls_.getByteString(index);
            }

            public Builder setEndUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEndUrlsIsMutable();
                endUrls_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addEndUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEndUrlsIsMutable();
                endUrls_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllEndUrls(Iterable<String> values) {
                ensureEndUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(values, endUrls_);
                onChanged();
                return this;
            }

            public Builder clearEndUrls() {
                endUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~2;
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof AdTracking) {
                    return this.mergeFrom((AdTracking) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(AdTracking other) {
                if (other == AdTracking.getDefaultInstance()) {
                    return this;
                }
                if (!other.startUrls_.isEmpty()) {
                    if (startUrls_.isEmpty()) {
                        startUrls_ = other.startUrls_;
                        bitField0_ &= ~1;
                    } else {
                        ensureStartUrlsIsMutable();
                        startUrls_.addAll(other.startUrls_);
                    }
                    onChanged();
                }
                if (!other.endUrls_.isEmpty()) {
                    if (endUrls_.isEmpty()) {
                        endUrls_ = other.endUrls_;
                        bitField0_ &= ~2;
                    } else {
                        ensureEndUrlsIsMutable();
                        endUrls_.addAll(other.endUrls_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AdTracking parsed = null;
                try {
                    parsed = AdTracking.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (AdTracking) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        this.mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                startUrls_ = LazyStringArrayList.EMPTY;
                endUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = 0;
                return this;
            }

            @Override
            public AdTracking build() {
                AdTracking result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public AdTracking buildPartial() {
                AdTracking result = new AdTracking(this);
                if ((bitField0_ & 1) == 1) {
                    startUrls_ = startUrls_.getUnmodifiableView();
                    bitField0_ &= ~1;
                }
                result.startUrls_ = startUrls_;
                if ((bitField0_ & 2) == 2) {
                    endUrls_ = endUrls_.getUnmodifiableView();
                    bitField0_ &= ~2;
                }
                result.endUrls_ = endUrls_;
                this.onBuilt();
                return result;
            }

            @Override
            public AdTracking getDefaultInstanceForType() {
                return AdTracking.getDefaultInstance();
            }
}

}


    /**
     * Stands for the access class javac adds when a nested class calls a private constructor of
     * another; constructors taking it only pass on to the matching constructor.
     */
    public static final class AccessMarker {
        private AccessMarker() {
        }
}


    /**
     * Language of the device system, with OL_UNKNOWN at 0 as the first constant.
     */
    public enum OsLan
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>OL_UNKNOWN = 0;</code>
         */
        OL_UNKNOWN(0, 0),
        /**
         * <code>OL_CHINESE = 1;</code>
         */
        OL_CHINESE(1, 1),
        /**
         * <code>OL_ENGLISH = 2;</code>
         */
        OL_ENGLISH(2, 2),
        /**
         * <code>OL_OTHER = 199;</code>
         */
        OL_OTHER(3, 199),;


        public static final int OL_UNKNOWN_VALUE = 0;
        public static final int OL_CHINESE_VALUE = 1;
        public static final int OL_ENGLISH_VALUE = 2;
        public static final int OL_OTHER_VALUE = 199;

        @Override
        public final int getNumber() {
            return value;
        }

        public static OsLan valueOf(int value) {
            switch (value) {
                case 0:
                    return OL_UNKNOWN;
                case 1:
                    return OL_CHINESE;
                case 2:
                    return OL_ENGLISH;
                case 199:
                    return OL_OTHER;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<OsLan>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf.Internal.EnumLiteMap<OsLan>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<OsLan>() {
                    @Override
                    public OsLan findValueByNumber(int number) {
                        return OsLan.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return AppRTB.getDescriptor().getEnumTypes().get(3);
        }

        private static final OsLan[] VALUES = values();

        public static OsLan valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private OsLan(int index, int value) {
            this.index = index;
            this.value = value;
        }
}


    /**
     * Mobile carrier of the device, with CARRIER_UNKNOWN at 0 as the first constant.
     */
    public enum Carrier
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>CARRIER_UNKNOWN = 0;</code>
         */
        CARRIER_UNKNOWN(0, 0),
        /**
         * <code>CARRIER_CMCC = 1;</code>
         */
        CARRIER_CMCC(1, 1),
        /**
         * <code>CARRIER_UNICOM = 2;</code>
         */
        CARRIER_UNICOM(2, 2),
        /**
         * <code>CARRIER_TELECOM = 3;</code>
         */
        CARRIER_TELECOM(3, 3),;


        public static final int CARRIER_UNKNOWN_VALUE = 0;
        public static final int CARRIER_CMCC_VALUE = 1;
        public static final int CARRIER_UNICOM_VALUE = 2;
        public static final int CARRIER_TELECOM_VALUE = 3;

        @Override
        public final int getNumber() {
            return value;
        }

        public static Carrier valueOf(int value) {
            switch (value) {
                case 0:
                    return CARRIER_UNKNOWN;
                case 1:
                    return CARRIER_CMCC;
                case 2:
                    return CARRIER_UNICOM;
                case 3:
                    return CARRIER_TELECOM;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Carrier>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf.Internal.EnumLiteMap<Carrier>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Carrier>() {
                    @Override
                    public Carrier findValueByNumber(int number) {
                        return Carrier.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return AppRTB.getDescriptor().getEnumTypes().get(4);
        }

        private static final Carrier[] VALUES = values();

        public static Carrier valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private Carrier(int index, int value) {
            this.index = index;
            this.value = value;
        }
}


    /**
     * Network connection type of the device, with CT_UNKNOWN at 0 as the first constant.
     */
    public enum ConnType
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>CT_UNKNOWN = 0;</code>
         */
        CT_UNKNOWN(0, 0),
        /**
         * <code>CT_WIFI = 1;</code>
         */
        CT_WIFI(1, 1),
        /**
         * <code>CT_2G = 2;</code>
         */
        CT_2G(2, 2),
        /**
         * <code>CT_3G = 3;</code>
         */
        CT_3G(3, 3),
        /**
         * <code>CT_4G = 4;</code>
         */
        CT_4G(4, 4),
        /**
         * <code>CT_5G = 5;</code>
         */
        CT_5G(5, 5),
        /**
         * <code>CT_ETHERNET = 6;</code>
         */
        CT_ETHERNET(6, 6),;


        public static final int CT_UNKNOWN_VALUE = 0;
        public static final int CT_WIFI_VALUE = 1;
        public static final int CT_2G_VALUE = 2;
        public static final int CT_3G_VALUE = 3;
        public static final int CT_4G_VALUE = 4;
        public static final int CT_5G_VALUE = 5;
        public static final int CT_ETHERNET_VALUE = 6;

        @Override
        public final int getNumber() {
            return value;
        }

        public static ConnType valueOf(int value) {
            switch (value) {
                case 0:
                    return CT_UNKNOWN;
                case 1:
                    return CT_WIFI;
                case 2:
                    return CT_2G;
                case 3:
                    return CT_3G;
                case 4:
                    return CT_4G;
                case 5:
                    return CT_5G;
                case 6:
                    return CT_ETHERNET;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ConnType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf.Internal.EnumLiteMap<ConnType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ConnType>() {
                    @Override
                    public ConnType findValueByNumber(int number) {
                        return ConnType.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return AppRTB.getDescriptor().getEnumTypes().get(5);
        }

        private static final ConnType[] VALUES = values();

        public static ConnType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ConnType(int index, int value) {
            this.index = index;
            this.value = value;
        }
}


    /**
     * Gender of the user, with GENDER_UNKNOWN at 0 as the first constant.
     */
    public enum Gender
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>GENDER_UNKNOWN = 0;</code>
         */
        GENDER_UNKNOWN(0, 0),
        /**
         * <code>GENDER_FEMALE = 1;</code>
         */
        GENDER_FEMALE(1, 1),
        /**
         * <code>GENDER_MALE = 2;</code>
         */
        GENDER_MALE(2, 2),;


        public static final int GENDER_UNKNOWN_VALUE = 0;
        public static final int GENDER_FEMALE_VALUE = 1;
        public static final int GENDER_MALE_VALUE = 2;

        @Override
        public final int getNumber() {
            return value;
        }

        public static Gender valueOf(int value) {
            switch (value) {
                case 0:
                    return GENDER_UNKNOWN;
                case 1:
                    return GENDER_FEMALE;
                case 2:
                    return GENDER_MALE;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Gender>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static com.google.protobuf.Internal.EnumLiteMap<Gender>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Gender>() {
                    @Override
                    public Gender findValueByNumber(int number) {
                        return Gender.valueOf(number);
                    }
                };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return AppRTB.getDescriptor().getEnumTypes().get(6);
        }

        private static final Gender[] VALUES = values();

        public static Gender valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private Gender(int index, int value) {
            this.index = index;
            this.value = value;
        }
}

}

