package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yzxtcp.data.UcsReason;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The middle app version's backend and the UCS intercom cloud it logs in to. Each user has a talk
 * account (its password is the token the intercom login takes, made fresh at each reset); each door
 * unit's talk account is its number (eqNum). The intercom is a websocket at /ucs?token=: a dial to a
 * door unit's talk account rings and is answered (no media), a dial to anything else fails with
 * 300212; the server can place a call or send pass-through data to a signed-in user.
 */
public class MiddleRoutes {
    private final Store store;
    private final HomeRoutes home;
    private final HouseRoutes house;
    /** userId → talk password. */
    private final Map<String, String> talkPasswords = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> intercom = new ConcurrentHashMap<>();
    /** Messages the app's intercom and websocket sent (dial, answer, hangup, transAck; hand, open...), oldest first. */
    public final List<JsonObject> intercomReceived = new CopyOnWriteArrayList<>();

    public MiddleRoutes(Store store, HomeRoutes home, HouseRoutes house) {
        this.store = store;
        this.home = home;
        this.house = house;
    }

    public void register(Router router) {
        router.onRaw("/ucs", this::intercom);
        router.onRaw("/nettyws", r -> new MockResponse().withWebSocketUpgrade(new NettySocket()));
        router.onRaw("/pub/", this::publicCloud);
        router.on("POST", "/middle/login", this::login)
                .on("GET", "/middle/refresh", r -> userData(r.user(), r.header("Authorization").replace("Bearer ", ""), r))
                .on("GET", "/middle/captcha/{mobile}", r -> {
                    String mobile = r.pathParams.get("mobile");
                    if (store.userByMobile(mobile) == null) throw new ApiError(500, "该账号不存在");
                    store.sendSms(mobile, 2);
                    return "验证码已发送";
                })
                .on("POST", "/middle/forgetPassword", r -> {
                    JsonObject user = store.userByMobile(r.require("mobile"));
                    if (user == null) throw new ApiError(500, "该账号不存在");
                    store.useSms(user.get("hMobile").getAsString(), r.require("code"), null);
                    user.addProperty("password", r.require("password"));
                    return "密码已重置";
                });
    }

    /**
     * The public cloud (PublicApi), answering {state, msg, data}: it holds none of the store's
     * accounts (they live on the app's own server), so each account is unknown to it.
     */
    private MockResponse publicCloud(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String msg;
        if (path.equals("/pub/priUrl") || path.equals("/pub/forgetPwd")) {
            msg = "账号不存在";
        } else if (path.equals("/pub/verificationCode")) {
            msg = "帐号不存在或该帐号没绑定手机";
        } else if (path.equals("/pub/login")) {
            msg = "账号或密码不正确.";
        } else {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject out = new JsonObject();
        out.addProperty("state", false);
        out.addProperty("msg", msg);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(out.toString());
    }

    /** The user (UNServiceAPIUser) with the talk account, and the Netty websocket's address (host:port/path). */
    private JsonObject login(ApiRequest r) {
        JsonObject user = store.userByMobile(r.require("account"));
        if (user == null || !user.get("password").getAsString().equals(r.require("password"))) {
            throw new ApiError(500, "用户不存在/密码错误");
        }
        return userData(user, store.openSession(user).accessToken, r);
    }

    private JsonObject userData(JsonObject user, String token, ApiRequest r) {
        JsonObject out = house.allData(user, token);
        out.getAsJsonObject("house").addProperty("hTalkaccount", talkAccount(user));
        out.getAsJsonObject("house").addProperty("hTalkpassword", talkPassword(user));
        okhttp3.HttpUrl url = r.raw.getRequestUrl();
        out.addProperty("wsUrl", "127.0.0.1:" + url.port() + "/nettyws");
        return out;
    }

    /**
     * The middle version's websocket (plain JSON): the hand message names the user (body.senderId),
     * then an open command is answered by the door unit with open_reply, "success" for a known
     * online unit. Each message but an ack is acknowledged first (msgType + "_ack").
     */
    private class NettySocket extends WebSocketListener {
        private String userId;

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            intercomReceived.add(msg);
            String type = msg.get("msgType").getAsString();
            JsonObject body = msg.has("body") ? msg.getAsJsonObject("body") : new JsonObject();
            String sessionId = msg.has("sessionId") ? msg.get("sessionId").getAsString() : null;
            if (type.contains("_ack")) return;
            if (type.equals("hand")) {
                synchronized (store) {
                    String sender = body.has("senderId") ? body.get("senderId").getAsString() : null;
                    userId = sender != null && store.userById(sender) != null ? sender : null;
                }
                if (userId == null) {
                    ws.close(1008, "unknown user");
                } else {
                    ws.send(netty("hand_ack", sessionId, new JsonObject()).toString());
                }
                return;
            }
            if (userId == null) return;
            ws.send(netty(type + "_ack", sessionId, new JsonObject()).toString());
            if (!type.equals("open")) return;
            String eqId = body.has("receiverId") ? body.get("receiverId").getAsString() : null;
            boolean opens;
            synchronized (store) {
                JsonObject unit = eqId == null ? null : Store.find(store.doorUnits, "eqAutoid", eqId);
                opens = unit != null && HouseRoutes.intOf(unit, "eqIsonline", 0) == 1;
            }
            if (opens) home.opened(userId, eqId, "netty");
            JsonObject reply = new JsonObject();
            reply.addProperty("senderId", eqId);
            reply.addProperty("receiverId", userId);
            reply.addProperty("status", opens ? "success" : "fail");
            reply.addProperty("tid", Store.randomId(8));
            ws.send(netty("open_reply", sessionId, reply).toString());
        }
    }

