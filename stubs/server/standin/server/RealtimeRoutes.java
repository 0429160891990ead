package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's two websockets. /ws?uid=&sign= carries the app's messages (hand → hand_ack, open →
 * open_reply, the call messages); /webrtc?sendId= relays the WebRTC signalling between the app and
 * the door units. The stand-in plays the door units: an open command succeeds on a known door unit
 * that is online (and is kept with the HTTP opens), and placeCall rings a user (a 'call' message and an offer from the door unit).
 */
public class RealtimeRoutes {
    private final Store store;
    private final WireCrypto crypto;
    private final PublicKey publicKey;
    private final HomeRoutes home;
    /** The open app connections of each user. */
    private final Map<String, List<AppSocket>> apps = new ConcurrentHashMap<>();
    /** The open signalling sockets, by sendId. */
    private final Map<String, WebSocket> signalling = new ConcurrentHashMap<>();
    /** Every message the app sent on /ws and /webrtc, in order (acks included). */
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    public RealtimeRoutes(Store store, WireCrypto crypto, PublicKey publicKey, HomeRoutes home) {
        this.store = store;
        this.home = home;
        this.crypto = crypto;
        this.publicKey = publicKey;
    }

    public void register(Router router) {
        router.onRaw("/ws", this::app);
        router.onRaw("/webrtc", this::webrtc);
    }

    private MockResponse app(RecordedRequest request) {
        String uid = request.getRequestUrl().queryParameter("uid");
        String sign = request.getRequestUrl().queryParameter("sign");
        boolean known;
        synchronized (store) {
            known = uid != null && store.userById(uid) != null;
        }
        if (!known || !signed(uid, sign)) return new MockResponse().setResponseCode(401);
        return new MockResponse().withWebSocketUpgrade(new AppSocket(uid));
    }

