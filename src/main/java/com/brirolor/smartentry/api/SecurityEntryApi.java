/*
 * Wraps security-side endpoints as RequestCall objects. Every public method asks the
 * SecurityRetrofitManager singleton for its service, builds a Retrofit Call, and wraps that Call
 * in a Convert inside a new RequestCall. The auth token given to init goes to that same singleton,
 * so each method uses whatever service the manager holds when it is called. Argument checks run
 * before any Call is built, so a failed check throws TcException at once and no request object is
 * created.
 */
package com.brirolor.smartentry.api;

import android.text.TextUtils;

import com.brirolor.http.Convert;
import com.brirolor.http.HttpUtil;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.SecurityCommunity;
import com.brirolor.smartentry.entity.SecurityLoginBean;
import com.brirolor.smartentry.entity.SecurityLoginBean.DGuardHouse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SecurityEntryApi {

    /**
     * Hands the auth token to the shared manager; the per-request token arguments taken by the
     * other methods are passed separately on each call.
     */
    public static void init(String authToken) {
        SecurityRetrofitManager.getInstance().init(authToken);
    }

    private static SecurityEntryService getSEService() {
        return SecurityRetrofitManager.getInstance().getService();
    }


    /**
     * No local checks here: number and psw go to the service as given, even when null or empty.
     */
    public static RequestCall<ResultObj<SecurityLoginBean>> Login(String number, String psw) {
        Call<ResultObj<SecurityLoginBean>> call = getSEService().login(number, psw);
        return new RequestCall<ResultObj<SecurityLoginBean>>()
                .convert(new Convert<ResultObj<SecurityLoginBean>>(call));
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one throws TcException with
     * code 0 before the service is touched.
     */
    public static RequestCall<ResultList<Equipment_Mobile>> searchEquipment(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultList<Equipment_Mobile>> call = getSEService().searchEquipment(token);
        return new RequestCall<ResultList<Equipment_Mobile>>()
                .convert(new Convert<ResultList<Equipment_Mobile>>(call));
    }

    /**
     * Longitude and latitude are forwarded as strings with no check, and the token is not checked
     * here either.
     */
    public static RequestCall<Result> publish(String token, String longitude, String latitude) {
        Call<Result> call = getSEService().publish(token, longitude, latitude);
        return new RequestCall<Result>().convert(new Convert<Result>(call));
    }

    public static RequestCall<ResultObj<SecurityLoginBean>> updatePsw(String token
            , String oldPsw, String newPsw) {
        Call<ResultObj<SecurityLoginBean>> call = getSEService().updatePsw(token, oldPsw, newPsw);
        return new RequestCall<ResultObj<SecurityLoginBean>>()
                .convert(new Convert<ResultObj<SecurityLoginBean>>(call));
    }

    public static RequestCall<ResultList<SecurityCommunity>> getCommunities(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultList<SecurityCommunity>> call = getSEService().getCommunities(token);
        return new RequestCall<ResultList<SecurityCommunity>>()
                .convert(new Convert<ResultList<SecurityCommunity>>(call));
    }

    public static RequestCall<ResultList<Equipment_Mobile>> getEquipmentByCoid(String token, String coid) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultList<Equipment_Mobile>> call = getSEService().getEquipmentByCoid(token, coid);
        return new RequestCall<ResultList<Equipment_Mobile>>()
                .convert(new Convert<ResultList<Equipment_Mobile>>(call));
    }

    /**
     * Sends only the fields of updateHouse that are non-null, plus the token. For example, Name
     * "Li" with Mobile null gives the parts Name and token. If both fields are null the map is
     * still empty at the check below, so TcException is thrown.
     */
    public static RequestCall<ResultObj<DGuardHouse>> updateInfo(String token
            , DGuardHouse updateHouse) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        if (updateHouse == null) {
            throw new TcException(0, "UpdateHouse is null!");
        }

        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        checkUpdateInfoParms(updateHouse, params);
        if (params.isEmpty()) {
            throw new TcException(0, "The number of UpdateHouse's params is 0!");
        }

        // The token is added only after the emptiness check, so it never counts as an update
        // field.
        params.put("token", HttpUtil.turn2RequestBody(token));
        Call<ResultObj<DGuardHouse>> call = getSEService().updateInfo(params);
        return new RequestCall<ResultObj<DGuardHouse>>().convert(new Convert<ResultObj<DGuardHouse>>(call));
    }

    /**
     * Copies each non-null field into params under its server key; an empty string still counts as
     * set here, unlike the isEmpty checks used elsewhere.
     */
    private static void checkUpdateInfoParms(DGuardHouse h, Map<String, RequestBody> params) {
        if (h.getMobile() != null) {
            params.put("Mobile", HttpUtil.turn2RequestBody(h.getMobile()));
        }
        if (h.getName() != null) {
            params.put("Name", HttpUtil.turn2RequestBody(h.getName()));
        }
    }

}
