/*
 * Keeps one WebSocket connection alive by running a state machine on a dedicated HandlerThread.
 * start posts an init message, which looks up the server host over HTTP and connects; when the
 * socket opens, a handshake built by the listener is sent. After the listener recognizes the
 * handshake ack, a heartbeat goes out every 60 s, and a check 20 s after each one forces a
 * reconnect if no pong arrived. Timeouts, closes (unless released) and sends made without a
 * connection all re-post the init message, so reconnection is driven by delayed messages. init
 * must run first because it creates the handler.
 */
package com.un.libunmtp.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.un.utils_.NetworkUtil;
import com.un.libunmtp.UNLog;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保持WebSocket的连接。
 */
public class WebSocketManager {
    public String TAG = "WebSocketManager";
    /**
     * connectionState holds these values. Values 1 and 2 are also what postStateChanged passes to
     * the listener, and they match its STATE_WS_CONNECTED and STATE_HAND_CONNECTED.
     */
    public static final int WEB_SOCKET_CONNECTION_STATE_DISCONNECTED = 0;  //断开
    public static final int WEB_SOCKET_CONNECTION_STATE_CONNECTED = 1;     //已连接
    public static final int WEB_SOCKET_CONNECTION_STATE_HAND_SUCCESS = 2;  //握手成功
    public static final int WEB_SOCKET_CONNECTION_STATE_HAND_FAILED = 3;   //握手失败


    /**
     * Bound to the WebSocketService thread and null until init runs, so calling any send, schedule
     * or start method before init throws a NullPointerException.
     */
    public Handler handler;
    public IWebSocketListener listener;

    public static final String HAND_ACK = "hand_ack";


    /**
     * Guards connection and connectionState, which are touched both by MessageHandler steps and by
     * WebSocketEventHandler callbacks.
     */
    public final Object lock = new Object();

    /**
     * Last URI that the route lookup produced; it is reused when a later lookup returns empty.
     */
    public volatile String webSocketUri = null;

    public volatile boolean pendingFlag = false;  //release()后为true, 连接关闭时不再重连; start()时清除

    public WebSocketConnection connection = null;
    /**
     * Written under lock; volatile so the timeout cases and getWebSocketConnectionState can read
     * it without taking the lock.
     */
    public volatile int connectionState = WEB_SOCKET_CONNECTION_STATE_DISCONNECTED;
    /**
     * System.nanoTime stamps. lastHandTime limits handshakes to one per 15 s, the heartbeat check
     * compares lastPingTime with lastPongTime, and zero means none has happened yet.
     */
    public long lastHandTime = 0;
    public long lastPingTime = 0;
    public long lastPongTime = 0;

    /**
     * Counts init attempts. On reaching maxRetryCount it logs a warning and wraps to 0, and
     * attempts keep going.
     */
    public int retryCount = 0;
    public int maxRetryCount = 10;


    public Context context = null;

    public String wsUrlPrefix = "";

    /**
     * Incremented on each heartbeat and reset on open and close; it is only logged.
     */
    public int missedPingCount = 0;


    /**
     * When false, the handshake ack does not start the heartbeat cycle.
     */
    public boolean enabledPingPong = true;
    /**
     * Appended to wsUrlPrefix to form the route lookup URL; if empty, the lookup is skipped.
     */
    public String machineCode = "";
    public String urlEnd = "";

    /**
     * Sent with connect; requestWebSocketUri rebuilds it from the route host.
     */
    public Map<String, String> headers = new HashMap<>();

    public WebSocketManager(Context context, String url) {
        this.context = context;
        wsUrlPrefix = url;
    }

    public void setEnabledPingPong(boolean enabledPingPong) {
        this.enabledPingPong = enabledPingPong;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setWSUrlPrefix(String url) {
        this.wsUrlPrefix = url;
    }

    public void setUrlEnd(String urlEnd) {
        this.urlEnd = urlEnd;
    }

    /**
     * Must be called once before start or any send. The thread is never quit by the shown code.
     */
    public void init() {

        Log.i(TAG, "inited.");
        HandlerThread handlerThread = new HandlerThread("WebSocketService", Process.THREAD_PRIORITY_FOREGROUND);
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper());

    }

