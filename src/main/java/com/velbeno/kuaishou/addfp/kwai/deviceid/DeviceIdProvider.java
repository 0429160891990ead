/*
 * Bridges listener callbacks to the IdSource contract. start hands this object as listener to
 * DeviceIdManager, and its callbacks store the ID and forward success or failure to the
 * IdResultCallback given at construction. getId returns only the cached value, so it is null until
 * onIdLoaded has run.
 */
package com.velbeno.kuaishou.addfp.kwai.deviceid;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.android.common.Logger;
import com.velbeno.kuaishou.addfp.kwai.oaid.IdListener;
import com.velbeno.kuaishou.addfp.kwai.oaid.IdSource;
import com.velbeno.kuaishou.addfp.kwai.kwai.IdResultCallback;

import unnamed.DeviceIdManager;

public final class DeviceIdProvider implements IdSource, IdListener {

    public Context context;
    public IdResultCallback callback;

    public String cachedId;

    public DeviceIdProvider(Context context, IdResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The callback parameter is not used; results go to the callback passed to the constructor.
     */
    @Override public final void start(IdResultCallback callback) {
        DeviceIdManager.getInstance().request(context, this);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final String getId() {
        return cachedId;
    }

    @Override
    public final void onIdLoaded(String id) {
        // The ID is cached even when empty. Success passes this object so the receiver can call
        // getId, while an empty ID passes null.
        cachedId = id;
        if (!TextUtils.isEmpty(id)) {
            callback.onResult(true, this);
        } else {
            callback.onResult(false, null);
        }
    }

    @Override
    public final void onError() {
        if (callback != null) {
            Logger.logMessage("failed here");
            // Unlike the empty-ID path, an error still passes this object.
            callback.onResult(false, this);
        }
    }

    @Override
    public final boolean isLimitTracking() {
        // Reports the manager's isSupported result.
        return DeviceIdManager.getInstance().isSupported();
    }

    @Override
    public final void release() {
        DeviceIdManager.getInstance().unbind(context);
    }
}
