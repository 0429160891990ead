/*
 * Runs the voice/video SDK as an Android service and relays its connection and call events to
 * every CloudCallListener registered in one static list. A caller first calls initConfig with
 * JSON, then startSDK, which starts the service; onCreate then goes foreground, registers this
 * object with UCSService and UCSCall, and initializes the SDK. Each SDK callback walks the
 * listener list under a lock on that list and forwards the event, wrapping SDK reasons in this
 * package's UcsReason. onDestroy undoes the registrations, uninitializes the SDK and clears the
 * list.
 */
package com.brirolor.call;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;

import com.google.gson.Gson;
import com.brirolor.meiguanggong.util.NotificationBuilder;
import com.lanlevio.api.UCSCall;
import com.lanlevio.api.UCSCameraType;
import com.lanlevio.api.UCSService;
import com.lanlevio.listenerInterface.CallStateListener;
import com.lanlevio.listenerInterface.ConnectionListener;
import com.yzxtcp.UCSManager;
import com.yzxtcp.listener.OnRecvTransUCSListener;

import java.util.ArrayList;

public class CloudCallService extends Service implements ConnectionListener, CallStateListener {

    /**
     * Static, so listeners outlive any single service instance; add, remove and every dispatch
     * synchronize on this list object itself.
     */
    private static ArrayList<CloudCallListener> mListeners = new ArrayList<>();
    private static final String TAG = "CloudCallService";

    private static final String ACTION_SYSTEM_SHUTDOWN = "android.intent.action.ACTION_SHUTDOWN";
    private static final String Translate_TYPE_UNLOCK = "unlock";

    /**
     * Filled only by initConfig from a JSON string; stays null until then.
     */
    protected static Account mAccount;
    /**
     * Read once in onCreate, so it must be set by startSDK before the service is created; changing
     * it afterwards has no effect on a running service.
     */
    protected static boolean isOpenPreview = true;
    protected static boolean isOpenLogCat = true;
    protected static boolean isSaveSDKLog = true;

    /**
     * Gson maps the JSON keys onto Account fields by name and replaces any earlier account
     * wholesale.
     */
    public static void initConfig(String config) {
        Gson gson = new Gson();
        mAccount = gson.fromJson(config, Account.class);
    }

    public static boolean isOpenLogCat() {
        return isOpenLogCat;
    }

    public static boolean isSaveSDKLog() {
        return isSaveSDKLog;
    }

