/*
 * Runs one-to-one calls over the shared WebRTCWebSocketManager. The constructor subscribes to its
 * messages, and init must build the factory before call or answer create a PeerConnection. Calling
 * out sends an offer. An incoming offer is parked in mRemoteOffer and announced through
 * onUNIncomingCall until answer replies to it. ICE candidates are relayed both ways, and a local
 * hangUp or a remote "hangup" closes the connection. Remote name, pending offer and the static
 * session id in WebRTCTool are shared across these paths, and close releases everything.
 */
package com.un.libunwebrtc.webrtc;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.un.libunwebrtc.WebRTCConnectionState;
import com.un.libunwebrtc.common.WebRTCTool;
import com.un.libunwebrtc.websocket.WebRTCWebSocketManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * webrtc通话: 通过信令websocket交换 offer/answer/candidate, 媒体由 PeerConnection 承载
 */
public class WebRTCClient implements WebRTCWebSocketManager.IWebRTCWebSocketWrapperListener, PeerConnection.Observer {

    public static String TAG = WebRTCClient.class.getSimpleName();

    private final Context mContext;
    /**
     * Iteration runs over a snapshot, so a listener may unregister inside a callback without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<IWebRTCClientListener> mListeners = new CopyOnWriteArrayList<>();
    private PeerConnectionFactory mFactory;
    private PeerConnection mPeerConnection;
    /**
     * The offer waiting for answer(); every closePeerConnection clears it.
     */
    private SessionDescription mRemoteOffer;
    private String mLocalName;
    private String mRemoteName;
    /**
     * Read only by initCameraConfig to mirror the local view, so setCameraParams must come first
     * to take effect.
     */
    private boolean mFrontCamera = true;
    private SurfaceViewRenderer mLocalRenderer;
    private SurfaceViewRenderer mRemoteRenderer;

    public WebRTCClient(Context context) {
        mContext = context;
        // Subscribed from construction on; only close unsubscribes.
        WebRTCWebSocketManager.getInstance().registerMessageListener(this);
    }

    public void init(boolean enableKeyGuardLock) {
        // The library requires initialize before any factory is built.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(mContext).createInitializationOptions());
        mFactory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    }

    public void initCameraConfig(Context context, FrameLayout localLayout, FrameLayout remoteLayout) {
        // A second call releases the renderers of the first before making new ones.
        releaseRenderers();
        mLocalRenderer = new SurfaceViewRenderer(context);
        mLocalRenderer.setMirror(mFrontCamera);
        localLayout.addView(mLocalRenderer);
        mRemoteRenderer = new SurfaceViewRenderer(context);
        remoteLayout.addView(mRemoteRenderer);
    }

    public void setLoginParams(String sendId) {
        mLocalName = sendId;
    }

    public void setCameraParams(boolean isFront) {
        mFrontCamera = isFront;
    }

    public void registerListener(IWebRTCClientListener listener) {
        if (listener != null) {
            // Registering the same listener twice still gives one callback per event.
            mListeners.addIfAbsent(listener);
        }
    }

