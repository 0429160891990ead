/*
 * Drives one WebRTC call session by combining the WebSocket signalling manager and a WebRTC client
 * in one process-wide object. newInstance must run before getInstance returns anything. The
 * constructor creates the WebSocket manager singleton and a WebRTCClient and listens to both.
 * Callers then set the host, ids and camera, start the WebSocket, and run calls through call,
 * answer and hangUp, which move mWebRTCState between 0, CALLING, ANSWERING and COMPLETED. When
 * mHandlerTimeOut is true, call and answer arm one-shot Timer tasks that hang up if the state
 * hasn't moved on. The client callbacks mark completion and cancel those tasks.
 */
package com.un.libunwebrtc;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.un.libunwebrtc.common.WebRTCTool;
import com.un.libunwebrtc.webrtc.IWebRTCClientListener;
import com.un.libunwebrtc.webrtc.WebRTCClient;
import com.un.libunwebrtc.websocket.WebRTCWebSocketManager;
import com.un.libunwebrtc.websocket.WebRTCWebSocketManager.IWebRTCWebSocketWrapperListener;

import java.util.Timer;
import java.util.TimerTask;

public class WebRTCManagerSDK implements IWebRTCClientListener, WebRTCWebSocketManager.IWebRTCWebSocketWrapperListener {

    public static String TAG = WebRTCManagerSDK.class.getSimpleName();

    /**
     * Stays null until newInstance runs, and becomes null again after release, so getInstance can
     * return null.
     */
    public static volatile WebRTCManagerSDK instance = null;

    public Context mContext = null;

    public WebRTCWebSocketManager mWrapper = null;

    public WebRTCClient mWebRTCClient = null;

    //超时timer
    public Timer mTimer = new Timer();

    //呼叫超时
    public TimerTask mCallingTimeoutTask = null;

    //接听超时
    public TimerTask mAnsweringTimeoutTask = null;

    //呼叫超时等待时间-毫秒
    public int CALLING_TIMEOUT = 20 * 1000;

    //接听等待超时时间-毫秒
    public int ANSWERING_TIMEOUT = 20 * 1000;

    public final int WEBRTCSTATE_CALLING = 1;
    public final int WEBRTCSTATE_ANSWERING = 2;
    public final int WEBRTCSTATE_COMPLETED = 100;
    /**
     * 0 means idle; call treats any value from 1 to 99 as a call already in progress.
     */
    public int mWebRTCState = 0;

    public IWebRTCWebSocketWrapperListener mIWebRTCWebSocketWrapperListener = null;

    /**
     * Gates all timeout handling: while false, the timeout setters return early, doCompleted does
     * nothing and call never refuses because of state.
     */
    public boolean mHandlerTimeOut = false;


    /****************External apis*************************/
    public static WebRTCManagerSDK getInstance() {
        return instance;
    }

    public static void newInstance(Context context) {
        if (instance == null) {
            synchronized (WebRTCManagerSDK.class) {
                if (instance == null) {
                    instance = new WebRTCManagerSDK(context);
                }
            }
        }
    }

    /**
     * Constructor
     */
    public WebRTCManagerSDK(Context context) {
        mContext = context;

        // The manager singleton has to exist before getInstance can return it on the next line.
        WebRTCWebSocketManager.newInstance(context);
        mWrapper = WebRTCWebSocketManager.getInstance();
        mWrapper.registerMessageListener(this);

        mWebRTCClient = new WebRTCClient(context);
        mWebRTCClient.registerListener(this);
    }

    /**
     * 判断是否进入webrtc通话
     */
    public void doCompleted() {
        // With timeouts disabled, the state is not moved to COMPLETED here.
        if (!mHandlerTimeOut) {
            return;
        }
        synchronized (this) {
            mWebRTCState = WEBRTCSTATE_COMPLETED;
        }

        cancelAnsweringTimeout();
        cancelCallingTimeout();
    }

    /**
     * 登入，呼叫等操作的有效性
     */
    public boolean isConnected() {
        return mWrapper.isConnected();
    }

    /**
     * set base host
     */
    public void setBaseHost(String host) {
        mWrapper.setBaseHost(host);
    }


    /**
     * 初始化
     */
    public void init(boolean enableKeyGuardLock) {
        mWebRTCClient.init(enableKeyGuardLock);
        Log.w(TAG, "init:" + enableKeyGuardLock);
    }

    /**
     * 初始化摄像设置
     */
    public void initCameraConfig(Context context, FrameLayout local_layout, FrameLayout remote_layout) {
        mWebRTCClient.initCameraConfig(context, local_layout, remote_layout);
        Log.w(TAG, "initCameraConfig");
    }


