/*
 * Keeps one OkHttp WebSocket to the address given by initNetty, logs in with a HAND message once
 * it opens, and passes each incoming text through the optional MessageTransitProcessing before
 * acknowledging it and handing it to the global and the session callbacks. Only the socket stored
 * in webSocket counts: open, message, close and failure events from a replaced socket are ignored.
 * A HAND ACK sets loginIn and sends any pendingAck. When the current socket closes or fails, a
 * reconnect is posted on the main looper, up to Max_Reconn_Count times; destroyWS clears the
 * address, which stops all this.
 */
package com.melledex.communication.websocket;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.melledex.communication.bean.MessageBody;
import com.melledex.communication.network.MessageTransitProcessing;
import com.melledex.communication.network.WSMsgInterface;
import com.melledex.communication.network.WSResultInterface;
import com.melledex.communication.utils.ConcatMsgHelper;
import com.melledex.communication.utils.Constants;
import com.melledex.communication.utils.TotalMsgType;
import com.un.utils_.XLogUtils;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * ws长连接: 连接 ws地址(带 uid 与 sign), 握手登录, 回复ACK, 把消息分发给注册的回调, 断开后重连
 */
public class CommunicationBootStrap {

    private static final String TAG = "CommunicationBootStrap";

    /**
     * The public field and getInstance give the same object; the constructor is private.
     */
    public static final CommunicationBootStrap instance = new CommunicationBootStrap();

    public static CommunicationBootStrap getInstance() {
        return instance;
    }

    /**
     * 推送收到的呼叫, 等ws登录后补发的ACK
     */
    public static class AckObj {
        public final String msgType;
        public final String msgId;
        public final String sessionId;
        public final String tid;
        public final long time;

        public AckObj(String msgType, String msgId, String sessionId, String tid, long time) {
            this.msgType = msgType;
            this.msgId = msgId;
            this.sessionId = sessionId;
            this.tid = tid;
            this.time = time;
        }
    }

    /**
     * Holds at most one ACK, a later set replacing one not yet sent; getAndSet takes and clears it
     * atomically, so each stored ACK is tried once, right after the HAND ACK.
     */
    public final AtomicReference<AckObj> pendingAck = new AtomicReference<>();

    /**
     * pingInterval keeps the socket alive; OkHttp fails a socket whose ping goes unanswered, which
     * reaches onFailure and a reconnect.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(Constants.KeepAliveInterval, TimeUnit.SECONDS)
            .connectTimeout(Constants.ConnTimeout, TimeUnit.SECONDS)
            .build();

    private final Gson gson = new Gson();

    /**
     * Reconnects are posted here, so the delayed open runs on the main thread; destroyWS and
     * clearConnMsgHandler drop every pending post.
     */
    private final Handler connMsgHandler = new Handler(Looper.getMainLooper());

    /**
     * Session callbacks by session id; each gets every non-ACK message, whatever its session, and
     * every failure of the current socket.
     */
    private final ConcurrentHashMap<String, WSResultInterface> callbacks = new ConcurrentHashMap<>();

    private volatile WSMsgInterface msgCallback;

    private volatile MessageTransitProcessing messageTransitProcessing;

    /**
     * A null url means no connection is wanted: connect, open and scheduleReconnect all return
     * early on it.
     */
    private volatile String url;
    private volatile String userId;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean loginIn;
    /**
     * Retries scheduled since the last connect or successful onOpen; both reset it to zero.
     */
    private int reconnectCount;

    private CommunicationBootStrap() {
    }

    public void setMessageTransitProcessing(MessageTransitProcessing processing) {
        messageTransitProcessing = processing;
    }

    /**
     * Only stores the address and user id; nothing connects until connect, and userId goes into
     * the HAND message.
     */
    public void initNetty(String url, String userId) {
        this.url = url;
        this.userId = userId;
    }

    public void connect() {
        connect(false);
    }

    /**
     * @param reconnect true: 放弃当前连接重新连接
     */
    public synchronized void connect(boolean reconnect) {
        if (url == null) {
            XLogUtils.w("connect: 没有ws地址", TAG);
            return;
        }
        // Without reconnect an existing socket, open or still connecting, is kept; with it, open
        // replaces and cancels that socket.
        if (webSocket != null && !reconnect) {
            return;
        }
        reconnectCount = 0;
        open();
    }

