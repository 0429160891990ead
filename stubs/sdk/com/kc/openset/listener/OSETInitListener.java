// Stand-in for the open-screen ad SDK's init callback (vendor SDK not served): only the members the app calls.
package com.kc.openset.listener;

public interface OSETInitListener {
    void onSuccess();

    void onError(String message);
}
