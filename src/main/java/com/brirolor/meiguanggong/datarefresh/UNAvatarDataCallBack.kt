/*
 * Callback interface that hands back an avatar URL or an error message, both nullable.
 */
package com.brirolor.meiguanggong.datarefresh

interface UNAvatarDataCallBack {
    /**
     * 用户头像信息回调, url头像路径。
     */
    fun avatarCallBack(errorMessage: String?, url: String?)
}
