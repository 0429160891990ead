package com.brirolor.meiguanggong.manager;

import java.io.File;

/** 
 * 下载回调接口
 *
 */
public interface OnDownLoadListener {
    /**
     * 下载成功之后的文件
     */
    public void onSuccess(File apkFile);
 
    /**
     * 下载进度
     */
    public void onProgress(int row);
 
    /**
     * 下载异常信息
     */
    public void onFailed(int errorCode);
 
}
