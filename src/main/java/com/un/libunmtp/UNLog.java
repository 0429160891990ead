package com.un.libunmtp;

import android.util.Log;

/**
 * Passes tag and text unchanged to android.util.Log.
 */
public class UNLog {
    public static void i(String tag,String content){
        Log.i(tag,content);
    }
    public static void w(String tag,String content) {
        Log.w(tag, content);
    }
}
