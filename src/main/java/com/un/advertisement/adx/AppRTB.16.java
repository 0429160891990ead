package com.un.advertisement.adx;

import com.google.protobuf1.AbstractMessage;
import com.google.protobuf1.AbstractMessageLite;
import com.google.protobuf1.ByteString;
import com.google.protobuf1.Descriptors;
import com.google.protobuf1.GeneratedMessage;
import com.google.protobuf1.RepeatedFieldBuilder;
import com.google.protobuf1.SingleFieldBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AppRTB
{
    /**
     * Read view shared by Geo and its builder. hasLat/hasLon tell a set coordinate from the
     * default 0.0.
     */
    public interface GeoOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Geo>
    {
        boolean hasLat();

        double getLat();

        boolean hasLon();

        double getLon();
    }
    public interface AppOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<App>
    {
        boolean hasAppId();

        String getAppId();

        ByteString getAppIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasPackage();

        String getPackage();

        ByteString getPackageBytes();

        boolean hasVer();

        String getVer();

        ByteString getVerBytes();
    }
    /**
     * Read view of an impression. The has methods tell a set zero (width, height, durations,
     * floor) from an unset field.
     */
    public interface ImpOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<Imp>
    {
        boolean hasAdslotId();

        String getAdslotId();

        ByteString getAdslotIdBytes();

        boolean hasImpId();

        String getImpId();

        ByteString getImpIdBytes();

        boolean hasMinDuration();

        int getMinDuration();

        boolean hasMaxDuration();

        int getMaxDuration();

        boolean hasW();

        int getW();

        boolean hasH();

        int getH();

        boolean hasBidFloor();

        double getBidFloor();
    }
    /**
     * Read view shared by BidRequest and its builder. Imps is repeated and has no has method; the
     * other fields report presence.
     */
    public interface BidRequestOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<BidRequest>
    {
        boolean hasReqId();

        String getReqId();

        ByteString getReqIdBytes();

        List <Imp> getImpsList();

        Imp getImps(int index);

        int getImpsCount();

        List <? extends ImpOrBuilder> getImpsOrBuilderList();

        ImpOrBuilder getImpsOrBuilder(int index);

        boolean hasApp();

        App getApp();

        AppOrBuilder getAppOrBuilder();

        boolean hasDevice();

        Device getDevice();

        DeviceOrBuilder getDeviceOrBuilder();

        boolean hasUser();

        User getUser();

        UserOrBuilder getUserOrBuilder();

        boolean hasGeo();

        Geo getGeo();

        GeoOrBuilder getGeoOrBuilder();
    }
    public static final class BidRequest extends GeneratedMessage.ExtendableMessage<BidRequest> implements BidRequestOrBuilder
    {
        public static final BidRequest defaultInstance = new BidRequest(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        /**
         * Message-side fields. Presence is kept in bits 1 reqId, 2 app, 4 device, 8 user, 16 geo,
         * as set by Builder.buildPartial().
         */
        public List<Imp> imps;
        public App app;
        public Device device;
        public User user;
        public Geo geo;

        /**
         * Mutable form of BidRequest. Each sub-message lives either in the plain field or in its
         * field builder, never both. An accessor reads the field builder when it is non-null.
         */
        public static final class Builder
            extends GeneratedMessage.ExtendableBuilder<BidRequest, BidRequest.Builder>
            implements BidRequestOrBuilder
        {
            public RepeatedFieldBuilder<Imp, Imp.Builder, ImpOrBuilder> impsBuilder;
            public SingleFieldBuilder<App, App.Builder, AppOrBuilder> appBuilder;
            public SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> deviceBuilder;
            public SingleFieldBuilder<User, User.Builder, UserOrBuilder> userBuilder;
            public SingleFieldBuilder<Geo, Geo.Builder, GeoOrBuilder> geoBuilder;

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
                return (bitField0 & 1) == 1;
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
                bitField0 |= 1;
                reqId_ = value;
                onChanged();
                return this;
            }

            public Builder clearReqId()
            {
                bitField0 &= ~1;
                reqId_ = BidRequest.getDefaultInstance().getReqId();
                onChanged();
                return this;
            }

            public Builder setReqIdBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                bitField0 |= 1;
                reqId_ = value;
                onChanged();
                return this;
            }

            @Override
            public List<Imp> getImpsList()
            {
                // In list mode an unmodifiable view is returned, so callers cannot change imps_
                // behind the builder's back.
                if(impsBuilder == null)
                {
                    return Collections.unmodifiableList(imps_);
                }
                return impsBuilder.getMessageList();
            }

            @Override
            public int getImpsCount()
            {
                if(impsBuilder == null)
                {
                    return imps_.size();
                }
                return impsBuilder.getCount();
            }

            @Override
            public Imp getImps(int index)
            {
                if(impsBuilder == null)
                {
                    return imps_.get(index);
                }
                return impsBuilder.getMessage(index);
            }

            public Builder setImps(int index, Imp value)
            {
                if(impsBuilder == null)
                {
                    Objects.requireNonNull(value);
                    ensureImpsIsMutable();
                    imps_.set(index, value);
                    onChanged();
                }
                else
                {
                    impsBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder addImps(Imp value)
            {
                if(impsBuilder == null)
                {
                    Objects.requireNonNull(value);
                    ensureImpsIsMutable();
                    imps_.add(value);
                    onChanged();
                }
                else
                {
                    impsBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addAllImps(Iterable <? extends Imp> values)
            {
                if(impsBuilder == null)
                {
                    ensureImpsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, imps_);
                    onChanged();
                }
                else
                {
                    impsBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearImps()
            {
                if(impsBuilder == null)
                {
                    imps_ = Collections.emptyList();
                    bitField0 &= ~2;
                    onChanged();
                }
                else
                {
                    impsBuilder.clear();
                }
                return this;
            }

            public Builder removeImps(int index)
            {
                if(impsBuilder == null)
                {
                    ensureImpsIsMutable();
                    imps_.remove(index);
                    onChanged();
                }
                else
                {
                    impsBuilder.remove(index);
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
                if(impsBuilder == null)
                {
                    return imps_.get(index);
                }
                return impsBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends ImpOrBuilder> getImpsOrBuilderList()
            {
                if(impsBuilder != null)
                {
                    return impsBuilder.getMessageOrBuilderList();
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
                return (bitField0 & 4) == 4;
            }

            @Override
            public App getApp()
            {
                if(appBuilder == null)
                {
                    return app_;
                }
                return appBuilder.getMessage();
            }

            public Builder setApp(App value)
            {
                if(appBuilder == null)
                {
                    Objects.requireNonNull(value);
                    app_ = value;
                    onChanged();
                }
                else
                {
                    appBuilder.setMessage(value);
                }
                bitField0 |= 4;
                return this;
            }

            public Builder mergeApp(App value)
            {
                if(appBuilder == null)
                {
                    if((bitField0 & 4) == 4 && app_ != App.getDefaultInstance())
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
                    appBuilder.mergeFrom(value);
                }
                // Merging always marks app present, even when value is the default instance.
                bitField0 |= 4;
                return this;
            }

            public Builder clearApp()
            {
                if(appBuilder == null)
                {
                    app_ = App.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    appBuilder.clear();
                }
                bitField0 &= ~4;
                return this;
            }

            public App.Builder getAppBuilder()
            {
                bitField0 |= 4;
                onChanged();
                return getAppFieldBuilder().getBuilder();
            }

            @Override
            public AppOrBuilder getAppOrBuilder()
            {
                if(appBuilder != null)
                {
                    return appBuilder.getMessageOrBuilder();
                }
                return app_;
            }

            @Override
            public boolean hasDevice()
            {
                return (bitField0 & 8) == 8;
            }

            @Override
            public Device getDevice()
            {
                if(deviceBuilder == null)
                {
                    return device_;
                }
                return deviceBuilder.getMessage();
            }

            public Builder setDevice(Device value)
            {
                if(deviceBuilder == null)
                {
                    Objects.requireNonNull(value);
                    device_ = value;
                    onChanged();
                }
                else
                {
                    deviceBuilder.setMessage(value);
                }
                bitField0 |= 8;
                return this;
            }

            public Builder mergeDevice(Device value)
            {
                if(deviceBuilder == null)
                {
                    if((bitField0 & 8) == 8 && device_ != Device.getDefaultInstance())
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
                    deviceBuilder.mergeFrom(value);
                }
                bitField0 |= 8;
                return this;
            }

            public Builder clearDevice()
            {
                if(deviceBuilder == null)
                {
                    device_ = Device.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    deviceBuilder.clear();
                }
                bitField0 &= ~8;
                return this;
            }

            public Device.Builder getDeviceBuilder()
            {
                bitField0 |= 8;
                onChanged();
                return getDeviceFieldBuilder().getBuilder();
            }

            @Override
            public DeviceOrBuilder getDeviceOrBuilder()
            {
                if(deviceBuilder != null)
                {
                    return deviceBuilder.getMessageOrBuilder();
                }
                return device_;
            }

            @Override
            public boolean hasUser()
            {
                return (bitField0 & 16) == 16;
            }

            @Override
            public User getUser()
            {
                if(userBuilder == null)
                {
                    return user_;
                }
                return userBuilder.getMessage();
            }

            public Builder setUser(User value)
            {
                if(userBuilder == null)
                {
                    Objects.requireNonNull(value);
                    user_ = value;
                    onChanged();
                }
                else
                {
                    userBuilder.setMessage(value);
                }
                bitField0 |= 16;
                return this;
            }

            public Builder mergeUser(User value)
            {
                if(userBuilder == null)
                {
                    if((bitField0 & 16) == 16 && user_ != User.getDefaultInstance())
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
                    userBuilder.mergeFrom(value);
                }
                bitField0 |= 16;
                return this;
            }

            public Builder clearUser()
            {
                if(userBuilder == null)
                {
                    user_ = User.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    userBuilder.clear();
                }
                bitField0 &= ~16;
                return this;
            }

            public User.Builder getUserBuilder()
            {
                bitField0 |= 16;
                onChanged();
                return getUserFieldBuilder().getBuilder();
            }

            @Override
            public UserOrBuilder getUserOrBuilder()
            {
                if(userBuilder != null)
                {
                    return userBuilder.getMessageOrBuilder();
                }
                return user_;
            }

            @Override
            public boolean hasGeo()
            {
                return (bitField0 & 32) == 32;
            }

            @Override
            public Geo getGeo()
            {
                if(geoBuilder == null)
                {
                    return geo_;
                }
                return geoBuilder.getMessage();
            }

            public Builder setGeo(Geo value)
            {
                if(geoBuilder == null)
                {
                    Objects.requireNonNull(value);
                    geo_ = value;
                    onChanged();
                }
                else
                {
                    geoBuilder.setMessage(value);
                }
                bitField0 |= 32;
                return this;
            }

            public Builder mergeGeo(Geo value)
            {
                if(geoBuilder == null)
                {
                    if((bitField0 & 32) == 32 && geo_ != Geo.getDefaultInstance())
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
                    geoBuilder.mergeFrom(value);
                }
                bitField0 |= 32;
                return this;
            }

            public Builder clearGeo()
            {
                if(geoBuilder == null)
                {
                    geo_ = Geo.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    geoBuilder.clear();
                }
                bitField0 &= ~32;
                return this;
            }

            public Geo.Builder getGeoBuilder()
            {
                bitField0 |= 32;
                onChanged();
                return getGeoFieldBuilder().getBuilder();
            }

            @Override
            public GeoOrBuilder getGeoOrBuilder()
            {
                if(geoBuilder != null)
                {
                    return geoBuilder.getMessageOrBuilder();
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
                int fromBitField = bitField0;
                // The message has no presence bit for imps, so the later bits shift down by one.
                int toBitField = 0;
                if((fromBitField & 1) == 1)
                {
                    toBitField = 1;
                }
                BidRequest.setReqIdField(result, reqId_);
                // Every imps method checks impsBuilder first. Once it exists, imps_ is no longer
                // read and the list comes from impsBuilder.build().
                if(impsBuilder == null)
                {
                    if((bitField0 & 2) == 2)
                    {
                        // The same list object goes into the result, so it is frozen first.
                        // Clearing bit 2 records that imps_ no longer belongs to the builder, so
                        // later edits must not write into the list the message now holds.
                        imps_ = Collections.unmodifiableList(imps_);
                        bitField0 &= ~2;
                    }
                    BidRequest.setImpsField(result, imps_);
                }
                else
                {
                    BidRequest.setImpsField(result, impsBuilder.build());
                }
                if((fromBitField & 4) == 4)
                {
                    toBitField |= 2;
                }
                if(appBuilder == null)
                {
                    BidRequest.setAppField(result, app_);
                }
                else
                {
                    BidRequest.setAppField(result, appBuilder.build());
                }
                if((fromBitField & 8) == 8)
                {
                    toBitField |= 4;
                }
                if(deviceBuilder == null)
                {
                    BidRequest.setDeviceField(result, device_);
                }
                else
                {
                    BidRequest.setDeviceField(result, deviceBuilder.build());
                }
                if((fromBitField & 16) == 16)
                {
                    toBitField |= 8;
                }
                if(userBuilder == null)
                {
                    BidRequest.setUserField(result, user_);
                }
                else
                {
                    BidRequest.setUserField(result, userBuilder.build());
                }
                if((fromBitField & 32) == 32)
                {
                    toBitField |= 16;
                }
                if(geoBuilder == null)
                {
                    BidRequest.setGeoField(result, geo_);
                }
                else
                {
                    BidRequest.setGeoField(result, geoBuilder.build());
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

            /**
             * Holds either a String or a ByteString. The two accessors convert between them on
             * demand and cache the result, so neither form is kept up to date alongside the other.
             */
            public Object reqId_ = "";
            public List<Imp> imps_ = java.util.Collections.emptyList();
            public App app_ = App.getDefaultInstance();
            /**
             * Sub-messages start as default instances rather than null, so the getters never
             * return null.
             */
            public Device device_ = Device.getDefaultInstance();
            public User user_ = User.getDefaultInstance();
            public Geo geo_ = Geo.getDefaultInstance();
            /**
             * Builder presence bits: 1 reqId, 2 imps_ is the builder's own list, 4 app, 8 device,
             * 16 user, 32 geo. Bit 2 is not a presence bit, so the message's layout differs from
             * this one.
             */
            public int bitField0;

        }
    }

    public static final Descriptors.Descriptor bidRequestDescriptor;
    public static GeneratedMessage.FieldAccessorTable bidRequestFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
    public static final Descriptors.Descriptor messageDescriptor2;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
    public static final Descriptors.Descriptor messageDescriptor3;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable4;
    public static final Descriptors.Descriptor messageDescriptor4;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable5;
    public static final Descriptors.Descriptor messageDescriptor5;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable6;
    public static final Descriptors.Descriptor messageDescriptor6;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable7;
    public static final Descriptors.Descriptor messageDescriptor7;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable8;
    public static final Descriptors.Descriptor messageDescriptor8;
    public static GeneratedMessage.FieldAccessorTable fieldAccessorTable9;
}
