/*
 * When the download settings set forbid_invalidte_download_file_install to 1, this discards a
 * download judged invalid. It deletes the saved file and clears the download's record. Then, on
 * the main thread, it shows a retry toast and refreshes the controller for the download's URL. A
 * single instance is created lazily with double-checked locking on the volatile field.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

public class InvalidDownloadHandler {

    public static volatile InvalidDownloadHandler instance;
    public Handler handler = null;

    public static InvalidDownloadHandler getInstance() {
        if (instance == null) {
            synchronized (InvalidDownloadHandler.class) {
                if (instance == null) {
                    instance = new InvalidDownloadHandler();
                }
            }
        }
        return instance;
    }

    public boolean isForbidInvalidInstall() {
        return DownloadEnvironment.getDownloadSettings().optInt("forbid_invalidte_download_file_install", 0) == 1;
    }

    /**
     * Does nothing when the setting is off or downloadInfo is null. An exception while deleting
     * the file is caught, so the record is still cleared.
     */
    public void handleInvalidDownload(Context context, DownloadInfo downloadInfo) {
        if (!isForbidInvalidInstall()) {
            return;
        }
        if (downloadInfo == null) {
            return;
        }

        try {
            File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            //如果目标文件存在，那么删除它
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handler == null) {
            // Created on first use with the main looper, so the toast and status refresh run on
            // the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }

        final String url = downloadInfo.getUrl();
        Downloader.getInstance(context).clearDownloadData(downloadInfo.getId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                DownloadEnvironment.getDownloadUiHandler().showToast(3, DownloadEnvironment.getContext(), null, "下载失败，请重试！", null, 0);
                AdDownloadController adDownloadController = DownloadDispatcher.getInstance().getController(url);
                if (adDownloadController != null) {
                    adDownloadController.refreshDownloadStatus();
                }
            }
        });
    }
}
