/*
 * Retrofit description of the private cloud's HTTP API. PrivateServiceHolder builds it against the
 * current private cloud address. Each method returns an unsent Call whose body is parsed into
 * Result, ResultObj or ResultList. Most requests carry the session token as a query parameter or
 * form field.
 */
package com.brirolor.mobileapi.base;

import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pri.HouseThirdAccount;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.PriRoomView;
import com.brirolor.mobileapi.pri.PropertyInfo;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.smartentry.entity.House;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The private cloud's service, as PrivateApi calls it.
 */
interface PrivateService {
    /**
     * Multipart request where each map entry becomes one part named by its key, so the caller
     * picks the field names and bodies.
     */
    @Multipart
    @POST("pri/house/bind")
    Call<ResultObj<HouseAndRoom>> bindHouse(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("pri/house/forgetPwd")
    Call<ResultObj<House>> forgetPwd(@Field("Account") String account, @Field("NewPwd") String pwd,
            @Field("VerificationCode") String code);

    /**
     * Signs in with account and password. HouseAndRoom carries back the session token and the
     * resident.
     */
    @FormUrlEncoded
    @POST("pri/house/login")
    Call<ResultObj<HouseAndRoom>> login(@Field("Account") String account, @Field("Password") String password,
            @Field("DeviceType") int deviceType);

    /**
     * Needs the old password as well as the token, and the reply carries the House.
     */
    @FormUrlEncoded
    @POST("pri/house/updatePwd")
    Call<ResultObj<House>> updatePwd(@Field("OldPwd") String oldPwd, @Field("NewPwd") String newPwd,
            @Field("token") String token);

    /**
     * Uses the same multipart shape as bindHouse.
     */
    @Multipart
    @POST("pri/house/update")
    Call<ResultObj<House>> updateHouse(@PartMap Map<String, RequestBody> params);

    @GET("pri/room/list")
    Call<ResultList<PriRoomView>> getRoomList(@Query("token") String token);

    /**
     * Asks whether the token is still valid for the given type. The reply is a plain Result with
     * no data.
     */
    @GET("pri/house/checkToken")
    Call<Result> checkToken(@Query("token") String token, @Query("type") int type);

    /**
     * Lists the resident's third-party accounts for the given device type.
     */
    @GET("pri/house/thirdAccount")
    Call<ResultList<HouseThirdAccount>> getThirdAccount(@Query("token") String token, @Query("DeviceType") int deviceType);

    @FormUrlEncoded
    @POST("pri/message/publish")
    Call<Result> publishMessage(@Field("RoomId") String roomId, @Field("Message") String message, @Field("token") String token);

    /**
     * The only request here that sends no token.
     */
    @GET("pri/subSystem/list")
    Call<ResultList<SubSystemModel>> getSubSystemList();

    @GET("pri/app/latestVersion")
    Call<ResultObj<UpdateAppInfo>> getLatestVersion(@Query("token") String token);

    /**
     * Registers a push RegId with the session.
     */
    @FormUrlEncoded
    @POST("pri/house/bindPush")
    Call<Result> bindPush(@Field("token") String token, @Field("RegId") String regId);

    @GET("pri/house/communities")
    Call<ResultList<MyCommunity>> getCommunities(@Query("token") String token);

    /**
     * thirdType, thirdId and info are sent as given.
     */
    @FormUrlEncoded
    @POST("pri/house/thirdAccount/add")
    Call<ResultObj<HouseThirdAccount>> addThirdAccount(@Field("token") String token, @Field("Account") String account,
            @Field("ThirdType") int thirdType, @Field("ThirdId") String thirdId, @Field("Info") String info);

    @GET("pri/house/property")
    Call<ResultObj<PropertyInfo>> getHouseProperty(@Query("token") String token);

    /**
     * boxcodeIds travels as one string, and the reply data is a string.
     */
    @FormUrlEncoded
    @POST("pri/message/send")
    Call<ResultObj<String>> sendMessage(@Field("token") String token, @Field("Message") String message,
            @Field("BoxcodeIds") String boxcodeIds);
}
