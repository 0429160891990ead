package standin.server;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** Sign-in, SMS codes, tokens, password, phone number and account closing. */
public class AccountRoutes {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private final Store store;
    private final StandInServer server;

    public AccountRoutes(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    public void register(Router router) {
        router.on("POST", "/encrypt/ws/sms/send/verifyCode", this::sendSms)
                .on("POST", "/guardApp/encrypt/sms/sendCommonCode", r -> store.sendSms(phone(r), 0).sessionId)
                .on("POST", "/encrypt/ws/login/pwdLogin", this::pwdLogin)
                .on("POST", "/encrypt/ws/login/smsLogin", this::smsLogin)
                .on("POST", "/encrypt/ws/login/qqLogin", r -> thirdPartyLogin(r, "qq"))
                .on("POST", "/encrypt/ws/login/wxLogin", r -> thirdPartyLogin(r, "wx"))
                .on("POST", "/encrypt/ws/login/oneKeyLogin", this::oneKeyLogin)
                .on("POST", "/encrypt/ws/login/logout", this::logout)
                .on("POST", "/encrypt/ws/refresh/refreshLogin", this::refresh)
                .on("POST", "/encrypt/ws/user/resetPassword", this::resetPassword)
                .on("POST", "/encrypt/ws/user/forgetPassword", this::forgetPassword)
                .on("POST", "/encryptBack/ws/user/cancelAccount", this::cancelAccount)
                .on("POST", "/encrypt/ws/user/mobile/sendVerify", this::sendChangePhoneSms)
                .on("POST", "/encrypt/ws/user/mobile/verifyOld", this::verifyOldMobile)
                .on("POST", "/encrypt/ws/user/mobile/verifyNew", this::verifyNewMobile)
                .on("POST", "/encryptBack/ws/user/notShowUpdatePwd", r -> {
                    r.user().addProperty("isShowUpdatePwd", 0);
                    return null;
                })
                .on("GET", "/encryptBack/ws/privacy/query", r -> privacy(r.user()))
                .on("POST", "/encryptBack/ws/privacy/confirm", r -> {
                    r.user().addProperty("privacyConfirmed", true);
                    return null;
                });
    }

    private static String phone(ApiRequest r) {
        String mobile = r.str("mobile");
        if (mobile == null || !PHONE.matcher(mobile).matches()) throw new ApiError(500, "手机号格式不正确");
        return mobile;
    }

    private Object sendSms(ApiRequest r) {
        String mobile = phone(r);
        int actionType = Integer.parseInt(r.require("actionType"));
        // 2 change password, 4 forgot password, 5 old number: the number must belong to an account.
        if ((actionType == 2 || actionType == 4 || actionType == 5) && store.userByMobile(mobile) == null) {
            throw new ApiError(500, "该手机号未注册");
        }
        return store.sendSms(mobile, actionType).sessionId;
    }

    /** The answer of every sign-in (UNServiceAPIOneKeyLogin); one device at a time, so other sessions are signed out. */
    private Map<String, Object> signIn(JsonObject user) {
        if (!store.sessions(user.get("hId").getAsString()).isEmpty()) server.kick(user.get("hId").getAsString());
        Store.Session s = store.openSession(user);
        Map<String, Object> out = tokens(user, s);
        out.put("houseType", user.get("houseType").getAsInt());
        return out;
    }

    private static Map<String, Object> tokens(JsonObject user, Store.Session s) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", s.userId);
        out.put("userName", user.get("hMobile").getAsString());
        out.put("ipaddr", "127.0.0.1");
        out.put("accessToken", s.accessToken);
        out.put("refreshToken", s.refreshToken);
        out.put("accessExpireTime", s.accessExpireTime);
        out.put("refreshExpireTime", s.refreshExpireTime);
        out.put("loginLocation", "");
        return out;
    }

    private Object pwdLogin(ApiRequest r) {
        JsonObject user = store.userByMobile(r.str("mobile"));
        if (user == null) throw new ApiError(500, "该手机号未注册");
        if (!user.has("password") || !user.get("password").getAsString().equals(r.str("password"))) {
            throw new ApiError(500, "账号或密码错误");
        }
        return signIn(user);
    }

