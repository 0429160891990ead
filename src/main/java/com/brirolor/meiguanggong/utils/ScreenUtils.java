/*
 * Singleton that caches the screen's pixel size read from an Activity. Both getters return 0 until
 * setScreenSize has run.
 */
package com.brirolor.meiguanggong.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtils {
	private static ScreenUtils screenUtils = null;
	private float width = 0.0f;
	private float height = 0.0f;

	private ScreenUtils() {
	}

	public static ScreenUtils getInstance() {
		if (screenUtils == null) {
			screenUtils = new ScreenUtils();
		}
		return screenUtils;
	}

	public float getScreenWidth() {
		return width;
	}

	public float getScreenHeight() {
		return height;
	}

	/**
	 * 设置屏幕尺寸大小
	 * 
	 * @param activity
	 */
	public void setScreenSize(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Integer pixel counts are widened to float, so 1080 becomes 1080.0. The values reflect
		// the display at call time and stay as they are until setScreenSize runs again.
		width = dm.widthPixels;
		height = dm.heightPixels;
		ShowMessage.showLOG(activity, "width" + width + "----height" + height);
	}

}