    /**
     * Setting pendingFlag before closing stops onClose from scheduling a retry.
     */
    public void release() {
        pendingFlag = true;
        closeConnection(ACTIVE_CLOSE_MANUAL_RELEASE, "手动释放结束连接");
        Log.i(TAG, " stopped.");
    }

    public void unregisterMessageListener() {
        listener = null;
    }

    public void registerMessageListener(IWebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * Queued to the handler thread. If no connection is open when the message is handled, the text
     * is dropped and an init is scheduled 1 s later.
     */
    public void sendTextMessage(String message) {
        Message msg = handler.obtainMessage(MSG_TYPE_SEND_TEXT_MESSAGE, message);
        handler.sendMessage(msg);
    }

    /**
     * Same path as sendTextMessage, but sent as a binary frame through sendBytes.
     */
    public void sendMessage(byte[] message) {
        Message msg = handler.obtainMessage(MSG_TYPE_SEND_BYTE_MESSAGE, message);
        handler.sendMessage(msg);
    }

    /**
     * Closes with code 101 and tries a new connection 10 s later.
     */
    public void forceReconnect() {
        privateForceReconnect(ACTIVE_CLOSE_REASON_MANUAL_FORCE_CONNECT, "强制重新连接前主动关闭连接");

    }


    /**
     * Runs every state-machine step on the one WebSocketService thread, so steps never run at the
     * same time as each other.
     */
    public final class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        /**
         * Returns null when no listener is registered; the handshake step treats null as a reason
         * to retry in 10 s.
         */
        public String getHandMessage() {
            return listener == null ? null : listener.getHandMessage();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION:
                    UNLog.i(TAG, "webSocketManager: handleMessage: MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION");
                    // With maxRetryCount 10, the tenth attempt logs and resets the count to 0, so
                    // the warning repeats every ten attempts.
                    ++retryCount;
                    if (retryCount == maxRetryCount) {
                        retryCount = 0;
                        Log.w(TAG, "handle MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION_RETRY_COUNT:" + maxRetryCount);
                    }

                    Log.i(TAG, "handle MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION");
                    // Without a network, resolving the route cannot succeed, so try again in 10 s.
                    if (!NetworkUtil.isNetworkConnected(context)) {
                        Log.i(TAG, "MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION:!NetworkHelper.isNetworkConnected");
                        scheduleInitRetry();//失败后自己重新请求
                        return;
                    }
                    synchronized (lock) {

                        // An open connection means this init message is a duplicate, so it is
                        // ignored.
                        if (connection != null && connection.isConnected()) {
                            Log.i(TAG, "MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION:mConnection != null ");
                            return;
                        }
                    }


                    // The HTTP lookup blocks this thread, so queued sends and timers wait until it
                    // returns. An empty result falls back to the last known URI.
                    String uri = requestWebSocketUri();
                    if (TextUtils.isEmpty(uri)) {
                        uri = webSocketUri;
                    }
                    if (TextUtils.isEmpty(uri)) {
                        Log.i(TAG, "mWebSocketUri is empty:" + uri);
                        scheduleInitRetry();//失败后自己重新请求
                        return;
                    } else {
                        webSocketUri = uri;
                    }

                    // If onOpen does not remove this within 30 s, the timeout case closes the
                    // connection and retries.
                    Message msgTimeOut = handler.obtainMessage(MSG_TYPE_TIMEOUT_WEB_SOCKET_CONNECTION);
                    handler.sendMessageDelayed(msgTimeOut, 30000);

                    synchronized (lock) {
                        if (connection == null) {
                            connection = new WebSocketConnection();
                            Log.i(TAG, "Connecting to " + webSocketUri);
                            try {
                                WebSocketOptions options = new WebSocketOptions();
                                // An interval of 0 turns off the library's automatic pings, so
                                // liveness is checked only by the heartbeat messages.
                                options.setAutoPingInterval(0);
                                connection.connect(webSocketUri, (String[]) null, new WebSocketEventHandler(), options, headers);
                            } catch (WebSocketException e) {
                                Log.e(TAG, "Create WebSocket connection failed.", e);
                                connection = null;
                                scheduleInitRetry();//失败后自己重新请求
                            }
                        }
                    }
                    break;
                case MSG_TYPE_SEND_TEXT_MESSAGE:
                    String message = (String) msg.obj;
                    sendText(message);
                    break;
                case MSG_TYPE_SEND_BYTE_MESSAGE:
                    synchronized (lock) {
                        byte[] body = (byte[]) msg.obj;
                        sendBytes(body);
                    }
                    break;
                case MSG_TYPE_SEND_HEART_BEAT_MESSAGE:
                    UNLog.i(TAG, "webSocketManager: handleMessage: MSG_TYPE_SEND_HEART_BEAT_MESSAGE");
                    synchronized (lock) {
                        // Counted before the ping is sent and reset only on open or close.
                        ++missedPingCount;
                        if (listener != null) {
                            listener.sendPingMessage();
                        }
                        Log.w(TAG, "send ping msg to " + webSocketUri + ", count: " + missedPingCount);
                    }
                    // Stamped after the send. The check 20 s later reconnects unless a pong has
                    // been stamped since. The next heartbeat comes in 60 s, so each cycle has one
                    // 20 s response window.
                    lastPingTime = System.nanoTime();
                    scheduleHeartBeatCheck(HEART_BEAT_RESPONSE_TIME_INTERVAL);
                    scheduleHeartBeat(HEART_BEAT_TIME_INTERVAL);
                    break;
                case MSG_TYPE_SEND_PING_CHECK:
                    synchronized (lock) {
                        sendPingOrReconnect();
                    }
                    break;
                case MSG_TYPE_CHECK_HEART_BEAT_MESSAGE:
                    UNLog.i(TAG, "webSocketManager: handleMessage: MSG_TYPE_CHECK_HEART_BEAT_MESSAGE");
                    Log.i(TAG, "Check heart beat message.");

                    // Example: a ping stamped at P with lastPongTime still 0 reconnects with code
                    // 222. If the only pong came in an earlier cycle, lastPongTime is below P and
                    // the code is 333. A pong in this cycle would already have removed this check.
                    if (lastPingTime != 0 && lastPongTime == 0) {
                        privateForceReconnect(222, "应答心跳接收超时");
                    } else if (lastPingTime != 0 && lastPingTime > lastPongTime) {
                        privateForceReconnect(333, "应答心跳接收超时2");
                    }
                    break;
                case MSG_TYPE_SEND_HAND_MESSAGE:
                    UNLog.i(TAG, "webSocketManager: handleMessage: MSG_TYPE_SEND_HAND_MESSAGE");
                    // Once the ack has been received, further handshake requests are skipped.
                    if (connectionState == WEB_SOCKET_CONNECTION_STATE_HAND_SUCCESS) {
                        return;
                    }
                    long curTime = System.nanoTime();
                    // Example: if the last handshake was 6 s ago, timeGap is 6,000,000,000 ns and
                    // the message is re-posted after (15e9 - 6e9) / 1e6 = 9000 ms.
                    long timeGap = (curTime - lastHandTime); //hand不能频繁go
                    if (lastHandTime != 0 && timeGap < 15 * 1000000000L) {
                        Message msgHand = handler.obtainMessage(MSG_TYPE_SEND_HAND_MESSAGE);
                        handler.sendMessageDelayed(msgHand, (15 * 1000000000L - timeGap) / 1000000);
                        return;
                    }

                    String loginMessageString = getHandMessage();

                    if (loginMessageString != null) {
                        // The 30 s timeout is armed before sending; onMessage removes it when it
                        // recognizes the ack.
                        Message msgTimeOut2 = handler.obtainMessage(MSG_TYPE_TIMEOUT_HAND_CONNECTION);
                        handler.sendMessageDelayed(msgTimeOut2, 30000);
                        sendText(loginMessageString);
                        lastHandTime = System.nanoTime();
                    } else {
                        Log.w(TAG, "loginMessageString is null.");
                        Message msgHand = handler.obtainMessage(MSG_TYPE_SEND_HAND_MESSAGE);
                        handler.sendMessageDelayed(msgHand, 10000);
                    }
                    break;
                case MSG_TYPE_TIMEOUT_WEB_SOCKET_CONNECTION:
                    Log.w(TAG, "连接WS服务器超时 " + webSocketUri);
                    // Acts only if onOpen never moved the state off DISCONNECTED.
                    if (connectionState == WEB_SOCKET_CONNECTION_STATE_DISCONNECTED) {
                        closeConnection(ACTIVE_CLOSE_TIME_OUT_WEB_CONNECTION, "closeconnection: 连接WS服务器超时");
                        scheduleInit(10 * 1000);
                    }
                    break;
                case MSG_TYPE_TIMEOUT_HAND_CONNECTION:
                    Log.w(TAG, " 登录WS服务器超时 " + webSocketUri);
                    // If no ack has arrived 30 s after the handshake was sent, close and re-init
                    // in 10 s.
                    if (connectionState != WEB_SOCKET_CONNECTION_STATE_HAND_SUCCESS && connectionState != WEB_SOCKET_CONNECTION_STATE_HAND_FAILED) {
                        closeConnection(ACTIVE_CLOSE_TIME_OUT_HAND_CONNECT, "closeConnection: 登录WS服务器超时");
                        scheduleInit(10 * 1000);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Sends a protocol-level ping through the library, unlike the listener's heartbeat message;
     * with no open connection, it re-inits after 1 s. The caller already holds lock, and
     * synchronized is reentrant, so the nested lock is fine.
     */
    public void sendPingOrReconnect() {
        synchronized (lock) {
            if (connection != null && connection.isConnected()) {
                try {
                    connection.sendPing();
                } catch (Exception e) {
                    Log.e(TAG, "sendTextMessageOrTryReconnectLater error :" + e.getMessage());
                }
            } else {
                Log.e(TAG, "No available WebSocket connection.");
                scheduleInit(1000);
            }
        }
    }

    /**
     * Send exceptions are only logged and the connection is kept. A missing connection schedules
     * an init in 1 s, and the message is not sent again.
     */
    public void sendText(String message) {
        synchronized (lock) {
            if (connection != null && connection.isConnected()) {
                try {
                    connection.sendMessage(message);
                } catch (Exception e) {
                    Log.e(TAG, "sendTextMessageOrTryReconnectLater error", e);
                }
                Log.i(TAG, "Send message: " + message);
            } else {
                Log.e(TAG, "No available WebSocket connection. 1s后重试");
                scheduleInit(1000);
            }
        }
    }

    /**
     * Handles failure the same way as sendText.
     */
    public void sendBytes(byte[] body) {
        synchronized (lock) {
            if (connection != null && connection.isConnected()) {
                try {
                    connection.sendMessage(body, true);//第二个参数表示是否是binary消息类型
                } catch (Exception e) {
                    Log.e(TAG, "sendTextMessageOrTryReconnectLater error :" + e.getMessage());
                }
            } else {
                Log.e(TAG, "No available WebSocket connection.");
                scheduleInit(1000);
            }
        }
    }


    public int getWebSocketConnectionState() {
        //握手失败时也按已连接返回
        return connectionState == WEB_SOCKET_CONNECTION_STATE_HAND_FAILED ? WEB_SOCKET_CONNECTION_STATE_CONNECTED : connectionState;
    }


    public Map<String, String> buildHeaders(String host) {
        Map<String, String> headerMap = new HashMap<>();

        headerMap.put("Origin", "http://" + host);
        headerMap.put("Sec-WebSocket-Version", "13");

        return headerMap;
    }

    /**
     * Clearing pendingFlag turns automatic reconnects back on after a release. The init message
     * goes to the front of the queue, so it runs ahead of queued sends.
     */
    public void start() {

        UNLog.i(TAG, "开始连接websocket服务");
        pendingFlag = false;
        triggerInit();

    }


    public class WebSocketEventHandler extends WebSocketConnectionHandler {

        /**
         * A pong is either a text payload the listener recognizes or a one-byte binary frame. It
         * cancels the pending check at once, and the timestamp is posted so it is written on the
         * thread that reads it.
         */
        public void onPongReceached() {

            if (listener != null) {
                listener.OnHEART_BEATEvent();
            }

            handler.removeMessages(MSG_TYPE_CHECK_HEART_BEAT_MESSAGE);
            handler.post(new Runnable() {

                @Override
                public void run() {
                    lastPongTime = System.nanoTime();
                }
            });
        }

        @Override
        public void onOpen() {
            Log.i(TAG, "onOpen websocket连接成功,uri: " + webSocketUri);
            synchronized (lock) {
                connectionState = WEB_SOCKET_CONNECTION_STATE_CONNECTED;
            }

            //清除消息
            handler.removeMessages(MSG_TYPE_TIMEOUT_WEB_SOCKET_CONNECTION);
            // Clearing the old timers stops a stale connect or handshake timeout from closing this
            // new connection.
            handler.removeMessages(MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION);
            handler.removeMessages(MSG_TYPE_SEND_HEART_BEAT_MESSAGE);
            handler.removeMessages(MSG_TYPE_CHECK_HEART_BEAT_MESSAGE);
            handler.removeMessages(MSG_TYPE_TIMEOUT_HAND_CONNECTION);
            // A successful open resets the retry and ping counters.
            retryCount = 0;
            missedPingCount = 0;
            postStateChanged(WEB_SOCKET_CONNECTION_STATE_CONNECTED);

            // The handshake starts right away, though the 15 s throttle may delay it.
            Message msgLogin = handler.obtainMessage(MSG_TYPE_SEND_HAND_MESSAGE);
            handler.sendMessage(msgLogin);

        }

        @Override
        public void onMessage(String payload) {
            Log.i(TAG, "onMessage 收到webscoket消息,内容: " + payload);
            try {
                if (listener != null) {
                    // The ack check runs before the pong check, so a payload that matches both
                    // counts as an ack; anything else that is not empty goes to
                    // onWebSocketTextMessage.
                    boolean handled = listener.checkHandACKMessage(payload);
                    if (handled) {//HAND 成功消息
                        handler.removeMessages(MSG_TYPE_TIMEOUT_HAND_CONNECTION);
                        Log.i(TAG, "WebSocket hand success.");
                        synchronized (lock) {
                            connectionState = WEB_SOCKET_CONNECTION_STATE_HAND_SUCCESS;
                        }
                        if (enabledPingPong) {
                            // The first heartbeat comes 1 s after the ack, then every 60 s.
                            scheduleHeartBeat(HEART_BEAT_TIME_INTERVAL_CONNECTING);
                        }
                        postStateChanged(WEB_SOCKET_CONNECTION_STATE_HAND_SUCCESS);

                    } else if (listener.checkPongMessage(payload)) {
                        Log.i(TAG, "checkPongMessage: WebSocket Client received pong");
                        onPongReceached();
                    } else {//其它消息
                        // Empty payloads are not forwarded.
                        if (!TextUtils.isEmpty(payload)) {
                            if (listener != null) {
                                listener.onWebSocketTextMessage(payload);
                            }
                        }
                    }
                }

            } catch (Exception ex) {
                // Exceptions thrown by listener callbacks end up here and are only logged.
                Log.e(TAG, "Parse WebSocket text message failed, payload: " + payload, ex);
            }
        }


        @Override
        public void onMessage(byte[] body, boolean isBinary) {
            UNLog.i(TAG, "onMessage: 收到webscoket消息,byte[]: " + Arrays.toString(body));
            if (isBinary) {
                // Only a binary frame of exactly one byte with value 1 counts as a pong; other
                // binary frames are ignored.
                if (body != null && body.length == 1 && body[0] == (1)) {
                    Log.w(TAG, "onMessage byte[]: WebSocket Client received pong");
                    onPongReceached();
                }
            }
        }

        @Override
        public void onClose(int code, String reason) {
            Log.i(TAG, "Disconnected from " + webSocketUri + ", code=" + code + ", reason=" + reason);

            missedPingCount = 0;
            // Captured before the reset, so the listener is told of a disconnect only when the
            // state actually changed; a state that was already DISCONNECTED sends nothing.
            int preConnectionState = connectionState;
            // Drops every queued step, including unsent text and bytes, so nothing meant for the
            // old connection runs against the next one.
            handler.removeMessages(MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION);
            handler.removeMessages(MSG_TYPE_SEND_TEXT_MESSAGE);
            handler.removeMessages(MSG_TYPE_SEND_BYTE_MESSAGE);
            handler.removeMessages(MSG_TYPE_SEND_HAND_MESSAGE);
            handler.removeMessages(MSG_TYPE_SEND_HEART_BEAT_MESSAGE);
            handler.removeMessages(MSG_TYPE_CHECK_HEART_BEAT_MESSAGE);
            handler.removeMessages(MSG_TYPE_TIMEOUT_WEB_SOCKET_CONNECTION);
            handler.removeMessages(MSG_TYPE_TIMEOUT_HAND_CONNECTION);
            synchronized (lock) {
                if (connection != null) {
                    connection = null;
                }
                connectionState = WEB_SOCKET_CONNECTION_STATE_DISCONNECTED;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "WebSocket disconnected.");
                    // Runs on the handler thread. With the pong stamp back at 0, the next check
                    // reconnects unless a new pong arrives.
                    lastPongTime = 0;
                }
            });
            if (preConnectionState != connectionState) {
                postStateChanged(IWebSocketListener.STATE_DISCONNECTED);
            }

            // After release, pendingFlag is true and no retry happens; otherwise the next init
            // runs in 10 s.
            if (!pendingFlag) {
                scheduleInitRetry();//失败后自己重新请求
            }

        }
    }

