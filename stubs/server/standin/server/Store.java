package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's state, in memory: the data file's communities, units, door units, rooms and users,
 * plus what the app changes (sessions, SMS codes, third-party bindings...). Entities are kept as
 * JSON objects with the field names of the wire.
 */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path dataFile;
    public JsonArray communities;
    public JsonArray units;
    public JsonArray doorUnits;
    public JsonArray rooms;
    public JsonArray users;
    /** The app's latest release (the oldest version's upgrade check). */
    public JsonObject appRelease;

    /** Lifetimes of a session's tokens; a test may shorten them. */
    public long accessMillis;
    public long refreshMillis;

    /** accessToken -> session; refreshToken -> session. */
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** SMS codes sent, newest last: the "phone" of a test or of a person using the stand-in. */
    public final List<Sms> smsOutbox = new ArrayList<>();
    /** Authorizations handed out by the sign-in stand-ins (QQ, WeChat, carrier): code -> "type:identity". */
    public final Map<String, String> thirdPartyGrants = new HashMap<>();

    public static class Session {
        public String userId;
        public String accessToken;
        public String refreshToken;
        public long accessExpireTime;
        public long refreshExpireTime;
        /** Set when the account signed in elsewhere or was closed: the next call is refused with code 1. */
        public boolean kicked;
    }

    public static class Sms {
        public final String mobile;
        public final String code;
        public final String sessionId;
        public final int actionType;

        Sms(String mobile, String code, String sessionId, int actionType) {
            this.mobile = mobile;
            this.code = code;
            this.sessionId = sessionId;
            this.actionType = actionType;
        }
    }

    public Store(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
    }

    /** Back to the data file's state: sessions, codes and grants are dropped. */
    public synchronized void reset() throws IOException {
        byAccess.clear();
        byRefresh.clear();
        smsOutbox.clear();
        thirdPartyGrants.clear();
        accessMillis = 2 * 3600_000L;
        refreshMillis = 30 * 24 * 3600_000L;
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        communities = data.getAsJsonArray("communities");
        units = data.getAsJsonArray("units");
        doorUnits = data.getAsJsonArray("doorUnits");
        rooms = data.getAsJsonArray("rooms");
        users = data.getAsJsonArray("users");
        appRelease = data.getAsJsonObject("appRelease");
    }

    public static String randomId(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) sb.append(Integer.toString(RANDOM.nextInt(36), 36));
        return sb.toString();
    }

    public static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    public static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The row of array with the id if the user created it; else the error with the given message. */
    public static JsonObject own(JsonArray array, JsonObject user, String id, String missing) {
        JsonObject row = find(array, "id", id);
        if (row == null || !row.get("creator").getAsString().equals(user.get("hId").getAsString())) {
            throw new ApiError(500, missing);
        }
        return row;
    }

    public JsonObject userById(String hId) {
        return find(users, "hId", hId);
    }

    public JsonObject userByMobile(String mobile) {
        return find(users, "hMobile", mobile);
    }

    /**
     * A new account for a mobile number seen for the first time (SMS login, binding after a third-party login). Its id
     * has the seeded users' form, h and the number after the highest one, which the oldest version reads as an integer.
     */
    public JsonObject newUser(String mobile) {
        long highest = 0;
        for (JsonElement e : users) highest = Math.max(highest, Long.parseLong(e.getAsJsonObject().get("hId").getAsString().substring(1)));
        JsonObject user = new JsonObject();
        user.addProperty("hId", "h" + (highest + 1));
        user.addProperty("hName", mobile);
        user.addProperty("hNickname", mobile);
        user.addProperty("hMobile", mobile);
        user.addProperty("houseType", 0);
        user.add("rooms", new JsonArray());
        users.add(user);
        return user;
    }

    public Session openSession(JsonObject user) {
        Session s = new Session();
        s.userId = user.get("hId").getAsString();
        renew(s);
        return s;
    }

    /** Gives the session new tokens; the old ones stop working. */
    public void renew(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
        long now = System.currentTimeMillis();
        s.accessToken = randomId(32);
        s.refreshToken = randomId(32);
        s.accessExpireTime = now + accessMillis;
        s.refreshExpireTime = now + refreshMillis;
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
    }

    public Session sessionForRefresh(String refreshToken) {
        Session s = byRefresh.get(refreshToken);
        if (s == null || s.kicked || s.refreshExpireTime <= System.currentTimeMillis()) return null;
        return s;
    }

    public void closeSession(String accessToken) {
        Session s = byAccess.remove(bare(accessToken));
        if (s != null) byRefresh.remove(s.refreshToken);
    }

    /** Marks every session of the user as signed out elsewhere. */
    public void kick(String userId) {
        for (Session s : byAccess.values()) {
            if (s.userId.equals(userId)) s.kicked = true;
        }
    }

    public List<Session> sessions(String userId) {
        List<Session> out = new ArrayList<>();
        for (Session s : byAccess.values()) if (s.userId.equals(userId) && !s.kicked) out.add(s);
        return out;
    }

    /** The user of an Authorization header (the access token, or "Bearer " + token). */
    public JsonObject userForToken(String authorization) {
        Session s = byAccess.get(bare(authorization));
        if (s == null || s.accessExpireTime <= System.currentTimeMillis()) throw new ApiError(401, "登录已失效，请重新登录");
        if (s.kicked) throw new ApiError(1, "您的账号已在其他设备登录");
        JsonObject user = userById(s.userId);
        if (user == null) throw new ApiError(401, "账号不存在");
        return user;
    }

    private static String bare(String authorization) {
        if (authorization == null) return "";
        return authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
    }

    public Sms sendSms(String mobile, int actionType) {
        Sms sms = new Sms(mobile, randomDigits(6), randomId(16), actionType);
        smsOutbox.add(sms);
        System.out.println("[stand-in] SMS to " + mobile + ": code " + sms.code);
        return sms;
    }

    /** The newest code sent to the number. */
    public Sms lastSms(String mobile) {
        for (int i = smsOutbox.size() - 1; i >= 0; i--) if (smsOutbox.get(i).mobile.equals(mobile)) return smsOutbox.get(i);
        return null;
    }

    /** Checks a code sent to mobile (and, when given, under that session) and uses it up. */
    public void useSms(String mobile, String code, String sessionId) {
        Sms sms = lastSms(mobile);
        if (sms == null || !sms.code.equals(code) || (sessionId != null && !sms.sessionId.equals(sessionId))) {
            throw new ApiError(500, "验证码错误");
        }
        smsOutbox.remove(sms);
    }
}
