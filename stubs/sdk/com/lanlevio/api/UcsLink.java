// Stand-in for the UCS intercom SDK's link to its cloud: a websocket to the stand-in server's intercom
// (<app.server.url>/ucs?token=...). The server checks the talk token and plays the door units: it answers
// dials, places calls and sends pass-through data and messages, which are handed to the app's listeners on
// the main thread. No audio or video flows.
package com.lanlevio.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevio.listenerInterface.CallStateListener;
import com.lanlevio.listenerInterface.ConnectionListener;
import com.lanlevio.listenerInterface.MessageListener;
import com.lanlevio.tcp.packet.UcsMessage;
import com.lanlevio.tcp.packet.UcsStatus;
import com.yzxtcp.data.UcsReason;
import com.yzxtcp.listener.ILoginListener;
import com.yzxtcp.listener.OnRecvTransUCSListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class UcsLink {
    static final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    static final List<CallStateListener> callListeners = new CopyOnWriteArrayList<>();
    static final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    public static final List<OnRecvTransUCSListener> transListeners = new CopyOnWriteArrayList<>();
    public static volatile String transAck = "";

    private static final OkHttpClient client = new OkHttpClient();
    private static WebSocket socket;
    private static volatile boolean connected;

    private UcsLink() {
    }

    public static boolean isConnected() {
        return connected;
    }

    /** Logs in with the talk token; login answers the outcome (and ConnectionListeners hear it). */
    public static synchronized void connect(String token, ILoginListener login) {
        disconnect();
        // The server address comes from a JVM system property, not from any SDK setting; if it is
        // unset or unparsable, login fails at once.
        String server = System.getProperty("app.server.url");
        HttpUrl url = server == null ? null : HttpUrl.parse(server);
        if (url == null || token == null) {
            loginFailed(login, "no intercom server");
            return;
        }
        Request request = new Request.Builder()
                .url(url.newBuilder().encodedPath("/ucs").addQueryParameter("token", token).build()).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
                post(() -> {
                    if (login != null) login.onLogin(new UcsReason(UcsReason.LOGIN_OK, "login ok"));
                    for (ConnectionListener l : connectionListeners) l.onConnectionSuccessful();
                });
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                post(() -> dispatch(ws, msg));
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                lost(ws, reason);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                // A response with the socket never opened means the server refused the upgrade, so
                // this stub reports a refused login rather than a lost connection.
                if (response != null && !connected) {
                    loginFailed(login, "token refused (" + response.code() + ")");
                } else {
                    lost(ws, String.valueOf(t.getMessage()));
                }
            }
        });
    }

    public static synchronized void disconnect() {
        if (socket != null) {
            WebSocket old = socket;
            socket = null;
            connected = false;
            old.close(1000, "logout");
        }
        UCSCall.currentCallId = "";
    }

    static boolean send(JsonObject msg) {
        WebSocket ws = socket;
        return ws != null && connected && ws.send(msg.toString());
    }

    private static void loginFailed(ILoginListener login, String why) {
        post(() -> {
            if (login != null) login.onLogin(new UcsReason(UcsReason.LOGIN_REFUSED, why));
            failed(UcsReason.LOGIN_REFUSED, why);
        });
    }

    private static synchronized void lost(WebSocket ws, String why) {
        // Ignores the close or failure of a socket that a newer connect has already replaced, so
        // an old socket's late callback cannot tear down the new link.
        if (ws != socket) return;
        socket = null;
        connected = false;
        post(() -> failed(UcsReason.CONNECTION_LOST, why));
    }

    private static void failed(int code, String why) {
        for (ConnectionListener l : connectionListeners) {
            l.onConnectionFailed(new UcsReason(code, why));
            l.onConnectionFailed(new com.reason.UcsReason(code, why));
        }
    }

    private static void dispatch(WebSocket ws, JsonObject msg) {
        String callId = str(msg, "callId");
        switch (str(msg, "type")) {
            case "trans":
                String from = str(msg, "from");
                for (OnRecvTransUCSListener l : transListeners) {
                    l.onRecvTranslate(from, str(msg, "data"), str(msg, "dataType"), str(msg, "extra"));
                }
                JsonObject ack = new JsonObject();
                ack.addProperty("type", "transAck");
                ack.addProperty("to", from);
                ack.addProperty("data", transAck);
                ws.send(ack.toString());
                break;
            case "msg":
                UcsMessage message = new Gson().fromJson(msg.get("message"), UcsMessage.class);
                for (MessageListener l : messageListeners) {
                    l.onReceiveUcsMessage(new com.reason.UcsReason(0, ""), message);
                }
                break;
            case "userState":
                ArrayList<UcsStatus> states = new ArrayList<>();
                for (JsonElement e : msg.getAsJsonArray("states")) {
                    JsonObject s = e.getAsJsonObject();
                    states.add(new UcsStatus(str(s, "uid"), s.get("online").getAsBoolean()));
                }
                for (MessageListener l : messageListeners) l.onUserState(states);
                break;
            case "call":
                UCSCall.currentCallId = callId;
                for (CallStateListener l : callListeners) {
                    l.onIncomingCall(callId, str(msg, "callType"), str(msg, "caller"), str(msg, "nickName"),
                            str(msg, "userData"));
                }
                break;
            case "alerting":
                for (CallStateListener l : callListeners) l.onAlerting(callId);
                break;
            case "answer":
                for (CallStateListener l : callListeners) l.onAnswer(callId);
                break;
            case "dialFailed":
                if (callId.equals(UCSCall.currentCallId)) UCSCall.currentCallId = "";
                UCSCall.dialFailed(callId, msg.get("reason").getAsInt(), str(msg, "msg"));
                break;
            case "hangup":
                if (callId.equals(UCSCall.currentCallId)) UCSCall.currentCallId = "";
                UCSCall.hungUp(callId, UcsReason.HANGUP_REMOTE, "remote hang-up");
                break;
            default:
                break;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
