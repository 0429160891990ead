/*
 * Lifecycle and authorization hooks that take a Context.
 */
package com.un.protocol;

import android.content.Context;

public interface AppProtocol {
    public void onAuthorization(Context context);

    void onCreate(Context application);

    void attachBaseContext(Context context);
}
