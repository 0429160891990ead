/*
 * Declares the guard module's HTTP calls for Retrofit; each method returns a Call the caller
 * executes or enqueues. Paths are relative to the host the service was created with, the token
 * travels as a query or form value on each call, and answers come wrapped in ResultObj, ResultList
 * or Result.
 */
package com.brirolor.smartentry.api;

import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.SecurityCommunity;
import com.brirolor.smartentry.entity.SecurityLoginBean;
import com.brirolor.smartentry.entity.SecurityLoginBean.DGuardHouse;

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
 * The security guards' module service, as SecurityEntryApi calls it.
 */
interface SecurityEntryService {
    /**
     * The only call without a token: Mobile and Password go as form fields, and the
     * SecurityLoginBean comes back.
     */
    @FormUrlEncoded
    @POST("guard/login")
    Call<ResultObj<SecurityLoginBean>> login(@Field("Mobile") String number, @Field("Password") String psw);

    @GET("guard/equipment/search")
    Call<ResultList<Equipment_Mobile>> searchEquipment(@Query("token") String token);

    /**
     * Longitude and Latitude go as text, exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("guard/publish")
    Call<Result> publish(@Field("token") String token, @Field("Longitude") String longitude,
            @Field("Latitude") String latitude);

    @FormUrlEncoded
    @POST("guard/updatePwd")
    Call<ResultObj<SecurityLoginBean>> updatePsw(@Field("token") String token, @Field("OldPwd") String oldPsw,
            @Field("NewPwd") String newPsw);

    @GET("guard/communities")
    Call<ResultList<SecurityCommunity>> getCommunities(@Query("token") String token);

    @GET("guard/equipments")
    Call<ResultList<Equipment_Mobile>> getEquipmentByCoid(@Query("token") String token, @Query("CO_ID") String coid);

    /**
     * Each map key names one multipart part, so the caller picks both field names and contents.
     */
    @Multipart
    @POST("guard/update")
    Call<ResultObj<DGuardHouse>> updateInfo(@PartMap Map<String, RequestBody> params);
}
