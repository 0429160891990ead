/*
 * One demo entry read from the demo list asset: its category, display name and app id, which
 * SwanDemoListAdapter uses to pick an icon and build a launch scheme.
 */
package com.baidu.swan.openhost.home.swandemo;

/**
 * Swan demo data
 */
public class SwanDemo {
    public static final int SWAN_APP = 0;
    public static final int SWAN_GAME = 1;

    private String mAppId;
    private String mName;
    private int mCategory;

    public SwanDemo(int category, String name, String appId) {
        mCategory = category;
        mName = name;
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    /**
     * @return SwanDemo.SWAN_APP || SwanDemo.SWAN_GAME
     */
    public int getCategory() {
        return mCategory;
    }

    public String getName() {
        return mName;
    }
}