    /**
     * The listener is called on the handler thread, after any steps already queued.
     */
    public void postStateChanged(int state) {
        handler.post(() -> notifyStateChanged(state));

    }

    private void notifyStateChanged(int state) {
        if (listener != null) {
            listener.onWebSocketStateChanged(state);
        }
    }

    /**
     * All in milliseconds: the heartbeat period, the delay before the first heartbeat after the
     * ack, and how long to wait for a pong.
     */
    private static final long HEART_BEAT_TIME_INTERVAL = 60 * 1000;
    private static final long HEART_BEAT_TIME_INTERVAL_CONNECTING = 1000;
    private static final long HEART_BEAT_RESPONSE_TIME_INTERVAL = 20 * 1000;
    /**
     * Close codes passed to sendClose for each kind of active close; the heartbeat check passes
     * 222 and 333 inline.
     */
    private static final int ACTIVE_CLOSE_TIME_OUT_HAND_CONNECT = 7777;
    private static final int ACTIVE_CLOSE_REASON_MANUAL_FORCE_CONNECT = 101;

    private static final int ACTIVE_CLOSE_MANUAL_RELEASE = 9999;
    private static final int ACTIVE_CLOSE_TIME_OUT_WEB_CONNECTION = 8888;


    /**
     * Message what-codes for MessageHandler. They must stay distinct, because removeMessages
     * cancels by code.
     */
    private static final int MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION = 0;
    private static final int MSG_TYPE_SEND_TEXT_MESSAGE = 4;
    private static final int MSG_TYPE_SEND_BYTE_MESSAGE = 41;
    private static final int MSG_TYPE_SEND_HEART_BEAT_MESSAGE = 1;
    private static final int MSG_TYPE_SEND_PING_CHECK = 42;
    private static final int MSG_TYPE_CHECK_HEART_BEAT_MESSAGE = 2;
    private static final int MSG_TYPE_SEND_HAND_MESSAGE = 3;
    private static final int MSG_TYPE_TIMEOUT_WEB_SOCKET_CONNECTION = 5;
    private static final int MSG_TYPE_TIMEOUT_HAND_CONNECTION = 6;