    /**
     * On Android O and later the service must be started with startForegroundService, which
     * obliges it to call startForeground soon after; onCreate does that under the same version
     * check.
     */
    public static void startSDK(Context context, boolean isOpenCamPreView) {
        isOpenPreview = isOpenCamPreView;
        Intent intent = new Intent(context, CloudCallService.class);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }
    }

    public static void stopSDK(Context context) {
        Intent intent = new Intent(context, CloudCallService.class);
        context.stopService(intent);
    }

    /**
     * Returns the live list, not a copy, so code iterating it should hold the list's lock as the
     * dispatch methods here do.
     */
    protected static ArrayList<CloudCallListener> getCloudCallListeners () {
        return mListeners;
    }

    /**
     * The contains check makes repeated adds of an equal listener a no-op, so each listener is
     * notified once per event.
     */
    public static void addCloudCallListener(CloudCallListener listener) {
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                if (mListeners.add(listener)) {
                    Log.v(TAG, "addCloudCallListener Successful, hashCode = " + listener.hashCode());
                }else {
                    Log.v(TAG, "addCloudCallListener Failure, hashCode = " + listener.hashCode());
                }
            }
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public static void removeCloudCallListener(CloudCallListener listener) {
        synchronized (mListeners) {
            if (mListeners.contains(listener)) {
                if (mListeners.remove(listener)) {
                    Log.v(TAG, "removeCloudCallListener Successful, hashCode = " + listener.hashCode());
                }else {
                    Log.v(TAG, "removeCloudCallListener Failure, hashCode = " + listener.hashCode());
                }
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Only logs disk and network use on the main thread; it never throws.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
        }
        // Foreground service start notification

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            // Satisfies the startForeground requirement created by startForegroundService;
            // notification id 1 identifies this service's ongoing notification.
            startForeground(1,new NotificationBuilder().build(this));
        }
        //判断关机广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SYSTEM_SHUTDOWN);
        // Lets an active call be ended when the device shuts down; see mReceiver.
        registerReceiver(mReceiver, intentFilter);
        UCSService.addConnectionListener(this);
        UCSCall.addCallStateListener(this);
        //设置相机预览界面开关
        UCSCall.setCameraPreViewStatu(this, isOpenPreview);
        // These transparent-message settings are made before UCSService.init; after init they are
        // set again with mTransUCSListener and a different ack string.
        UCSManager.setTransAckData("Got it!");
        UCSManager.setOnRecvTransUCSListener(new OnRecvTransUCSListener() {
            @Override
            public void onRecvTranslate(String fromUser, String jsonData, String jsonType, String jsonExtra) {
                Log.d(TAG, "onRecvTranslate: from "+ fromUser + ", data="+ jsonData);
            }
        });
        // Both logging switches come from the static flags, which nothing in this class changes
        // from true.
        UCSService.openSdkLog(this, isSaveSDKLog);
        UCSService.init(this, isOpenLogCat);
        //设置透传
        UCSManager.setTransAckData("Got it! Over!");
        UCSManager.setOnRecvTransUCSListener(mTransUCSListener);
    }


    @Override
    public void onDestroy() {
        // Undoes the registrations made in onCreate before uninit, then drops all
        // CloudCallListeners, so callers must add their listeners again after the next startSDK.
        UCSManager.removeOnRecvTransUCSListener(mTransUCSListener);
        UCSService.removeConnectionListener(this);
        UCSCall.removeCallStateListener(this);
        UCSService.uninit();
        mListeners.clear();
        super.onDestroy();
    }

    /**
     * On the system shutdown broadcast, if the SDK reports a non-empty current call id, it stops
     * the ringtone and hangs up that call.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (ACTION_SYSTEM_SHUTDOWN.equals(intentAction)) {
                // call是否正在通话中
                if (UCSCall.getCurrentCallId().length() > 0) {
                    // 挂断电话
                    UCSCall.stopRinging(getApplicationContext());
                    UCSCall.hangUp("");
                }
            }
        }
    };

    //设置接收消息的回调接口
    private OnRecvTransUCSListener mTransUCSListener = new OnRecvTransUCSListener() {

        @Override
        public void onRecvTranslate(String fromI, String dataJson, String typeJson, String extraJson) {
            Log.d(TAG, "onRecvTranslate: " + fromI + ", " + dataJson);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only through startService or
        // startForegroundService.
        return null;
    }


    /**
     * The size check runs outside the lock and the loop inside it; listener callbacks run while
     * the lock is held, so a listener must not add or remove listeners from inside a callback
     * while the list is being iterated.
     */
    @Override
    public void onConnectionSuccessful() {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    Log.v(TAG, "onConnectionSuccessful, hashCode = " + listener.hashCode());
                    listener.connectionSuccess();
                }
            }
        }
    }

    @Override
    public void onConnectionFailed(com.yzxtcp.data.UcsReason ucsReason) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    // Each listener gets its own wrapper built from the same SDK reason.
                    listener.connectionFialure(new UcsReason(ucsReason));
                }
            }
        }
        // Runs even when no listener is registered, so any call in progress is ended after a lost
        // connection.
        UCSCall.hangUp("");
    }

    @Override
    public void onDialFailed(String s, com.yzxtcp.data.UcsReason ucsReason) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    Log.v(TAG, "onDialFailed " + listener.hashCode());
                    listener.onDialFailed(s, new UcsReason(ucsReason));
                }
            }
        }
    }

    @Override
    public void onIncomingCall(String callID, String callerAccount, String calleeAccount, String status, String userData) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    listener.onIncomingCall(callID, callerAccount, calleeAccount, status, userData);
                }
            }
        }
    }

    @Override
    public void onHangUp(String s, com.yzxtcp.data.UcsReason ucsReason) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    Log.v(TAG, "onHangUp " + listener.hashCode());
                    listener.onHangUp(s, new UcsReason(ucsReason));
                }
            }
        }
    }

    @Override
    public void onConnecting(String callId) {
        // Only logged; listeners are not told about the connecting stage.
        Log.v(TAG, "onConnecting: " + callId);
    }

    @Override
    public void onAlerting(String callId) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    Log.v(TAG, "onAlerting " + listener.hashCode());
                    listener.onAlerting(callId);
                }
            }
        }
    }

    @Override
    public void onAnswer(String callId) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    Log.v(TAG, "onAnswer " + listener.hashCode());
                    listener.onAnswer(callId);
                }
            }
        }
    }

    @Override
    public void onNetWorkState(int i, String s) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    // Only the numeric state is forwarded; the accompanying string is dropped.
                    listener.onNetWorkState(i);
                }
            }
        }
    }



    @Override
    public int readRecordingData(byte[] bytes, int i) {
        // Returns 0 and leaves the buffer untouched.
        return 0;
    }


    @Override
    public int writePlayoutData(byte[] bytes, int i) {
        // Returns 0 without reading the buffer.
        return 0;
    }


    /**
     * Left empty, so this SDK event has no effect here.
     */
    @Override
    public void singlePass(int i) {

    }


    @Override
    public void onDTMF(int i) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    listener.onDTMF(i);
                }
            }
        }
    }


    /**
     * No playout setup is done here.
     */
    @Override
    public void initPlayout(int i, int i1, int i2) {

    }


    /**
     * No recording setup is done here.
     */
    @Override
    public void initRecording(int i, int i1, int i2) {

    }

    @Override
    public void onCameraCapture(String s) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    listener.onCameraCapture(s);
                }
            }
        }
    }


    @Override
    public void onRemoteCameraMode(UCSCameraType ucsCameraType) {
        if (mListeners != null && mListeners.size() > 0) {
            synchronized (mListeners) {
                for (CloudCallListener listener : mListeners) {
                    listener.onRemoteCameraMode(ucsCameraType);
                }
            }
        }
    }


    /**
     * Left empty; nothing is written to either buffer or to the int array.
     */
    @Override
    public void onEncryptStream(byte[] bytes, byte[] bytes1, int i, int[] ints) {

    }


    @Override
    public void onDecryptStream(byte[] bytes, byte[] bytes1, int i, int[] ints) {

    }


    /**
     * Preview images from the SDK are ignored.
     */
    @Override
    public void onTransPreviewImg(String s, byte[] bytes, int i) {

    }
}
