// Stand-in for the mini-program engine (not served; it runs no mini program): the host's night-mode hook; the host tells the engine of its night mode, and the engine would report a mini program's change back through onSyncNightModeStateFromSwan.
package com.baidu.swan.apps.adaptation.interfaces;

import android.util.Log;

public abstract class AbsSwanAppNightMode {
    private static final String TAG = "SwanAppNightMode";

    public void notifySwanAppNightModeChanged(boolean nightMode) {
        Log.i(TAG, "host night mode " + nightMode + ": no mini program runs to follow it");
    }

    public abstract void onSyncNightModeStateFromSwan(boolean nightMode);
}
