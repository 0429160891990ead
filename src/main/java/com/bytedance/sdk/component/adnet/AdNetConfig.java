/*
 * Static holder for the ad network layer's shared settings: an enable flag, a request queue, a
 * config, a dependency and a lazily created cache directory. Callers must assign netDepend before
 * calling getNetDepend, which throws otherwise. warmUpAsync runs the preloader's work as a task on
 * the executor supplied by TncConfigManager.
 */
package com.bytedance.sdk.component.adnet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.adnet.core.NetClient;
import com.bytedance.sdk.component.adnet.core.NetClients;
import com.bytedance.sdk.component.adnet.core.NetLog;
import com.bytedance.sdk.component.adnet.core.NetQueue;
import com.bytedance.sdk.component.adnet.depend.ITTNetDepend;
import com.bytedance.sdk.component.adnet.depend.NetConfig;
import com.bytedance.sdk.component.adnet.preload.NetPreloader;
import com.bytedance.sdk.component.network.tnc.TncConfigManager;

import java.io.File;

public class AdNetConfig {
  public static boolean enabled = true;
  public static NetQueue netQueue;
  public static NetConfig config;
  public static ITTNetDepend netDepend;
  public static String cacheDir;

  public static NetClient getNetwork(Context paramContext) {
    return NetClients.create(paramContext);
  }

  public static ITTNetDepend getNetDepend() {
    if (netDepend == null) {
      throw new IllegalArgumentException("sITTNetDepend is null");
    } else {
      return netDepend;
    }
  }

  public static void setConfig(NetConfig config) {
    AdNetConfig.config = config;
  }

  public static String getCacheDirectory(Context paramContext) {
    try {
      // The path is built only while cacheDir is null or empty, as "VAdNetSdk" under the app's
      // cache directory; later calls reuse the stored path.
      if (TextUtils.isEmpty(cacheDir)) {
        File sdkDir = new File(paramContext.getCacheDir(), "VAdNetSdk");
        sdkDir.mkdirs();
        cacheDir = sdkDir.getAbsolutePath();
      }

    } catch (Throwable th) {
      // Any error leaves cacheDir unchanged, so null or empty may be returned and the next call
      // tries again.
      NetLog.error(th, "init adnetsdk default directory error ");
    }

    return cacheDir;
  }

  // Runs the network preloading on a background executor.
  public static void warmUpAsync(final Activity act) {
    if (act == null) return;

    // The task captures only the application context, not the Activity.
    final Context appContext = act.getApplicationContext();
    TncConfigManager.getInstance(act.getApplicationContext()).getExecutor().execute(new Runnable() {

      @Override
      public void run() {
        // Starts the preloader instance, then runs the static preload with the same context.
        NetPreloader.getInstance(appContext).start();
        NetPreloader.getInstance(appContext);
        NetPreloader.preload(appContext);
      }
    });

  }
  public static boolean isEnabled() {
    return enabled;
  }

  public static NetConfig getConfig() {
    return config;
  }
}
