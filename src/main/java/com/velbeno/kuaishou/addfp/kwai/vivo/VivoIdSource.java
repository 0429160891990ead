/*
 * IdSource that reads the OAID through the shared VivoIdReader and reports availability
 * synchronously from start. On releases before Android 9 it reports failure with a
 * FallbackIdSource instead. Otherwise it passes the reader's support flag as the success value,
 * together with itself.
 */
package com.velbeno.kuaishou.addfp.kwai.vivo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.android.common.FallbackIdSource;
import com.velbeno.kuaishou.addfp.android.common.Logger;
import com.velbeno.kuaishou.addfp.kwai.oaid.IdSource;
import com.velbeno.kuaishou.addfp.kwai.kwai.IdResultCallback;

public final class VivoIdSource implements IdSource {

    public String cachedId = "";
    public Context context;

    public VivoIdSource(Context context) {
        this.context = context;
    }

    @Override
    public void start(IdResultCallback callback) {
        try {
            // Build.VERSION_CODES.P is API level 28.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                callback.onResult(false, new FallbackIdSource());
                return;
            }

            if (callback != null) {
                // Success here means only that the system property enabled the provider; the ID
                // itself is fetched later through getId.
                callback.onResult(isLimitTracking(), this);
            }
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void release() {

    }

    @Override
    public String getId() {
        // Queried on each call, with null mapped to an empty string.
        String id = VivoIdReader.getInstance(context).getId();
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public boolean isLimitTracking() {
        return VivoIdReader.getInstance(context).isSupported();
    }

    public final void setId(String id) {
        this.cachedId = id;
    }
}
