// Stand-in for the mini-program engine (not served; it runs no mini program): it records each mini program it is asked to open (by its scheme) and opens nothing.
package com.baidu.swan.facade.launcher;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwanAppLaunchHelper {
    private static final String TAG = "SwanAppLaunchHelper";
    private static final List<String> sLaunched = new ArrayList<>();

    public static void launch(String scheme) {
        Log.i(TAG, "launch " + scheme);
        sLaunched.add(scheme);
    }

    /** The schemes asked for so far, oldest first. */
    public static List<String> launched() {
        return Collections.unmodifiableList(sLaunched);
    }
}
