/*
 * IdSource backed by IdProviderReflector that reads the OAID on demand rather than through a
 * callback.
 */
package com.velbeno.kuaishou.addfp.kwai.reflect;

import android.content.Context;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.kwai.oaid.IdSource;
import com.velbeno.kuaishou.addfp.kwai.kwai.IdResultCallback;

public final class ReflectIdSource implements IdSource {

    public Context context;

    public ReflectIdSource(Context context) {
        this.context = context;
    }

    /**
     * Never calls the callback, so callers read getId directly.
     */
    @Override
    public void start(IdResultCallback callback) {
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void release() {

    }

    @Override
    public String getId() {
        // Looked up on every call, with null mapped to an empty string.
        String id = IdProviderReflector.getOaid(context);
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public boolean isLimitTracking() {
        // True when the reflected provider class was loaded and instantiated.
        return IdProviderReflector.isAvailable();
    }
}
