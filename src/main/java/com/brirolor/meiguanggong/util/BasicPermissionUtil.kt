/*
 * Asks the user in one request for the microphone, external storage read and write, and phone-call
 * permissions, through the grantor library's PermissionsUtil with a listener.
 */
package com.brirolor.meiguanggong.util

import android.Manifest
import android.app.Activity

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil

/**
 * 基本权限申请
 */
object BasicPermissionUtil {

    /**
     * 基本权限申请
     */
    val BASIC_PERMISSIONS = arrayOf<String>(
            Manifest.permission.RECORD_AUDIO, // 麦克风权限
            Manifest.permission.READ_EXTERNAL_STORAGE, // 读写SD卡权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE // 拨打电话权限
    )

    /**
     * 基本权限申请
     */
    fun requestBasicPermission(activity: Activity) {
        // The spread operator passes the array as varargs, so adding an entry to BASIC_PERMISSIONS
        // is enough to include it in this request.
        PermissionsUtil.requestPermission(activity, object : PermissionListener {
            override fun permissionGranted(permission: Array<String>) {
            }

            override fun permissionDenied(permission: Array<String>) {
            }
        }, *BASIC_PERMISSIONS)
    }
}