    private synchronized void open() {
        String wsUrl = url;
        if (wsUrl == null) {
            return;
        }
        // The new socket is stored before the old one is cancelled, so the old one's onFailure
        // sees ws != webSocket and neither clears state nor schedules a reconnect.
        WebSocket old = webSocket;
        connected = false;
        loginIn = false;
        XLogUtils.i("open: 连接 " + wsUrl, TAG);
        // Connecting is asynchronous; connected turns true only in onOpen.
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new Listener());
        if (old != null) {
            old.cancel();
        }
    }

    private synchronized void scheduleReconnect() {
        // E.g. with a limit of 3, three failures in a row without an onOpen schedule three tries,
        // and the fourth gives up until connect is called again.
        if (url == null || reconnectCount >= Constants.Max_Reconn_Count) {
            XLogUtils.w("scheduleReconnect: 不再重连 count=" + reconnectCount, TAG);
            return;
        }
        reconnectCount++;
        connMsgHandler.postDelayed(() -> {
            // Opens only if no socket exists, so a connect made during the delay is not replaced.
            if (webSocket == null) {
                open();
            }
        }, Constants.RECONNECT_INTERVAL);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isLoginIn() {
        return loginIn;
    }

    /**
     * Throws instead of queueing when there is no socket or onOpen has not run; it does not
     * require loginIn, which is how the HAND itself is sent. OkHttp's send returns false when the
     * socket is closing or its outgoing buffer is full.
     */
    public void sendWSMsg(String msg) throws Exception {
        WebSocket ws = webSocket;
        if (ws == null || !connected) {
            throw new IllegalStateException("ws not connected");
        }
        MessageTransitProcessing processing = messageTransitProcessing;
        String out = processing == null ? msg : processing.onSend(msg);
        if (!ws.send(out)) {
            throw new IllegalStateException("ws send failed");
        }
    }

    /**
     * Clearing url stops any later reconnect, and nulling webSocket before close makes that
     * socket's own onClosed see ws != webSocket and do nothing.
     */
    public synchronized void destroyWS() {
        url = null;
        connected = false;
        loginIn = false;
        connMsgHandler.removeCallbacksAndMessages(null);
        WebSocket ws = webSocket;
        webSocket = null;
        if (ws != null) {
            ws.close(1000, "destroy");
        }
    }

    /**
     * Drops queued reconnects without touching the current socket.
     */
    public void clearConnMsgHandler() {
        connMsgHandler.removeCallbacksAndMessages(null);
    }

    public void registerMsgCallback(WSMsgInterface callback) {
        msgCallback = callback;
    }

    public void unRegisterMsgCallback() {
        msgCallback = null;
    }

    public boolean hadExistMsgCallback() {
        return msgCallback != null;
    }

    /**
     * Registering again under the same session id replaces the earlier callback.
     */
    public void registerCallback(String sessionId, WSResultInterface callback) {
        callbacks.put(sessionId, callback);
    }

    public void unRegisterCallback(String sessionId) {
        callbacks.remove(sessionId);
    }

    public void unRegisterAllCallback() {
        callbacks.clear();
    }

    /**
     * Built from HAND, a random UUID, Constants.OnLine and userId; the server's HAND ACK is what
     * sets loginIn.
     */
    private void sendHand() {
        String hand = ConcatMsgHelper.INSTANCE.ConcatToSendMsg(TotalMsgType.HAND, UUID.randomUUID().toString(),
                Constants.OnLine, null, userId, null, 0, null, false);
        send(hand);
    }

    private void sendPendingAck() {
        AckObj ack = pendingAck.getAndSet(null);
        if (ack != null) {
            send(ConcatMsgHelper.INSTANCE.SendACKMsg(ack.msgType, ack.msgId, ack.sessionId, ack.tid));
        }
    }

    /**
     * Internal sends never throw: failures, not connected included, are only logged, so a lost
     * HAND or ACK is not retried.
     */
    private void send(String msg) {
        try {
            sendWSMsg(msg);
        } catch (Exception e) {
            XLogUtils.e("send: 发送失败", e, TAG);
        }
    }

    private void onText(String text) {
        String msg;
        // A text the processing cannot decode is logged and dropped: no ACK and no callback.
        try {
            MessageTransitProcessing processing = messageTransitProcessing;
            msg = processing == null ? text : processing.onReceive(text);
        } catch (Exception e) {
            XLogUtils.e("onText: 解密失败", e, TAG);
            return;
        }
        MessageBody body = gson.fromJson(msg, MessageBody.class);
        String msgType = body.getMsgType();
        if (msgType == null) {
            return;
        }
        // The HAND ACK completes login and is not passed to any callback.
        if (msgType.equals(TotalMsgType.HAND + Constants.SuffixACK)) {
            loginIn = true;
            XLogUtils.i("onText: ws登录成功", TAG);
            sendPendingAck();
            return;
        }
        // Every other ACK from the server is dropped here.
        if (msgType.endsWith(Constants.SuffixACK)) {
            return;
        }
        // A message with an id is acknowledged with its type, id, session id and its body's tid
        // (null without a body) before dispatch, so the ACK goes out even if a callback then
        // throws.
        if (body.getMsgId() != null) {
            send(ConcatMsgHelper.INSTANCE.SendACKMsg(msgType, body.getMsgId(), body.getSessionId(),
                    body.getBody() == null ? null : body.getBody().getTid()));
        }
        // The decoded text goes to the global callback first, then to each session callback.
        WSMsgInterface global = msgCallback;
        if (global != null) {
            global.onReceivedMsg(msg);
        }
        for (WSResultInterface callback : callbacks.values()) {
            callback.onReceivedMsg(msg);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            // Events from a socket that open has already replaced are ignored.
            if (ws != webSocket) {
                return;
            }
            connected = true;
            reconnectCount = 0;
            XLogUtils.i("onOpen: ws已连接", TAG);
            // Login starts as soon as the socket opens; sendWSMsg checks only connected, so other
            // messages can already go out before loginIn.
            sendHand();
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (ws == webSocket) {
                onText(text);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answers the server's close with a normal close for any socket; onClosed follows and
            // decides on reconnecting.
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            // A normal close also schedules a reconnect while url is still set.
            if (ws == webSocket) {
                connected = false;
                loginIn = false;
                webSocket = null;
                scheduleReconnect();
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            if (ws != webSocket) {
                return;
            }
            XLogUtils.e("onFailure: ws断开", t, TAG);
            connected = false;
            loginIn = false;
            webSocket = null;
            // Each session callback learns of the failure; the global msgCallback does not.
            for (WSResultInterface callback : callbacks.values()) {
                callback.occurException(t);
            }
            scheduleReconnect();
        }
    }
}
