/*
 * Keeps a replaceable list of permission names and asks the activity for the ones not yet granted,
 * all under a single request code. RequestPermissionIfNecessary is the version-guarded entry
 * point, and the answer reaches the activity's onRequestPermissionsResult with REQUEST_CODE.
 */
package com.mirinor.mob.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class RequestPermission {

    public static final int REQUEST_CODE = 1024;


    // 一些常用的权限集合
    public static String[] permissions = new String[]{
            "android.permission.WRITE_SETTINGS",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
    };

    /**
     * 缺少了一些权限，则进行申请
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestMissingPermissions(Activity activity) {
        List<String> missPermissionList = new ArrayList<String>();
        for (String pStr : permissions) {
            if (activity.checkSelfPermission(pStr) != PackageManager.PERMISSION_GRANTED) {
                missPermissionList.add(pStr);
            }
        }
        // When every listed permission is already granted nothing is requested, so calling again
        // shows no prompt.
        if (missPermissionList.size() != 0) {
            // 有权限没有通过，需要申请
            String[] strings = new String[missPermissionList.size()];
            missPermissionList.toArray(strings);
            activity.requestPermissions(strings, REQUEST_CODE);
        }
    }

    /**
     * 申请某些权限，如果权限集合中的权限全部有了就不声请
     */
    public static void RequestPermissionIfNecessary(Activity activity) {
        /**
         * 申请权限,6.0以上的权限，即最新的危险权限也是需要申请的
         */
        if (Build.VERSION.SDK_INT >= 23) {
            // checkSelfPermission and requestPermissions on Activity exist only from API 23; older
            // devices skip the request.
            requestMissingPermissions(activity);
        }

    }

    /**
     * @param requestPermissions 可配多个权限的清单;
     */
    public static void setPermissionsContact(String[] requestPermissions) {
        // Replaces the shared static array used by every later request; the reference is stored as
        // given, and null would make the for-each loop throw.
        permissions = requestPermissions;
    }
}
