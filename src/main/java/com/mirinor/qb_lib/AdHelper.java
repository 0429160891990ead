package com.mirinor.qb_lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared pieces of the loaders.
 */
public class AdHelper {
    /** Work that touches views is posted here, onto the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Told when a source could not deliver, so the next source can be tried. */
    public interface AdCallback {
        void onFailed();
    }

    /** App downloads start without asking only on Wi-Fi. */
    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
