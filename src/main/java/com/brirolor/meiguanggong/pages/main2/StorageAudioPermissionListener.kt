/*
 * Receives the result of a permission request and only logs whether it was granted or denied,
 * under the main activity's log tag, without changing any state.
 */
package com.brirolor.meiguanggong.pages.main2

import com.github.dfqin.grantor.PermissionListener
import com.un.utils_.XLogUtils

/**
 * 录音权限申请结果回调
 */
class StorageAudioPermissionListener : PermissionListener {
    lateinit var activity: TabMainActivity
    override fun permissionGranted(permission: Array<String>) {
        XLogUtils.i("permissionGranted: 录音权限授权成功", *arrayOf(TabMainActivity.TAG))
    }

    override fun permissionDenied(permission: Array<String>) {
        XLogUtils.i("permissionDenied: 录音权限授权失败", *arrayOf(TabMainActivity.TAG))
    }
}
