/*
 * Download listener whose waiting-download-complete hook only logs the download's name, and only
 * when debug logging is on and the info is non-null.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class WaitingCompleteListener extends AbsDownloadListener implements WaitingDownloadCompleteHandler {

    public static final String TAG = "a";

    @Override
    public void onWaitingDownloadComplete(DownloadInfo info) {

        if (com.ss.android.socialbase.downloader.logger.Logger.isDebug() && info != null) {

            com.ss.android.socialbase.downloader.logger.Logger.debug(TAG, " onWaitingDownloadCompleteHandler -- " + info.getName());

        }

    }

}
