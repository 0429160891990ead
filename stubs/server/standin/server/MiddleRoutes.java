package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
    /** userId → talk password. */
    private final Map<String, String> talkPasswords = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> intercom = new ConcurrentHashMap<>();
    /** Messages the app's intercom sent (dial, answer, hangup, transAck), oldest first. */
    public final List<JsonObject> intercomReceived = new CopyOnWriteArrayList<>();

    public MiddleRoutes(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.onRaw("/ucs", this::intercom);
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
                    failed.addProperty("reason", 300212);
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
