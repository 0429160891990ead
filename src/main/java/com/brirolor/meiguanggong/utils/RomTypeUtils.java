package com.brirolor.meiguanggong.utils;

import android.os.Build;

/**
 * 系统 ROM 类型
 */
public class RomTypeUtils {

    /** 小米 MIUI */
    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