    /**
     * set timeout params
     */
    public void setTimeOut(int callingtime, int answeringtime) {
        // Values are milliseconds, and 0 turns that timeout off; setTimeOut(30000, 0) arms only a
        // 30 s calling timeout.
        CALLING_TIMEOUT = callingtime;
        ANSWERING_TIMEOUT = answeringtime;
    }

    /**
     * set send id
     */
    public void setLoginParams(String sendid) {
        mWebRTCClient.setLoginParams(sendid);
        mWrapper.setSendId(sendid);
        Log.w(TAG, "setLoginParams:" + sendid);
    }

    /**
     * set machine code
     */
    public void setMachineCode(String code) {
        mWrapper.setMachineCode(code);
        Log.w(TAG, "setMachineCode:" + code);
    }

    /**
     * 开启websocket连接
     */
    public synchronized void startWebsocketConnect() {
        mWrapper.start();
        Log.w(TAG, "startWebsocketConnect");
    }

    /**
     * 断开websocket连接
     */
    public synchronized void disconnectWebsocket() {
        mWrapper.release();
        Log.w(TAG, "startWebsocketConnect");
    }

    /**
     * 外部给摄像头设置参数
     *
     * @param bisFront true-前置摄像头,false-后置
     */
    public void setCameraParams(boolean bisFront) {
        mWebRTCClient.setCameraParams(bisFront);
        Log.w(TAG, "setCameraParams isFront:" + bisFront);
    }


    /**
     * 注册webrtc监听
     */
    public void registerListener(IWebRTCClientListener listener) {
        mWebRTCClient.registerListener(listener);
        Log.i(TAG, "registerListener listener :" + (listener == null ? "null" : "ok"));
    }

    /**
     * 注册webrtc的webscoket监听
     */
    public void registerWebSocketListener(IWebRTCWebSocketWrapperListener listener) {
        mIWebRTCWebSocketWrapperListener = listener;
        Log.i(TAG, "registerWebSocketListener listener :" + (listener == null ? "null" : "ok"));
    }

    public void unregisterWebSocketListener(IWebRTCWebSocketWrapperListener listener) {
        // Clears the single listener slot whatever argument is passed.
        mIWebRTCWebSocketWrapperListener = null;
        Log.i(TAG, "unregisterWebSocketListener");
    }

    /**
     * 卸载webrtc监听
     */
    public void unregisterListener(IWebRTCClientListener listener) {
        mWebRTCClient.unregisterListener(listener);
        Log.i(TAG, "unregisterListener");
    }


    /**
     * 开始呼叫
     *
     * @param remotename 呼叫联系人
     */
    public synchronized void call(String localname, String remotename) {
        // With no WebSocket connection the call is dropped without changing state.
        if (!isConnected()) {
            Log.i(TAG, "call: return： isConnected is false");
            return;
        }
        if (mHandlerTimeOut) {
            // State 1 or 2 refuses a new call; 0 or 100 lets it proceed. This check runs only when
            // timeouts are enabled.
            if (mWebRTCState > 0 && mWebRTCState < WEBRTCSTATE_COMPLETED) {
                Log.i(TAG, "call: return： mWebRTCState <= WEBRTCSTATE_COMPLETED");
                return;
            }
        }
        // Set before arming the timeout so the task finds CALLING when it fires.
        mWebRTCState = WEBRTCSTATE_CALLING;

        setCallingTimeout();

        // The client takes the remote name first, the reverse of this method's parameter order.
        mWebRTCClient.call(remotename, localname);
        Log.i(TAG, "call:" + remotename);
    }

    /**
     * 同意接听
     *
     * @param remotename 呼叫联系人
     */
    public synchronized void answer(String remotename) {
        // Set before arming and answering so a firing task finds ANSWERING. If answer fails the
        // state drops to 0, and the still-armed task will only log.
        mWebRTCState = WEBRTCSTATE_ANSWERING;
        setAnsweringTimeout();
        if (!mWebRTCClient.answer()) {
            mWebRTCState = 0;
        }
        Log.i(TAG, "answer:" + remotename);
    }

    /**
     * 挂断
     *
     * @param localname 本地id,仅在呼叫中呼叫有效
     */
    public synchronized void hangUp(String localname) {
        // Back to idle, so call may start again and any later timeout task only logs.
        mWebRTCState = 0;
        cancelCallingTimeout();
        cancelAnsweringTimeout();

        mWebRTCClient.hangUp(localname);
        Log.i(TAG, "hangup");
    }

