/*
 * Same listener-to-callback bridge as the device-ID provider, built on MsaIdManager. start
 * registers this object, onIdLoaded or onError turns the answer into onResult, and getId returns
 * the cached ID. Both callbacks do nothing when no callback was supplied.
 */
package com.velbeno.kuaishou.addfp.kwai.msa;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.kwai.oaid.IdListener;
import com.velbeno.kuaishou.addfp.kwai.oaid.IdSource;
import com.velbeno.kuaishou.addfp.kwai.kwai.IdResultCallback;

import unnamed.MsaIdManager;

public final class MsaIdProvider implements IdSource, IdListener {

    public Context context;
    public IdResultCallback callback;

    public String cachedId;

    public MsaIdProvider(Context context, IdResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The argument is not used; the constructor's callback receives the result.
     */
    @Override
    public final void start(IdResultCallback callback) {
        MsaIdManager.getInstance().request(context, this);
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

    /**
     * Only a non-empty ID is cached, so getId keeps an earlier value if a later load comes back
     * empty.
     */
    @Override
    public final void onIdLoaded(String id) {
        if (callback != null) {
            if (!TextUtils.isEmpty(id)) {
                cachedId = id;
                callback.onResult(true, this);
            } else {
                callback.onResult(false, null);
            }
        }
    }

    @Override
    public final void onError() {
        if (callback != null) {
            callback.onResult(false, this);
        }
    }

    @Override
    public final boolean isLimitTracking() {
        // Returns whether the manager reports support.
        return MsaIdManager.getInstance().isSupported();
    }

    @Override
    public final void release() {
        MsaIdManager.getInstance().unbind(context);
    }
}
