/*
 * Keeps one process-wide WebSocket for WebRTC signaling. The caller first makes the singleton with
 * newInstance, because getInstance returns null until then. It then sets the base host, sendId and
 * machine code and calls start. After that, send writes JSON, and registered listeners receive
 * parsed JSON messages and state changes. onOpen, onMessage and the close path each compare their
 * socket with mWebSocket, so events from a released or replaced socket are dropped.
 */
package com.un.libunwebrtc.websocket;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * webrtc信令websocket: 连接 基础域名/webrtc, 收发json信令
 */
public class WebRTCWebSocketManager {

    public static String TAG = WebRTCWebSocketManager.class.getSimpleName();

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * Callbacks run on whichever thread changed the state or received the frame, which for socket
     * events is an OkHttp thread.
     */
    public interface IWebRTCWebSocketWrapperListener {
        void onWebSocketStateChanged(int state);

        /**
         * 收到信令消息
         */
        default void onMessage(JSONObject message) {
        }
    }

    /**
     * Created at most once by newInstance with double-checked locking; volatile makes the finished
     * object visible to threads that read it without the lock.
     */
    private static volatile WebRTCWebSocketManager instance = null;

    public static WebRTCWebSocketManager getInstance() {
        return instance;
    }

    public static void newInstance(Context context) {
        if (instance == null) {
            synchronized (WebRTCWebSocketManager.class) {
                if (instance == null) {
                    instance = new WebRTCWebSocketManager();
                }
            }
        }
    }

    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Copy-on-write, so a listener may unregister itself inside a callback; addIfAbsent keeps a
     * listener registered twice from being called twice.
     */
    private final CopyOnWriteArrayList<IWebRTCWebSocketWrapperListener> mListeners = new CopyOnWriteArrayList<>();
    private String mBaseHost;
    private String mSendId;
    private String mMachineCode;
    private volatile WebSocket mWebSocket;
    private volatile int mState = STATE_DISCONNECTED;

    public void registerMessageListener(IWebRTCWebSocketWrapperListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void unregisterMessageListener(IWebRTCWebSocketWrapperListener listener) {
        mListeners.remove(listener);
    }

    public void setBaseHost(String host) {
        mBaseHost = host;
    }

    public void setSendId(String sendId) {
        mSendId = sendId;
    }

    public void setMachineCode(String code) {
        mMachineCode = code;
    }

    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    public synchronized void start() {
        // Does nothing without a host or sendId, or while a socket already exists, so repeated
        // calls open just one connection.
        if (mBaseHost == null || mSendId == null || mWebSocket != null) {
            return;
        }
        String url = mBaseHost.replaceFirst("^http", "ws") + "webrtc?sendId=" + mSendId + "&machineCode=" + mMachineCode;
        Log.i(TAG, "start:" + url);
        changeState(STATE_CONNECTING);
        mWebSocket = mClient.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    public synchronized void release() {
        WebSocket ws = mWebSocket;
        // The field is cleared before closing, so the later onClosed for this socket fails the
        // check in closed() and DISCONNECTED is not reported twice.
        mWebSocket = null;
        if (ws != null) {
            ws.close(1000, "release");
        }
        changeState(STATE_DISCONNECTED);
    }

    /**
     * 发送信令
     */
    public boolean send(JSONObject message) {
        // Read once into a local because another thread may null the field. Returns false when
        // there is no open connection or OkHttp refuses the message.
        WebSocket ws = mWebSocket;
        return ws != null && mState == STATE_CONNECTED && ws.send(message.toString());
    }

    private void changeState(int state) {
        // Repeated states are swallowed, so listeners see only real transitions.
        if (mState == state) {
            return;
        }
        mState = state;
        for (IWebRTCWebSocketWrapperListener listener : mListeners) {
            listener.onWebSocketStateChanged(state);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            if (ws == mWebSocket) {
                changeState(STATE_CONNECTED);
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (ws != mWebSocket) {
                return;
            }
            JSONObject message;
            try {
                message = new JSONObject(text);
            } catch (JSONException e) {
                Log.w(TAG, "onMessage: not json " + text);
                return;
            }
            for (IWebRTCWebSocketWrapperListener listener : mListeners) {
                listener.onMessage(message);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answers the peer's close with a normal close so the handshake completes and onClosed
            // follows.
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            closed(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            Log.w(TAG, "onFailure", t);
            // A failure ends the connection like a close; nothing here reconnects, so start must
            // be called again.
            closed(ws);
        }

        private void closed(WebSocket ws) {
            // Takes the same lock as start and release, so clearing cannot overwrite a socket that
            // start has just made; listeners are told outside the lock.
            synchronized (WebRTCWebSocketManager.this) {
                if (ws != mWebSocket) {
                    return;
                }
                mWebSocket = null;
            }
            changeState(STATE_DISCONNECTED);
        }
    }
}