    private static JsonObject netty(String msgType, String sessionId, JsonObject body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", msgType);
        msg.addProperty("msgId", java.util.UUID.randomUUID().toString());
        msg.addProperty("sessionId", sessionId);
        msg.addProperty("version", "v1.0");
        msg.add("body", body);
        return msg;
    }

    public void reset() {
        talkPasswords.clear();
        intercomReceived.clear();
        intercom.values().forEach(ws -> ws.close(1000, "reset"));
        intercom.clear();
    }

    /** The user's talk account name. */
    public static String talkAccount(JsonObject user) {
        return "talk" + user.get("hId").getAsString();
    }

    /** The user's talk password (the intercom login token). */
    public String talkPassword(JsonObject user) {
        return talkPasswords.computeIfAbsent(user.get("hId").getAsString(), id -> Store.randomId(24));
    }

    private String userForTalkToken(String token) {
        for (Map.Entry<String, String> e : talkPasswords.entrySet()) {
            if (e.getValue().equals(token)) return e.getKey();
        }
        return null;
    }

    public boolean intercomOnline(String userId) {
        return intercom.containsKey(userId);
    }

    /** A door unit calls the user's app; answers the call id, or null when the user's intercom is offline. */
    public String placeIntercomCall(String userId, String doorTalkAccount) {
        String callId = Store.randomId(16);
        JsonObject call = new JsonObject();
        call.addProperty("type", "call");
        call.addProperty("callId", callId);
        call.addProperty("callType", "VIDEO");
        call.addProperty("caller", doorTalkAccount);
        call.addProperty("nickName", doorTalkAccount);
        call.addProperty("userData", "");
        return sendIntercom(userId, call) ? callId : null;
    }

    /** Sends one intercom message (call, trans, msg, userState, hangup) to the user's app. */
    public boolean sendIntercom(String userId, JsonObject msg) {
        WebSocket ws = intercom.get(userId);
        return ws != null && ws.send(msg.toString());
    }

    private MockResponse intercom(RecordedRequest request) {
        String userId = userForTalkToken(String.valueOf(request.getRequestUrl().queryParameter("token")));
        if (userId == null) return new MockResponse().setResponseCode(401);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, okhttp3.Response response) {
                intercom.put(userId, ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                intercomReceived.add(msg);
                if ("queryState".equals(msg.get("type").getAsString()) || "sendMsg".equals(msg.get("type").getAsString())) {
                    ws.send(doorAnswer(msg).toString());
                    return;
                }
                if (!"dial".equals(msg.get("type").getAsString())) return;
                String callId = msg.get("callId").getAsString();
                boolean door;
                synchronized (store) {
                    door = Store.find(store.doorUnits, "eqNum", msg.get("callee").getAsString()) != null;
                }
                if (door) {
                    ws.send(callEvent("alerting", callId).toString());
                    ws.send(callEvent("answer", callId).toString());
                } else {
                    JsonObject failed = callEvent("dialFailed", callId);
                    failed.addProperty("reason", UcsReason.DIAL_UNREACHABLE);
                    failed.addProperty("msg", "callee unreachable");
                    ws.send(failed.toString());
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                intercom.remove(userId, ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, okhttp3.Response response) {
                intercom.remove(userId, ws);
            }
        });
    }

    /**
     * The door units' answers: every door unit is online (userState); one that gets an unlock
     * command (text starting tc_unlock_) opens and answers tc_unlock_result_ok.
     */
    private JsonObject doorAnswer(JsonObject msg) {
        JsonObject answer = new JsonObject();
        synchronized (store) {
            if ("queryState".equals(msg.get("type").getAsString())) {
                answer.addProperty("type", "userState");
                com.google.gson.JsonArray states = new com.google.gson.JsonArray();
                for (com.google.gson.JsonElement uid : msg.getAsJsonArray("uids")) {
                    JsonObject state = new JsonObject();
                    state.add("uid", uid);
                    state.addProperty("online", Store.find(store.doorUnits, "eqNum", uid.getAsString()) != null);
                    states.add(state);
                }
                answer.add("states", states);
                return answer;
            }
            String to = msg.get("to").getAsString();
            boolean door = Store.find(store.doorUnits, "eqNum", to) != null;
            JsonObject message = new JsonObject();
            message.addProperty("formuid", to);
            message.addProperty("msg", door && msg.get("text").getAsString().startsWith("tc_unlock_")
                    ? "tc_unlock_result_ok" : "tc_unlock_result_fail");
            answer.addProperty("type", "msg");
            answer.add("message", message);
            return answer;
        }
    }

    private static JsonObject callEvent(String type, String callId) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("callId", callId);
        return msg;
    }
}
