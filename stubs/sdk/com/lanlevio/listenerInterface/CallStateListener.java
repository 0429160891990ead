// Stand-in for the UCS intercom SDK's call callbacks. Results come in both reason types (see ConnectionListener);
// callbacks only one SDK generation had are default methods.
package com.lanlevio.listenerInterface;

import com.lanlevio.api.UCSCameraType;

public interface CallStateListener {
    void onIncomingCall(String callId, String callType, String caller, String nickName, String userData);

    void onAlerting(String callId);

    void onAnswer(String callId);

    void onRemoteCameraMode(UCSCameraType type);

    void onCameraCapture(String path);

    void onDTMF(int dtmf);

    int readRecordingData(byte[] data, int len);

    int writePlayoutData(byte[] data, int len);

    void initRecording(int sampleRate, int channels, int bufferSize);

    void initPlayout(int sampleRate, int channels, int bufferSize);

    default void onDialFailed(String callId, com.yzxtcp.data.UcsReason reason) {
    }

    default void onDialFailed(String callId, com.reason.UcsReason reason) {
    }

    default void onHangUp(String callId, com.yzxtcp.data.UcsReason reason) {
    }

    default void onHangUp(String callId, com.reason.UcsReason reason) {
    }

    default void onConnecting(String callId) {
    }

    default void onNetWorkState(int state) {
    }

    default void onNetWorkState(int state, String desc) {
    }

    default void singlePass(int passcode) {
    }

    default void onTransPreviewImg(String callId, byte[] bytes, int code) {
    }

    default void onEncryptStream(byte[] plain, byte[] encrypted, int len, int[] videoId) {
    }

    default void onDecryptStream(byte[] encrypted, byte[] plain, int len, int[] videoId) {
    }
}
