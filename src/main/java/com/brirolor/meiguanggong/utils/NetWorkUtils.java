/*
 * Reports connectivity through the application-wide context from MGGApplication, so it needs no
 * Activity.
 */
package com.brirolor.meiguanggong.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brirolor.meiguanggong.context.MGGApplication;

/**
 * 网络管理工具
 */
public class NetWorkUtils {
	private static NetWorkUtils netWorkUtils = null;

	private NetWorkUtils() {
	}

	/**
	 * checkNetworkIsAvailable is static, so calling it needs no instance from here.
	 */
	public static NetWorkUtils getInstance() {
		if (netWorkUtils == null) {
			netWorkUtils = new NetWorkUtils();
		}
		return netWorkUtils;
	}

	/**
	 * 判断网络状态
	 * @return true is usable
	 */
	public static boolean checkNetworkIsAvailable() {
		ConnectivityManager con = (ConnectivityManager) MGGApplication
				.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = con.getActiveNetworkInfo();
		// Both no active network (null) and a network reported unavailable give false.
		if (networkinfo == null || !networkinfo.isAvailable()) {
			return false;
		} else {
			return true;
		}
	}
}