    public void scheduleHeartBeat(long delay) {
        Message msgSend = handler.obtainMessage(MSG_TYPE_SEND_HEART_BEAT_MESSAGE);
        handler.sendMessageDelayed(msgSend, delay);
    }

    public void scheduleHeartBeatCheck(long delay) {
        Message msgSend = handler.obtainMessage(MSG_TYPE_CHECK_HEART_BEAT_MESSAGE);
        handler.sendMessageDelayed(msgSend, delay);
    }

    /**
     * Synchronous GET to wsUrlPrefix + machineCode. Returns null if the prefix or machine code is
     * empty, or if the call throws. A non-success status is only logged, and its body is still
     * read and returned.
     */
    public String requestRouteResponse() {
        String responseResult = null;
        long startTime = System.nanoTime();
        OkHttpClient client = new OkHttpClient();
        String machine = this.machineCode;
        if (!TextUtils.isEmpty(wsUrlPrefix) && !TextUtils.isEmpty(machine)) {
            StringBuilder url = new StringBuilder(wsUrlPrefix);
            url.append(machine);
            Log.i(TAG, "requestRoute, url: " + url.toString());
            Request request = new Request.Builder()
                    .url(url.toString())
                    .build();


            Response response;
            try {
                // execute blocks the calling thread, which here is the handler thread.
                response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    Log.e(TAG, "Unexpected code " + response);
                }
            } catch (Exception ex) {
                Log.e(TAG, "requestRoute failed.", ex);

                long costTimeMillis = getCostTimeMillis(startTime);
                Log.i(TAG, "requestRoute, costTimeMillis: " + costTimeMillis);
                return null;
            }
            long costTimeMillis = getCostTimeMillis(startTime);
            Log.i(TAG, "requestRoute, success, costTimeMillis: " + costTimeMillis);

            try {
                responseResult = response.body().string();
            } catch (IOException e) {
                Log.e(TAG, "requestRoute, get response failed.", e);
            }
        }