    /**
     * 销毁函数，整个webrtc业务结束的时候才能使用
     */
    public void release() {
        // Cancelled before the client is closed and cleared, since the tasks use mWebRTCClient.
        cancelAnsweringTimeout();
        cancelCallingTimeout();

        if (mWrapper != null) {
            mWrapper.registerMessageListener(this);
            mWrapper.release();
            mWrapper = null;
        }
        if (mWebRTCClient != null) {
            mWebRTCClient.unregisterListener(this);
            mWebRTCClient.close();
            mWebRTCClient = null;
        }
        // Lets a later newInstance build a fresh manager.
        instance = null;
        Log.i(TAG, "release");
    }

    @Override
    public void onWebSocketStateChanged(int state) {
        // Forwards WebSocket state only while a listener is registered.
        if (mIWebRTCWebSocketWrapperListener != null) {
            mIWebRTCWebSocketWrapperListener.onWebSocketStateChanged(state);
        }
    }

    /**
     * 断开通信，比如要重新登入，需要切断之前的通信时
     */
    @Override
    public void onDisconnected(String localname, String remotename) {
        doCompleted();
    }

    /**
     * 接收到对端主动挂掉故意，本地挂掉动作后也有调用
     */
    @Override
    public void onHangupCompleted() {
        doCompleted();
    }

    /**
     * webrtc建立
     */
    @Override
    public void onStateChanged(WebRTCConnectionState state, String remotename) {
        // Only CONNECTED counts as completion here; other states are left to the client's
        // listeners.
        if (state == WebRTCConnectionState.CONNECTED) {
            doCompleted();
        }
    }

    /************************Others**************************/


    public void cancelAnsweringTimeout() {
        if (mAnsweringTimeoutTask != null) {
            mAnsweringTimeoutTask.cancel();
            mAnsweringTimeoutTask = null;
            Log.w(TAG, "mAnsweringTimeoutTask cancel timeout");
        }
    }

    public void cancelCallingTimeout() {
        if (mCallingTimeoutTask != null) {
            mCallingTimeoutTask.cancel();
            mCallingTimeoutTask = null;
            Log.w(TAG, "mCallingTimeoutTask cancel timeout");
        }
    }

    public void setAnsweringTimeout() {
        if (!mHandlerTimeOut) {
            return;
        }

        // Zero disables the answering timeout entirely.
        if (ANSWERING_TIMEOUT == 0) {
            return;
        }
        //取消原来的超时处理
        cancelAnsweringTimeout();
        //增加新的超时处理
        mAnsweringTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (this) {
                    // Hangs up only if still answering. If the call connected or ended meanwhile,
                    // it just logs.
                    if (mWebRTCState == WEBRTCSTATE_ANSWERING) {
                        Log.w(TAG, "answering timeout handup.");
                        // Listeners learn of CONNECTING_TIMEOUT with the current session id before
                        // hangUp resets the state.
                        mWebRTCClient.changeWebRTCState(WebRTCConnectionState.CONNECTING_TIMEOUT, WebRTCTool.mSessionId);
                        hangUp("连接超时");
                    } else {
                        Log.w(TAG, "answering timeout.");
                    }
                }

            }
        };
        // One-shot run, ANSWERING_TIMEOUT ms after scheduling.
        mTimer.schedule(mAnsweringTimeoutTask, ANSWERING_TIMEOUT);
        Log.w(TAG, "setAnsweringTimeout");
    }

    /**
     * 设置呼叫超时
     */
    public void setCallingTimeout() {
        if (!mHandlerTimeOut) {
            return;
        }

        // Zero disables the calling timeout entirely.
        if (CALLING_TIMEOUT == 0) {
            return;
        }
        //取消原来的超时处理
        cancelCallingTimeout();
        //增加新的超时处理
        mCallingTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (this) {
                    // Hangs up only if the outgoing call is still unanswered when the delay ends.
                    if (mWebRTCState == WEBRTCSTATE_CALLING) {
                        Log.w(TAG, "calling timeout handup.");
                        mWebRTCClient.changeWebRTCState(WebRTCConnectionState.CONNECTING_TIMEOUT, WebRTCTool.mSessionId);
                        hangUp("连接超时");
                    } else {
                        Log.w(TAG, "calling timeout.");
                    }
                }
            }
        };
        // One-shot run, CALLING_TIMEOUT ms after scheduling, 20 s by default.
        mTimer.schedule(mCallingTimeoutTask, CALLING_TIMEOUT);
        Log.w(TAG, "setCallingTimeout");
    }

    /**
     * Incoming calls need no handling in this class; the body is empty.
     */
    @Override
    public void onUNIncomingCall(String localName, String remoteName) {

    }
}
