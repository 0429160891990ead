/*
 * Loads a provider class by name once, in a static initializer, and calls its methods reflectively
 * with a Context. If the class is missing or cannot be instantiated, the error is logged and the
 * fields stay null. In that case isAvailable returns false and every lookup returns null.
 */
package com.velbeno.kuaishou.addfp.kwai.reflect;

import android.content.Context;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.android.common.Logger;

import java.lang.reflect.Method;

public final class IdProviderReflector {
    public static Class providerClass;
    public static Object providerInstance;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
        } catch (Throwable e) {
            Logger.logError(e);
        }
    }

    public static String invokeProviderMethod(
            final Context context, final String methodName) {
        if (providerInstance != null && !TextUtils.isEmpty(methodName)) {
            try {
                // The target must be a public method taking exactly one Context parameter.
                Method method = providerClass.getMethod(methodName, Context.class);
                Object value = method.invoke(providerInstance, context);
                if (value != null) {
                    // A non-String result throws ClassCastException here, which the catch turns
                    // into a logged null.
                    return (String) value;
                }
            } catch (Throwable throwable) {
                Logger.logError(throwable);
            }
        }
        return null;
    }

    public static String getOaid(final Context context) {
        return invokeProviderMethod(context, "getOAID");
    }

    public static boolean isAvailable() {
        return providerClass != null && providerInstance != null;
    }
}