    public void unregisterListener(IWebRTCClientListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 主动呼叫: 发出 offer
     */
    public void call(String remotename, String localname) {
        mRemoteName = remotename;
        mLocalName = localname;
        // Any existing connection is closed first, so a new call replaces the old one.
        createPeerConnection();
        // The callback keeps this connection even if mPeerConnection is replaced before the offer
        // is ready.
        final PeerConnection pc = mPeerConnection;
        pc.createOffer(new SdpAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                pc.setLocalDescription(new SdpAdapter(), sdp);
                sendSdp("offer", sdp);
            }
        }, new MediaConstraints());
        // Reported at once, before the asynchronous offer exists; the session id only reaches the
        // log.
        changeWebRTCState(WebRTCConnectionState.CONNECTING, WebRTCTool.mSessionId);
    }

    /**
     * 接听: 对收到的 offer 回 answer
     *
     * @return 没有待接听的 offer 时返回 false
     */
    public boolean answer() {
        // Read into a local first because createPeerConnection calls closePeerConnection, which
        // clears mRemoteOffer.
        SessionDescription offer = mRemoteOffer;
        // A null factory means init has not run or close has already released it.
        if (offer == null || mFactory == null) {
            Log.w(TAG, "answer: no offer");
            return false;
        }
        mRemoteOffer = null;
        createPeerConnection();
        final PeerConnection pc = mPeerConnection;
        // The offer must be the remote description before an answer can be created.
        pc.setRemoteDescription(new SdpAdapter(), offer);
        pc.createAnswer(new SdpAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                sendSdp("answer", sdp);
                pc.setLocalDescription(new SdpAdapter(), sdp);
            }
        }, new MediaConstraints());
        changeWebRTCState(WebRTCConnectionState.CONNECTING, WebRTCTool.mSessionId);
        return true;
    }

    /**
     * 挂断
     */
    public void hangUp(String localname) {
        // A hangup is only signalled to a peer that was named by a call or an offer; listeners are
        // told in every case.
        if (mRemoteName != null) {
            WebRTCWebSocketManager.getInstance().send(WebRTCTool.message("hangup", mLocalName, mRemoteName));
        }
        closePeerConnection();
        for (IWebRTCClientListener listener : mListeners) {
            listener.onHangupCompleted();
        }
    }

    public void close() {
        // The connection is closed before the factory that made it is disposed.
        closePeerConnection();
        releaseRenderers();
        WebRTCWebSocketManager manager = WebRTCWebSocketManager.getInstance();
        if (manager != null) {
            manager.unregisterMessageListener(this);
        }
        if (mFactory != null) {
            mFactory.dispose();
            mFactory = null;
        }
    }

    public void changeWebRTCState(WebRTCConnectionState state, String sessionId) {
        Log.i(TAG, "changeWebRTCState:" + state + " session:" + sessionId);
        for (IWebRTCClientListener listener : mListeners) {
            // Listeners get the remote name, not the session id.
            listener.onStateChanged(state, mRemoteName);
        }
    }

    private void createPeerConnection() {
        closePeerConnection();
        // An empty ICE server list means no STUN or TURN server is used.
        mPeerConnection = mFactory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), this);
    }

    private void closePeerConnection() {
        // Any close, whether a hangup, a socket drop or a new call, also drops an unanswered
        // offer.
        mRemoteOffer = null;
        if (mPeerConnection != null) {
            mPeerConnection.close();
            mPeerConnection = null;
        }
    }

    private void releaseRenderers() {
        if (mLocalRenderer != null) {
            mLocalRenderer.release();
            mLocalRenderer = null;
        }
        if (mRemoteRenderer != null) {
            mRemoteRenderer.release();
            mRemoteRenderer = null;
        }
    }

    private void sendSdp(String type, SessionDescription sdp) {
        JSONObject message = WebRTCTool.message(type, mLocalName, mRemoteName);
        try {
            message.put("sdp", sdp.description);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        WebRTCWebSocketManager.getInstance().send(message);
    }

    @Override
    public void onWebSocketStateChanged(int state) {
        // A socket drop with no connection open is ignored; otherwise the call ends and listeners
        // get onDisconnected.
        if (state == WebRTCWebSocketManager.STATE_DISCONNECTED && mPeerConnection != null) {
            closePeerConnection();
            for (IWebRTCClientListener listener : mListeners) {
                listener.onDisconnected(mLocalName, mRemoteName);
            }
        }
    }

    @Override
    public void onMessage(JSONObject message) {
        // optString gives "" for a missing field, so a message without a type goes to the default
        // branch.
        String type = message.optString("type");
        String from = message.optString("from");
        switch (type) {
            case "offer":
                mRemoteName = from;
                // optString with a null fallback keeps the session id null when absent.
                WebRTCTool.mSessionId = message.optString("sessionId", null);
                // A new offer replaces an unanswered earlier one and does not touch any open
                // connection.
                mRemoteOffer = new SessionDescription(SessionDescription.Type.OFFER, message.optString("sdp"));
                for (IWebRTCClientListener listener : mListeners) {
                    listener.onUNIncomingCall(mLocalName, from);
                }
                break;
            case "answer":
                // Answers and candidates that arrive with no open connection are dropped.
                if (mPeerConnection != null) {
                    mPeerConnection.setRemoteDescription(new SdpAdapter(),
                            new SessionDescription(SessionDescription.Type.ANSWER, message.optString("sdp")));
                }
                break;
            case "candidate":
                if (mPeerConnection != null) {
                    // A missing sdpMLineIndex becomes 0.
                    mPeerConnection.addIceCandidate(new IceCandidate(message.optString("sdpMid"),
                            message.optInt("sdpMLineIndex"), message.optString("candidate")));
                }
                break;
            case "hangup":
                // A remote hangup ends the call as a local one would, but sends nothing back.
                closePeerConnection();
                for (IWebRTCClientListener listener : mListeners) {
                    listener.onHangupCompleted();
                }
                break;
            default:
                Log.i(TAG, "onMessage: " + message);
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        // Each candidate is sent as soon as it is gathered, with its own message.
        JSONObject message = WebRTCTool.message("candidate", mLocalName, mRemoteName);
        try {
            message.put("sdpMid", candidate.sdpMid);
            message.put("sdpMLineIndex", candidate.sdpMLineIndex);
            message.put("candidate", candidate.sdp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        WebRTCWebSocketManager.getInstance().send(message);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        // Only CONNECTED, DISCONNECTED and FAILED are reported; other ICE states such as CHECKING
        // or COMPLETED produce no report.
        if (state == PeerConnection.IceConnectionState.CONNECTED) {
            changeWebRTCState(WebRTCConnectionState.CONNECTED, WebRTCTool.mSessionId);
        } else if (state == PeerConnection.IceConnectionState.DISCONNECTED || state == PeerConnection.IceConnectionState.FAILED) {
            changeWebRTCState(WebRTCConnectionState.DISCONNECTED, WebRTCTool.mSessionId);
        }
    }

    /**
     * Observer that does nothing on success; call and answer override onCreateSuccess. Failures
     * are only logged, and listeners are not told.
     */
    private static class SdpAdapter implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            Log.w(TAG, "onCreateFailure:" + error);
        }

        @Override
        public void onSetFailure(String error) {
            Log.w(TAG, "onSetFailure:" + error);
        }
    }
}
