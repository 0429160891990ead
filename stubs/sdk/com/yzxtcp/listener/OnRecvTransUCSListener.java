// Stand-in for the UCS intercom SDK's pass-through data callback.
package com.yzxtcp.listener;

public interface OnRecvTransUCSListener {
    void onRecvTranslate(String fromUser, String data, String type, String extra);
}
