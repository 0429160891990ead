package com.brirolor.meiguanggong.context;

import android.app.Application;

import com.brirolor.meiguanggong.UnApplication;

/**
 * 应用上下文: the oldest screens reach the application through MGGApplication.getInstance().
 * The app's one Application is UnApplication; this hands its instance on.
 */
public class MGGApplication {

    public static Application getInstance() {
        return (Application) UnApplication.Companion.getContext();
    }
}
