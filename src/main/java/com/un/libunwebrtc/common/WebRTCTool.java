/*
 * Builds the signalling JSON shared by WebRTCClient, using the static mSessionId that the client
 * sets from each incoming offer.
 */
package com.un.libunwebrtc.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webrtc信令工具
 */
public class WebRTCTool {

    /**
     * 当前通话的会话id
     */
    public static String mSessionId = null;

    /**
     * 拼合信令消息 {type, from, to, sessionId}
     */
    public static JSONObject message(String type, String from, String to) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("from", from);
            json.put("to", to);
            // org.json drops a key given a null value, so with no session id the message has no
            // sessionId field.
            json.put("sessionId", mSessionId);
        } catch (JSONException e) {
            // The checked exception is rethrown unchecked, so callers need no try.
            throw new IllegalStateException(e);
        }
        return json;
    }
}
