package com.brirolor.meiguanggong.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ShowMessage {

	private static boolean debug=true;
	/**
	 * long type toast
	 * @param context
	 * @param message
	 */
	public static void showLong(Context context,String message){
		if (debug) {
			Toast.makeText(context,message,Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * short type toast
	 * @param context
	 * @param message
	 */
	public static void showShort(Context context,String message){
		if (debug) {
			Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * log message
	 * @param context
	 * @param message
	 */
	public static void showLOG(Context context,String message){
		if (debug) {
			Log.d(context.getClass().getSimpleName(), message);
		}
	}
}
