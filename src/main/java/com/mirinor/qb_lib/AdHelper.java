package com.mirinor.qb_lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared pieces of the loaders.
 */
public class AdHelper {
    /** Work that touches views is posted here, onto the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The app id the aggregation was started with; the networks are started with it. */
    public static String appId;

    /** One entry for each splash that has been seen or has ended. */
    public static final List<Boolean> shownFlags = new ArrayList<>();

    /** Starts the Kuaishou network, with the aggregation's app id when none is given. */
    public static void initKsSdk(Context context, String ksAppId) {
        KsAdSDK.init(context, ksAppId != null ? ksAppId : appId);
    }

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
