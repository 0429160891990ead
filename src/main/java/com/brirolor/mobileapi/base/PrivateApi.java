/*
 * Wraps each private server endpoint in a static method. The method checks its arguments, throwing
 * a TcException with code 0 on the first empty or missing one, then gets a retrofit Call from
 * PrivateService and wraps it in a RequestCall through Convert. The service is fetched from
 * PrivateServiceHolder on every call, and its base URL is shared state. initPri, toBindPri,
 * updatePwdByForget and toLogin set it, and every other method talks to whatever URL was set last.
 * getSubSystemConfig alone runs its request synchronously and acts on the result itself.
 */
package com.brirolor.mobileapi.base;

import android.text.TextUtils;

import com.brirolor.call.CloudCallService;
import com.brirolor.http.Convert;
import com.brirolor.http.HttpUtil;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pri.HouseThirdAccount;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.PriRoomView;
import com.brirolor.mobileapi.pri.PropertyInfo;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.mobileapi.pri.UpdateHouse;
import com.brirolor.mobileapi.utils.PublishMsgUtil;
import com.brirolor.smartentry.entity.House;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PrivateApi {
    /**
     * Third-account type codes; getSubSystemConfig compares the first third account's type against
     * THIRD_ACCOUNT_CALL.
     */
    private static final int THIRD_ACCOUNT_CALL = 0;
    private static final int THIRD_ACCOUNT_PUSH = 1;
    /**
     * Device type codes 0 to 4; the deviceType parameters below are plain ints passed on
     * unchanged.
     */
    public static final int DEVICE_OTHER = 0;
    public static final int DEVICE_IPHONE = 1;
    public static final int DEVICE_IPAD = 2;
    public static final int DEVICE_ANDROID_PHONE = 3;
    public static final int DEVICE_ANDROID_PAD = 4;

    /**
     * Only sets the holder's base URL; no request is made.
     */
    public static void initPri(String url) {
        PrivateServiceHolder.get().setUrl(url);
    }

    public static RequestCall<ResultObj<HouseAndRoom>> toBindPri(UpdateHouse info,
            String url) {
        // TextUtils.isEmpty rejects both null and "", so every required value must be non-empty.
        if (TextUtils.isEmpty(url)) throw new TcException(0,
                "PrivateUrl is null!");
        if (info == null) throw new TcException(0,
                "UpdateHouse is null!");
        Map<String, RequestBody> params = new HashMap<>();
        // Each required part is checked just before it is added; the first empty one throws and
        // the partly filled map is dropped.
        if (TextUtils.isEmpty(info.getAccount())) throw new TcException(0,
                "Account/Mobile is null!");
        params.put("Account", HttpUtil.turn2RequestBody(info.getAccount()));
        if (TextUtils.isEmpty(info.getPassword())) throw new TcException(0,
                "Pwd is null!");
        params.put("Password", HttpUtil.turn2RequestBody(info.getPassword()));
        if (TextUtils.isEmpty(info.getDefaultRoomId())) throw new TcException(0,
                "DefaultRoomId is null!");
        params.put("DefaultRoomId", HttpUtil.turn2RequestBody(info.getDefaultRoomId()));
        // Optional profile fields are added after the required ones and may themselves throw on a
        // bad identity pair.
        checkUpdateHouseParams(info, params);
        //设置私有路径的BaseUrl
        PrivateServiceHolder.get().setUrl(url);
        // The base URL is switched only after every check passes, so a rejected call leaves the
        // earlier URL in place, while this call goes to the new one.
        Call<ResultObj<HouseAndRoom>> call = getPrivateService().bindHouse(params);
        RequestCall<ResultObj<HouseAndRoom>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * Needs the private URL plus account, new password and verification code, all non-empty; as in
     * toBindPri, the URL is switched only after the checks.
     */
    public static RequestCall<ResultObj<House>> updatePwdByForget(String url, String account,
            String pwd, String code) {
        if (TextUtils.isEmpty(url)) throw new TcException(0,
                "PrivateUrl is null!");
        if (TextUtils.isEmpty(account)) throw new TcException(0,
                "Account/Mobile is null!");
        if (TextUtils.isEmpty(pwd)) throw new TcException(0,
                "NewPwd is null!");
        if (TextUtils.isEmpty(code)) throw new TcException(0,
                "VerificationCode is null!");
        //设置私有路径的BaseUrl
        PrivateServiceHolder.get().setUrl(url);
        Call<ResultObj<House>> call = getPrivateService().forgetPwd(account, pwd, code);
        RequestCall<ResultObj<House>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    public static RequestCall<ResultObj<HouseAndRoom>> toLogin(String account, String password,
            int deviceType, String privateUrl) {
        if (TextUtils.isEmpty(privateUrl)) {
            throw new TcException(0, "PrivateUrl is null!");
        }
        if (TextUtils.isEmpty(account)) {
            throw new TcException(0, "Account/Mobile is null!");
        }
        if (TextUtils.isEmpty(password)) {
            throw new TcException(0, "Pwd is null!");
        }
        //设置私有路径的BaseUrl
        PrivateServiceHolder.get().setUrl(privateUrl);
        // deviceType is forwarded without a range check.
        Call<ResultObj<HouseAndRoom>> call = getPrivateService().login(account, password,
                deviceType);
        RequestCall<ResultObj<HouseAndRoom>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * There is no URL argument: the request goes to the base URL set by an earlier initPri,
     * toBindPri, updatePwdByForget or toLogin.
     */
    public static RequestCall<ResultObj<House>> updatePwd(String oldPwd, String newPwd,
            String token) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        if (TextUtils.isEmpty(oldPwd)) throw new TcException(0, "OldPwd is null!");
        if (TextUtils.isEmpty(newPwd)) throw new TcException(0, "NewPwd is null!");
        Call<ResultObj<House>> call = getPrivateService().updatePwd(oldPwd, newPwd, token);
        RequestCall<ResultObj<House>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    public static RequestCall<ResultObj<House>> updateUserInfo(UpdateHouse params,
            String token) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        if (params == null) throw new TcException(0, "UpdateHouse is null!");
        Map<String, RequestBody> map = new HashMap<>();
        // Only the non-null fields of params become parts, then the token is added under the
        // lower-case key token.
        checkUpdateHouseParams(params, map);
        map.put("token", HttpUtil.turn2RequestBody(token));
        if (map.isEmpty()) throw new TcException(0,
                "The number of UpdateHouse's params is 0!");
        Call<ResultObj<House>> call = getPrivateService().updateHouse(map);
        RequestCall<ResultObj<House>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * Reuses the updateHouse endpoint with just the token and DefaultRoomId parts, so no other
     * profile field is sent.
     */
    public static RequestCall<ResultObj<House>> setDefRoom(String token, String defRoomId) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        if (TextUtils.isEmpty(defRoomId)) throw new TcException(0,
                "RoomId is null!");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", HttpUtil.turn2RequestBody(token));
        map.put("DefaultRoomId", HttpUtil.turn2RequestBody(defRoomId));
        Call<ResultObj<House>> call = getPrivateService().updateHouse(map);
        RequestCall<ResultObj<House>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    public static RequestCall<ResultList<PriRoomView>> getRoomList(String token) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        Call<ResultList<PriRoomView>> call = getPrivateService().getRoomList(token);
        RequestCall<ResultList<PriRoomView>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * 检查Token是否有效
     *
     * @param token 当前Token
     */
    public static RequestCall<Result> checkToken(String token) {
        // The token is not checked for emptiness here, and 0 is passed as the second argument.
        Call<Result> call = getPrivateService().checkToken(token, 0);
        RequestCall<Result> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * Unlike the other methods, it executes the request on the calling thread, blocking until the
     * response arrives, and returns its own decision instead of a RequestCall.
     */
    public static boolean getSubSystemConfig(String token, int deviceType) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        Call<ResultList<HouseThirdAccount>> call =
                getPrivateService().getThirdAccount(token, deviceType);
        try {
            Response<ResultList<HouseThirdAccount>> response = call.execute();
            if (response.isSuccessful()) {
                ResultList<HouseThirdAccount> result = response.body();
                // Only the first entry of the returned list is examined; an HTTP error, a false
                // state, an empty list or a first entry of another type all end in false.
                if (result.isState() && !result.getData().isEmpty()) {
                    HouseThirdAccount tp = result.getData().get(0);
                    if (tp.getThirdType() == THIRD_ACCOUNT_CALL) {
                        try {
                            // Class.forName confirms the CloudCall classes can be loaded before
                            // initConfig receives that entry's account JSON; a failed load becomes
                            // a TcException.
                            Class.forName("com.brirolor.call.CloudCallService");
                            CloudCallService.initConfig(tp.getAccountJson());
                            return true;
                        } catch (ClassNotFoundException e) {
                            throw new TcException(0, "Can't found the CloudCall library!");
                        }
                    }
                }
            }
        } catch (IOException e) {
            // I/O failures are rethrown wrapped in TcException rather than turned into false.
            throw new TcException(e);
        }
        return false;
    }

    private static RequestCall<Result> toPublishMsg(String roomId, String message,
            String token) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        // An empty room id throws a TcException with code 0 and no message.
        if (TextUtils.isEmpty(roomId)) throw new TcException(0);
        if (TextUtils.isEmpty(message)) throw new TcException(0,
                "PublishMsg is null!");
        Call<Result> c = getPrivateService().publishMessage(roomId, message, token);
        RequestCall<Result> call = new RequestCall<>();
        return call.convert(new Convert<>(c));
    }

    public static RequestCall<Result> toUnlock(String deviceId, String userId, String token) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        if (TextUtils.isEmpty(deviceId)) throw new TcException(0, "DoorId is null!");
        if (TextUtils.isEmpty(userId)) throw new TcException(0, "UserId is null!");
        // Unlock goes through the publish endpoint: the device id takes the room id's place, and
        // PublishMsgUtil builds the message from the user id.
        Call<Result> c = getPrivateService().publishMessage(deviceId,
                PublishMsgUtil.getUnlockMsg(userId), token);
        RequestCall<Result> call = new RequestCall<>();
        return call.convert(new Convert<>(c));
    }

    /**
     * No argument and no check; the request uses the current base URL.
     */
    public static RequestCall<ResultList<SubSystemModel>> getSubSystemList() {
        Call<ResultList<SubSystemModel>> call = getPrivateService().getSubSystemList();
        RequestCall<ResultList<SubSystemModel>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * The token is passed on as given, even when empty.
     */
    public static RequestCall<ResultObj<UpdateAppInfo>> getLatestVersion(String token) {
        Call<ResultObj<UpdateAppInfo>> call = getPrivateService().getLatestVersion(token);
        RequestCall<ResultObj<UpdateAppInfo>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    public static RequestCall<Result> bindJPush(String token, String regId) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        if (TextUtils.isEmpty(regId)) throw new TcException(0, "PushId is null!");
        Call<Result> call = getPrivateService().bindPush(token, regId);
        RequestCall<Result> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    public static RequestCall<ResultList<MyCommunity>> getUserCommunities(String token) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        Call<ResultList<MyCommunity>> call = getPrivateService().getCommunities(token);
        RequestCall<ResultList<MyCommunity>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * 查询用户关联的第三方账户
     */
    public static RequestCall<ResultList<HouseThirdAccount>> getThirdAccount(String token,
            int deviceType) {
        // Same endpoint as the one getSubSystemConfig calls, but returned as a RequestCall for the
        // caller to run.
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        Call<ResultList<HouseThirdAccount>> call =
                getPrivateService().getThirdAccount(token, deviceType);
        RequestCall<ResultList<HouseThirdAccount>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * Only the token is checked; account, thirdType, thirdId and info are passed on even if empty
     * or null.
     */
    public static RequestCall<ResultObj<HouseThirdAccount>> addThirdAccount(
            String token, String account, int thirdType, String thirdId, String info) {
        if (TextUtils.isEmpty(token)) throw new TcException(0, "Token is null!");
        Call<ResultObj<HouseThirdAccount>> call = getPrivateService()
                .addThirdAccount(token, account, thirdType, thirdId, info);
        RequestCall<ResultObj<HouseThirdAccount>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * 检查用户修改的包含参数是否正确
     *
     * @param info 修改的信息
     * @param map  包含的参数的集合
     */
    private static void checkUpdateHouseParams(UpdateHouse info, Map<String, RequestBody> map) {
        //用户名
        if (info.getName() != null) map.put("Name",
                HttpUtil.turn2RequestBody(info.getName()));
        //性别
        if (info.getGender() != null) map.put("Gender",
                HttpUtil.turn2RequestBody(info.getGender()));
        //身份证号码
        if (info.getIdentityNo() != null && (info.getIdentityType() == 99 ||
                info.getIdentityType() == 38 || info.getIdentityType() == 20 ||
                info.getIdentityType() == 14 || info.getIdentityType() == 10)) {
            // The accepted identity types are 99, 38, 20, 14 and 10; with one of them and a
            // non-null number both parts are added, so type 10 with number X sends IdentityType
            // "10" and IdentityNo X.
            map.put("IdentityType", HttpUtil.turn2RequestBody(info.getIdentityType() + ""));
            map.put("IdentityNo", HttpUtil.turn2RequestBody(info.getIdentityNo()));
        } else {
            // On this branch a non-null IdentityNo means the type is not one of the five, so it
            // throws; type 5 with a number fails here.
            if ((info.getIdentityType() != 99 || info.getIdentityType() != 38 ||
                    info.getIdentityType() != 20 || info.getIdentityType() != 14 ||
                    info.getIdentityType() != 10) && info.getIdentityNo() != null) {
                throw new TcException(0, "IdentityType is invalid!");
            }
            // An accepted type with no number throws; a null number with any other type adds
            // neither part, so type 0 with no number passes silently.
            if ((info.getIdentityType() == 99 || info.getIdentityType() == 38 ||
                    info.getIdentityType() == 20 || info.getIdentityType() == 14 ||
                    info.getIdentityType() == 10) && info.getIdentityNo() == null) {
                throw new TcException(0, "IdentityNo is null!");
            }
        }
        //地址
        if (info.getAddress() != null) map.put("Address",
                HttpUtil.turn2RequestBody(info.getAddress()));
        //邮箱
        if (info.getMail() != null) map.put("Mail",
                HttpUtil.turn2RequestBody(info.getMail()));
        //QQ
        if (info.getQQ() != null) map.put("QQ",
                HttpUtil.turn2RequestBody(info.getQQ()));
        //生日
        if (info.getBirthDay() != null) map.put("BirthDay",
                HttpUtil.turn2RequestBody(info.getBirthDay()));
        //昵称
        if (info.getNickName() != null) map.put("NickName",
                HttpUtil.turn2RequestBody(info.getNickName()));
    }

    /**
     * 获取房屋属性
     *
     * @param token 当前Token
     */
    public static RequestCall<ResultObj<PropertyInfo>> getHouseProperties(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        Call<ResultObj<PropertyInfo>> call = getPrivateService()
                .getHouseProperty(token);
        RequestCall<ResultObj<PropertyInfo>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * 发送消息
     *
     * @param token 当前Token
     */
    public static RequestCall<ResultObj<String>> sendMessages(String token, String strHead,
            String boxcodeIds) {
        // boxcodeIds is not checked and is forwarded even when empty or null.
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        if (TextUtils.isEmpty(strHead)) {
            throw new TcException(0, "Message is null!");
        }
        Call<ResultObj<String>> call = getPrivateService()
                .sendMessage(token, strHead, boxcodeIds);
        RequestCall<ResultObj<String>> rc = new RequestCall<>();
        return rc.convert(new Convert<>(call));
    }

    /**
     * Fetched from the holder on every call instead of being cached here, so each request uses
     * whatever the holder returns after the last setUrl.
     */
    private static PrivateService getPrivateService() {
        return PrivateServiceHolder.get().service();
    }

}
