// Stand-in for the UCS intercom SDK's calls: dialing, answering and hanging up go over UcsLink to the stand-in
// server, which plays the door unit; the call connects with no audio or video (camera, ringing and external
// audio settings are kept, nothing is captured or played).
package com.lanlevio.api;

import android.content.Context;
import android.media.AudioManager;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lanlevio.listenerInterface.CallStateListener;
import com.yzxtcp.data.UcsReason;

import java.util.UUID;

public class UCSCall {
    static volatile String currentCallId = "";
    private static volatile boolean micMute;
    private static volatile boolean previewOn;
    private static volatile boolean extAudio;
    private static volatile boolean ringing;

    public static void addCallStateListener(CallStateListener listener) {
        if (!UcsLink.callListeners.contains(listener)) UcsLink.callListeners.add(listener);
    }

    public static void removeCallStateListener(CallStateListener listener) {
        UcsLink.callListeners.remove(listener);
    }

    public static String getCurrentCallId() {
        return currentCallId;
    }

    public static void dial(CallType type, String callee, String userData) {
        String callId = UUID.randomUUID().toString();
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "dial");
        msg.addProperty("callId", callId);
        msg.addProperty("callType", type.name());
        msg.addProperty("callee", callee);
        msg.addProperty("userData", userData);
        // send is false whenever the websocket is down or not yet open, so dialing offline ends in
        // a posted onDialFailed and leaves currentCallId unchanged.
        if (!UcsLink.send(msg)) {
            UcsLink.post(() -> dialFailed(callId, UcsReason.DIAL_NOT_CONNECTED, "not connected"));
            return;
        }
        currentCallId = callId;
        UcsLink.post(() -> {
            for (CallStateListener l : UcsLink.callListeners) l.onConnecting(callId);
        });
    }

    /** Answers the incoming call (an empty id: the current one). */
    public static void answer(String callId) {
        String id = callId == null || callId.isEmpty() ? currentCallId : callId;
        if (id.isEmpty()) return;
        UcsLink.send(message("answer", id));
        UcsLink.post(() -> {
            for (CallStateListener l : UcsLink.callListeners) l.onAnswer(id);
        });
    }

    /** Ends the call (an empty id: the current one). */
    public static void hangUp(String callId) {
        String id = callId == null || callId.isEmpty() ? currentCallId : callId;
        if (id.isEmpty()) return;
        if (id.equals(currentCallId)) currentCallId = "";
        UcsLink.send(message("hangup", id));
        UcsLink.post(() -> hungUp(id, UcsReason.HANGUP_LOCAL, "hang-up"));
    }

    static void dialFailed(String callId, int reason, String why) {
        for (CallStateListener l : UcsLink.callListeners) {
            l.onDialFailed(callId, new UcsReason(reason, why));
            l.onDialFailed(callId, new com.reason.UcsReason(reason, why));
        }
    }

    static void hungUp(String callId, int reason, String why) {
        for (CallStateListener l : UcsLink.callListeners) {
            l.onHangUp(callId, new UcsReason(reason, why));
            l.onHangUp(callId, new com.reason.UcsReason(reason, why));
        }
    }

    private static JsonObject message(String type, String callId) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("callId", callId);
        return msg;
    }

    public static void setSpeakerphone(Context context, boolean on) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) audio.setSpeakerphoneOn(on);
    }

    public static boolean isMicMute() {
        return micMute;
    }

    /**
     * Only the flag changes in this stub; no microphone is opened, so there is nothing to silence,
     * unlike the real SDK.
     */
    public static void setMicMute(boolean mute) {
        micMute = mute;
    }

    public static void setCameraPreViewStatu(Context context, boolean on) {
        previewOn = on;
    }

    public static void setExtAudioTransEnable(Context context, boolean on) {
        extAudio = on;
    }

    public static void startRinging(Context context, boolean video) {
        ringing = true;
    }

    public static void stopRinging(Context context) {
        ringing = false;
    }

    public static void stopCallRinging() {
        ringing = false;
    }

    public static void stopCallRinging(Context context) {
        ringing = false;
    }

    /** No media: the two views stay as the layout made them. */
    public static void initCameraConfig(Context context, ViewGroup remote, ViewGroup local) {
    }

    public static void switchCameraDevice(int camera, RotateType rotate) {
    }

    public static void refreshCamera(UCSCameraType camera, UCSFrameType frame) {
    }
}
