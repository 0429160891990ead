/*
 * Supplies a GDT download-confirmation listener that asks the user in a dialog showing the info
 * URL before any download starts.
 */
package com.mirinor.qb_lib.util;

import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before an ad starts an app download.
 */
public class DownloadConfirmCallback {
    /**
     * startDownload runs only on OK; Cancel just closes the dialog.
     */
    public static final DownloadConfirmListener INSTANCE = (activity, infoUrl, startDownload) ->
            new AlertDialog.Builder(activity)
                    .setMessage("确认下载应用？\n" + infoUrl)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> startDownload.run())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
}
