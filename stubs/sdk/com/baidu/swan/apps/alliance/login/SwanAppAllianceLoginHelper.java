// Stand-in for the mini-program engine (not served; it runs no mini program): the alliance sign-in; no one signs in here, so logging out has no one to sign out.
package com.baidu.swan.apps.alliance.login;

import android.util.Log;

public final class SwanAppAllianceLoginHelper {
    public static final SwanAppAllianceLoginHelper INSTANCE = new SwanAppAllianceLoginHelper();

    private SwanAppAllianceLoginHelper() {
    }

    public void allianceLogout() {
        Log.i("SwanAppAllianceLogin", "logout: no alliance account is signed in");
    }
}
