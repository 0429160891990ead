package com.un.advertisement.adx;

import com.google.protobuf1.ExtensionRegistry;

// Descriptors and field accessor tables for the message types of app_rtb.proto.
public final class AppRTB {

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public static final com.google.protobuf1.Descriptors.Descriptor
    bidRequestDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    bidRequestFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getBidRequestDescriptor() {
    return bidRequestDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getBidRequestFieldAccessorTable() {
    return bidRequestFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    bidResponseDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    bidResponseFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getBidResponseDescriptor() {
    return bidResponseDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getBidResponseFieldAccessorTable() {
    return bidResponseFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    adImpDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    adImpFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getAdImpDescriptor() {
    return adImpDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getAdImpFieldAccessorTable() {
    return adImpFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    adTrackingDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    adTrackingFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getAdTrackingDescriptor() {
    return adTrackingDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getAdTrackingFieldAccessorTable() {
    return adTrackingFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    extDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    extFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getExtDescriptor() {
    return extDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getExtFieldAccessorTable() {
    return extFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    impDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    impFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getImpDescriptor() {
    return impDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getImpFieldAccessorTable() {
    return impFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    appDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    appFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getAppDescriptor() {
    return appDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getAppFieldAccessorTable() {
    return appFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    deviceDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    deviceFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getDeviceDescriptor() {
    return deviceDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getDeviceFieldAccessorTable() {
    return deviceFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    userDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    userFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getUserDescriptor() {
    return userDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getUserFieldAccessorTable() {
    return userFieldAccessorTable;
  }

  public static final com.google.protobuf1.Descriptors.Descriptor
    geoDescriptor;
  public static com.google.protobuf1.GeneratedMessage.FieldAccessorTable
    geoFieldAccessorTable;
  public static com.google.protobuf1.Descriptors.Descriptor
      getGeoDescriptor() {
    return geoDescriptor;
  }
  public static  com.google.protobuf1.GeneratedMessage.FieldAccessorTable
      getGeoFieldAccessorTable() {
    return geoFieldAccessorTable;
  }

  public static com.google.protobuf1.Descriptors.FileDescriptor
      fileDescriptor;
  public static com.google.protobuf1.Descriptors.FileDescriptor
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
    com.google.protobuf1.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf1.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public com.google.protobuf1.ExtensionRegistry assignDescriptors(
            com.google.protobuf1.Descriptors.FileDescriptor root) {
          setFileDescriptor(root);
          return null;
        }
      };
      com.google.protobuf1.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf1.Descriptors.FileDescriptor[] {
          }, assigner);
    bidRequestDescriptor =
      getDescriptor().getMessageTypes().get(0);
    bidRequestFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        bidRequestDescriptor,
        new java.lang.String[] { "ReqId", "Imps", "App", "Device", "User", "Geo", });
    extDescriptor =
      getDescriptor().getMessageTypes().get(1);
    extFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        extDescriptor,
        new java.lang.String[] { });
    impDescriptor =
      getDescriptor().getMessageTypes().get(2);
    impFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        impDescriptor,
        new java.lang.String[] { "ImpId", "AdslotId", "BidFloor", "MinDuration", "MaxDuration", "W", "H", });
    appDescriptor =
      getDescriptor().getMessageTypes().get(3);
    appFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        appDescriptor,
        new java.lang.String[] { "AppId", "Name", "Ver", "Package", });
    deviceDescriptor =
      getDescriptor().getMessageTypes().get(4);
    deviceFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        deviceDescriptor,
        new java.lang.String[] { "EquipmentId", "Mac", "Ip", "Ipv6", "OsType", "Osv", "Imei", "Oaid", "AndroidId", "Idfa", "Make", "Model", "Carrier", "ConnectionType", "Ua", "H", "W", "Ppi", });
    userDescriptor =
      getDescriptor().getMessageTypes().get(5);
    userFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        userDescriptor,
        new java.lang.String[] { "MediaChannel", "Tags", "Age", "Gender", "PhoneNumbers", "WechatId", "Search", });
    geoDescriptor =
      getDescriptor().getMessageTypes().get(6);
    geoFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        geoDescriptor,
        new java.lang.String[] { "Lat", "Lon", });
    bidResponseDescriptor =
      getDescriptor().getMessageTypes().get(7);
    bidResponseFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        bidResponseDescriptor,
        new java.lang.String[] { "ReqId", "ErrorCode", "ErrorMsg", "AdImps", });
    adImpDescriptor =
      getDescriptor().getMessageTypes().get(8);
    adImpFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        adImpDescriptor,
        new java.lang.String[] { "ImpId", "AdslotId", "Action", "Iurls", "Curls", "AdTracking", "CreativeId", "CreativeType", "AdType", "AdSource", "Logo", "Image", "ImageMd5", "ImageDuration", "VideoUrl", "VideoSize", "VideoDuration", "VideoMd5", "Width", "Height", "Title", "LandingPage", });
    adTrackingDescriptor =
      getDescriptor().getMessageTypes().get(9);
    adTrackingFieldAccessorTable = new
      com.google.protobuf1.GeneratedMessage.FieldAccessorTable(
        adTrackingDescriptor,
        new java.lang.String[] { "StartUrls", "EndUrls", });
  }
  public static com.google.protobuf1.Descriptors.FileDescriptor setFileDescriptor(
    com.google.protobuf1.Descriptors.FileDescriptor root) {
    fileDescriptor = root;
    return root;
  }
}
