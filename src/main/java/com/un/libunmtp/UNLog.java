package com.un.libunmtp;

import android.util.Log;

/**
 * Passes tag and text unchanged to android.util.Log; calls without a tag log under TAG.
 */
public class UNLog {
    public static final String TAG = "UNLog";

    public static void d(String tag,String content){
        Log.d(tag,content);
    }
    public static void i(String tag,String content){
        Log.i(tag,content);
    }
    public static void w(String tag,String content) {
        Log.w(tag, content);
    }
    public static void w(String content) {
        Log.w(TAG, content);
    }
    public static void e(String tag,String content){
        Log.e(tag,content);
    }
    public static void error(String content,Throwable t){
        Log.e(TAG,content,t);
    }
}
