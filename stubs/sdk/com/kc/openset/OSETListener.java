// Stand-in for the open-screen ad SDK's splash callback (vendor SDK not served): only the members the app calls.
package com.kc.openset;

public interface OSETListener {
    void onShow();

    void onClick();

    void onClose();

    void onItemError(String codeId, String message);

    void onError(String code, String message);
}
