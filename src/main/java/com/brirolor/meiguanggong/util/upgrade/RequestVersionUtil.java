/*
 * Defines a callback type for handing a RemoteAppVersion result back to callers.
 */
package com.brirolor.meiguanggong.util.upgrade;

public class RequestVersionUtil {

    public interface CallBack {

        void onResult(RemoteAppVersion result);
    }


    public static void getRemoteAppVersion(CallBack callBack) {
    }
}