    /** sign is the uid signed with the app's private key (SHA256withRSA, base64). */
    private boolean signed(String uid, String sign) {
        try {
            Signature check = Signature.getInstance("SHA256withRSA");
            check.initVerify(publicKey);
            check.update(uid.getBytes(StandardCharsets.UTF_8));
            return sign != null && check.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    private MockResponse webrtc(RecordedRequest request) {
        String sendId = request.getRequestUrl().queryParameter("sendId");
        if (sendId == null) return new MockResponse().setResponseCode(400);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, okhttp3.Response response) {
                signalling.put(sendId, ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                received.add(msg);
                WebSocket to = msg.has("to") ? signalling.get(msg.get("to").getAsString()) : null;
                if (to != null) to.send(text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                signalling.remove(sendId, ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, okhttp3.Response response) {
                signalling.remove(sendId, ws);
            }
        });
    }

    /** Whether the user has an app connection that finished the handshake. */
    public boolean online(String userId) {
        for (AppSocket s : apps.getOrDefault(userId, List.of())) if (s.handDone) return true;
        return false;
    }

    /** Whether id has an open signalling socket. */
    public boolean rtcOnline(String id) {
        return signalling.containsKey(id);
    }

    /**
     * The door unit eqId rings userId for room rId: a 'call' to the app and, on the signalling
     * socket, an offer. Returns the call's sessionId.
     */
    public String placeCall(String userId, String eqId, String rId) {
        String sessionId = UUID.randomUUID().toString();
        JsonObject body = new JsonObject();
        body.addProperty("senderId", eqId);
        body.addProperty("receiverId", userId);
        body.addProperty("rId", rId);
        body.addProperty("roomId", rId);
        body.addProperty("isCallProperty", 0);
        body.addProperty("isNewVideo", 1);
        synchronized (store) {
            JsonObject eq = Store.find(store.doorUnits, "eqAutoid", eqId);
            if (eq != null) body.addProperty("eqName", eq.get("eqName").getAsString());
        }
        sendToApp(userId, "call", sessionId, body);
        WebSocket app = signalling.get(userId);
        if (app != null) {
            JsonObject offer = new JsonObject();
            offer.addProperty("type", "offer");
            offer.addProperty("from", eqId);
            offer.addProperty("to", userId);
            offer.addProperty("sessionId", sessionId);
            offer.addProperty("sdp", "v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                    + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n");
            app.send(offer.toString());
        }
        return sessionId;
    }

    /** Sends msgType (call_cancel, call_timeout, call_end, call_accepted, msg_im_thumb, channel_kicket_out…) to the user's app. */
    public void sendToApp(String userId, String msgType, String sessionId, JsonObject body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", msgType);
        msg.addProperty("msgId", UUID.randomUUID().toString());
        msg.addProperty("sessionId", sessionId);
        msg.addProperty("version", "v1.0");
        if (body != null) msg.add("body", body);
        for (AppSocket s : apps.getOrDefault(userId, List.of())) s.send(msg);
    }

    /** The last message of msgType the app sent, or null. */
    public JsonObject lastReceived(String msgType) {
        JsonObject last = null;
        for (JsonObject m : received) {
            if (m.has("msgType") && msgType.equals(m.get("msgType").getAsString())) last = m;
            if (m.has("type") && msgType.equals(m.get("type").getAsString())) last = m;
        }
        return last;
    }

    /** Closes every app connection (the server side of a dropped network). */
    public void dropAll() {
        for (List<AppSocket> list : apps.values()) for (AppSocket s : list) s.ws.close(1001, "going away");
        apps.clear();
    }

    private class AppSocket extends WebSocketListener {
        final String userId;
        WebSocket ws;
        volatile boolean handDone;
        /** The app encrypts its messages (WebSocketEncryptionAndDecryption): answer the same way. */
        volatile boolean encrypted;

        AppSocket(String userId) {
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket ws, okhttp3.Response response) {
            this.ws = ws;
            apps.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(this);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
                if (msg.has("encryptKey")) {
                    encrypted = true;
                    msg = JsonParser.parseString(crypto.decrypt(msg.get("data").getAsString(),
                            msg.get("encryptKey").getAsString(), msg.get("signature").getAsString())).getAsJsonObject();
                }
            } catch (Exception e) {
                ws.close(1003, "bad message");
                return;
            }
            received.add(msg);
            String type = msg.has("msgType") ? msg.get("msgType").getAsString() : "";
            String sessionId = msg.has("sessionId") ? msg.get("sessionId").getAsString() : null;
            JsonObject body = msg.has("body") && msg.get("body").isJsonObject() ? msg.getAsJsonObject("body") : new JsonObject();
            if (type.equals("hand")) {
                handDone = true;
                reply("hand_ack", sessionId, null);
            } else if (type.equals("open")) {
                String eqId = body.has("receiverId") ? body.get("receiverId").getAsString() : null;
                boolean opens;
                synchronized (store) {
                    JsonObject unit = eqId == null ? null : Store.find(store.doorUnits, "eqAutoid", eqId);
                    opens = unit != null && HouseRoutes.intOf(unit, "eqIsonline", 0) == 1;
                }
                if (opens) home.opened(userId, eqId, "ws");
                JsonObject replyBody = new JsonObject();
                replyBody.addProperty("senderId", eqId);
                replyBody.addProperty("receiverId", userId);
                replyBody.addProperty("status", opens ? "success" : "fail");
                reply("open_reply", sessionId, replyBody);
            }
        }

        void reply(String msgType, String sessionId, JsonObject body) {
            JsonObject msg = new JsonObject();
            msg.addProperty("msgType", msgType);
            msg.addProperty("msgId", UUID.randomUUID().toString());
            msg.addProperty("sessionId", sessionId);
            if (body != null) msg.add("body", body);
            send(msg);
        }

        void send(JsonObject msg) {
            String text = msg.toString();
            if (encrypted) text = crypto.encryptReq(text);
            ws.send(text);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            closed();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, okhttp3.Response response) {
            closed();
        }

        private void closed() {
            List<AppSocket> list = apps.get(userId);
            if (list != null) list.remove(this);
        }
    }
}