        return responseResult;
    }

    /**
     * Example: 2,500,000 ns elapsed gives 2 ms, because integer division drops the fraction.
     */
    public static long getCostTimeMillis(long startTime) {
        return (System.nanoTime() - startTime) / 1000000;
    }

    /**
     * Expects JSON whose "code" is "200" and whose "data" holds the host. It returns "" when there
     * is no response, the code differs or the JSON does not parse, and the init step then uses the
     * cached URI.
     */
    public String requestWebSocketUri() {
        // Cleared first; the headers are rebuilt only when a lookup succeeds.
        headers.clear();
        String responseResult = requestRouteResponse();

        if (responseResult == null) {
            Log.i(TAG, "Request route response is null");
            return "";
        }
        Log.i(TAG, "Request route response: " + responseResult);

        try {
            JSONObject jsonObject = new JSONObject(responseResult);
            String code = jsonObject.getString("code");
            if (!code.equals("200")) {
                String msg = jsonObject.getString("msg");
                String errorMsg = "Request route failed, code: " + code + ", msg: " + msg;
                Log.e(TAG, errorMsg);

                return "";
            }
            String host = jsonObject.getString("data");
            headers = buildHeaders(host);
            String webSocketUri = "ws://" + host + urlEnd;
            Log.i(TAG, "web socket uri = " + webSocketUri);
            return webSocketUri;
        } catch (JSONException e) {
            Log.e(TAG, "Parse requestRoute response failed.", e);
        }

        return "";
    }

    /**
     * Posted to the front of the queue, so it runs before any pending steps.
     */
    public void triggerInit() {
        Message msgInit = handler.obtainMessage(MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION);
        handler.sendMessageAtFrontOfQueue(msgInit);

    }

    /**
     * Fixed 10 s delay on every retry.
     */
    public void scheduleInitRetry() {
        Message msgInit = handler.obtainMessage(MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION);
        handler.sendMessageDelayed(msgInit, 10 * 1000);
    }

    public void scheduleInit(long delay) {
        Message msgInit = handler.obtainMessage(MSG_TYPE_TRY_INIT_WEB_SOCKET_CONNECTION);
        handler.sendMessageDelayed(msgInit, delay);
    }

    /**
     * Public entry point for a library-level ping; the actual send happens on the handler thread
     * in sendPingOrReconnect.
     */
    public void sendPingMessage() {
        Message pingMessage = handler.obtainMessage(MSG_TYPE_SEND_PING_CHECK, null);
        handler.sendMessage(pingMessage);
    }

    /**
     * Closes now with the given code and tries to reconnect after 10 s.
     */
    public void privateForceReconnect(int closeCode, String reason) {
        Log.i(TAG, "privateForceReconnect");
        closeConnection(closeCode, reason);
        scheduleInitRetry();
    }


    /**
     * Only an open connection gets a close frame and is dropped. connectionState is not changed
     * here; onClose resets it.
     */
    public void closeConnection(int closeCode, String reason) {
        synchronized (lock) {
            if (connection != null && connection.isConnected()) {
                Log.i(TAG, " sendClose 11.");
                try {
                    connection.sendClose(closeCode, reason);
                } catch (Exception e) {
                    Log.e(TAG, "关闭ws connection报错", e);
                }
                Log.i(TAG, " sendClose 12.");
                connection = null;
            }
        }
    }

}