    /** Signs in with a code sent to the number; a number seen for the first time gets a new account. */
    private Object smsLogin(ApiRequest r) {
        String mobile = phone(r);
        store.useSms(mobile, r.require("smsCode"), r.require("smsSessionId"));
        JsonObject user = store.userByMobile(mobile);
        return signIn(user != null ? user : store.newUser(mobile));
    }

    /** snsCode is the authorization a sign-in stand-in got from /sdk/{type}/authorize. */
    private Object thirdPartyLogin(ApiRequest r, String type) {
        String grant = store.thirdPartyGrants.get(r.require("snsCode"));
        if (grant == null || !grant.startsWith(type + ":")) throw new ApiError(500, "授权已失效，请重新授权");
        String identity = grant.substring(type.length() + 1);
        String field = type + "OpenId";
        JsonObject user = Store.find(store.users, field, identity);
        if (user == null) {
            String mobile = r.str("mobile");
            if (mobile == null || mobile.isEmpty()) throw new ApiError(310, "请绑定手机号");
            if (!PHONE.matcher(mobile).matches()) throw new ApiError(500, "手机号格式不正确");
            store.useSms(mobile, r.require("smsCode"), r.require("smsSessionId"));
            user = store.userByMobile(mobile);
            if (user == null) user = store.newUser(mobile);
            user.addProperty(field, identity);
        }
        return signIn(user);
    }

    /** token is the carrier's authorization of the SIM's number (from /sdk/jv/authorize). */
    private Object oneKeyLogin(ApiRequest r) {
        String grant = store.thirdPartyGrants.remove(r.require("token"));
        if (grant == null || !grant.startsWith("jv:")) throw new ApiError(500, "一键登录授权失败");
        String mobile = grant.substring(3);
        JsonObject user = store.userByMobile(mobile);
        return signIn(user != null ? user : store.newUser(mobile));
    }

    private Object logout(ApiRequest r) {
        store.closeSession(r.header("Authorization"));
        return null;
    }

    private Object refresh(ApiRequest r) {
        Store.Session s = store.sessionForRefresh(r.require("refreshToken"));
        if (s == null) throw new ApiError(401, "登录已失效，请重新登录");
        store.renew(s);
        return tokens(store.userById(s.userId), s);
    }

    private Object resetPassword(ApiRequest r) {
        JsonObject user = r.user();
        if (!user.has("password") || !user.get("password").getAsString().equals(r.str("oldPassword"))) {
            throw new ApiError(500, "原密码错误");
        }
        user.addProperty("password", r.require("password"));
        user.addProperty("isShowUpdatePwd", 0);
        return null;
    }

    private Object forgetPassword(ApiRequest r) {
        String mobile = phone(r);
        JsonObject user = store.userByMobile(mobile);
        if (user == null) throw new ApiError(500, "该手机号未注册");
        store.useSms(mobile, r.require("smsCode"), r.str("smsSessionId"));
        user.addProperty("password", r.require("password"));
        return null;
    }

    private Object cancelAccount(ApiRequest r) {
        JsonObject user = r.user();
        String hId = user.get("hId").getAsString();
        for (Store.Session s : store.sessions(hId)) store.closeSession(s.accessToken);
        store.users.remove(user);
        return null;
    }

    private Object sendChangePhoneSms(ApiRequest r) {
        r.user();
        return store.sendSms(phone(r), 6).sessionId;
    }

    private Object verifyOldMobile(ApiRequest r) {
        JsonObject user = r.user();
        String mobile = phone(r);
        if (!mobile.equals(user.get("hMobile").getAsString())) throw new ApiError(500, "不是当前账号的手机号");
        store.useSms(mobile, r.require("verifyCode"), null);
        user.addProperty("oldMobileVerified", true);
        return null;
    }

    /** 1: the number is changed; 0: the number already belongs to another account. */
    private Object verifyNewMobile(ApiRequest r) {
        JsonObject user = r.user();
        if (!user.has("oldMobileVerified")) throw new ApiError(500, "请先验证原手机号");
        String mobile = phone(r);
        store.useSms(mobile, r.require("verifyCode"), null);
        if (store.userByMobile(mobile) != null) return 0;
        user.addProperty("hMobile", mobile);
        user.remove("oldMobileVerified");
        return 1;
    }

    private static Map<String, Object> privacy(JsonObject user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("show", user.has("privacyConfirmed") ? 0 : 1);
        return out;
    }
}
