// Stand-in for the mini-program engine (not served; it runs no mini program): keeps the listeners for a user's ids; no user signs in here, so none is called.
package com.baidu.swan.apps.push;

import java.util.ArrayList;
import java.util.List;

public final class SwanAppUserMsgHelper {
    public static final SwanAppUserMsgHelper INSTANCE = new SwanAppUserMsgHelper();

    private final List<SwanAppUserMsgListener> mListeners = new ArrayList<>();

    private SwanAppUserMsgHelper() {
    }

    public void registerUserMsgListener(SwanAppUserMsgListener listener, boolean onLogin) {
        mListeners.add(listener);
    }

    public interface SwanAppUserMsgListener {
        void getOpenId(String openId, String from, String appCookies);

        void getSwanId(String swanId, String from, String appCookies);
    }
}
