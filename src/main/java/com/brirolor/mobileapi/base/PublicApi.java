/*
 * Each method checks its required strings, then takes a Call from the shared Service and wraps it
 * in a RequestCall for the caller to run. getPriUrl is the step that finds which private cloud
 * serves an account.
 */
package com.brirolor.mobileapi.base;

import android.text.TextUtils;

import com.brirolor.http.Convert;
import com.brirolor.http.HttpUtil;
import com.brirolor.http.RequestCall;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.mobileapi.pub.Login;
import com.brirolor.smartentry.entity.House;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static entry points to the public cloud, which knows each account's private cloud. As in
 * PrivateApi, an empty required value throws TcException with code 0 before any request.
 */
public class PublicApi {
    /**
     * Base address that the Service paths, such as pub/login, are resolved against.
     */
    private static final String PUBLIC_URL = "https://cloud.public.example/";

    /**
     * Retrofit interface whose methods only build calls. Nothing is sent until the caller runs
     * them.
     */
    interface Service {
        @GET("pub/priUrl")
        Call<ResultObj<String>> getPriUrl(@Query("Account") String account);

        @FormUrlEncoded
        @POST("pub/login")
        Call<ResultObj<Login>> login(@Field("Account") String account, @Field("Password") String password);

        @GET("pub/verificationCode")
        Call<ResultObj<String>> getVerificationCode(@Query("Mobile") String mobile, @Query("Type") int type);

        @FormUrlEncoded
        @POST("pub/forgetPwd")
        Call<ResultObj<House>> updatePwdByForget(@Field("Account") String account, @Field("NewPwd") String pwd,
                @Field("VerificationCode") String code);
    }

    private static Service service;

    /**
     * Built on first use and then shared by every method. synchronized keeps two threads from each
     * creating a service.
     */
    private static synchronized Service service() {
        if (service == null) {
            service = HttpUtil.createService(PUBLIC_URL, Service.class);
        }
        return service;
    }

    /** The address of the private cloud holding the account (empty data: none). */
    public static RequestCall<ResultObj<String>> getPriUrl(String account) {
        // TextUtils.isEmpty is true for both null and "", so either one stops here.
        if (TextUtils.isEmpty(account)) throw new TcException(0, TcException.ERR_MSG_MOBILE_NULL);
        // The Call is wrapped in Convert and then in a RequestCall. Nothing is sent yet.
        return new RequestCall<ResultObj<String>>().convert(new Convert<>(service().getPriUrl(account)));
    }

    public static RequestCall<ResultObj<Login>> toLogin(String account, String password) {
        if (TextUtils.isEmpty(account)) throw new TcException(0, TcException.ERR_MSG_MOBILE_NULL);
        // Checks run in order, so when both values are empty the account error is the one thrown.
        if (TextUtils.isEmpty(password)) throw new TcException(0, TcException.ERR_MSG_PWD_NULL);
        return new RequestCall<ResultObj<Login>>().convert(new Convert<>(service().login(account, password)));
    }

    public static RequestCall<ResultObj<String>> getVerificationCode(String mobile, int type) {
        if (TextUtils.isEmpty(mobile)) throw new TcException(0, TcException.ERR_MSG_MOBILE_NULL);
        // type is passed through without a check.
        return new RequestCall<ResultObj<String>>().convert(new Convert<>(service().getVerificationCode(mobile, type)));
    }

    public static RequestCall<ResultObj<House>> updatePwdByForget(String mobile, String pwd, String code) {
        if (TextUtils.isEmpty(mobile)) throw new TcException(0, TcException.ERR_MSG_MOBILE_NULL);
        if (TextUtils.isEmpty(pwd)) throw new TcException(0, TcException.ERR_MSG_NEW_PWD_NULL);
        // Checked last, so an empty mobile or password is reported before an empty code.
        if (TextUtils.isEmpty(code)) throw new TcException(0, "VerificationCode is null!");
        return new RequestCall<ResultObj<House>>().convert(new Convert<>(service().updatePwdByForget(mobile, pwd, code)));
    }
}
