/*
 * Holds the MCU and system version strings in one lazily created singleton. A single callback is
 * told when either version is set through the WithObserver setters. A version string is turned
 * into an int by removing known prefixes and all dots, then parsing the rest. Empty input or a
 * parse failure is logged and yields -1 rather than throwing.
 */
package com.un.modulecommon.config;

import com.un.libunutil.StringUtil;
import com.un.libunmtp.UNLog;

public class VersionConstant {

    public String mcuVersion = "";
    public String systemVersion = "";

    public static volatile VersionConstant instance;
    /**
     * Single listener shared by both version setters; setting a new one replaces the old.
     */
    public SetVersionCallback callback;

    public static VersionConstant getInstance() {
        if (instance == null) {
            synchronized (VersionConstant.class) {
                if (instance == null) {
                    instance = new VersionConstant();
                }
            }
        }
        return instance;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setCallback(SetVersionCallback callback) {
        this.callback = callback;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    /**
     * Stores first, then notifies, so the callback already sees the new value; the plain setter
     * never notifies.
     */
    public void setMcuVersionWithObserver(String mcuVersion) {
        setMcuVersion(mcuVersion);
        if (callback != null) {
            callback.onSetVersionComplete();
        }
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setSystemVersionWithObserver(String systemVersion) {
        setSystemVersion(systemVersion);
        if (callback != null) {
            callback.onSetVersionComplete();
        }
    }

    public int getAndroidVersionInt() {
        return getAndroidVersionInt(systemVersion);
    }

    public int getMcuVersionInt() {
        return getMcuVersionInt(mcuVersion);
    }

    public int getAndroidVersionInt(String systemVersion) {
        int ver = -1;
        if (StringUtil.isEmpty(systemVersion)) {
            UNLog.w("Android版本号不符合规则,直接返回int=-1");
            return ver;
        }
        // Strips LCUN_V before UN_V so the longer prefix is removed whole, for example LCUN_V2.0.1
        // becomes 201 and returns 201; the reverse order would leave LC behind and fail parsing.
        String replace = systemVersion.replaceAll("LCUN_V", "")
                .replaceAll("UN_V", "").replaceAll("\\.", "");
        try {
            ver = Integer.parseInt(replace);
        } catch (NumberFormatException e) {
            UNLog.error("系统ota版本号解析异常", e);
        }
        return ver;
    }

    public int getMcuVersionInt(String mcuVersion) {
        int ver = -1;
        if (StringUtil.isEmpty(mcuVersion)) {
            UNLog.w("mcu版本号不符合规则,直接返回int=-1");
            return ver;
        }
        // For example Ver:1.05 becomes 105; leftover letters or a value past int range make
        // parseInt throw, leaving -1.
        String replace = mcuVersion.replaceAll("LCUN_V", "").replaceAll("Ver:", "")
                .replaceAll("\\.", "");
        try {
            ver = Integer.parseInt(replace);
        } catch (NumberFormatException e) {
            UNLog.error("mcu版本号解析异常", e);
        }
        return ver;
    }

    public interface SetVersionCallback {
        void onSetVersionComplete();
    }
}
