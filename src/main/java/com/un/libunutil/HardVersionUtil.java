/*
 * Picks the device model from the exact Android API level: 19 is L10, 23 is L10Pro and 25 is LB.
 * getVersionName maps each to a version string.
 */
package com.un.libunutil;

import android.os.Build;

public class HardVersionUtil {
    /**
     * 是否是L10
     * 安卓4.4（API19）
     *
     * @return
     */
    public static boolean isL10() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    /**
     * 是否是L10Pro
     * <p>
     * 安卓6.0（API23）
     *
     * @return
     */
    public static boolean isL10Pro() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.M;
    }

    /**
     * 是否是LB机
     * <p>
     * 安卓7.1（API 25）
     *
     * @return
     */
    public static boolean isLB() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    /**
     * 获取版本号
     *
     * @return
     */
    public static String getVersionName() {
        // The checks compare for equality, so any other level, for example API 24, gives an empty
        // string.
        if (HardVersionUtil.isL10()) {
            return "2.0";
        } else if (HardVersionUtil.isL10Pro()) {
            return "2.5";
        } else if (HardVersionUtil.isLB()) {
            return "3.0";
        } else {
            return "";
        }
    }
}
